/*
 * Lists job-fair schools from the shared JobDataManager cache, with pull-to-refresh, load-more and
 * a search box. onActivityCreated wires the XRecyclerView, adapter, search button and text field,
 * then calls initLoading, which either shows cached data or starts a refresh. Refresh and
 * load-more requests go to JobDataManager with this fragment as the callback. Their results come
 * back through onNext or onError keyed by RequestTag, which update the adapter and end the
 * matching loading indicator. A SiteChangedEvent received over EventBus triggers another refresh,
 * and registration lasts from onActivityCreated to onDestroy.
 */
package com.melratra.zph.ui.school;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.melratra.zph.R;
import com.melratra.zph.base.BaseFragment;
import com.melratra.zph.base.BaseRecyclerAdapter;
import com.melratra.zph.constants.RequestTag;
import com.melratra.zph.databinding.FragmentSchoolBinding;
import com.melratra.zph.event.SiteChangedEvent;
import com.melratra.zph.ui.business.JobDataManager;
import com.melratra.zph.ui.school.business.SchoolAdapter;
import com.melratra.zph.utils.SystemTools;
import com.melratra.zph.utils.ToastUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SchoolFragment extends BaseFragment implements BaseRecyclerAdapter.OnItemClickListener,
        XRecyclerView.LoadingListener, TextWatcher, TextView.OnEditorActionListener {

    private FragmentSchoolBinding binding;
    private SchoolAdapter adapter;

    public static Fragment getInstance() {
        return new SchoolFragment();
    }

    @Override
    public void initLoading() {
        // Reuses the list JobDataManager already holds, for example after the fragment is
        // recreated; only an empty cache calls refresh(), which reaches onRefresh through the
        // loading listener set before initLoading runs.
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
        // Each tag stops only its own indicator, so a failed load-more leaves a refresh indicator
        // untouched; the error message is shown in every case.
        if (tag == RequestTag.JOB_FAIT_SCHOOL_REFRESH) {
            binding.listView.refreshComplete();
        } else if (tag == RequestTag.JOB_FAIT_SCHOOL_LOADMORE) {
            binding.listView.loadMoreComplete();
        }
        ToastUtils.showShort(binding.listView.getContext(), e.getMessage());
    }

    @Override
    public void onNext(Object object, RequestTag tag) {
        if (tag == RequestTag.JOB_FAIT_SCHOOL_REFRESH) {
            adapter.update();
            binding.listView.refreshComplete();
        } else if (tag == RequestTag.JOB_FAIT_SCHOOL_LOADMORE) {
            binding.listView.loadMoreComplete();
            adapter.update();
            // A null or empty page means there is no further data; for example, a load-more that
            // returns zero schools calls setNoMore(true) to mark the list as ended.
            if (object == null || ((List) object).isEmpty()) {
                binding.listView.setNoMore(true);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_school, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Registered here and unregistered in onDestroy; siteChangedEvent can fire only while
        // registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        adapter = new SchoolAdapter();
        binding.listView.setArrowImageView(R.mipmap.iconfont_downgrey);
        binding.listView.setLoadingMoreProgressStyle(4);
        binding.listView.setItemAnimator(new DefaultItemAnimator());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        binding.listView.setLayoutManager(layoutManager);
        binding.listView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        binding.listView.setLoadingListener(this);
        binding.search.setOnClickListener((v) -> {
            search();
        });
        binding.content.addTextChangedListener(this);
        binding.content.setOnEditorActionListener(this);
        // Must run last, after the adapter and loading listener exist, since both of its branches
        // use them.
        initLoading();
    }

    @Override
    public void onItemClick(RecyclerView.Adapter<?> parent, View view, int position) {
        // Casts the context to Activity, so the host must be an Activity; the clicked row's job
        // fair id is passed to SchoolJobActivity.
        SchoolJobActivity.start((Activity) getContext(), adapter.getItem(position).getJob_fair_id());
    }

    @Override
    public void onRefresh() {
        JobDataManager.getInstance().refreshJobfairSchool(this);
    }

    @Override
    public void onLoadMore() {
        JobDataManager.getInstance().loadMoreJobfairSchool(this);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Only clearing the field hides the search results; typing new text does not search until
        // search() runs.
        if (TextUtils.isEmpty(binding.content.getText())) {
            binding.searchView.setVisibility(View.GONE);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * Delivered on the main thread because the handler touches the list view.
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

    public void search() {
        // Blank input shows a short toast instead of searching; the keyboard is hidden in either
        // case.
        if (!TextUtils.isEmpty(binding.content.getText().toString())) {
            binding.searchView.search(true, binding.content.getText().toString());
        } else {
            ToastUtils.showShort(binding.searchView.getContext(), "请输入搜索信息");
        }
        SystemTools.hideKeyBoard(binding.content);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Returning true consumes the IME search action; other actions return false so the default
        // editor handling still applies.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            search();
            return true;
        }
        return false;
    }
}
