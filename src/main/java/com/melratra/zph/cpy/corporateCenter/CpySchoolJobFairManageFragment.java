/*
 * Shows one tab of a company's school job fair list, picked by the tab type 1 to 5 passed to
 * getInstence, with pull-to-refresh and load-more on an XRecyclerView. onRefresh and onLoadMore
 * build a request body and hand it, with this fragment as callback and a RequestTag per tab, to
 * the CpyJobFairDataManager singleton, whose per-tab lists hold the loaded rows. onNext and
 * onError then use the tab type and tag together to stop the matching spinner and redraw the
 * adapter. Cancelling a favourite goes through JobDataManager, and only the favourites tab reacts
 * to its success by refreshing.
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
import com.melratra.zph.cpy.jabFair.CpySchoolJobFairDetailsActivity;
import com.melratra.zph.databinding.ActivityCpyJobfairManageRecycleviewBinding;
import com.melratra.zph.ui.business.CpyJobFairDataManager;
import com.melratra.zph.ui.business.JobDataManager;
import com.melratra.zph.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the pull/load listener, the row click listener and the favourite-cancel listener for its
 * own list, so every user action and every network reply is routed back into this one instance.
 */
public class CpySchoolJobFairManageFragment extends BaseFragment implements XRecyclerView.LoadingListener,BaseRecyclerAdapter.OnItemClickListener,JobfairManageAdapter.onCancleFavoriteListener{

    private ActivityCpyJobfairManageRecycleviewBinding binding;
    private JobfairManageAdapter adapter;
    private List<JobFairManageEntity> datas = new ArrayList<>();

    /**
     * Holds the tab type read from the arguments, expected to be 1 to 5; any other value falls
     * through every switch below, so the list never loads and replies are ignored apart from the
     * error toast.
     */
    private int SCHOOL_JOBFAIR_TAB_TYPE;

    /**
     * The fragment must be built here, because onActivityCreated reads "tabType" from
     * getArguments() and would fail on a null Bundle if it were created another way.
     */
    public static CpySchoolJobFairManageFragment getInstence(int tabType){
        CpySchoolJobFairManageFragment cpySchoolJobFairManageFragment = new CpySchoolJobFairManageFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("tabType",tabType);
        cpySchoolJobFairManageFragment.setArguments(bundle);
        return cpySchoolJobFairManageFragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates through data binding so the XRecyclerView can be reached as
        // binding.recyclerView in the other methods.
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_cpy_jobfair_manage_recycleview, container, false);
        return  binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Read before initView, because the adapter constructor there takes the tab type.
        SCHOOL_JOBFAIR_TAB_TYPE = getArguments().getInt("tabType");
        // initView must run before initLoading: initLoading may call refresh(), which needs the
        // adapter and loading listener already attached.
        initView();
        initLoading();
    }


    public void initView() {
        // The 2 given here is the same value passed to every CpyJobFairDataManager call below,
        // paired with the tab type.
        adapter = new JobfairManageAdapter(2,SCHOOL_JOBFAIR_TAB_TYPE);
        binding.recyclerView.setArrowImageView(R.mipmap.iconfont_downgrey);
        binding.recyclerView.setLoadingMoreProgressStyle(4);
        // 分割线
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(MyApp.context, 0,
        CommonUtils.dip2px(MyApp.context, 5),
        Color.parseColor("#00000000")));
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // Lets the vertical list measure itself when it is placed in a parent that sizes to its
        // content.
        layoutManager.setAutoMeasureEnabled(true);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        adapter.setOnCancleFavoriteListener(this);
        // Registers this fragment so pull-to-refresh reaches onRefresh and scrolling to the end
        // reaches onLoadMore.
        binding.recyclerView.setLoadingListener(this);
        binding.recyclerView.setPullRefreshEnabled(true);
        binding.recyclerView.setLoadingMoreEnabled(true);
        binding.recyclerView.setHasFixedSize(true);

        // Both drag and swipe are switched off, so the helper is attached with the adapter as its
        // callback but starts no gesture from these two paths.
        RecycleItemTouchHelper callback = new RecycleItemTouchHelper();
        callback.setLongPressDragEnabled(false);//长按拖动
        callback.setItemViewSwipeEnabled(false);//手势滑动
        callback.setHelperCallback(adapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(binding.recyclerView);
    }

    @Override
    public void initLoading() {
        // Shows cached data when the singleton already holds rows for this tab, and otherwise
        // starts a pull-to-refresh that leads into onRefresh. For example, reopening tab 3 after
        // it loaded 10 rows just redraws the adapter with no request.
        switch (SCHOOL_JOBFAIR_TAB_TYPE){
            case 1://推荐
                if (CpyJobFairDataManager.getInstance().getSchoolJobfairRecommendList().isEmpty()){
                    binding.recyclerView.refresh();
                }else{
                    adapter.update();
                }
                break;
            case 2:
                if (CpyJobFairDataManager.getInstance().getSchoolJobfairCheckPendingList().isEmpty()){
                    binding.recyclerView.refresh();
                }else{
                    adapter.update();
                }
                break;
            case 3://已通过
                if (CpyJobFairDataManager.getInstance().getSchoolJobfairAlreadyPassedList().isEmpty()){
                    binding.recyclerView.refresh();
                }else{
                    adapter.update();
                }
                break;
            case 4://已拒绝
                if (CpyJobFairDataManager.getInstance().getSchoolJobfairAlreadyRefuseList().isEmpty()){
                    binding.recyclerView.refresh();
                }else{
                    adapter.update();
                }
                break;
            case 5://已收藏
                if (CpyJobFairDataManager.getInstance().getSchoolJobfairFavoriteList().isEmpty()){
                    binding.recyclerView.refresh();
                }else{
                    adapter.update();
                }
                break;

        }
    }

    /**
     * Left empty because all list updates and spinner handling happen in onNext and onError.
     */
    @Override
    public void onCompleted(RequestTag tag) {
    }

    @Override
    public void onError(Throwable e, RequestTag tag) {
        // Stops only the spinner that belongs to the failed request: a refresh tag ends the pull
        // indicator and a load-more tag ends the footer. A tag from another tab leaves both
        // untouched.
        switch (SCHOOL_JOBFAIR_TAB_TYPE){
            case 1:
                if (tag == RequestTag.SCHOOL_FAIR_TUIJIAN_REFRESH){
                    binding.recyclerView.refreshComplete();
                }else if (tag == RequestTag.SCHOOL_FAIR_TUIJIAN_LOADMORE){
                    binding.recyclerView.loadMoreComplete();
                }
                break;

            case 2:
                if (tag == RequestTag.SCHOOL_FAIR_CHECK_REFRESH){
                    binding.recyclerView.refreshComplete();
                }else if (tag == RequestTag.SCHOOL_FAIR_CHECK_LOADMORE){
                    binding.recyclerView.loadMoreComplete();
                }
                break;

            case 3:
                if (tag == RequestTag.SCHOOL_FAIR_PASSED_REFRESH){
                    binding.recyclerView.refreshComplete();
                }else if (tag == RequestTag.SCHOOL_FAIR_PASSED_LOADMORE){
                    binding.recyclerView.loadMoreComplete();
                }
                break;

            case 4:
                if (tag == RequestTag.SCHOOL_FAIR_REFUSE_REFRESH){
                    binding.recyclerView.refreshComplete();
                }else if (tag == RequestTag.SCHOOL_FAIR_REFUSE_LOADMORE){
                    binding.recyclerView.loadMoreComplete();
                }
                break;

            case 5://shoucang
                if (tag == RequestTag.SCHOOL_FAIR_FAVORITE_REFRESH){
                    binding.recyclerView.refreshComplete();
                }else if (tag == RequestTag.SCHOOL_FAIR_FAVORITE_LOADMORE){
                    binding.recyclerView.loadMoreComplete();
                }
                break;
        }
        // Shown for every failure whatever the tag, including a failed cancel-favourite call.
        ToastUtils.showShort(getActivity(),e.getMessage());
    }

    @Override
    public void onNext(Object object, RequestTag tag) {
        // Each tab accepts only its own refresh and load-more tags, so a reply tagged for another
        // tab does nothing here.
        switch (SCHOOL_JOBFAIR_TAB_TYPE){
            case 1://tuijian
                if (tag == RequestTag.SCHOOL_FAIR_TUIJIAN_REFRESH){
                    adapter.update();
                    binding.recyclerView.refreshComplete();
                }else if (tag == RequestTag.SCHOOL_FAIR_TUIJIAN_LOADMORE){
                    // On load-more, object is cast to a list of JobFairManageEntity, so the
                    // manager must deliver that type for these tags. A null or empty page marks
                    // the list as having no more data, which stops later load-more calls until it
                    // is reset.
                    binding.recyclerView.loadMoreComplete();
                    adapter.update();
                    // The if branch is intentionally empty; only the else branch, meaning a null
                    // or empty page, does any work.
                    if (object != null && !((List<JobFairManageEntity>) object).isEmpty()) {
                    }else{
                        binding.recyclerView.setNoMore(true);
                    }
                }
                break;
            case 2:
                if (tag == RequestTag.SCHOOL_FAIR_CHECK_REFRESH){
                    adapter.update();
                    binding.recyclerView.refreshComplete();
                }else if (tag == RequestTag.SCHOOL_FAIR_CHECK_LOADMORE){
                    binding.recyclerView.loadMoreComplete();
                    adapter.update();
                    if (object != null && !((List<JobFairManageEntity>) object).isEmpty()) {
                    }else{
                        binding.recyclerView.setNoMore(true);
                    }
                }
                break;
            case 3:
                if (tag == RequestTag.SCHOOL_FAIR_PASSED_REFRESH){
                    adapter.update();
                    binding.recyclerView.refreshComplete();
                }else if (tag == RequestTag.SCHOOL_FAIR_PASSED_LOADMORE){
                    binding.recyclerView.loadMoreComplete();
                    adapter.update();
                    if (object != null && !((List<JobFairManageEntity>) object).isEmpty()) {
                    }else{
                        binding.recyclerView.setNoMore(true);
                    }
                }
                break;
            case 4:
                if (tag == RequestTag.SCHOOL_FAIR_REFUSE_REFRESH){
                    adapter.update();
                    binding.recyclerView.refreshComplete();
                }else if (tag == RequestTag.SCHOOL_FAIR_REFUSE_LOADMORE){
                    binding.recyclerView.loadMoreComplete();
                    adapter.update();
                    if (object != null && !((List<JobFairManageEntity>) object).isEmpty()) {
                    }else{
                        binding.recyclerView.setNoMore(true);
                    }
                }
                break;
            case 5://shoucang
                if (tag == RequestTag.SCHOOL_FAIR_FAVORITE_REFRESH){
                    adapter.update();
                    binding.recyclerView.refreshComplete();
                }else if (tag == RequestTag.SCHOOL_FAIR_FAVORITE_LOADMORE){
                    binding.recyclerView.loadMoreComplete();
                    adapter.update();
                    if (object != null && !((List<JobFairManageEntity>) object).isEmpty()) {
                    }else{
                        binding.recyclerView.setNoMore(true);
                    }
                }else if (tag == RequestTag.COLLECT_JOBFAIR_CANCLE){
                    ToastUtils.showShort(MyApp.context,"取消收藏成功");
                    binding.recyclerView.refresh();
                }
                break;
        }
    }

    @Override
    public void onItemClick(RecyclerView.Adapter<?> parent, View view, int position) {
        // Opens the details screen for the tapped row's job_fair_id with the "company" flag.
        // getContext() is cast to Activity, so the fragment must be hosted in an Activity.
        CpySchoolJobFairDetailsActivity.start((Activity) getContext(),adapter.getItem(position).getJob_fair_id(),"company");
    }

    @Override
    public void onRefresh() {
        // Builds a fresh request for the first page: every tab sets job_fair_type "multiple" and
        // sets no id. Tabs 2 to 4 also filter by apply_status, while tabs 1 and 5 use their own
        // manager methods.
        ConditionEntity conditionEntity = new ConditionEntity();
        RequestBodyEntity requestBodyEntity = new RequestBodyEntity();
        switch (SCHOOL_JOBFAIR_TAB_TYPE){
            case 1:
                // The recommended tab sends no apply_status, so its result is not limited to the
                // company's own applications.
                conditionEntity.setJob_fair_type("multiple");
                requestBodyEntity.setCondition(conditionEntity);
                CpyJobFairDataManager.getInstance().refreshRecommendList(this,requestBodyEntity,RequestTag.SCHOOL_FAIR_TUIJIAN_REFRESH,2,SCHOOL_JOBFAIR_TAB_TYPE);
                break;
            case 2:
                // Tabs 2, 3 and 4 share refreshJobFariData1List and differ only in apply_status
                // ("applied", "attended", "failure") and in the RequestTag. onNext uses that tag
                // to tell their replies apart.
                conditionEntity.setApply_status("applied");
                conditionEntity.setJob_fair_type("multiple");
                requestBodyEntity.setCondition(conditionEntity);
                CpyJobFairDataManager.getInstance().refreshJobFariData1List(this,requestBodyEntity,RequestTag.SCHOOL_FAIR_CHECK_REFRESH,2,SCHOOL_JOBFAIR_TAB_TYPE);
                break;
            case 3:
                conditionEntity.setApply_status("attended");
                conditionEntity.setJob_fair_type("multiple");
                requestBodyEntity.setCondition(conditionEntity);
                CpyJobFairDataManager.getInstance().refreshJobFariData1List(this,requestBodyEntity,RequestTag.SCHOOL_FAIR_PASSED_REFRESH,2,SCHOOL_JOBFAIR_TAB_TYPE);
                break;
            case 4:
                conditionEntity.setApply_status("failure");
                conditionEntity.setJob_fair_type("multiple");
                requestBodyEntity.setCondition(conditionEntity);
                CpyJobFairDataManager.getInstance().refreshJobFariData1List(this,requestBodyEntity,RequestTag.SCHOOL_FAIR_REFUSE_REFRESH,2,SCHOOL_JOBFAIR_TAB_TYPE);
                break;
            case 5:
                conditionEntity.setJob_fair_type("multiple");
                requestBodyEntity.setCondition(conditionEntity);
                CpyJobFairDataManager.getInstance().refreshFavoriteJobfairList(this,requestBodyEntity,RequestTag.SCHOOL_FAIR_FAVORITE_REFRESH,2,SCHOOL_JOBFAIR_TAB_TYPE);
                break;

        }
    }

    @Override
    public void onLoadMore() {
        // Asks for the next page using the id of the last row already held in this tab's singleton
        // list as the cursor. The conditions are the same as in onRefresh.
        ConditionEntity conditionEntity = new ConditionEntity();
        RequestBodyEntity requestBodyEntity = new RequestBodyEntity();
        switch (SCHOOL_JOBFAIR_TAB_TYPE){
            case 1:
                conditionEntity.setJob_fair_type("multiple");
                List<JobFairManageEntity> schoolJobfairRecommendList = CpyJobFairDataManager.getInstance().getSchoolJobfairRecommendList();
                // Sends an empty string when the cached list is empty, for example when load-more
                // fires before any refresh has succeeded. With 10 cached rows, the id of the row
                // at index 9 is sent.
                String id = null;
                if(!schoolJobfairRecommendList.isEmpty()){
                    id = schoolJobfairRecommendList.get(schoolJobfairRecommendList.size()-1).getId();
                }else{
                    id = "";
                }
                requestBodyEntity.setId(id);
                requestBodyEntity.setCondition(conditionEntity);
                CpyJobFairDataManager.getInstance().loadRecommendList(this,requestBodyEntity,RequestTag.SCHOOL_FAIR_TUIJIAN_LOADMORE,2,SCHOOL_JOBFAIR_TAB_TYPE);
                break;
            case 2:
                conditionEntity.setApply_status("applied");
                conditionEntity.setJob_fair_type("multiple");
                List<JobFairManageEntity> schoolJobfairCheckPendingList = CpyJobFairDataManager.getInstance().getSchoolJobfairCheckPendingList();
                String id2 = null;
                if(!schoolJobfairCheckPendingList.isEmpty()){
                    id2 = schoolJobfairCheckPendingList.get(schoolJobfairCheckPendingList.size()-1).getId();
                }else{
                    id2 = "";
                }
                requestBodyEntity.setId(id2);
                requestBodyEntity.setCondition(conditionEntity);
                CpyJobFairDataManager.getInstance().loadJobFairData1List(this,requestBodyEntity,RequestTag.SCHOOL_FAIR_CHECK_LOADMORE,2,SCHOOL_JOBFAIR_TAB_TYPE);
                break;
            case 3:
                conditionEntity.setApply_status("attended");
                conditionEntity.setJob_fair_type("multiple");
                List<JobFairManageEntity> schoolJobfairAlreadyPassedList = CpyJobFairDataManager.getInstance().getSchoolJobfairAlreadyPassedList();
                String id3 = null;
                if(!schoolJobfairAlreadyPassedList.isEmpty()){
                    id3 = schoolJobfairAlreadyPassedList.get(schoolJobfairAlreadyPassedList.size()-1).getId();
                }else{
                    id3 = "";
                }
                requestBodyEntity.setId(id3);
                requestBodyEntity.setCondition(conditionEntity);
                CpyJobFairDataManager.getInstance().loadJobFairData1List(this,requestBodyEntity,RequestTag.SCHOOL_FAIR_PASSED_LOADMORE,2,SCHOOL_JOBFAIR_TAB_TYPE);
                break;
            case 4:
                conditionEntity.setApply_status("failure");
                conditionEntity.setJob_fair_type("multiple");
                List<JobFairManageEntity> schoolJobfairAlreadyRefuseList = CpyJobFairDataManager.getInstance().getSchoolJobfairAlreadyRefuseList();
                String id4 = null;
                if(!schoolJobfairAlreadyRefuseList.isEmpty()){
                    id4 = schoolJobfairAlreadyRefuseList.get(schoolJobfairAlreadyRefuseList.size()-1).getId();
                }else{
                    id4 = "";
                }
                requestBodyEntity.setId(id4);
                requestBodyEntity.setCondition(conditionEntity);
                CpyJobFairDataManager.getInstance().loadJobFairData1List(this,requestBodyEntity,RequestTag.SCHOOL_FAIR_REFUSE_LOADMORE,2,SCHOOL_JOBFAIR_TAB_TYPE);
                break;
            case 5:
                conditionEntity.setJob_fair_type("multiple");
                List<JobFairManageEntity> schoolJobfairFavoriteList = CpyJobFairDataManager.getInstance().getSchoolJobfairFavoriteList();
                String id5 = null;
                if(!schoolJobfairFavoriteList.isEmpty()){
                    id5 = schoolJobfairFavoriteList.get(schoolJobfairFavoriteList.size()-1).getId();
                }else{
                    id5 = "";
                }
                requestBodyEntity.setId(id5);
                requestBodyEntity.setCondition(conditionEntity);
                CpyJobFairDataManager.getInstance().loadFavoriteJobfairList(this,requestBodyEntity,RequestTag.SCHOOL_FAIR_FAVORITE_LOADMORE,2,SCHOOL_JOBFAIR_TAB_TYPE);
                break;
        }
    }

    @Override
    public void onCancleFavorite(RecyclerView.Adapter<?> parent, View view, int position) {
        // Sends false to collectionJobfair to remove the tapped row's fair from favourites, with
        // this fragment as callback. The reply arrives in onNext tagged COLLECT_JOBFAIR_CANCLE, or
        // in onError.
        JobDataManager.getInstance().collectionJobfair(adapter.getItem(position).getJob_fair_id(),false,this);
    }
}
