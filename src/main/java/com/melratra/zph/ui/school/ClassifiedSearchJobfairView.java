/*
 * Runs a keyword search for job fairs and lists either school fairs or online fairs, each with its
 * own adapter. search() records the mode and key, installs a new adapter and starts the list's
 * refresh. Pulling down calls onRefresh, and reaching the end calls onLoadMore, which pages from
 * the last loaded item. Both requests answer through onNext or onError, which tell a refresh from
 * a page by RequestTag and end the matching loading indicator. A tap opens the detail screen that
 * matches the current mode.
 */
package com.melratra.zph.ui.school;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.melratra.zph.R;
import com.melratra.zph.base.BaseRecyclerAdapter;
import com.melratra.zph.bean.JobfairEntity;
import com.melratra.zph.constants.Dict;
import com.melratra.zph.constants.RequestTag;
import com.melratra.zph.databinding.ClassifiedSearchJobfairViewBinding;
import com.melratra.zph.net.OnSubscriber;
import com.melratra.zph.ui.business.JobDataManager;
import com.melratra.zph.ui.net.NetJobfairActivity;
import com.melratra.zph.ui.net.business.NetAdapter;
import com.melratra.zph.ui.school.business.SchoolAdapter;
import com.melratra.zph.utils.ToastUtils;

import java.util.List;

public class ClassifiedSearchJobfairView extends LinearLayout implements BaseRecyclerAdapter.OnItemClickListener, XRecyclerView.LoadingListener, OnSubscriber<List<JobfairEntity>> {
    private SchoolAdapter schoolAdapter;
    private NetAdapter netAdapter;
    /**
     * Set by search() and read by every callback to pick the adapter, request type and detail
     * screen, so only one adapter is in use at a time.
     */
    private boolean isSchoolJobfair;
    private ClassifiedSearchJobfairViewBinding binding;
    /**
     * The last non-empty search key, reused by both refresh and load-more requests.
     */
    private String key;
    /**
     * Counts searches so that responses to requests from an earlier search are ignored.
     */
    private int searchId;

    public ClassifiedSearchJobfairView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The layout is inflated with attach set to true, so its views become children of this
        // LinearLayout.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.classified_search_jobfair_view, this, true);
        binding.listView.setArrowImageView(R.mipmap.iconfont_downgrey);
        binding.listView.setLoadingMoreProgressStyle(4);
        binding.listView.setItemAnimator(new DefaultItemAnimator());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.listView.setLayoutManager(layoutManager);
        // The list calls back onRefresh on pull-down and onLoadMore at the bottom, so these
        // requests start from the list and not from search().
        binding.listView.setLoadingListener(this);
    }

    public void search(boolean isSchoolJobfair, String key) {
        // A null or empty key returns before any state changes, so the mode, key, visibility and
        // earlier results all stay as they were.
        if (TextUtils.isEmpty(key)) return;
        this.isSchoolJobfair = isSchoolJobfair;
        this.key = key;
        searchId++;
        setVisibility(VISIBLE);
        if (isSchoolJobfair) {
            // Building a new adapter on every search drops the previous results at once, before
            // the refresh response arrives.
            schoolAdapter = new SchoolAdapter();
            binding.listView.setAdapter(schoolAdapter);
            schoolAdapter.setOnItemClickListener(this);
        } else {
            netAdapter = new NetAdapter();
            binding.listView.setAdapter(netAdapter);
            netAdapter.setOnItemClickListener(this);
        }
        // Starts the list's refresh state; the request itself is sent from onRefresh, the listener
        // set in the constructor.
        binding.listView.refresh();
    }

    @Override
    public void onRefresh() {
        // An empty first argument and no timestamp ask for the first page; the type follows the
        // stored mode.
        JobDataManager.getInstance().searchJobfairRefresh("", key, isSchoolJobfair ? Dict.JobfairType.SCHOOL : Dict.JobfairType.NET, track());
    }

    private OnSubscriber<List<JobfairEntity>> track() {
        final int id = searchId;
        return new OnSubscriber<List<JobfairEntity>>() {
            @Override
            public void onNext(List<JobfairEntity> list, RequestTag tag) {
                if (id == searchId) ClassifiedSearchJobfairView.this.onNext(list, tag);
            }

            @Override
            public void onError(Throwable e, RequestTag tag) {
                if (id == searchId) ClassifiedSearchJobfairView.this.onError(e, tag);
            }

            @Override
            public void onCompleted(RequestTag tag) {
            }
        };
    }

    @Override
    public void onLoadMore() {
        if (isSchoolJobfair) {
            // The last loaded item is the paging cursor: with 20 items shown, item 19's id and
            // timestamp are sent, so the next page continues after it.
            JobfairEntity data = schoolAdapter.getItem(schoolAdapter.getItemCount() - 1);
            JobDataManager.getInstance().searchJobfairLoadMore(data.getId(), key, data.getTimestamp(), Dict.JobfairType.SCHOOL, track());
        } else {
            JobfairEntity data = netAdapter.getItem(netAdapter.getItemCount() - 1);
            JobDataManager.getInstance().searchJobfairLoadMore(data.getId(), key, data.getTimestamp(), Dict.JobfairType.NET, track());
        }
    }

    @Override
    public void onItemClick(RecyclerView.Adapter<?> parent, View view, int position) {
        // The position is used directly as the index into the active adapter, and the context is
        // cast to Activity for the start call.
        if (isSchoolJobfair) {
            SchoolJobActivity.start((Activity) getContext(), schoolAdapter.getItem(position).getJob_fair_id());
        } else {
            NetJobfairActivity.start((Activity) getContext(), netAdapter.getItem(position).getJob_fair_id());
        }
    }

    /**
     * Loading indicators are ended in onNext and onError instead, so nothing is needed here.
     */
    @Override
    public void onCompleted(RequestTag tag) {

    }

    @Override
    public void onError(Throwable e, RequestTag tag) {
        // Any tag other than the refresh tag is treated as a load-more response.
        if (tag == RequestTag.JOBFAIR_SEARCH_REFRESH) {
            binding.listView.refreshComplete();
        } else {
            binding.listView.loadMoreComplete();
        }
        ToastUtils.showShort(getContext(), e.getMessage());
    }

    @Override
    public void onNext(List<JobfairEntity> list, RequestTag tag) {
        if (tag == RequestTag.JOBFAIR_SEARCH_REFRESH) {
            binding.listView.refreshComplete();
            if (isSchoolJobfair) {
                // A refresh replaces the list by clearing it before adding, whereas load-more only
                // appends.
                schoolAdapter.clear();
                schoolAdapter.addData(list);
            } else {
                netAdapter.clear();
                netAdapter.addData(list);
            }
        } else {
            binding.listView.loadMoreComplete();
            if (isSchoolJobfair) {
                schoolAdapter.addData(list);
            } else {
                netAdapter.addData(list);
            }
            // An empty page turns off further loading; a non-empty page leaves load-more enabled,
            // so one extra request is always needed to reach the end.
            if (list.isEmpty()) binding.listView.setNoMore(true);
        }
    }
}
