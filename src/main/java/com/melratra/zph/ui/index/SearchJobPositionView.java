/*
 * Pull-to-refresh list of job positions matching a keyword, with paging by the last item's id.
 * searchJobPosition stores the key, empties the adapter and triggers the list's refresh. The
 * refresh then calls onRefresh, which asks JobDataManager with an empty id. onLoadMore asks with
 * the last item's id. Results come back through the OnSubscriber callbacks: onNext appends to the
 * adapter and updates the count, and onCompleted and onError stop both loading indicators. Tapping
 * a row opens PostsDetailActivity for that position.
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
import com.melratra.zph.bean.JobPositionEntity;
import com.melratra.zph.constants.RequestTag;
import com.melratra.zph.databinding.SearchJobPositionViewBinding;
import com.melratra.zph.net.OnSubscriber;
import com.melratra.zph.ui.business.JobDataManager;
import com.melratra.zph.ui.index.business.IndexAdapter;
import com.melratra.zph.utils.ToastUtils;

import java.util.List;

public class SearchJobPositionView extends LinearLayout implements OnSubscriber<List<JobPositionEntity>>, XRecyclerView.LoadingListener, BaseRecyclerAdapter.OnItemClickListener {
    private SearchJobPositionViewBinding binding;
    private IndexAdapter adapter;
    /**
     * The keyword used by both refresh and load-more requests, set only by searchJobPosition.
     */
    private String key;

    public SearchJobPositionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.search_job_position_view, this, true);
        adapter = new IndexAdapter();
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


    public void searchJobPosition(String key) {
        this.key = key;
        // Empties the list before the refresh because onNext only appends and never clears.
        adapter.clear();
        binding.listView.refresh();
    }

    @Override
    public void onCompleted(RequestTag tag) {
        binding.listView.refreshComplete();
        binding.listView.loadMoreComplete();
    }

    @Override
    public void onError(Throwable e, RequestTag tag) {
        binding.listView.refreshComplete();
        binding.listView.loadMoreComplete();
        ToastUtils.showShort(getContext(), e.getMessage());
    }

    @Override
    public void onNext(List<JobPositionEntity> data, RequestTag tag) {
        // Results with other tags are ignored.
        if (tag == RequestTag.JOB_POSITION_SEARCH) {
            if (data != null) {
                adapter.addData(data);
            }
            // The count shows the adapter's total after appending, not the size of this page.
            binding.count.setText(getResources().getString(R.string.data_count, adapter.getItemCount()));
            // An empty or null page marks the end, so no more load-more requests are made.
            if (data == null || data.isEmpty()) {
                binding.listView.setNoMore(true);
            }
        }
    }

    @Override
    public void onRefresh() {
        // An empty id asks for the first page.
        adapter.clear();
        JobDataManager.getInstance().searchJobPosition("", key, this);
    }

    @Override
    public void onLoadMore() {
        // Pages are keyed by the id of the last loaded item. An empty adapter falls back to "",
        // the same as a refresh.
        String id = adapter.getItemCount() == 0 ? "" : adapter.getItem(adapter.getItemCount() - 1).getId();
        JobDataManager.getInstance().searchJobPosition(id, key, this);
    }

    @Override
    public void onItemClick(RecyclerView.Adapter<?> adapter, View view, int position) {
        // Uses the field adapter instead of the parameter to get the job id. The context must be
        // an Activity.
        PostsDetailActivity.start((Activity) getContext(), this.adapter.getItem(position).getJob_id());
    }
}
