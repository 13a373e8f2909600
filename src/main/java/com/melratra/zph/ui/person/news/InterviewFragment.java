/*
 * Shows interview records in a list that supports pull-to-refresh and load-more. The XRecyclerView
 * is built in code, then configured in onActivityCreated, where it either shows the list already
 * cached in UserDataManager or starts a refresh. Refresh and load-more gestures call
 * UserDataManager with this fragment as the callback. Results come back through onNext and
 * onError, and a RequestTag tells which gesture they belong to. onNext always redisplays the
 * manager's whole list rather than the delivered page. Tapping a row opens the post detail for
 * that record's job id.
 */
package com.melratra.zph.ui.person.news;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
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
import com.melratra.zph.bean.InterviewRecordEntity;
import com.melratra.zph.constants.RequestTag;
import com.melratra.zph.ui.business.UserDataManager;
import com.melratra.zph.ui.index.PostsDetailActivity;
import com.melratra.zph.ui.person.news.business.InerviewAdapter;
import com.melratra.zph.utils.ToastUtils;

import java.util.List;

public class InterviewFragment extends BaseFragment<List<InterviewRecordEntity>> implements BaseRecyclerAdapter.OnItemClickListener, XRecyclerView.LoadingListener {

    private XRecyclerView listView;//查询结果列表
    private InerviewAdapter adapter;
    /**
     * Stored in onAttach and used only for the error toast; it stays null until the fragment is
     * attached.
     */
    private Context context;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    /**
     * No-argument factory; the fragment reads no arguments bundle.
     */
    public static Fragment getInstance() {
        return new InterviewFragment();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The list is created in code, fills its container and is the fragment's whole view, so no
        // layout file is inflated.
        listView = new XRecyclerView(getActivity());
        listView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        return listView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Setup waits until the view exists. The adapter and loading listener must be set before
        // refresh() below, because refresh calls back into onRefresh through that listener.
        adapter = new InerviewAdapter();
        listView.setArrowImageView(R.mipmap.iconfont_downgrey);
        listView.setLoadingMoreProgressStyle(4);
        listView.setItemAnimator(new DefaultItemAnimator());
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        listView.setLayoutManager(manager);
        listView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        listView.setLoadingListener(this);

        // An empty cache starts a visible pull-to-refresh that requests records. A non-empty
        // cache, for example 10 records from an earlier visit, is shown without any request.
        if (UserDataManager.getInstance().getInterviewList().isEmpty()) {
            listView.refresh();
        } else {
            adapter.setData(UserDataManager.getInstance().getInterviewList());
        }
    }

    @Override
    public void initLoading() {

    }

    @Override
    public void onCompleted(RequestTag tag) {

    }

    @Override
    public void onError(Throwable e, RequestTag tag) {
        // The tag picks which indicator to stop, so a failed load-more doesn't leave the refresh
        // header running, or the reverse. Any other tag stops neither, but the message is still
        // shown.
        if (tag == RequestTag.INTERVIEW_RECORD_REFRESH) {
            listView.refreshComplete();
        } else if (tag == RequestTag.INTERVIEW_RECORD_LOADMORE) {
            listView.loadMoreComplete();
        }
        ToastUtils.showShort(context, e.getMessage());

    }

    @Override
    public void onNext(List<InterviewRecordEntity> data, RequestTag tag) {
        // The delivered page isn't displayed directly. The adapter gets UserDataManager's full
        // list, and data is only checked for emptiness on load-more.
        if (tag == RequestTag.INTERVIEW_RECORD_REFRESH) {
            adapter.setData(UserDataManager.getInstance().getInterviewList());
            listView.refreshComplete();
        } else if (tag == RequestTag.INTERVIEW_RECORD_LOADMORE) {
            listView.loadMoreComplete();
            adapter.setData(UserDataManager.getInstance().getInterviewList());
            // An empty page means there are no more records. setNoMore(true) makes the list show
            // its end state instead of asking for more.
            if (data.isEmpty()) {
                listView.setNoMore(true);
            }
        }
    }

    @Override
    public void onItemClick(RecyclerView.Adapter<?> parent, View view, int position) {
        // The row position indexes the adapter directly, and the item's job id selects the post to
        // open.
        PostsDetailActivity.start(getActivity(), adapter.getItem(position).getJob_id());
    }

    @Override
    public void onRefresh() {
        // onNext and onError treat the INTERVIEW_RECORD_REFRESH tag as the result of this call.
        UserDataManager.getInstance().refreshInterviewRecord(this);
    }

    @Override
    public void onLoadMore() {
        // Results tagged INTERVIEW_RECORD_LOADMORE are handled as the outcome of this call.
        UserDataManager.getInstance().loadMoreInterviewRecord(this);
    }
}
