/*
 * Lists recruitments related to a position id received in the "DATA" extra, in a vertical
 * XRecyclerView that supports pull-to-refresh and load-more. The list's loading callbacks send
 * refresh or load-more requests to JobDataManager with this activity as the callback. Replies come
 * back in onNext or onError, and the tag tells a refresh from a page load. Either way the adapter
 * is reset with the manager's relation list rather than the reply object.
 */
package com.melratra.zph.ui.index;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.melratra.zph.R;
import com.melratra.zph.base.BaseActivity;
import com.melratra.zph.base.BaseRecyclerAdapter;
import com.melratra.zph.constants.RequestTag;
import com.melratra.zph.databinding.ActivityRelatedRecruitBinding;
import com.melratra.zph.ui.business.JobDataManager;
import com.melratra.zph.ui.index.business.RelatedRecruitAdapter;
import com.melratra.zph.utils.ToastUtils;
import com.melratra.zph.widget.title.TitleBar;

import java.util.List;

/**
 * 相关招聘列表
 */
public class RelatedRecruitActivity extends BaseActivity implements BaseRecyclerAdapter.OnItemClickListener, XRecyclerView.LoadingListener {
    private RelatedRecruitAdapter adapter;
    private ActivityRelatedRecruitBinding binding;
    /**
     * Supplied by PostsDetailActivity.gotoRelatedJob from the position field of the loaded job.
     */
    private String positionId;


    public static void start(@Nullable Activity activity, String data) {
        Intent intent = new Intent(activity, RelatedRecruitActivity.class);
        intent.putExtra("DATA", data);
        activity.startActivity(intent);

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_related_recruit);
        positionId = getIntent().getStringExtra("DATA");
        adapter = new RelatedRecruitAdapter();
        binding.listView.setArrowImageView(R.mipmap.iconfont_downgrey);
        binding.listView.setLoadingMoreProgressStyle(4);
        binding.listView.setItemAnimator(new DefaultItemAnimator());
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.listView.setLayoutManager(layoutManager);
        binding.listView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        binding.listView.setLoadingListener(this);
        binding.titleBar.setOnTitleBarClickListener(view -> finish());
        // Starts the first load through the refresh path, so onRefresh sends the initial request.
        binding.listView.refresh();
    }

    @Override
    public void onCompleted(RequestTag requestTag) {

    }

    @Override
    public void onError(Throwable throwable, RequestTag tag) {
        // Every tag other than the refresh tag is treated as a load-more failure, so only the
        // matching loading indicator is closed.
        if (tag == RequestTag.JOB_FAIT_RELATION_REFRESH) {
            binding.listView.refreshComplete();
        } else {
            binding.listView.loadMoreComplete();
        }
        ToastUtils.showShort(this, throwable.getMessage());
    }

    @Override
    public void onNext(Object object, RequestTag tag) {
        if (tag == RequestTag.JOB_FAIT_RELATION_REFRESH) {
            binding.listView.refreshComplete();
            // The displayed list is read from JobDataManager, not from the reply object.
            adapter.setData(JobDataManager.getInstance().getRelationList());
        } else {
            binding.listView.loadMoreComplete();
            adapter.setData(JobDataManager.getInstance().getRelationList());
            // A null or empty page from load-more marks the end of the list; a refresh never sets
            // this.
            if (null == object || ((List) object).isEmpty()) {
                binding.listView.setNoMore(true);
            }
        }

    }

    /**
     * Item taps do nothing.
     */
    @Override
    public void onItemClick(RecyclerView.Adapter<?> adapter, View view, int position) {

    }

    @Override
    public void onRefresh() {
        JobDataManager.getInstance().refreshRelationJobfair(positionId, this);
    }

    @Override
    public void onLoadMore() {
        JobDataManager.getInstance().loadMoreRelationJobfair(positionId, this);
    }
}
