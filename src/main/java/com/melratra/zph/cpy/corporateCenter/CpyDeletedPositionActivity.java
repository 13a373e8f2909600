/*
 * Lists offline (deleted) job positions in a pull-to-refresh XRecyclerView and lets the user
 * delete them, put them back online, open their details, or run a "remove" action. Every request
 * goes through CpyPositionDataManager with a RequestTag, and the results come back through
 * onNext/onError, which branch on that tag. Loading tags (refresh, load more) only end the list's
 * loading indicator. Action tags (delete, remove, online) answer success by starting a fresh
 * refresh, so the list is reloaded rather than edited locally. adapter.update() takes no data and
 * is called whenever new results have arrived.
 */
package com.melratra.zph.cpy.corporateCenter;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.melratra.zph.R;
import com.melratra.zph.base.BaseActivity;
import com.melratra.zph.base.BaseRecyclerAdapter;
import com.melratra.zph.constants.Dict;
import com.melratra.zph.constants.RequestTag;
import com.melratra.zph.cpy.corporateCenter.adapter.CpyDeletedPositionAdapter;
import com.melratra.zph.cpy.entity.ConditionEntity;
import com.melratra.zph.cpy.entity.PositionPublishListEntity;
import com.melratra.zph.cpy.entity.RequestBodyEntity;
import com.melratra.zph.databinding.ActivityCpyDeletedPositionBinding;
import com.melratra.zph.event.RefreshPositionMangageListEvent;
import com.melratra.zph.ui.business.CpyPositionDataManager;
import com.melratra.zph.ui.index.PostsDetailActivity;
import com.melratra.zph.utils.AppConfig;
import com.melratra.zph.utils.ToastUtils;
import com.melratra.zph.widget.title.TitleBar;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CpyDeletedPositionActivity extends BaseActivity implements TitleBar.OnTitleBarClickListener
        , XRecyclerView.LoadingListener
        , CpyDeletedPositionAdapter.OnDeleteClickListener
        , CpyDeletedPositionAdapter.OnRecoverClickListener
        , BaseRecyclerAdapter.OnItemClickListener {


    private ActivityCpyDeletedPositionBinding binding;
    private CpyDeletedPositionAdapter adapter;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The binding must exist before the init methods touch binding.recycleView, and initView
        // must run before initData, which uses the adapter and the loading listener.
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_cpy_deleted_position);
        initViewEvent();
        initView();
        initData();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    public void initViewEvent() {
        //单击事件监听
        binding.titleBar.setOnTitleBarClickListener(this);
    }

    public void initView() {
        adapter = new CpyDeletedPositionAdapter(this);
        binding.recycleView.setArrowImageView(R.mipmap.iconfont_downgrey);
        binding.recycleView.setLoadingMoreProgressStyle(4);
        binding.recycleView.setItemAnimator(new DefaultItemAnimator());
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        layoutManager.setAutoMeasureEnabled(true);
        binding.recycleView.setLayoutManager(layoutManager);
        binding.recycleView.setAdapter(adapter);
        // The activity takes every callback itself: item taps go to onItemClick, row button taps
        // to onBtnViewClick, and pull or scroll gestures to onRefresh/onLoadMore.
        adapter.setOnItemClickListener(this);
        adapter.setOnDeleteClickListener(this);
        adapter.setOnRecoverClickListener(this);
        // This must be set before initData calls refresh(), because refresh() reaches onRefresh
        // through this listener.
        binding.recycleView.setLoadingListener(this);
        binding.recycleView.setPullRefreshEnabled(true);
        binding.recycleView.setLoadingMoreEnabled(true);
        binding.recycleView.setHasFixedSize(true);
        binding.recycleView.setNestedScrollingEnabled(true);
    }

    public void initData() {
        // If the manager already holds deleted positions, they are shown at once without a
        // request; otherwise refresh() shows the header and fetches the first page.
        if (!CpyPositionDataManager.getInstance().getCpyDeletedPublishPositionList().isEmpty()) {
            adapter.update();
        } else {
            binding.recycleView.refresh();
        }


    }


    @Override
    public void onCompleted(RequestTag tag) {
    }

    @Override
    public void onError(Throwable e, RequestTag tag) {
        // For loading tags only the spinner is stopped, so rows already shown stay in place after
        // a failure; action failures show the error message as a toast.
        if (tag == RequestTag.DELETED_POSITION_REFRESH) {
            binding.recycleView.refreshComplete();
        } else if (tag == RequestTag.DELETED_POSITION_LOADMORE) {
            binding.recycleView.loadMoreComplete();
        } else if (tag == RequestTag.DELETE_POSITION) {
            ToastUtils.showShort(this, e.getMessage());
        } else if (tag == RequestTag.REMOVE_POSITION) {
            ToastUtils.showShort(this, e.getMessage());
        } else if (tag == RequestTag.ONLINE_POSITION) {
            ToastUtils.showShort(this, e.getMessage());
        }
    }

    @Override
    public void onNext(Object object, RequestTag tag) {
        // The adapter is updated before the header is dismissed, so the new rows are in place when
        // the spinner goes away.
        if (tag == RequestTag.DELETED_POSITION_REFRESH) {
            adapter.update();
            binding.recycleView.refreshComplete();
        } else if (tag == RequestTag.DELETED_POSITION_LOADMORE) {
            // A null or empty page sets noMore so the footer stops asking for pages, e.g. a
            // load-more returning 0 items ends paging; a non-empty page leaves load-more on.
            binding.recycleView.loadMoreComplete();
            adapter.update();
            List<PositionPublishListEntity> datas = (List<PositionPublishListEntity>) object;
            if (object == null || datas.isEmpty()) {
                binding.recycleView.setNoMore(true);
            }
        } else if (tag == RequestTag.DELETE_POSITION) {
            // After a delete or remove succeeds, the list is reloaded from the first page rather
            // than one row being dropped locally.
            binding.recycleView.refresh();
        } else if (tag == RequestTag.REMOVE_POSITION) {
            binding.recycleView.refresh();
        } else if (tag == RequestTag.ONLINE_POSITION) {
            // The position now online leaves this offline list, and a flag-1 event is posted for
            // other lists; this activity itself reacts only to flag 4.
            binding.recycleView.refresh();
            EventBus.getDefault().post(new RefreshPositionMangageListEvent(1));
        }
    }


    @Override
    public void onTitleBarClick(TitleBar.TitleBarView view) {
        if (view == TitleBar.TitleBarView.BACK) {
            finish();
        } else if (view == TitleBar.TitleBarView.FUNCTION1) {
            // Sends the "remove" option with an empty job id; a success comes back as
            // REMOVE_POSITION and triggers a refresh.
            CpyPositionDataManager.getInstance().positionOption(this, "", "remove", RequestTag.REMOVE_POSITION);
        }
    }

    @Override
    public void onRefresh() {
        //刷新list
        ConditionEntity conditionEntity = new ConditionEntity();
        // The "offline" condition selects deleted positions; the empty id, direction and timestamp
        // ask for the first page.
        conditionEntity.setOnline("offline");
        RequestBodyEntity jsonData = new RequestBodyEntity();
        jsonData.setSiteId(AppConfig.getSiteID());
        jsonData.setId("");
        jsonData.setDirection("");
        jsonData.setTimestamp("");
        jsonData.setCondition(conditionEntity);
        CpyPositionDataManager.getInstance().getPublishOrDeletedPositionLists(this, jsonData, Dict.SlipDirection.REFRESH, RequestTag.DELETED_POSITION_REFRESH);

    }

    @Override
    public void onLoadMore() {
        //加载更多list
        ConditionEntity conditionEntity = new ConditionEntity();
        conditionEntity.setOnline("offline");
        RequestBodyEntity jsonData = new RequestBodyEntity();
        jsonData.setSiteId(AppConfig.getSiteID());
        List<PositionPublishListEntity> list = CpyPositionDataManager.getInstance().getCpyDeletedPublishPositionList();
        // The id of the last row anchors the next page; with an empty list the id is "", the same
        // as a refresh request.
        String id = list.isEmpty() ? "" : list.get(list.size() - 1).getId();
        jsonData.setId(id);
        jsonData.setDirection("");
        jsonData.setTimestamp("");
        jsonData.setCondition(conditionEntity);
        CpyPositionDataManager.getInstance().getPublishOrDeletedPositionLists(this, jsonData, Dict.SlipDirection.LOADMORE, RequestTag.DELETED_POSITION_LOADMORE);

    }

    @Override
    public void onBtnViewClick(RecyclerView.Adapter<?> parent, View view, int position, int type) {
        // Type 1 deletes and type 2 puts the job back online, both using the job id of the row at
        // position; any other type is ignored.
        switch (type) {
            case 1:
                CpyPositionDataManager.getInstance().positionOption(this, adapter.getItem(position).getJob_id(), "delete", RequestTag.DELETE_POSITION);
                break;
            case 2:
                CpyPositionDataManager.getInstance().positionOption(this, adapter.getItem(position).getJob_id(), "online", RequestTag.ONLINE_POSITION);
                break;
        }
    }


    @Override
    public void onItemClick(RecyclerView.Adapter<?> parent, View view, int position) {
        // Opens the plain detail screen for the tapped row's job id.
        PostsDetailActivity.start(this, adapter.getItem(position).getJob_id());
    }


    /**
     * 接收刷新职位列表事件
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onRefreshPositionMangageListEvent(RefreshPositionMangageListEvent refreshPositionMangageListEvent) {
        // Sticky means the last event of this type posted before subscribing is also delivered on
        // registration, on the main thread; only flag 4 triggers a reload.
        if (refreshPositionMangageListEvent.getFlag() == 4) {
            binding.recycleView.refresh();
        }
    }


}
