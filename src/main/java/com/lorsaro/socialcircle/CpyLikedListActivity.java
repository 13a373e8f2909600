/*
 * Shows the users who liked one message, identified by the msgId extra, in a pull-to-refresh list
 * fed by SocialCircleDataManager. Refresh and load-more build requests filtered by msgId and pass
 * this activity as the callback. onNext and onError close the matching spinner by RequestTag and
 * redraw the adapter. Tapping a row opens the liker's personal card, and a sticky
 * RefreshLikedListEvent or a new launch intent reloads from the top.
 */
package com.lorsaro.socialcircle;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lorsaro.socialcircle.adapter.CpyLikedAdapter;
import com.melratra.zph.R;
import com.melratra.zph.base.BaseActivity;
import com.melratra.zph.base.BaseRecyclerAdapter;
import com.melratra.zph.constants.Dict;
import com.melratra.zph.constants.RequestTag;
import com.melratra.zph.cpy.entity.ConditionEntity;
import com.melratra.zph.cpy.entity.LikedEntity;
import com.melratra.zph.cpy.entity.RequestBodyEntity;
import com.melratra.zph.databinding.ActivityLikedListBinding;
import com.melratra.zph.event.RefreshLikedListEvent;
import com.melratra.zph.ui.business.SocialCircleDataManager;
import com.melratra.zph.utils.AppConfig;
import com.melratra.zph.utils.ToastUtils;
import com.melratra.zph.widget.title.TitleBar;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CpyLikedListActivity extends BaseActivity implements TitleBar.OnTitleBarClickListener, XRecyclerView.LoadingListener, BaseRecyclerAdapter.OnItemClickListener {

    private ActivityLikedListBinding binding;
    private CpyLikedAdapter adapter;
    /**
     * Read on every onRefresh and onLoadMore, so changing it and then calling loadData switches
     * which message's likers are shown.
     */
    private String msgId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_liked_list);
        msgId = getIntent().getStringExtra("msgId");
        initView();
        // loadData needs initView to run first, since refresh() reaches onRefresh through the
        // loading listener that initView sets.
        loadData();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return the new launch intent. Without it, msgId would be read
        // again from the old intent and the old message's likers would reload.
        setIntent(intent);
        msgId = getIntent().getStringExtra("msgId");
        // Starts a fresh pull so the list shows the likers of the new message rather than the
        // previous one.
        loadData();
    }

    public void initView() {
        adapter = new CpyLikedAdapter(this);
        binding.titleBar.setOnTitleBarClickListener(this);
        binding.recycleView.setArrowImageView(R.mipmap.iconfont_downgrey);
        binding.recycleView.setLoadingMoreProgressStyle(4);
        binding.recycleView.setItemAnimator(new DefaultItemAnimator());
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        layoutManager.setAutoMeasureEnabled(true);
        binding.recycleView.setLayoutManager(layoutManager);
        binding.recycleView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        binding.recycleView.setLoadingListener(this);
        binding.recycleView.setPullRefreshEnabled(true);// 下拉刷新开启
        binding.recycleView.setLoadingMoreEnabled(true);// 上拉加载开启
        binding.recycleView.setHasFixedSize(true);
    }

    public void loadData() {
        binding.recycleView.refresh();
    }

    @Override
    public void onTitleBarClick(TitleBar.TitleBarView view) {
        if (view == TitleBar.TitleBarView.BACK) {
            finish();
        }
    }

    @Override
    public void onRefresh() {
        RequestBodyEntity jsonData = new RequestBodyEntity();
        jsonData.setSiteId(AppConfig.getSiteID());
        ConditionEntity conditionEntity = new ConditionEntity();
        // Only the msgId condition is set; unlike load-more, no id cursor is sent.
        conditionEntity.setMsgId(msgId);
        jsonData.setCondition(conditionEntity);
        SocialCircleDataManager.getInstance().getLikedListData(this, RequestTag.LIKED_LIST_REFRESH, Dict.SlipDirection.REFRESH, jsonData);
    }

    @Override
    public void onLoadMore() {
        RequestBodyEntity jsonData = new RequestBodyEntity();
        jsonData.setSiteId(AppConfig.getSiteID());
        List<LikedEntity> list = SocialCircleDataManager.getInstance().getLikedEntityList();
        // The last cached liker's id is the cursor. With ids [x, y] loaded, the request sends y;
        // an empty list sends an empty id.
        jsonData.setId(list.isEmpty() ? "" : list.get(list.size() - 1).getId());
        ConditionEntity conditionEntity = new ConditionEntity();
        conditionEntity.setMsgId(msgId);
        jsonData.setCondition(conditionEntity);
        SocialCircleDataManager.getInstance().getLikedListData(this, RequestTag.LIKED_LIST_LOADMORE, Dict.SlipDirection.LOADMORE, jsonData);
    }

    @Override
    public void onCompleted(RequestTag tag) {
    }

    @Override
    public void onError(Throwable e, RequestTag tag) {
        // Only the spinner for the failed direction is closed; any other tag just shows the toast.
        if (tag == RequestTag.LIKED_LIST_REFRESH) {
            binding.recycleView.refreshComplete();
        } else if (tag == RequestTag.LIKED_LIST_LOADMORE) {
            binding.recycleView.loadMoreComplete();
        }
        ToastUtils.showShort(this, e.getMessage());
    }

    @Override
    public void onNext(Object object, RequestTag tag) {
        if (tag == RequestTag.LIKED_LIST_REFRESH) {
            // Redraws, then closes the refresh spinner; on load-more the order is reversed, with
            // the spinner closed first.
            adapter.update();
            binding.recycleView.refreshComplete();
        } else if (tag == RequestTag.LIKED_LIST_LOADMORE) {
            binding.recycleView.loadMoreComplete();
            adapter.update();
            List<LikedEntity> datas = (List<LikedEntity>) object;
            // A null or empty page means nothing follows the cursor, so load-more is turned off.
            if (object == null || datas.isEmpty()) {
                binding.recycleView.setNoMore(true);
            }
        }
    }

    @Override
    public void onItemClick(RecyclerView.Adapter<?> parent, View view, int position) {
        Intent intent = new Intent(this, CpyPersonalCardActivity.class);
        // Opens the liker's personal card using the user code of the row at that position.
        intent.putExtra("UserCode", adapter.getItem(position).getUser_code());
        startActivity(intent);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void RefreshLikedListEvent(RefreshLikedListEvent refreshLikedListEvent) {
        // Every RefreshLikedListEvent reloads from the first page using the current msgId.
        loadData();
    }
}
