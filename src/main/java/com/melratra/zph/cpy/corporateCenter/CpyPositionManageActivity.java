/*
 * Shows the company's online positions in a pull-to-refresh list and lets the user refresh, mark
 * urgent, edit, take offline or open each one. The rows come from the CpyPositionDataManager
 * singleton. onRefresh and onLoadMore build a request body and ask the manager to fetch a page.
 * The manager reports back through onNext or onError, matched by RequestTag, where the adapter is
 * updated and the spinner is stopped. Row button actions also go through the manager, and each
 * successful action reloads the whole list, as do EventBus events with flags 1 to 3.
 */
package com.melratra.zph.cpy.corporateCenter;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.melratra.pickerview.OptionsPickerView;
import com.melratra.zph.R;
import com.melratra.zph.base.BaseActivity;
import com.melratra.zph.base.BaseRecyclerAdapter;
import com.melratra.zph.constants.Dict;
import com.melratra.zph.constants.RequestTag;
import com.melratra.zph.cpy.corporateCenter.adapter.CpyPositionManageAdapter;
import com.melratra.zph.cpy.entity.ConditionEntity;
import com.melratra.zph.cpy.entity.CorporateCenterEntity;
import com.melratra.zph.cpy.entity.PositionPublishListEntity;
import com.melratra.zph.cpy.entity.RequestBodyEntity;
import com.melratra.zph.databinding.ActivityCpyPositionManageBinding;
import com.melratra.zph.event.RefreshPositionMangageListEvent;
import com.melratra.zph.ui.business.CpyPositionDataManager;
import com.melratra.zph.ui.index.PostsDetailActivity;
import com.melratra.zph.utils.AppConfig;
import com.melratra.zph.utils.ToastUtils;
import com.melratra.zph.utils.UmengUtils;
import com.melratra.zph.widget.title.TitleBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 描述: 我的职位管理 （公司已发布的职位列表）
 */

public class CpyPositionManageActivity extends BaseActivity implements TitleBar.OnTitleBarClickListener, XRecyclerView.LoadingListener, CpyPositionManageAdapter.OnDeleteClickListener,
        CpyPositionManageAdapter.OnEngageClickListener, CpyPositionManageAdapter.OnEditClickListener, CpyPositionManageAdapter.OnRefreshClickListener,
        BaseRecyclerAdapter.OnItemClickListener, UMShareListener {

    private ActivityCpyPositionManageBinding binding;
    private CpyPositionManageAdapter adapter;
    /**
     * Picker for the urgent-hiring day choices. Its select listener is replaced on every urgent
     * click, so it always acts on the row clicked last.
     */
    private OptionsPickerView EngageDaysPickerView;
    private ArrayList<String> EngageDaysList;
    /**
     * Company data from the "data" extra. It stays null when the extra is absent, and then the
     * share button does nothing.
     */
    private CorporateCenterEntity corporateCenterEntity;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_cpy_position_manage);
        // The order matters. initView must run before initData, because initData uses the adapter
        // and relies on the loading listener to fetch. initViewData creates the picker before any
        // row click can reach the urgent case.
        checkIntent();
        initViewEvent();
        initView();
        initViewData();
        initData();
        // Without this the flag 1 to 3 events of the publish and offline-list screens never arrive.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    public void checkIntent() {
        if (getIntent().hasExtra("data")) {
            corporateCenterEntity = (CorporateCenterEntity) getIntent().getSerializableExtra("data");
        }

    }

    public void initView() {
        // This activity is the adapter's listener for row clicks and for all four row buttons.
        adapter = new CpyPositionManageAdapter(this);
        binding.recycleView.setArrowImageView(R.mipmap.iconfont_downgrey);//设置下拉刷新箭头
        binding.recycleView.setLoadingMoreProgressStyle(4);
        binding.recycleView.setItemAnimator(new DefaultItemAnimator());

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        layoutManager.setAutoMeasureEnabled(true); //这个布局管理器适合固定宽度、动态高度的大多数情况
        binding.recycleView.setLayoutManager(layoutManager);

        binding.recycleView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        adapter.setOnRefreshClickListener(this);
        adapter.setOnEngageClickListener(this);
        adapter.setOnEditClickListener(this);
        adapter.setOnDeleteClickListener(this);

        // Registering the loading listener is what makes refresh() and scrolling to the end call
        // onRefresh and onLoadMore.
        binding.recycleView.setLoadingListener(this);

        // 设置上拉下拉
        binding.recycleView.setPullRefreshEnabled(true);
        binding.recycleView.setLoadingMoreEnabled(true);
        binding.recycleView.setHasFixedSize(true);
        binding.recycleView.setNestedScrollingEnabled(true);
    }

    public void initViewData() {
        EngageDaysPickerView = new OptionsPickerView(this);
        EngageDaysPickerView.setTitle("请选择急聘天数");
        EngageDaysPickerView.setCancelable(true);
        EngageDaysList = new ArrayList<>();
        EngageDaysList.addAll(Arrays.asList(getResources().getStringArray(R.array.engage_days)));
        EngageDaysPickerView.setPicker(EngageDaysList);
        EngageDaysPickerView.setCyclic1(false);
    }

    public void initData() {
        // A non-empty cached list in the singleton is shown directly. Only an empty one starts a
        // network refresh.
        if (!CpyPositionDataManager.getInstance().getCpyPublishPositionList().isEmpty()) {
            adapter.update();
        } else {
            binding.recycleView.refresh();
        }
    }

    public void initViewEvent() {
        binding.titleBar.setOnTitleBarClickListener(this);

        binding.btnPublishPosition.setOnClickListener(v -> {
            Intent intent = new Intent(CpyPositionManageActivity.this, CpyPublishPositionActivity.class);
            startActivity(intent);
        });

        binding.btnDeleted.setOnClickListener(v -> {
            Intent intent = new Intent(CpyPositionManageActivity.this, CpyDeletedPositionActivity.class);
            startActivity(intent);
        });

    }

    @Override
    public void onCompleted(RequestTag tag) {

    }

    @Override
    public void onError(Throwable e, RequestTag tag) {
        // List-load failures only stop the matching spinner so the user can pull again. Failed row
        // actions show the error message instead.
        if (tag == RequestTag.PUBLISH_POSITION_REFRESH) {
            binding.recycleView.refreshComplete();

        } else if (tag == RequestTag.PUBLISH_POSITION_LOADMORE) {
            binding.recycleView.loadMoreComplete();

        } else if (tag == RequestTag.REFRESH_POSITION) {
            ToastUtils.showShort(this, e.getMessage());

        } else if (tag == RequestTag.OFFLINE_POSITION) {
            ToastUtils.showShort(this, e.getMessage());

        } else if (tag == RequestTag.ENGAGE_DAYS) {
            ToastUtils.showShort(this, e.getMessage());
        }

    }


    @Override
    public void onNext(Object object, RequestTag tag) {
        if (tag == RequestTag.PUBLISH_POSITION_REFRESH) {
            adapter.update();
            binding.recycleView.refreshComplete();

        } else if (tag == RequestTag.PUBLISH_POSITION_LOADMORE) {
            // An empty or null page marks the end, and setNoMore stops further load-more calls.
            // The null check comes first, so a null page never reaches isEmpty.
            binding.recycleView.loadMoreComplete();
            adapter.update();
            List<PositionPublishListEntity> data = (List<PositionPublishListEntity>) object;
            if (object == null || data.isEmpty()) {
                binding.recycleView.setNoMore(true);
            }

        } else if (tag == RequestTag.REFRESH_POSITION) {
            // A successful row action reloads the list from the first page so the row shows its
            // new state.
            binding.recycleView.refresh();

        } else if (tag == RequestTag.OFFLINE_POSITION) {
            binding.recycleView.refresh();

        } else if (tag == RequestTag.ENGAGE_DAYS) {
            binding.recycleView.refresh();
        }
    }

    @Override
    public void onTitleBarClick(TitleBar.TitleBarView view) {
        if (view == TitleBar.TitleBarView.BACK) {
            finish();

        } else if (view == TitleBar.TitleBarView.FUNCTION1) {
            // Sharing only runs when company data was passed in. The company id, name and
            // introduction go to the share helper, with this activity as the share listener.
            if (corporateCenterEntity != null) {
                UmengUtils.shareUrl(this, this, "http://www.jobs.example/mobile/company.do?id=" + corporateCenterEntity.getCompanyId(), corporateCenterEntity.getCompanyName(), corporateCenterEntity.getCompanyIntroduce());
            }
        }

    }


    // 下拉刷新
    @Override
    public void onRefresh() {
        ConditionEntity conditionEntity = new ConditionEntity();
        // Both list requests ask only for online positions. An empty id here means the fetch
        // starts from the first page.
        conditionEntity.setOnline("online");

        RequestBodyEntity jsonData = new RequestBodyEntity();
        jsonData.setSiteId(AppConfig.getSiteID());
        jsonData.setId("");
        jsonData.setDirection("");
        jsonData.setTimestamp("");
        jsonData.setCondition(conditionEntity);
        CpyPositionDataManager.getInstance().getPublishOrDeletedPositionLists(CpyPositionManageActivity.this, jsonData, Dict.SlipDirection.REFRESH, RequestTag.PUBLISH_POSITION_REFRESH);

    }

    // 上拉加载更多
    @Override
    public void onLoadMore() {
        ConditionEntity conditionEntity = new ConditionEntity();
        conditionEntity.setOnline("online");
        RequestBodyEntity jsonData = new RequestBodyEntity();
        jsonData.setSiteId(AppConfig.getSiteID());

        List<PositionPublishListEntity> cpyPublishPositionList = CpyPositionDataManager.getInstance().getCpyPublishPositionList();
        // The last loaded item's id is the paging cursor. With 20 rows loaded, the id of the row
        // at index 19 is sent. An empty list sends "", the same as a refresh.
        String id = cpyPublishPositionList.isEmpty() ? "" : cpyPublishPositionList.get(cpyPublishPositionList.size() - 1).getId();
        jsonData.setId(id);

        jsonData.setDirection("");
        jsonData.setTimestamp("");
        jsonData.setCondition(conditionEntity);
        CpyPositionDataManager.getInstance().getPublishOrDeletedPositionLists(CpyPositionManageActivity.this, jsonData, Dict.SlipDirection.LOADMORE, RequestTag.PUBLISH_POSITION_LOADMORE);

    }

    // group view 上按钮的点击事件
    @Override
    public void onBtnViewClick(RecyclerView.Adapter<?> parent, View view, int position, int type) {
        // The type code comes from the adapter and picks which row button was pressed.
        switch (type) {
            case 1:    // 点击刷新
                CpyPositionDataManager.getInstance().positionOption(this, adapter.getItem(position).getJob_id(), "refresh", RequestTag.REFRESH_POSITION);
                break;

            case 2:    // 点击急聘
                // 弹出 选择 急聘 天数
                EngageDaysPickerView.show();
                // The picker's option index is zero-based, so option1 + 1 is sent and the first
                // entry sends 1. The lambda captures this click's position.
                EngageDaysPickerView.setOnoptionsSelectListener((option1, option2, options3) -> {
                    CpyPositionDataManager.getInstance().positionEngage(this, adapter.getItem(position).getJob_id(), (option1 + 1), RequestTag.ENGAGE_DAYS);
                });

                break;

            case 3:    // 点击编辑
                Intent intent = new Intent(this, CpyPublishPositionActivity.class);
                // Editing reopens the publish screen with the row's job id under "position_id".
                intent.putExtra("position_id", adapter.getItem(position).getJob_id());
                startActivity(intent);
                break;

            case 4:    // 点击删除
                // Flag 4 is posted before the offline request. This activity's own subscriber
                // ignores flag 4, and its list reloads from the OFFLINE_POSITION response instead.
                EventBus.getDefault().post(new RefreshPositionMangageListEvent(4));
                CpyPositionDataManager.getInstance().positionOption(this, adapter.getItem(position).getJob_id(), "offline", RequestTag.OFFLINE_POSITION);
                break;
        }
    }

    @Override
    public void onItemClick(RecyclerView.Adapter<?> parent, View view, int position) {
        PostsDetailActivity.start(CpyPositionManageActivity.this, adapter.getItem(position).getJob_id());
    }

    /**
     * Runs on the main thread so it can touch the list. Because it is sticky, the last posted
     * event of this type also reaches a subscriber when it registers.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onRefreshPositionMangageListEvent(RefreshPositionMangageListEvent refreshPositionMangageListEvent) {
        if (refreshPositionMangageListEvent.getFlag() == 1 || refreshPositionMangageListEvent.getFlag() == 2 || refreshPositionMangageListEvent.getFlag() == 3) {
            binding.recycleView.refresh();
        }

    }

    /**
     * The share callbacks are empty, so the share outcome is not reported to the user.
     */
    @Override
    public void onStart(SHARE_MEDIA share_media) {

    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {

    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {

    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {

    }


}
