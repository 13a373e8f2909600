/*
 * Lists network job fairs in a pull-to-refresh XRecyclerView. The list data is held by
 * JobDataManager: pulling down or scrolling to the end asks the manager to refresh or load more,
 * with this fragment as the callback. onNext then calls adapter.update() and ends the matching
 * loading state. The fragment is registered with EventBus from onActivityCreated to onDestroy, so
 * a site change reloads the list. Tapping an item opens the detail screen with that job fair's id
 * and the user type.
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
import com.melratra.zph.cpy.jobFair.adapter.CpyNetJobFairFragmentAdapter;
import com.melratra.zph.databinding.ActivityCpyNetJobfairBinding;
import com.melratra.zph.event.SiteChangedEvent;
import com.melratra.zph.ui.business.JobDataManager;
import com.melratra.zph.utils.ToastUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 网络招聘会
 */
public class CpyNetJobFairFragment extends BaseFragment implements BaseRecyclerAdapter.OnItemClickListener, XRecyclerView.LoadingListener {
    private CpyNetJobFairFragmentAdapter adapter;
    private ActivityCpyNetJobfairBinding binding;
    private String userType;

    public static CpyNetJobFairFragment getInstence(String UserType) {
        CpyNetJobFairFragment cpyNetJobFairFragment = new CpyNetJobFairFragment();
        Bundle bundle = new Bundle();
        bundle.putString("UserType", UserType);
        cpyNetJobFairFragment.setArguments(bundle);
        return cpyNetJobFairFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_cpy_net_jobfair, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Arguments exist only when the fragment was made by getInstence.
        userType = getArguments().getString("UserType");
        // Paired with unregister in onDestroy so events stop reaching this fragment once it is
        // destroyed.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        adapter = new CpyNetJobFairFragmentAdapter();
        binding.listView.setArrowImageView(R.mipmap.iconfont_downgrey);
        binding.listView.setLoadingMoreProgressStyle(4);
        binding.listView.setItemAnimator(new DefaultItemAnimator());
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.listView.setLayoutManager(layoutManager);
        binding.listView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        binding.listView.setLoadingListener(this);
        binding.listView.setHasFixedSize(true);

        // Must run after the adapter and loading listener are set, because it may start a refresh
        // at once.
        initLoading();
    }

    @Override
    public void initLoading() {
        // An empty shared list starts the pull-to-refresh, which leads to onRefresh. Otherwise the
        // list the manager already holds is shown without a request.
        if (JobDataManager.getInstance().getJobfairNetList().isEmpty()) {
            binding.listView.refresh();
        } else {
            adapter.update();
        }
    }

    @Override
    public void onCompleted(RequestTag tag) {

    }

    @Override
    public void onError(Throwable e, RequestTag tag) {
        // Ends the spinner for the request that failed, so the list can take the next pull or
        // scroll.
        if (tag == RequestTag.JOB_FAIT_NET_REFRESH) {
            binding.listView.refreshComplete();
        } else if (tag == RequestTag.JOB_FAIT_NET_LOADMORE) {
            binding.listView.loadMoreComplete();
        }
        ToastUtils.showShort(getActivity(), e.getMessage());
    }

    @Override
    public void onNext(Object object, RequestTag tag) {
        if (tag == RequestTag.JOB_FAIT_NET_REFRESH) {
            adapter.update();
            binding.listView.refreshComplete();
        } else if (tag == RequestTag.JOB_FAIT_NET_LOADMORE) {
            binding.listView.loadMoreComplete();
            adapter.update();
            // An empty or null page turns off further load-more for this list.
            if (object == null || ((List) object).isEmpty()) {
                binding.listView.setNoMore(true);
            }
        }
    }

    @Override
    public void onItemClick(RecyclerView.Adapter<?> parent, View view, int position) {
        // The clicked item's job fair id becomes the "DATA" extra of the detail screen.
        CpyNetJobFairDetailsActivity.start((Activity) getContext(), adapter.getItem(position).getJob_fair_id(),userType);

    }

    @Override
    public void onRefresh() {
        JobDataManager.getInstance().refreshJobfairNet(this);
    }

    @Override
    public void onLoadMore() {
        JobDataManager.getInstance().loadMoreJobfairNet(this);
    }

    /**
     * Delivered on the main thread because it touches the list view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void siteChangedEvent(SiteChangedEvent event) {
        binding.listView.refresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
