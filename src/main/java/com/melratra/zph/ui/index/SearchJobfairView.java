/*
 * Pull-to-refresh list of job fairs matching a keyword, covering all fair types. searchJobFair
 * stores the key, empties the adapter and triggers the list's refresh, which calls onRefresh.
 * Refresh and load-more requests go through different JobDataManager methods. Results are told
 * apart by the RequestTag: JOBFAIR_SEARCH_REFRESH replaces the list, and any other tag appends to
 * it. Each result also stops the matching loading indicator. Tapping a row opens the school or net
 * fair screen by type.
 */
package com.melratra.zph.ui.index;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.melratra.zph.databinding.SearchJobfairViewBinding;
import com.melratra.zph.net.OnSubscriber;
import com.melratra.zph.ui.business.JobDataManager;
import com.melratra.zph.ui.index.business.RelatedRecruitAdapter;
import com.melratra.zph.ui.net.NetJobfairActivity;
import com.melratra.zph.ui.school.SchoolJobActivity;
import com.melratra.zph.utils.ToastUtils;

import java.util.List;

public class SearchJobfairView extends LinearLayout implements OnSubscriber<List<JobfairEntity>>, XRecyclerView.LoadingListener, BaseRecyclerAdapter.OnItemClickListener {
    private SearchJobfairViewBinding binding;
    private RelatedRecruitAdapter adapter;
    private String key;
    /**
     * Counts searches so that responses to requests from an earlier search are ignored.
     */
    private int searchId;

    public SearchJobfairView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.search_jobfair_view, this, true);
        adapter = new RelatedRecruitAdapter();
        binding.listView.setArrowImageView(R.mipmap.iconfont_downgrey);
        binding.listView.setLoadingMoreProgressStyle(4);
        binding.listView.setItemAnimator(new DefaultItemAnimator());
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.listView.setLayoutManager(manager);
        binding.listView.setPullRefreshEnabled(true);
        binding.listView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        binding.listView.setLoadingListener(this);
    }

    public void searchJobFair(String key) {
        this.key = key;
        searchId++;
        adapter.clear();
        binding.listView.refresh();
    }

    @Override
    public void onCompleted(RequestTag tag) {

    }

    @Override
    public void onError(Throwable e, RequestTag tag) {
        // Only the indicator for the failed request type is stopped.
        if (tag == RequestTag.JOBFAIR_SEARCH_REFRESH) {
            binding.listView.refreshComplete();
        } else {
            binding.listView.loadMoreComplete();
        }
        ToastUtils.showShort(getContext(), e.getMessage());
    }

    @Override
    public void onNext(List<JobfairEntity> data, RequestTag tag) {
        if (tag == RequestTag.JOBFAIR_SEARCH_REFRESH) {
            binding.listView.refreshComplete();
            // A refresh result replaces the list, so a pull-to-refresh does not duplicate rows.
            adapter.clear();
        } else {
            binding.listView.loadMoreComplete();
        }
        if (data != null) {
            adapter.addData(data);
        }
        // The count shows the adapter's total after the page is added.
        binding.count.setText(getResources().getString(R.string.data_count, adapter.getItemCount()));
        // An empty or null page marks the end of the list and stops further load-more calls.
        if (data == null || data.isEmpty()) {
            binding.listView.setNoMore(true);
        }
    }

    @Override
    public void onRefresh() {
        // The first page is asked for with an empty id, the key and the ALL type.
        JobDataManager.getInstance().searchJobfairRefresh("", key, Dict.JobfairType.ALL, track());
    }

    private OnSubscriber<List<JobfairEntity>> track() {
        final int id = searchId;
        return new OnSubscriber<List<JobfairEntity>>() {
            @Override
            public void onNext(List<JobfairEntity> list, RequestTag tag) {
                if (id == searchId) SearchJobfairView.this.onNext(list, tag);
            }

            @Override
            public void onError(Throwable e, RequestTag tag) {
                if (id == searchId) SearchJobfairView.this.onError(e, tag);
            }

            @Override
            public void onCompleted(RequestTag tag) {
            }
        };
    }

    @Override
    public void onLoadMore() {
        // Load-more pages use both the id and the timestamp of the last loaded fair, so this needs
        // at least one loaded item.
        JobfairEntity data = adapter.getItem(adapter.getItemCount() - 1);
        JobDataManager.getInstance().searchJobfairLoadMore(data.getId(), key, data.getTimestamp(), Dict.JobfairType.ALL, track());
    }

    @Override
    public void onItemClick(RecyclerView.Adapter<?> adapter, View view, int position) {
        // Fairs of type "multiple" open SchoolJobActivity and all others open NetJobfairActivity,
        // the same rule RelatedRecruitItemView uses.
        if (this.adapter.getItem(position).getJob_fair_type().equals("multiple")) {
            SchoolJobActivity.start((Activity) getContext(), this.adapter.getItem(position).getJob_fair_id());
        } else {
            NetJobfairActivity.start((Activity) getContext(), this.adapter.getItem(position).getJob_fair_id());
        }

    }
}
