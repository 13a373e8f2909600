/*
 * Shows the anonymous social-circle feed in a pull-to-refresh list backed by the list that
 * SocialCircleDataManager keeps. Pulling down or up builds a request with anonymous set to 1 and
 * hands it to the manager, with this fragment as the callback. onNext and onError then use the
 * RequestTag to close the matching spinner and redraw the adapter. A sticky RefreshStatusEvent
 * whose anonymous value is 1 forces a fresh pull, and tapping a row opens the detail screen for
 * the message at that index of the manager's list.
 */
package com.lorsaro.socialcircle;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lorsaro.socialcircle.adapter.CpySocialCirclePublishAdapter;
import com.melratra.zph.R;
import com.melratra.zph.base.BaseFragment;
import com.melratra.zph.base.BaseRecyclerAdapter;
import com.melratra.zph.constants.Dict;
import com.melratra.zph.constants.RequestTag;
import com.melratra.zph.cpy.entity.ConditionEntity;
import com.melratra.zph.cpy.entity.RequestBodyEntity;
import com.melratra.zph.cpy.entity.SCPublishMsgListEntity;
import com.melratra.zph.databinding.ActivityCpyNetJobfairBinding;
import com.melratra.zph.event.RefreshStatusEvent;
import com.melratra.zph.ui.business.SocialCircleDataManager;
import com.melratra.zph.utils.ToastUtils;

import java.io.Serializable;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 匿名圈fragment
 */

public class CpyAnonymitySocialCircleFragment extends BaseFragment implements BaseRecyclerAdapter.OnItemClickListener, XRecyclerView.LoadingListener {

    private ActivityCpyNetJobfairBinding binding;
    private CpySocialCirclePublishAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_cpy_net_jobfair, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Paired with the unregister in onDestroy. binding is already inflated by onCreateView, so
        // a sticky event delivered at registration can reach listView.
        if (!EventBus.getDefault().isRegistered(CpyAnonymitySocialCircleFragment.this)) {
            EventBus.getDefault().register(CpyAnonymitySocialCircleFragment.this);
        }
        initView();
        // initLoading depends on initView having built the adapter and set this fragment as the
        // loading listener, which is how refresh() reaches onRefresh.
        initLoading();
    }

    public void initView() {
        adapter = new CpySocialCirclePublishAdapter(getActivity(), 1);
        binding.listView.setArrowImageView(R.mipmap.iconfont_downgrey);
        binding.listView.setLoadingMoreProgressStyle(4);
        binding.listView.setItemAnimator(new DefaultItemAnimator());
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        layoutManager.setAutoMeasureEnabled(true);
        binding.listView.setLayoutManager(layoutManager);
        binding.listView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        binding.listView.setLoadingListener(this);
        binding.listView.setPullRefreshEnabled(true);// 下拉刷新开启
        binding.listView.setLoadingMoreEnabled(true);// 上拉加载开启
        binding.listView.setHasFixedSize(true);
    }

    @Override
    public void initLoading() {
        // If the manager already holds messages, the list is just redrawn with no request. An
        // empty cache starts a pull-to-refresh, which calls onRefresh.
        if (!SocialCircleDataManager.getInstance().getAnonymousSCMsgLists().isEmpty()) {
            adapter.update(1);
        } else {
            binding.listView.refresh();
        }
    }

    @Override
    public void onCompleted(RequestTag tag) {
    }

    @Override
    public void onError(Throwable e, RequestTag tag) {
        // Each tag closes only its own spinner; any other tag just shows the toast with the error
        // message.
        if (tag == RequestTag.ANONYMOUS_SCMSG_REFRESH) {
            binding.listView.refreshComplete();
        } else if (tag == RequestTag.ANONYMOUS_SCMSG_LOADMORE) {
            binding.listView.loadMoreComplete();
        }
        ToastUtils.showShort(getActivity(), e.getMessage());
    }

    @Override
    public void onNext(Object object, RequestTag tag) {
        // The adapter redraws from the manager's shared list through update(1), so the response
        // object is only checked to detect the end of paging.
        if (tag == RequestTag.ANONYMOUS_SCMSG_REFRESH) {
            adapter.update(1);
            binding.listView.refreshComplete();
        } else if (tag == RequestTag.ANONYMOUS_SCMSG_LOADMORE) {
            binding.listView.loadMoreComplete();
            adapter.update(1);
            List<SCPublishMsgListEntity> datas = (List<SCPublishMsgListEntity>) object;
            // A null or empty page turns further load-more off. Casting null does not throw, so
            // the null test after the cast still runs.
            if (object == null || datas.isEmpty()) {
                binding.listView.setNoMore(true);
            }
        }
    }

    @Override
    public void onItemClick(RecyclerView.Adapter<?> parent, View view, int position) {
        Intent intent = new Intent(getActivity(), CpySocialCircleDetailActivity.class);
        // The position indexes the manager's anonymous list directly, and the chosen message is
        // passed whole as a Serializable extra along with anonymous set to 1.
        intent.putExtra("data", (Serializable) SocialCircleDataManager.getInstance().getAnonymousSCMsgLists().get(position));
        intent.putExtra("anonymous", 1);
        startActivity(intent);
    }

    @Override
    public void onRefresh() {
        RequestBodyEntity jsonData = new RequestBodyEntity();
        // A refresh carries no cursor; only the REFRESH direction and tag set it apart from
        // load-more.
        jsonData.setSiteId("");
        jsonData.setId("");
        jsonData.setTimestamp("");
        jsonData.setDirection("");
        ConditionEntity conditionEntity = new ConditionEntity();
        conditionEntity.setAnonymous(1);
        jsonData.setCondition(conditionEntity);
        SocialCircleDataManager.getInstance().getSCMsgLists(this, RequestTag.ANONYMOUS_SCMSG_REFRESH, jsonData, Dict.SlipDirection.REFRESH, 1);

    }

    @Override
    public void onLoadMore() {
        RequestBodyEntity jsonData = new RequestBodyEntity();
        jsonData.setSiteId("");
        List<SCPublishMsgListEntity> list = SocialCircleDataManager.getInstance().getAnonymousSCMsgLists();
        // The id of the last loaded message is the paging cursor. With ids [a, b, c] cached, the
        // request carries c; an empty cache sends an empty id.
        jsonData.setId(list.isEmpty() ? "" : list.get(list.size() - 1).getId());
        jsonData.setTimestamp("");
        jsonData.setDirection("");
        ConditionEntity conditionEntity = new ConditionEntity();
        conditionEntity.setAnonymous(1);
        jsonData.setCondition(conditionEntity);
        SocialCircleDataManager.getInstance().getSCMsgLists(this, RequestTag.ANONYMOUS_SCMSG_LOADMORE, jsonData, Dict.SlipDirection.LOADMORE, 1);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(CpyAnonymitySocialCircleFragment.this);
    }

    /**
     * Because the subscription is sticky, the last posted RefreshStatusEvent is also delivered on
     * the main thread when this fragment registers. Only events marked anonymous 1 trigger a
     * refresh.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onRefreshPublishMsgEvent(RefreshStatusEvent refreshStatusEvent) {
        if (refreshStatusEvent.getAnonymous() == 1) {
            binding.listView.refresh();
        }
    }

}
