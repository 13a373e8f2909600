/*
 * Shows one tab of an employer's resume lists in a pull-to-refresh, load-more list. The tab is
 * picked by an integer from 1 to 10 passed at creation. Each tab number selects which cached list
 * in the shared ResumeManager instance is checked, which request body and RequestTag are sent, and
 * which tags are accepted back in onNext and onError. Setup runs in onActivityCreated: the event
 * bus is registered, the tab number is read, initView wires the list, adapter and listeners, then
 * initLoading either shows cached rows or starts a refresh. Request results only close the list's
 * loading indicators and tell the adapter to update, and a site change event forces a new refresh.
 */
package com.melratra.zph.cpy.corporateCenter;

import android.content.Intent;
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
import com.melratra.zph.constants.Dict;
import com.melratra.zph.constants.RequestTag;
import com.melratra.zph.cpy.common.util.DividerItemDecoration;
import com.melratra.zph.cpy.common.util.RecycleItemTouchHelper;
import com.melratra.zph.cpy.corporateCenter.adapter.CpyResumeManageFargmentAdapter;
import com.melratra.zph.cpy.entity.ConditionEntity;
import com.melratra.zph.cpy.entity.JobWantedEntity;
import com.melratra.zph.cpy.entity.RequestBodyEntity;
import com.melratra.zph.cpy.talentDiscover.CpyResumeDetailsActivity;
import com.melratra.zph.databinding.ActivityCpyJobfairManageRecycleviewBinding;
import com.melratra.zph.event.SiteChangedEvent;
import com.melratra.zph.ui.business.ResumeManager;
import com.melratra.zph.utils.AppConfig;
import com.melratra.zph.utils.ToastUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 招聘记录公共Fragment
 */

public class CpyResumeManageFragment extends BaseFragment implements XRecyclerView.LoadingListener, BaseRecyclerAdapter.OnItemClickListener {
    /**
     * Built in initView with the tab number. Its update() is called after every successful
     * response, and onItemClick reads rows from it by position.
     */
    private CpyResumeManageFargmentAdapter adapter;

    /**
     * Binding for the inflated layout, set in onCreateView and used for the list and the hint
     * text. Any method touching it needs onCreateView to have run first.
     */
    private ActivityCpyJobfairManageRecycleviewBinding binding;
    /**
     * Tab number from 1 to 10, read from the "tabType" argument in onActivityCreated. Every switch
     * and if chain below branches on it. Any other value matches no branch, so no request is sent
     * and nothing is loaded.
     */
    private int RESUME_MANAGE_TAB_TYPE;//  简历管理 类型
    /**
     * 带参数fragment 入口
     */
    public static CpyResumeManageFragment getInstence(int tabType) {
        // Stores the tab number in the arguments bundle rather than a field, because Android keeps
        // a fragment's arguments when it re-creates the fragment. onActivityCreated reads it back
        // under the same "tabType" key.
        CpyResumeManageFragment cpyResumeManageFragment = new CpyResumeManageFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("tabType",tabType);
        cpyResumeManageFragment.setArguments(bundle);
        return cpyResumeManageFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with attachToRoot false because the fragment manager adds the returned root
        // view to the container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_cpy_jobfair_manage_recycleview, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // EventBus throws if the same subscriber is registered twice, and onActivityCreated can
        // run again on this instance, so registration is guarded. The matching unregister is in
        // onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Assumes the fragment was created through getInstence, since there must be an arguments
        // bundle here. If the key is missing, getInt returns 0, which matches no tab.
        RESUME_MANAGE_TAB_TYPE = getArguments().getInt("tabType");
        // Order matters here. initView creates the adapter and sets this fragment as the loading
        // listener, and initLoading relies on both: it needs the adapter for update() and the
        // listener for refresh() to reach onRefresh.
        initView();
        initLoading();
    }

    public void initView() {
        // The adapter receives the tab number and the activity, so one adapter class serves all
        // ten tabs.
        adapter = new CpyResumeManageFargmentAdapter(RESUME_MANAGE_TAB_TYPE, getActivity());
        binding.recyclerView.setArrowImageView(R.mipmap.iconfont_downgrey);
        binding.recyclerView.setLoadingMoreProgressStyle(4);
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Adds a 5 dp gap between rows. The color has zero alpha, so the divider gives spacing
        // only and draws nothing visible.
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(MyApp.context, 0, CommonUtils.dip2px(MyApp.context, 5), Color.parseColor("#00000000")));
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        layoutManager.setAutoMeasureEnabled(true);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
        // Row clicks come back to onItemClick in this fragment.
        adapter.setOnItemClickListener(this);
        // Pull-down calls onRefresh and reaching the end calls onLoadMore on this fragment. Both
        // gestures are switched on just below, so both callbacks can fire.
        binding.recyclerView.setLoadingListener(this);
        binding.recyclerView.setPullRefreshEnabled(true);
        binding.recyclerView.setLoadingMoreEnabled(true);
        // The list's own size is not tied to how many rows the adapter holds.
        binding.recyclerView.setHasFixedSize(true);
        // Only the blocked-resume tab (9) makes the hint text visible. Other tabs leave it as the
        // layout sets it.
        if (RESUME_MANAGE_TAB_TYPE == 9){//简历屏蔽  hint 信息
            binding.textHiniMsg.setVisibility(View.VISIBLE);
        }
        // Long-press drag and swipe are both switched off on this helper. It is still attached to
        // the list with the adapter as its callback target.
        RecycleItemTouchHelper callback = new RecycleItemTouchHelper();
        callback.setLongPressDragEnabled(false);
        callback.setItemViewSwipeEnabled(false);//滑动
        callback.setHelperCallback(adapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(binding.recyclerView);
    }

    @Override
    public void initLoading() {
        // Each block checks the ResumeManager list cached for this tab. If that list already holds
        // rows, the adapter is updated and the method returns without any request. If it is empty,
        // refresh() starts a pull-refresh that leads to onRefresh. For example, reopening tab 3
        // after its unread list was filled shows the cached rows with no request. Only one block
        // can match because the tab number is fixed, so falling past the else branches runs
        // nothing further.
        if (RESUME_MANAGE_TAB_TYPE == 1){
            if (!ResumeManager.getInstance().getCheckResumeAllList().isEmpty()){
                adapter.update();
                return;
            }else {
                binding.recyclerView.refresh();
            }
        }//查看简历  全部简历
        // Tab 2 checks the read-list cache, the same list onLoadMore takes its last id from for
        // this tab.
        if (RESUME_MANAGE_TAB_TYPE == 2){
            if (!ResumeManager.getInstance().getCheckResumeHReaList().isEmpty()){
                adapter.update();
                return;
            }else {
                binding.recyclerView.refresh();
            }
        }//查看简历  已读简历
        if (RESUME_MANAGE_TAB_TYPE == 3){
            if (!ResumeManager.getInstance().getCheckResumeNReadList().isEmpty()){
                adapter.update();
                return;
            }else {
                binding.recyclerView.refresh();
            }
        }//查看简历  未读简历
        if (RESUME_MANAGE_TAB_TYPE == 4){
            if (!ResumeManager.getInstance().getCheckResumeHDLoadList().isEmpty()){
                adapter.update();
                return;
            }else {
                binding.recyclerView.refresh();
            }
        }//查看简历  下载简历
        if (RESUME_MANAGE_TAB_TYPE == 5){
            if (!ResumeManager.getInstance().getInterviewResumeNPassList().isEmpty()){
                adapter.update();
                return;
            }else {
                binding.recyclerView.refresh();
            }
        }//面试管理  面试未通过简历
        if (RESUME_MANAGE_TAB_TYPE == 6){
            if (!ResumeManager.getInstance().getInterviewSendList().isEmpty()){
                adapter.update();
                return;
            }else {
                binding.recyclerView.refresh();
            }
        }//面试管理  面试通知简历
        if (RESUME_MANAGE_TAB_TYPE == 7){
            if (!ResumeManager.getInstance().getInterviewNPasList().isEmpty()){
                adapter.update();
                return;
            }else {
                binding.recyclerView.refresh();
            }
        }//面试管理  面试不合适简历
        if (RESUME_MANAGE_TAB_TYPE == 8){
            if (!ResumeManager.getInstance().getInterviewEmployList().isEmpty()){
                adapter.update();
                return;
            }else {
                binding.recyclerView.refresh();
            }
        }//面试管理  入职管理简历
        // Tab 9 checks the block list, the same list onLoadMore reads for its last id.
        if (RESUME_MANAGE_TAB_TYPE == 9){
            if (!ResumeManager.getInstance().getResumeBlockList().isEmpty()){
                adapter.update();
                return;
            }else {
                binding.recyclerView.refresh();
            }
        }//简历屏蔽
        if (RESUME_MANAGE_TAB_TYPE == 10){
            if (!ResumeManager.getInstance().getResumeFavoriteList().isEmpty()){
                adapter.update();
                return;
            }else {
                binding.recyclerView.refresh();
            }
        }//收藏简历
    }

    /**
     * Left empty; all result handling happens in onNext and onError.
     */
    @Override
    public void onCompleted(RequestTag requestTag) {

    }

    @Override
    public void onError(Throwable throwable, RequestTag requestTag) {
        // On failure, the tag must be this tab's refresh or load-more tag for the matching
        // indicator to be stopped. A tag from another tab, or any tag when the tab number is
        // outside 1 to 10, leaves both indicators running. The toast at the end runs in every
        // case.
        switch (RESUME_MANAGE_TAB_TYPE){
            case 1:

                if (requestTag == RequestTag.CHECK_RESUME_ALL_REFRESH) {
                    binding.recyclerView.refreshComplete();
                } else if (requestTag == RequestTag.CHECK_RESUME_ALL_LOADMORE) {
                    binding.recyclerView.loadMoreComplete();
                }
                break;
            case 2:
                if (requestTag == RequestTag.CHECK_RESUME_HR_REFRESH) {
                    binding.recyclerView.refreshComplete();
                } else if (requestTag == RequestTag.CHECK_RESUME_HR_LOADMORE) {
                    binding.recyclerView.loadMoreComplete();
                }
                break;
            case 3:
                if (requestTag == RequestTag.CHECK_RESUME_NR_REFRESH) {
                    binding.recyclerView.refreshComplete();
                } else if (requestTag == RequestTag.CHECK_RESUME_NR_LOADMORE) {
                    binding.recyclerView.loadMoreComplete();
                }
                break;
            case 4:
                if (requestTag == RequestTag.CHECK_RESUME_HDLOAD_REFRESH) {
                    binding.recyclerView.refreshComplete();
                } else if (requestTag == RequestTag.CHECK_RESUME_HDLOAD_LOADMORE) {
                    binding.recyclerView.loadMoreComplete();
                }
                break;
            case 5:
                if (requestTag == RequestTag.INTERVIEW_REUSME_NPASS_REFRESH) {
                    binding.recyclerView.refreshComplete();
                } else if (requestTag == RequestTag.INTERVIEW_REUSME_NPASS_LOADMORE) {
                    binding.recyclerView.loadMoreComplete();
                }
                break;
            case 6:
                if (requestTag == RequestTag.INTERVIEW_REUSME_SEND_REFRESH) {
                    binding.recyclerView.refreshComplete();
                } else if (requestTag == RequestTag.INTERVIEW_REUSME_SEND_LOADMORE) {
                    binding.recyclerView.loadMoreComplete();
                }
                break;
            case 7:
                if (requestTag == RequestTag.INTERVIEW_NPASS_REFRESH) {
                    binding.recyclerView.refreshComplete();
                } else if (requestTag == RequestTag.INTERVIEW_NPASS_LOADMORE) {
                    binding.recyclerView.loadMoreComplete();
                }
                break;
            case 8:
                if (requestTag == RequestTag.INTERVIEW_REUSME_EMPLOY_REFRESH) {
                    binding.recyclerView.refreshComplete();
                } else if (requestTag == RequestTag.INTERVIEW_REUSME_EMPLOY_LOADMORE) {
                    binding.recyclerView.loadMoreComplete();
                }
                break;
            case 9:
                if (requestTag == RequestTag.REUSME_BLOCK_REFRESH) {
                    binding.recyclerView.refreshComplete();
                } else if (requestTag == RequestTag.REUSME_BLOCK_LOADMORE) {
                    binding.recyclerView.loadMoreComplete();
                }
                break;
            case 10:
                if (requestTag == RequestTag.REUSME_FAVORITE_REFRESH) {
                    binding.recyclerView.refreshComplete();
                } else if (requestTag == RequestTag.REUSME_FAVORITE_LOADMORE) {
                    binding.recyclerView.loadMoreComplete();
                }
                break;
        }
        // Shows the failure's message whichever branch ran above, including when no indicator was
        // closed.
        ToastUtils.showShort(getContext(), throwable.getMessage());
    }

    @Override
    public void onNext(Object o, RequestTag requestTag) {

        // Success handling mirrors onError per tab. The response object is never passed to the
        // adapter, since update() takes no argument. Here o is only inspected on load-more, to
        // decide whether paging has ended.
        switch (RESUME_MANAGE_TAB_TYPE){
            case 1:
                // Refresh result: update the adapter first, then close the pull-refresh header.
                if (requestTag == RequestTag.CHECK_RESUME_ALL_REFRESH) {//查看简历  全部简历  下啦刷新
                    adapter.update();
                    binding.recyclerView.refreshComplete();
                } else if (requestTag == RequestTag.CHECK_RESUME_ALL_LOADMORE) {//查看简历  全部简历 上拉加载
                    // Load-more result: close the footer, update the adapter, then check the page
                    // that just came back.
                    binding.recyclerView.loadMoreComplete();
                    adapter.update();
                    // Casting null is legal in Java and the null test comes first in the
                    // condition, so a null or empty page reaches setNoMore(true) without an
                    // exception. For example, a page with 0 rows stops further load-more, while a
                    // page with 10 rows leaves it on.
                    List<JobWantedEntity> datas = (List<JobWantedEntity>) o;
                    if (o == null || datas.isEmpty()) {
                        binding.recyclerView.setNoMore(true);
                    }
                }
                break;
            case 2:
                // Tabs 2 to 10 repeat the tab 1 steps in the same order, each with its own pair of
                // tags.
                if (requestTag == RequestTag.CHECK_RESUME_HR_REFRESH) {//查看简历  已读简历  下啦刷新
                    adapter.update();
                    binding.recyclerView.refreshComplete();
                } else if (requestTag == RequestTag.CHECK_RESUME_HR_LOADMORE) {//查看简历  已读简历 上拉加载
                    binding.recyclerView.loadMoreComplete();
                    adapter.update();
                    List<JobWantedEntity> datas = (List<JobWantedEntity>) o;
                    if (o == null || datas.isEmpty()) {
                        binding.recyclerView.setNoMore(true);
                    }
                }
                break;
            case 3:
                if (requestTag == RequestTag.CHECK_RESUME_NR_REFRESH) {//查看简历  未读简历  下啦刷新
                    adapter.update();
                    binding.recyclerView.refreshComplete();
                } else if (requestTag == RequestTag.CHECK_RESUME_NR_LOADMORE) {//查看简历未读简历  上拉加载
                    binding.recyclerView.loadMoreComplete();
                    adapter.update();
                    List<JobWantedEntity> datas = (List<JobWantedEntity>) o;
                    if (o == null || datas.isEmpty()) {
                        binding.recyclerView.setNoMore(true);
                    }
                }
                break;
            case 4:
                if (requestTag == RequestTag.CHECK_RESUME_HDLOAD_REFRESH) {//查看简历  下载简历  下啦刷新
                    adapter.update();
                    binding.recyclerView.refreshComplete();
                } else if (requestTag == RequestTag.CHECK_RESUME_HDLOAD_LOADMORE) {//查看简历 下载简历 上拉加载
                    binding.recyclerView.loadMoreComplete();
                    adapter.update();
                    List<JobWantedEntity> datas = (List<JobWantedEntity>) o;
                    if (o == null || datas.isEmpty()) {
                        binding.recyclerView.setNoMore(true);
                    }
                }
                break;
            case 5:
                if (requestTag == RequestTag.INTERVIEW_REUSME_NPASS_REFRESH) {//简历面试  面试后未通过简历  下啦刷新
                    adapter.update();
                    binding.recyclerView.refreshComplete();
                } else if (requestTag == RequestTag.INTERVIEW_REUSME_NPASS_LOADMORE) {//简历面试 面试后未通过简历  上拉加载
                    binding.recyclerView.loadMoreComplete();
                    adapter.update();
                    List<JobWantedEntity> datas = (List<JobWantedEntity>) o;
                    if (o == null || datas.isEmpty()) {
                        binding.recyclerView.setNoMore(true);
                    }
                }
                break;
            case 6:
                if (requestTag == RequestTag.INTERVIEW_REUSME_SEND_REFRESH) {//简历面试  已通知面试简历  下啦刷新
                    adapter.update();
                    binding.recyclerView.refreshComplete();
                } else if (requestTag == RequestTag.INTERVIEW_REUSME_SEND_LOADMORE) {//简历面试 已通知面试简历 上拉加载
                    binding.recyclerView.loadMoreComplete();
                    adapter.update();
                    List<JobWantedEntity> datas = (List<JobWantedEntity>) o;
                    if (o == null || datas.isEmpty()) {
                        binding.recyclerView.setNoMore(true);
                    }
                }
                break;
            case 7:
                if (requestTag == RequestTag.INTERVIEW_NPASS_REFRESH) {//简历面试  面试不合适简历  下啦刷新
                    adapter.update();
                    binding.recyclerView.refreshComplete();
                } else if (requestTag == RequestTag.INTERVIEW_NPASS_LOADMORE) {//简历面试 面试不合适简历 上拉加载
                    binding.recyclerView.loadMoreComplete();
                    adapter.update();
                    List<JobWantedEntity> datas = (List<JobWantedEntity>) o;
                    if (o == null || datas.isEmpty()) {
                        binding.recyclerView.setNoMore(true);
                    }
                }
                break;
            case 8:
                if (requestTag == RequestTag.INTERVIEW_REUSME_EMPLOY_REFRESH) {//简历面试  入职管理简历  下啦刷新
                    adapter.update();
                    binding.recyclerView.refreshComplete();
                } else if (requestTag == RequestTag.INTERVIEW_REUSME_EMPLOY_LOADMORE) {//简历面试 入职管理简历 上拉加载
                    binding.recyclerView.loadMoreComplete();
                    adapter.update();
                    List<JobWantedEntity> datas = (List<JobWantedEntity>) o;
                    if (o == null || datas.isEmpty()) {
                        binding.recyclerView.setNoMore(true);
                    }
                }
                break;
            case 9:
                if (requestTag == RequestTag.REUSME_BLOCK_REFRESH) {//简历屏蔽  下啦刷新
                    adapter.update();
                    binding.recyclerView.refreshComplete();
                } else if (requestTag == RequestTag.REUSME_BLOCK_LOADMORE) {//简历屏蔽 上拉加载
                    binding.recyclerView.loadMoreComplete();
                    adapter.update();
                    List<JobWantedEntity> datas = (List<JobWantedEntity>) o;
                    if (o == null || datas.isEmpty()) {
                        binding.recyclerView.setNoMore(true);
                    }
                }
                break;
            case 10:
                if (requestTag == RequestTag.REUSME_FAVORITE_REFRESH) {//收藏  下啦刷新
                    adapter.update();
                    binding.recyclerView.refreshComplete();
                } else if (requestTag == RequestTag.REUSME_FAVORITE_LOADMORE) {//收藏简历 上拉加载
                    binding.recyclerView.loadMoreComplete();
                    adapter.update();
                    List<JobWantedEntity> datas = (List<JobWantedEntity>) o;
                    if (o == null || datas.isEmpty()) {
                        binding.recyclerView.setNoMore(true);
                    }
                }
                break;
        }

    }

    /**
     * 下啦刷新
     */
    @Override
    public void onRefresh() {
        // A new body is built on every call with the current site id from AppConfig, so a site
        // change takes effect on the next refresh. Refresh always sends empty id, direction and
        // timestamp, so no paging position is given, and the per-tab ConditionEntity values select
        // the list.
        RequestBodyEntity jsonData = new RequestBodyEntity();
        ConditionEntity conditionEntity = new ConditionEntity();
        switch (RESUME_MANAGE_TAB_TYPE){
            // Tabs 1 to 4 share getCheckResumeManagerLists and differ only in read_state and
            // down_state. Tab 1 sends read_state "-1", tab 2 sends "1" and tab 3 sends "0". Tab 4
            // sends down_state "1" with an empty read_state. Each call also passes the tab number
            // as its last argument.
            case 1:
                jsonData.setSiteId(AppConfig.getSiteID());
                jsonData.setId("");
                jsonData.setDirection("");
                jsonData.setTimestamp("");
                conditionEntity.setDown_state("");
                conditionEntity.setRead_state("-1");
                jsonData.setCondition(conditionEntity);
                //查看简历列表（全部简历）
                ResumeManager.getInstance().getCheckResumeManagerLists(this, jsonData, RequestTag.CHECK_RESUME_ALL_REFRESH, Dict.SlipDirection.REFRESH,1);
                break;
            case 2:
                jsonData.setSiteId(AppConfig.getSiteID());
                jsonData.setId("");
                jsonData.setDirection("");
                jsonData.setTimestamp("");
                conditionEntity.setDown_state("");
                conditionEntity.setRead_state("1");
                jsonData.setCondition(conditionEntity);
                //查看简历列表（已读简历）
                ResumeManager.getInstance().getCheckResumeManagerLists(this, jsonData, RequestTag.CHECK_RESUME_HR_REFRESH, Dict.SlipDirection.REFRESH,2);
                break;
            case 3:
                jsonData.setSiteId(AppConfig.getSiteID());
                jsonData.setId("");
                jsonData.setDirection("");
                jsonData.setTimestamp("");
                conditionEntity.setDown_state("");
                conditionEntity.setRead_state("0");
                jsonData.setCondition(conditionEntity);
                //查看简历列表（未读简历）
                ResumeManager.getInstance().getCheckResumeManagerLists(this, jsonData, RequestTag.CHECK_RESUME_NR_REFRESH, Dict.SlipDirection.REFRESH,3);
                break;
            case 4:
                jsonData.setSiteId(AppConfig.getSiteID());
                jsonData.setId("");
                jsonData.setDirection("");
                jsonData.setTimestamp("");
                conditionEntity.setDown_state("1");
                conditionEntity.setRead_state("");
                jsonData.setCondition(conditionEntity);
                //查看简历列表（下载简历）
                ResumeManager.getInstance().getCheckResumeManagerLists(this, jsonData, RequestTag.CHECK_RESUME_HDLOAD_REFRESH, Dict.SlipDirection.REFRESH,4);
                break;
            // Tabs 5 to 8 share getInterviewManagerResumeLists and differ only in deal_state: "1",
            // "2", "3" and "5" in that order. They set no read or download state.
            case 5:
                jsonData.setSiteId(AppConfig.getSiteID());
                jsonData.setId("");
                jsonData.setDirection("");
                jsonData.setTimestamp("");
                conditionEntity.setDeal_state("1");
                jsonData.setCondition(conditionEntity);
                //简历管理  面试管理  面试后未通过简历
                ResumeManager.getInstance().getInterviewManagerResumeLists(this, jsonData, RequestTag.INTERVIEW_REUSME_NPASS_REFRESH, Dict.SlipDirection.REFRESH,5);
                break;
            case 6:
                jsonData.setSiteId(AppConfig.getSiteID());
                jsonData.setId("");
                jsonData.setDirection("");
                jsonData.setTimestamp("");
                conditionEntity.setDeal_state("2");
                jsonData.setCondition(conditionEntity);
                //简历管理  面试管理  发送面试通知简历
                ResumeManager.getInstance().getInterviewManagerResumeLists(this, jsonData, RequestTag.INTERVIEW_REUSME_SEND_REFRESH, Dict.SlipDirection.REFRESH,6);
                break;
            case 7:
                jsonData.setSiteId(AppConfig.getSiteID());
                jsonData.setId("");
                jsonData.setDirection("");
                jsonData.setTimestamp("");
                conditionEntity.setDeal_state("3");
                jsonData.setCondition(conditionEntity);
                //简历管理  面试管理  面试不合适简历
                ResumeManager.getInstance().getInterviewManagerResumeLists(this, jsonData, RequestTag.INTERVIEW_NPASS_REFRESH, Dict.SlipDirection.REFRESH,7);
                break;
            case 8:
                jsonData.setSiteId(AppConfig.getSiteID());
                jsonData.setId("");
                jsonData.setDirection("");
                jsonData.setTimestamp("");
                conditionEntity.setDeal_state("5");
                jsonData.setCondition(conditionEntity);
                //简历管理  面试管理  入职管理简历
                ResumeManager.getInstance().getInterviewManagerResumeLists(this, jsonData, RequestTag.INTERVIEW_REUSME_EMPLOY_REFRESH, Dict.SlipDirection.REFRESH,8);
                break;
            // Tabs 9 and 10 send an empty condition object. They use their own ResumeManager
            // calls, which take no tab number.
            case 9:
                jsonData.setSiteId(AppConfig.getSiteID());
                jsonData.setId("");
                jsonData.setDirection("");
                jsonData.setTimestamp("");
                jsonData.setCondition(conditionEntity);
                //简历筛选（简历屏蔽）
                ResumeManager.getInstance().getUnfitResumeLists(this, jsonData, RequestTag.REUSME_BLOCK_REFRESH, Dict.SlipDirection.REFRESH);
                break;
            case 10:
                jsonData.setSiteId(AppConfig.getSiteID());
                jsonData.setId("");
                jsonData.setDirection("");
                jsonData.setTimestamp("");
                jsonData.setCondition(conditionEntity);
                //简历收藏列表
                ResumeManager.getInstance().getFavoriteResumeLists(this, jsonData, RequestTag.REUSME_FAVORITE_REFRESH, Dict.SlipDirection.REFRESH);
                break;
        }
    }
    /**
     * 上拉加载更多时
     */
    @Override
    public void onLoadMore() {
        // Builds the same body as onRefresh for each tab, except that id carries the id of the
        // last row in that tab's cached list. It also uses the LOADMORE tag and slip direction.
        RequestBodyEntity jsonData = new RequestBodyEntity();
        ConditionEntity conditionEntity = new ConditionEntity();
        switch (RESUME_MANAGE_TAB_TYPE){
            case 1:
                jsonData.setSiteId(AppConfig.getSiteID());
                List<JobWantedEntity> jobWantedEntityList = ResumeManager.getInstance().getCheckResumeAllList();
                // An empty cache sends an empty id, making the body the same as the refresh body
                // apart from tag and direction. Otherwise the last row's id is sent; with 20
                // cached rows, that is the row at index 19.
                if (jobWantedEntityList.isEmpty()) {
                    jsonData.setId("");
                } else {
                    jsonData.setId(jobWantedEntityList.get(jobWantedEntityList.size() - 1).getId());//最后一条的id
                }
                jsonData.setDirection("");
                jsonData.setTimestamp("");
                conditionEntity.setDown_state("");
                conditionEntity.setRead_state("-1");
                jsonData.setCondition(conditionEntity);
                //查看简历列表（全部简历）
                ResumeManager.getInstance().getCheckResumeManagerLists(this, jsonData, RequestTag.CHECK_RESUME_ALL_LOADMORE, Dict.SlipDirection.LOADMORE,1);
                break;
            case 2:
                jsonData.setSiteId(AppConfig.getSiteID());
                // Each case must read the same cache that initLoading checks for its tab, or the
                // id would come from another tab's list.
                List<JobWantedEntity> JobWantedEntityList = ResumeManager.getInstance().getCheckResumeHReaList();
                if (JobWantedEntityList.isEmpty()) {
                    jsonData.setId("");
                } else {
                    jsonData.setId(JobWantedEntityList.get(JobWantedEntityList.size() - 1).getId());//最后一条的id
                }
                jsonData.setDirection("");
                jsonData.setTimestamp("");
                conditionEntity.setDown_state("");
                conditionEntity.setRead_state("1");
                jsonData.setCondition(conditionEntity);
                //查看简历列表（已读简历）
                ResumeManager.getInstance().getCheckResumeManagerLists(this, jsonData, RequestTag.CHECK_RESUME_HR_LOADMORE, Dict.SlipDirection.LOADMORE,2);
                break;
            case 3:
                jsonData.setSiteId(AppConfig.getSiteID());
                List<JobWantedEntity> WantedEntityList = ResumeManager.getInstance().getCheckResumeNReadList();
                if (WantedEntityList.isEmpty()) {
                    jsonData.setId("");
                } else {
                    jsonData.setId(WantedEntityList.get(WantedEntityList.size() - 1).getId());//最后一条的id
                }
                jsonData.setDirection("");
                jsonData.setTimestamp("");
                conditionEntity.setDown_state("");
                conditionEntity.setRead_state("0");
                jsonData.setCondition(conditionEntity);
                //查看简历列表（未读简历）
                ResumeManager.getInstance().getCheckResumeManagerLists(this, jsonData, RequestTag.CHECK_RESUME_NR_LOADMORE, Dict.SlipDirection.LOADMORE,3);
                break;
            case 4:
                jsonData.setSiteId(AppConfig.getSiteID());
                List<JobWantedEntity> NReadEntityList = ResumeManager.getInstance().getCheckResumeHDLoadList();
                if (NReadEntityList.isEmpty()) {
                    jsonData.setId("");
                } else {
                    jsonData.setId(NReadEntityList.get(NReadEntityList.size() - 1).getId());//最后一条的id
                }
                jsonData.setDirection("");
                jsonData.setTimestamp("");
                conditionEntity.setDown_state("1");
                conditionEntity.setRead_state("");
                jsonData.setCondition(conditionEntity);
                //查看简历列表（下载简历）
                ResumeManager.getInstance().getCheckResumeManagerLists(this, jsonData, RequestTag.CHECK_RESUME_HDLOAD_LOADMORE, Dict.SlipDirection.LOADMORE,4);
                break;
            case 5:
                jsonData.setSiteId(AppConfig.getSiteID());
                // Tab 5 takes its last id from the interview not-passed cache. As in onRefresh,
                // its condition carries deal_state only.
                List<JobWantedEntity> HDEntityList = ResumeManager.getInstance().getInterviewResumeNPassList();
                if (HDEntityList.isEmpty()) {
                    jsonData.setId("");
                } else {
                    jsonData.setId(HDEntityList.get(HDEntityList.size() - 1).getId());//最后一条的id
                }
                jsonData.setDirection("");
                jsonData.setTimestamp("");
                conditionEntity.setDeal_state("1");
                jsonData.setCondition(conditionEntity);
                //简历管理  面试管理  面试后未通过简历
                ResumeManager.getInstance().getInterviewManagerResumeLists(this, jsonData, RequestTag.INTERVIEW_REUSME_NPASS_LOADMORE, Dict.SlipDirection.LOADMORE,5);
                break;
            case 6:
                jsonData.setSiteId(AppConfig.getSiteID());
                List<JobWantedEntity> SendList = ResumeManager.getInstance().getInterviewSendList();
                if (SendList.isEmpty()) {
                    jsonData.setId("");
                } else {
                    jsonData.setId(SendList.get(SendList.size() - 1).getId());//最后一条的id
                }
                jsonData.setDirection("");
                jsonData.setTimestamp("");
                conditionEntity.setDeal_state("2");
                jsonData.setCondition(conditionEntity);
                //简历管理  面试管理  发送面试通知简历
                ResumeManager.getInstance().getInterviewManagerResumeLists(this, jsonData, RequestTag.INTERVIEW_REUSME_SEND_LOADMORE, Dict.SlipDirection.LOADMORE,6);
                break;
            case 7:
                jsonData.setSiteId(AppConfig.getSiteID());
                List<JobWantedEntity> NPasList = ResumeManager.getInstance().getInterviewNPasList();
                if (NPasList.isEmpty()) {
                    jsonData.setId("");
                } else {
                    jsonData.setId(NPasList.get(NPasList.size() - 1).getId());//最后一条的id
                }
                jsonData.setDirection("");
                jsonData.setTimestamp("");
                conditionEntity.setDeal_state("3");
                jsonData.setCondition(conditionEntity);
                //简历管理  面试管理  面试不合适简历
                ResumeManager.getInstance().getInterviewManagerResumeLists(this, jsonData, RequestTag.INTERVIEW_NPASS_LOADMORE, Dict.SlipDirection.LOADMORE,7);
                break;
            case 8:
                jsonData.setSiteId(AppConfig.getSiteID());
                List<JobWantedEntity> emplloyList = ResumeManager.getInstance().getInterviewEmployList();
                if (emplloyList.isEmpty()) {
                    jsonData.setId("");
                } else {
                    jsonData.setId(emplloyList.get(emplloyList.size() - 1).getId());//最后一条的id
                }
                jsonData.setDirection("");
                jsonData.setTimestamp("");
                conditionEntity.setDeal_state("5");
                jsonData.setCondition(conditionEntity);
                //简历管理  面试管理  入职管理简历
                ResumeManager.getInstance().getInterviewManagerResumeLists(this, jsonData, RequestTag.INTERVIEW_REUSME_EMPLOY_LOADMORE, Dict.SlipDirection.LOADMORE,8);
                break;
            case 9:
                jsonData.setSiteId(AppConfig.getSiteID());
                // For tab 9 the block list supplies the last id, and the condition stays empty as
                // in onRefresh.
                List<JobWantedEntity> unfitList = ResumeManager.getInstance().getResumeBlockList();
                if (unfitList.isEmpty()) {
                    jsonData.setId("");
                } else {
                    jsonData.setId(unfitList.get(unfitList.size() - 1).getId());//最后一条的id
                }
                jsonData.setDirection("");
                jsonData.setTimestamp("");
                jsonData.setCondition(conditionEntity);
                //简历筛选（简历屏蔽）
                ResumeManager.getInstance().getUnfitResumeLists(this, jsonData, RequestTag.REUSME_BLOCK_LOADMORE, Dict.SlipDirection.LOADMORE);
                break;
            case 10:
                jsonData.setSiteId(AppConfig.getSiteID());
                // Tab 10 takes its last id from the favorite list, with an empty condition.
                List<JobWantedEntity> favoriteList = ResumeManager.getInstance().getResumeFavoriteList();
                if (favoriteList.isEmpty()) {
                    jsonData.setId("");
                } else {
                    jsonData.setId(favoriteList.get(favoriteList.size() - 1).getId());//最后一条的id
                }
                jsonData.setDirection("");
                jsonData.setTimestamp("");
                jsonData.setCondition(conditionEntity);
                //简历收藏列表
                ResumeManager.getInstance().getFavoriteResumeLists(this, jsonData, RequestTag.REUSME_FAVORITE_LOADMORE, Dict.SlipDirection.LOADMORE);
                break;
        }
    }

    @Override
    public void onItemClick(RecyclerView.Adapter<?> adapter, View view, int position) {
        // The parameter named adapter hides the field, so this.adapter is used to read the row.
        // The position goes straight to getItem and the row is cast to JobWantedEntity. Its
        // student id and order id reach the details screen under the keys "studentId" and
        // "order_id".
        Intent intent = new Intent(getActivity(), CpyResumeDetailsActivity.class);
        intent.putExtra("studentId", ((JobWantedEntity)(this.adapter.getItem(position))).getStudent_id());
        intent.putExtra("order_id", ((JobWantedEntity)(this.adapter.getItem(position))).getOrder_id());
        startActivity(intent);
    }

    /**
     * Delivered on the main thread because it touches the view. refresh() restarts loading for
     * this tab, and onRefresh reads AppConfig.getSiteID() when it builds the body, so the new site
     * is used.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void siteChangedEvent(SiteChangedEvent event) {
        binding.recyclerView.refresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the registration from onActivityCreated, so the bus stops delivering site change
        // events to this instance.
        EventBus.getDefault().unregister(this);
    }

}
