/*
 * Shows a pull-to-refresh, load-more list of school job fairs whose data is held by the
 * JobDataManager singleton. onActivityCreated reads the user type, registers with EventBus, wires
 * the adapter and listeners, then calls initLoading. initLoading either shows data already held by
 * the manager or starts a refresh. Refresh and load-more requests pass this fragment as the
 * callback, and onNext or onError stop the matching spinner by RequestTag. A site change event
 * forces a new refresh, and the EventBus registration is undone in onDestroy.
 */
package com.melratra.zph.cpy.jabFair;

import android.app.Activity;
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
import com.melratra.zph.R;
import com.melratra.zph.base.BaseFragment;
import com.melratra.zph.base.BaseRecyclerAdapter;
import com.melratra.zph.constants.RequestTag;
import com.melratra.zph.cpy.jobFair.adapter.CpySchoolJobFairFragmentAdapter;
import com.melratra.zph.databinding.ActivityCpyNetJobfairBinding;
import com.melratra.zph.event.SiteChangedEvent;
import com.melratra.zph.ui.business.JobDataManager;
import com.melratra.zph.utils.ToastUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CpySchoolJobFairFragment extends BaseFragment implements BaseRecyclerAdapter.OnItemClickListener, XRecyclerView.LoadingListener {

    private ActivityCpyNetJobfairBinding binding;
    private CpySchoolJobFairFragmentAdapter adapter;
    private String userType;

    public CpySchoolJobFairFragment() {
    }
    /**
     * Instances should be built here, because onActivityCreated reads "UserType" from the
     * arguments and the bare constructor sets none.
     */
    public static CpySchoolJobFairFragment getInstence(String userType) {
        CpySchoolJobFairFragment fragment = new CpySchoolJobFairFragment();
        Bundle bundle = new Bundle();
        bundle.putString("UserType", userType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the fragment manager attaches the returned root
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_cpy_net_jobfair, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The user type is kept so item clicks can forward it to the details screen.
        userType = getArguments().getString("UserType");
        // The isRegistered check stops a repeated onActivityCreated from registering twice, which
        // EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        adapter = new CpySchoolJobFairFragmentAdapter();
        binding.listView.setArrowImageView(R.mipmap.iconfont_downgrey);
        binding.listView.setLoadingMoreProgressStyle(4);//加载动画
        binding.listView.setItemAnimator(new DefaultItemAnimator());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.listView.setLayoutManager(linearLayoutManager);
        binding.listView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        // The loading listener must be set before initLoading, since listView.refresh() reports
        // the pull to this listener, which calls onRefresh.
        binding.listView.setLoadingListener(this);
        initLoading();
    }

    @Override
    public void initLoading() {

        // If the manager already holds school fairs, the adapter is only updated and no request is
        // sent; an empty list triggers a refresh instead.
        if (!JobDataManager.getInstance().getJobfairSchoolList().isEmpty()) {
            adapter.update();
        } else {
            binding.listView.refresh();
        }
    }

    @Override
    public void onCompleted(RequestTag tag) {

    }

    @Override
    public void onError(Throwable e, RequestTag tag) {
        // The tag decides which spinner to stop; any other tag stops neither, but the message is
        // still shown.
        if (tag == RequestTag.JOB_FAIT_SCHOOL_REFRESH) {
            binding.listView.refreshComplete();
        } else if (tag == RequestTag.JOB_FAIT_SCHOOL_LOADMORE) {
            binding.listView.loadMoreComplete();
        }
        ToastUtils.showShort(binding.listView.getContext(), e.getMessage());
    }

    @Override
    public void onNext(Object object, RequestTag tag) {
        // On refresh the adapter updates before the header closes; on load-more the footer closes
        // first, then the list updates.
        if (tag == RequestTag.JOB_FAIT_SCHOOL_REFRESH) {
            adapter.update();
            binding.listView.refreshComplete();
        } else if (tag == RequestTag.JOB_FAIT_SCHOOL_LOADMORE) {
            binding.listView.loadMoreComplete();
            adapter.update();
            // A null or empty page marks the end, so the list stops asking for more; a non-null
            // result is assumed to be a List.
            if (object == null || ((List) object).isEmpty()) {
                binding.listView.setNoMore(true);
            }
        }
    }

    @Override
    public void onItemClick(RecyclerView.Adapter<?> adapter, View view, int position) {
        // Uses the adapter field, not the parameter, to read the fair id, and casts the context on
        // the assumption that the host is an Activity.
        CpySchoolJobFairDetailsActivity.start((Activity) getContext(),this.adapter.getItem(position).getJob_fair_id(), userType );
    }

    @Override
    public void onRefresh() {
        // Results return through onNext or onError with the JOB_FAIT_SCHOOL_REFRESH tag.
        JobDataManager.getInstance().refreshJobfairSchool(this);
    }

    @Override
    public void onLoadMore() {
        // Results return through onNext or onError with the JOB_FAIT_SCHOOL_LOADMORE tag.
        JobDataManager.getInstance().loadMoreJobfairSchool(this);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void siteChangedEvent(SiteChangedEvent event) {
        // Delivered on the main thread, so the list can be refreshed directly.
        binding.listView.refresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onActivityCreated, so the bus stops delivering events to
        // this fragment once it is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
