/*
 * Shows one tab of a company's online job fair management list. An integer tab type from 1 to 5,
 * passed in the fragment arguments, picks the cached list, the request condition and the request
 * tags for the tab. The lists live in the CpyJobFairDataManager singleton. The fragment asks the
 * manager to refresh or load more, passing itself and a tag. The matching onNext or onError call
 * then makes the adapter update and ends the XRecyclerView's header or footer indicator. The tab
 * type must be read before initView runs, because the adapter is built with it. An item tap opens
 * the fair's details, and cancelling a favourite sends an un-collect request whose success
 * refreshes tab 5.
 */
package com.melratra.zph.cpy.corporateCenter;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.common.utils.CommonUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.melratra.zph.R;
import com.melratra.zph.base.BaseFragment;
import com.melratra.zph.base.BaseRecyclerAdapter;
import com.melratra.zph.base.MyApp;
import com.melratra.zph.constants.RequestTag;
import com.melratra.zph.cpy.common.util.DividerItemDecoration;
import com.melratra.zph.cpy.common.util.RecycleItemTouchHelper;
import com.melratra.zph.cpy.corporateCenter.adapter.JobfairManageAdapter;
import com.melratra.zph.cpy.entity.ConditionEntity;
import com.melratra.zph.cpy.entity.JobFairManageEntity;
import com.melratra.zph.cpy.entity.RequestBodyEntity;
import com.melratra.zph.cpy.jabFair.CpyNetJobFairDetailsActivity;
import com.melratra.zph.databinding.ActivityCpyJobfairManageRecycleviewBinding;
import com.melratra.zph.ui.business.CpyJobFairDataManager;
import com.melratra.zph.ui.business.JobDataManager;
import com.melratra.zph.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own pull-to-refresh and load-more listener, item click listener and cancel-favourite
 * listener. It also receives request results through the onCompleted, onError and onNext overrides
 * from BaseFragment.
 */
public class CpyNetJobFairManageFragment extends BaseFragment implements XRecyclerView.LoadingListener, BaseRecyclerAdapter.OnItemClickListener, JobfairManageAdapter.onCancleFavoriteListener {
    private ActivityCpyJobfairManageRecycleviewBinding binding;
    private JobfairManageAdapter adapter;
    private List<JobFairManageEntity> datas = new ArrayList<>();
    /**
     * Tab type 1 to 5, read once from the arguments. Any other value matches no switch case, so
     * nothing is loaded, no request is sent and callbacks are ignored apart from the error toast.
     */
    private int NET_JOBFAIR_TAB_TYPE;

    /**
     * The only shown way to set the "tabType" argument. Without it, getArguments() in
     * onActivityCreated has nothing to read. Arguments are kept by the framework when the fragment
     * is recreated, so the tab type survives that.
     */
    public static CpyNetJobFairManageFragment getInstence(int tabType) {
        CpyNetJobFairManageFragment fragment = new CpyNetJobFairManageFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("tabType", tabType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_cpy_jobfair_manage_recycleview, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Must come before initView, since the adapter constructor takes the tab type, and before
        // initLoading, which switches on it.
        NET_JOBFAIR_TAB_TYPE = getArguments().getInt("tabType");
        initView();
        initLoading();
    }

    public void initView() {
        adapter = new JobfairManageAdapter(1, NET_JOBFAIR_TAB_TYPE);
        binding.recyclerView.setArrowImageView(R.mipmap.iconfont_downgrey);  //设置下拉刷新Header图标
        binding.recyclerView.setLoadingMoreProgressStyle(4);  //设置刷新Footer风格
        // Adds a 5 dp gap between items, drawn in fully transparent #00000000, so rows are
        // separated by space rather than a visible line.
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(MyApp.context, 0, CommonUtils.dip2px(MyApp.context, 5), Color.parseColor("#00000000")));
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        manager.setAutoMeasureEnabled(true);
        binding.recyclerView.setLayoutManager(manager);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        adapter.setOnCancleFavoriteListener(this);
        // With both flags below enabled, a pull-down calls onRefresh and reaching the bottom calls
        // onLoadMore. Each sends a request whose answer comes back through onNext or onError.
        binding.recyclerView.setLoadingListener(this);
        binding.recyclerView.setPullRefreshEnabled(true);
        binding.recyclerView.setLoadingMoreEnabled(true);
        binding.recyclerView.setHasFixedSize(true);
        // Both drag and swipe are turned off, so this touch helper starts no gestures, and the
        // adapter gets its callbacks only through setHelperCallback.
        RecycleItemTouchHelper callback = new RecycleItemTouchHelper();
        callback.setLongPressDragEnabled(false);
        callback.setItemViewSwipeEnabled(false);
        callback.setHelperCallback(adapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(binding.recyclerView);
    }

    @Override
    public void initLoading() {
        // Reuses data already held by the singleton when the tab's list is non-empty, for example
        // after the fragment's view is recreated. Otherwise it triggers the XRecyclerView's
        // refresh, which ends in onRefresh and a network request.
        switch (NET_JOBFAIR_TAB_TYPE) {
            case 1:
                if (!CpyJobFairDataManager.getInstance().getNetJobfairRecommendList().isEmpty()) {
                    adapter.update();
                } else {
                    binding.recyclerView.refresh();
                }
                break;
            case 2:
                if (!CpyJobFairDataManager.getInstance().getNetJobfairCheckPendingList().isEmpty()) {
                    adapter.update();
                } else {
                    binding.recyclerView.refresh();
                }
                break;
            case 3:
                if (!CpyJobFairDataManager.getInstance().getNetJobfairAlreadyPassedList().isEmpty()) {
                    adapter.update();
                } else {
                    binding.recyclerView.refresh();
                }
                break;
            case 4:
                if (!CpyJobFairDataManager.getInstance().getNetJobfairAlreadyRefuseList().isEmpty()) {
                    adapter.update();
                } else {
                    binding.recyclerView.refresh();
                }
                break;
            case 5:
                if (!CpyJobFairDataManager.getInstance().getNetJobfairFavoriteList().isEmpty()) {
                    adapter.update();
                } else {
                    binding.recyclerView.refresh();
                }
                break;
        }
    }

    @Override
    public void onCompleted(RequestTag tag) {

    }

    /**
     * Ends only the indicator that belongs to this tab's tag. A refresh tag stops the header and a
     * load-more tag stops the footer. Tags from other tabs, and the cancel-favourite tag, leave
     * both indicators as they are.
     */
    @Override
    public void onError(Throwable e, RequestTag tag) {
        switch (NET_JOBFAIR_TAB_TYPE) {
            case 1:
                if (tag == RequestTag.NET_FAIR_TUIJIAN_REFRESH) {
                    binding.recyclerView.refreshComplete();
                } else if (tag == RequestTag.NET_FAIR_TUIJIAN_LOADMORE) {
                    binding.recyclerView.loadMoreComplete();
                }
                break;
            case 2:
                if (tag == RequestTag.NET_FAIR_CHECK_REFRESH) {
                    binding.recyclerView.refreshComplete();
                } else if (tag == RequestTag.NET_FAIR_CHECK_LOADMORE) {
                    binding.recyclerView.loadMoreComplete();
                }
                break;
            case 3:
                if (tag == RequestTag.NET_FAIR_PASSED_REFRESH) {
                    binding.recyclerView.refreshComplete();
                } else if (tag == RequestTag.NET_FAIR_PASSED_LOADMORE) {
                    binding.recyclerView.loadMoreComplete();
                }
                break;
            case 4:
                if (tag == RequestTag.NET_FAIR_REFUSE_REFRESH) {
                    binding.recyclerView.refreshComplete();
                } else if (tag == RequestTag.NET_FAIR_REFUSE_LOADMORE) {
                    binding.recyclerView.loadMoreComplete();
                }
                break;
            case 5:
                if (tag == RequestTag.NET_FAIR_FAVORITE_REFRESH) {
                    binding.recyclerView.refreshComplete();
                } else if (tag == RequestTag.NET_FAIR_FAVORITE_LOADMORE) {
                    binding.recyclerView.loadMoreComplete();
                }
                break;
        }
        // Shown for every error, whatever the tab or tag, including errors from cancelling a
        // favourite.
        ToastUtils.showShort(getActivity(), e.getMessage());
    }

    @Override
    public void onNext(Object object, RequestTag tag) {
        // A refresh result updates the adapter before closing the header. A load-more result
        // closes the footer, updates the adapter, then treats the result object as a List. A null
        // or empty page marks the end of the data, so the footer stops asking for more.
        switch (NET_JOBFAIR_TAB_TYPE) {
            case 1:
                if (tag == RequestTag.NET_FAIR_TUIJIAN_REFRESH) {
                    adapter.update();
                    binding.recyclerView.refreshComplete();
                } else if (tag == RequestTag.NET_FAIR_TUIJIAN_LOADMORE) {
                    binding.recyclerView.loadMoreComplete();
                    adapter.update();
                    // For example, if the last load returned 0 items, the list is empty and
                    // setNoMore(true) is called, so scrolling to the bottom no longer calls
                    // onLoadMore. The cast assumes a load-more result is always a List when it is
                    // not null.
                    if (object == null || ((List) object).isEmpty()) {
                        binding.recyclerView.setNoMore(true);
                    }
                }
                break;
            case 2:
                if (tag == RequestTag.NET_FAIR_CHECK_REFRESH) {
                    adapter.update();
                    binding.recyclerView.refreshComplete();
                } else if (tag == RequestTag.NET_FAIR_CHECK_LOADMORE) {
                    binding.recyclerView.loadMoreComplete();
                    adapter.update();
                    if (object == null || ((List) object).isEmpty()) {
                        binding.recyclerView.setNoMore(true);
                    }
                }
                break;
            case 3:
                if (tag == RequestTag.NET_FAIR_PASSED_REFRESH) {
                    adapter.update();
                    binding.recyclerView.refreshComplete();
                } else if (tag == RequestTag.NET_FAIR_PASSED_LOADMORE) {
                    binding.recyclerView.loadMoreComplete();
                    adapter.update();
                    if (object == null || ((List) object).isEmpty()) {
                        binding.recyclerView.setNoMore(true);
                    }
                }
                break;
            case 4:
                if (tag == RequestTag.NET_FAIR_REFUSE_REFRESH) {
                    adapter.update();
                    binding.recyclerView.refreshComplete();
                } else if (tag == RequestTag.NET_FAIR_REFUSE_LOADMORE) {
                    binding.recyclerView.loadMoreComplete();
                    adapter.update();
                    if (object == null || ((List) object).isEmpty()) {
                        binding.recyclerView.setNoMore(true);
                    }
                }
                break;
            case 5:
                if (tag == RequestTag.NET_FAIR_FAVORITE_REFRESH) {
                    adapter.update();
                    binding.recyclerView.refreshComplete();
                } else if (tag == RequestTag.NET_FAIR_FAVORITE_LOADMORE) {
                    binding.recyclerView.loadMoreComplete();
                    adapter.update();
                    if (object == null || ((List) object).isEmpty()) {
                        binding.recyclerView.setNoMore(true);
                    }
                } else if (tag == RequestTag.COLLECT_JOBFAIR_CANCLE) {
                    ToastUtils.showShort(MyApp.context, "取消收藏成功");
                    binding.recyclerView.refresh();
                }
                break;
        }

    }

    @Override
    public void onRefresh() {
        // Every tab sends job_fair_type "netcongress". Tabs 2, 3 and 4 share one manager method
        // and differ only in apply_status ("applied", "attended", "failure") and in the tag. Tabs
        // 1 and 5 use their own manager methods with no status. The constant 1 and the tab type
        // are passed on just as in onLoadMore.
        ConditionEntity conditionEntity = new ConditionEntity();
        RequestBodyEntity jsonData = new RequestBodyEntity();
        switch (NET_JOBFAIR_TAB_TYPE) {
            case 1:
                conditionEntity.setJob_fair_type("netcongress");
                jsonData.setCondition(conditionEntity);
                CpyJobFairDataManager.getInstance().refreshRecommendList(this, jsonData, RequestTag.NET_FAIR_TUIJIAN_REFRESH, 1, NET_JOBFAIR_TAB_TYPE);
                break;
            case 2:
                conditionEntity.setApply_status("applied");
                conditionEntity.setJob_fair_type("netcongress");
                jsonData.setCondition(conditionEntity);
                CpyJobFairDataManager.getInstance().refreshJobFariData1List(this, jsonData, RequestTag.NET_FAIR_CHECK_REFRESH, 1, NET_JOBFAIR_TAB_TYPE);
                break;
            case 3:
                conditionEntity.setApply_status("attended");
                conditionEntity.setJob_fair_type("netcongress");
                jsonData.setCondition(conditionEntity);
                CpyJobFairDataManager.getInstance().refreshJobFariData1List(this, jsonData, RequestTag.NET_FAIR_PASSED_REFRESH, 1, NET_JOBFAIR_TAB_TYPE);
                break;
            case 4:
                conditionEntity.setApply_status("failure");
                conditionEntity.setJob_fair_type("netcongress");
                jsonData.setCondition(conditionEntity);
                CpyJobFairDataManager.getInstance().refreshJobFariData1List(this, jsonData, RequestTag.NET_FAIR_REFUSE_REFRESH, 1, NET_JOBFAIR_TAB_TYPE);
                break;
            case 5:
                conditionEntity.setJob_fair_type("netcongress");
                jsonData.setCondition(conditionEntity);
                CpyJobFairDataManager.getInstance().refreshFavoriteJobfairList(this, jsonData, RequestTag.NET_FAIR_FAVORITE_REFRESH, 1, NET_JOBFAIR_TAB_TYPE);
                break;
        }

    }

    @Override
    public void onLoadMore() {
        // Paging works by cursor, not page number. The request id is the id of the last item
        // already cached for the tab, so the next page follows on from it. For example, with 10
        // cached items, the id of the item at index 9 is sent. An empty list sends an empty id
        // instead of indexing position -1.
        ConditionEntity conditionEntity = new ConditionEntity();
        RequestBodyEntity jsonData = new RequestBodyEntity();
        switch (NET_JOBFAIR_TAB_TYPE) {
            case 1:
                conditionEntity.setJob_fair_type("netcongress");
                List<JobFairManageEntity> listTJ = CpyJobFairDataManager.getInstance().getNetJobfairRecommendList();
                String lastSequenceIdTJ = listTJ.isEmpty() ? "" : listTJ.get(listTJ.size() - 1).getId();
                jsonData.setId(lastSequenceIdTJ);
                jsonData.setCondition(conditionEntity);
                CpyJobFairDataManager.getInstance().loadRecommendList(this, jsonData, RequestTag.NET_FAIR_TUIJIAN_LOADMORE, 1, NET_JOBFAIR_TAB_TYPE);
                break;
            case 2:
                conditionEntity.setApply_status("applied");
                conditionEntity.setJob_fair_type("netcongress");
                List<JobFairManageEntity> listDS = CpyJobFairDataManager.getInstance().getNetJobfairCheckPendingList();
                String lastSequenceIdDS = listDS.isEmpty() ? "" : listDS.get(listDS.size() - 1).getId();
                jsonData.setId(lastSequenceIdDS);
                jsonData.setCondition(conditionEntity);
                CpyJobFairDataManager.getInstance().loadJobFairData1List(this, jsonData, RequestTag.NET_FAIR_CHECK_LOADMORE, 1, NET_JOBFAIR_TAB_TYPE);
                break;
            case 3:
                conditionEntity.setApply_status("attended");
                conditionEntity.setJob_fair_type("netcongress");
                List<JobFairManageEntity> listTG = CpyJobFairDataManager.getInstance().getNetJobfairAlreadyPassedList();
                String lastSequenceIdTG = listTG.isEmpty() ? "" : listTG.get(listTG.size() - 1).getId();
                jsonData.setId(lastSequenceIdTG);
                jsonData.setCondition(conditionEntity);
                CpyJobFairDataManager.getInstance().loadJobFairData1List(this, jsonData, RequestTag.NET_FAIR_PASSED_LOADMORE, 1, NET_JOBFAIR_TAB_TYPE);
                break;
            case 4:
                conditionEntity.setApply_status("failure");
                conditionEntity.setJob_fair_type("netcongress");
                List<JobFairManageEntity> listJJ = CpyJobFairDataManager.getInstance().getNetJobfairAlreadyRefuseList();
                String lastSequenceIdJJ = listJJ.isEmpty() ? "" : listJJ.get(listJJ.size() - 1).getId();
                jsonData.setId(lastSequenceIdJJ);
                jsonData.setCondition(conditionEntity);
                CpyJobFairDataManager.getInstance().loadJobFairData1List(this, jsonData, RequestTag.NET_FAIR_REFUSE_LOADMORE, 1, NET_JOBFAIR_TAB_TYPE);
                break;
            case 5:
                conditionEntity.setJob_fair_type("netcongress");
                List<JobFairManageEntity> listSC = CpyJobFairDataManager.getInstance().getNetJobfairFavoriteList();
                String lastSequenceIdSC = listSC.isEmpty() ? "" : listSC.get(listSC.size() - 1).getId();
                jsonData.setId(lastSequenceIdSC);
                jsonData.setCondition(conditionEntity);
                CpyJobFairDataManager.getInstance().loadFavoriteJobfairList(this, jsonData, RequestTag.NET_FAIR_FAVORITE_LOADMORE, 1, NET_JOBFAIR_TAB_TYPE);
                break;
        }


    }

    @Override
    public void onItemClick(RecyclerView.Adapter<?> parent, View view, int position) {
        // Opens the details screen with the item's job_fair_id and the role string "company". The
        // cast requires the fragment to be attached to an Activity.
        CpyNetJobFairDetailsActivity.start((Activity) getContext(), adapter.getItem(position).getJob_fair_id(), "company");
    }

    @Override
    public void onCancleFavorite(RecyclerView.Adapter<?> parent, View view, int position) {
        // Passing false asks for the fair to be un-collected. Its success is handled in onNext
        // under COLLECT_JOBFAIR_CANCLE, but only when this fragment is tab 5.
        JobDataManager.getInstance().collectionJobfair(adapter.getItem(position).getJob_fair_id(), false, this);
    }


}
