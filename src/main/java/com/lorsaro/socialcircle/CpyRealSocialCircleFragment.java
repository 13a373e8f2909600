/*
 * Shows the real-name social circle feed as a pull-to-refresh, paged list. The posts are held in
 * SocialCircleDataManager's real-name list, so initLoading shows cached posts and fetches only
 * when that list is empty. onRefresh and onLoadMore send requests with anonymous 0, and the
 * results come back through onNext and onError, told apart by the REALNAME_SCMSG tags. The
 * fragment registers with EventBus in onActivityCreated and unregisters in onDestroy; in between,
 * a RefreshStatusEvent with anonymous 0 triggers a refresh.
 */
package com.lorsaro.socialcircle;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lorsaro.socialcircle.adapter.CpySocialCirclePublishAdapter;
import com.melratra.zph.R;
import com.melratra.zph.base.BaseFragment;
import com.melratra.zph.base.BaseRecyclerAdapter;
import com.melratra.zph.base.MyApp;
import com.melratra.zph.constants.Dict;
import com.melratra.zph.constants.RequestTag;
import com.melratra.zph.cpy.entity.ConditionEntity;
import com.melratra.zph.cpy.entity.RequestBodyEntity;
import com.melratra.zph.cpy.entity.SCPublishMsgListEntity;
import com.melratra.zph.databinding.ActivityCpyNetJobfairBinding;
import com.melratra.zph.event.RefreshStatusEvent;
import com.melratra.zph.ui.business.SocialCircleDataManager;
import com.melratra.zph.utils.AppConfig;
import com.melratra.zph.utils.ToastUtils;

import java.io.Serializable;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CpyRealSocialCircleFragment extends BaseFragment implements BaseRecyclerAdapter.OnItemClickListener, XRecyclerView.LoadingListener {
    private ActivityCpyNetJobfairBinding binding;
    private CpySocialCirclePublishAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated without attaching it to the container; the fragment machinery adds
        // the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_cpy_net_jobfair, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        //注册eventbus
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // initView must come before initLoading, which uses the adapter and may call refresh(),
        // and that reaches onRefresh only through the loading listener set in initView.
        initView();
        initLoading();
    }

    public void initView() {
        adapter = new CpySocialCirclePublishAdapter(getActivity(), 0);
        binding.listView.setArrowImageView(R.mipmap.iconfont_downgrey);
        binding.listView.setLoadingMoreProgressStyle(4);
        binding.listView.setItemAnimator(new DefaultItemAnimator());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        layoutManager.setAutoMeasureEnabled(true);
        binding.listView.setLayoutManager(layoutManager);
        binding.listView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        binding.listView.setLoadingListener(this);
        binding.listView.setPullRefreshEnabled(true);
        binding.listView.setLoadingMoreEnabled(true);
        binding.listView.setHasFixedSize(true);
    }

    @Override
    public void initLoading() {
        // Cached posts in the manager are shown at once without any request; only an empty cache
        // triggers refresh(), which fires onRefresh.
        if (!SocialCircleDataManager.getInstance().getRealNameSCMsgLists().isEmpty()) {
            adapter.update(0);
        } else {
            binding.listView.refresh();
        }
    }

    @Override
    public void onCompleted(RequestTag tag) {

    }

    @Override
    public void onError(Throwable e, RequestTag tag) {
        // Closes the spinner that matches the failing tag, so the header or footer does not keep
        // loading.
        if (tag == RequestTag.REALNAME_SCMSG_REFRESH) {
            binding.listView.refreshComplete();
        } else if (tag == RequestTag.REALNAME_SCMSG_LOADMORE) {
            binding.listView.loadMoreComplete();
        }
        ToastUtils.showShort(getActivity(), e.getMessage());
    }

    @Override
    public void onNext(Object object, RequestTag tag) {
        if (tag == RequestTag.REALNAME_SCMSG_REFRESH) {//刷新
            adapter.update(0);
            binding.listView.refreshComplete();
        } else if (tag == RequestTag.REALNAME_SCMSG_LOADMORE) {//加载更多
            binding.listView.loadMoreComplete();
            adapter.update(0);
            List<SCPublishMsgListEntity> datas = (List<SCPublishMsgListEntity>) object;
            // Casting null yields null, so this test still works; a null or empty page sets
            // no-more, which stops further load-more.
            if (object == null || datas.isEmpty()) {
                binding.listView.setNoMore(true);
            }

        }
    }

    @Override
    public void onItemClick(RecyclerView.Adapter<?> parent, View view, int position) {

        // Opening a post needs both a user and a non-empty token; otherwise a not-logged-in toast
        // is shown and nothing opens.
        if (AppConfig.getUser() == null || TextUtils.isEmpty(AppConfig.getToken())) {
            ToastUtils.showShort(MyApp.context, getString(R.string.string_no_login));
            return;
        }
        Intent intent = new Intent(getActivity(), CpySocialCircleDetailActivity.class);
        // position indexes the manager's real-name list directly, so it relies on the adapter
        // showing that list in the same order.
        intent.putExtra("data", (Serializable) SocialCircleDataManager.getInstance().getRealNameSCMsgLists().get(position));
        intent.putExtra("anonymous", 0);
        startActivity(intent);
    }

    @Override
    public void onRefresh() {
        RequestBodyEntity jsonData = new RequestBodyEntity();
        jsonData.setSiteId(AppConfig.getSiteID());
        // A refresh sends an empty id, timestamp and direction with an anonymous 0 condition, and
        // the manager also gets the REFRESH direction with the tag.
        jsonData.setId("");
        jsonData.setTimestamp("");
        jsonData.setDirection("");
        ConditionEntity conditionEntity = new ConditionEntity();
        conditionEntity.setAnonymous(0);
        jsonData.setCondition(conditionEntity);
        SocialCircleDataManager.getInstance().getSCMsgLists(this, RequestTag.REALNAME_SCMSG_REFRESH, jsonData, Dict.SlipDirection.REFRESH, 0);
    }

    @Override
    public void onLoadMore() {
        RequestBodyEntity jsonData = new RequestBodyEntity();
        jsonData.setSiteId(AppConfig.getSiteID());
        List<SCPublishMsgListEntity> list = SocialCircleDataManager.getInstance().getRealNameSCMsgLists();
        // The cursor is the id of the last cached post, or empty when the cache is empty; for
        // example, cached ids 12 and 8 send 8.
        jsonData.setId(list.isEmpty() ? "" : list.get(list.size() - 1).getId());
        jsonData.setTimestamp("");
        jsonData.setDirection("");
        ConditionEntity conditionEntity = new ConditionEntity();
        conditionEntity.setAnonymous(0);
        jsonData.setCondition(conditionEntity);
        SocialCircleDataManager.getInstance().getSCMsgLists(this, RequestTag.REALNAME_SCMSG_LOADMORE, jsonData, Dict.SlipDirection.LOADMORE, 0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in onActivityCreated, so no events reach the fragment after it
        // is destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 实名动态事件到达时刷新列表
     *
     * @param refreshStatusEvent
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onRefreshPublishMsgEvent(RefreshStatusEvent refreshStatusEvent) {
        // Only events with anonymous 0 refresh this feed, and others are ignored; because the
        // subscription is sticky, an event posted before registration is delivered during
        // register.
        if (refreshStatusEvent.getAnonymous() == 0) {
            onRefresh();
        }

    }
}
