/*
 * Shows the user's collected job fairs in a pull-to-refresh list that is built in code rather than
 * from a layout. onActivityCreated wires the adapter and listeners, then either shows what
 * JobDataManager already holds or starts a refresh. onRefresh and onLoadMore ask JobDataManager to
 * fetch, and the result comes back through onNext or onError with a RequestTag naming which
 * indicator to close.
 */
package com.melratra.zph.ui.person.collection;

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
import com.melratra.zph.constants.RequestTag;
import com.melratra.zph.ui.business.JobDataManager;
import com.melratra.zph.ui.person.collection.business.CollectJobfairAdapter;
import com.melratra.zph.utils.ToastUtils;

import java.util.List;

public class JobfairFragment extends BaseFragment implements BaseRecyclerAdapter.OnItemClickListener, XRecyclerView.LoadingListener {
    private XRecyclerView listView;

    private CollectJobfairAdapter adapter;

    public static Fragment getInstance() {
        return new JobfairFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        listView = new XRecyclerView(getActivity());
        listView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        return listView;
    }

    @Override
    public void initLoading() {

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        adapter = new CollectJobfairAdapter();

        listView.setArrowImageView(R.mipmap.iconfont_downgrey);
        listView.setLoadingMoreProgressStyle(4);
        listView.setItemAnimator(new DefaultItemAnimator());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        listView.setLayoutManager(layoutManager);
        listView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        // The loading listener must be set before the refresh below, because that refresh reaches
        // JobDataManager only through onRefresh.
        listView.setLoadingListener(this);

        // Collected job fairs that JobDataManager already holds are shown without a request; an
        // empty list starts a pull-down refresh instead.
        if (!JobDataManager.getInstance().getCollectJobfair().isEmpty()) {
            adapter.update();
        } else {
            listView.refresh();
        }
    }


    @Override
    public void onCompleted(RequestTag tag) {

    }

    @Override
    public void onError(Throwable e, RequestTag tag) {
        // The indicator for the failed request is closed so the list does not stay in its loading
        // state; for any other tag only the toast is shown.
        if (tag == RequestTag.COLLECT_JOBFAIR_REFRESH) {
            listView.refreshComplete();
        } else if (tag == RequestTag.COLLECT_JOBFAIR_LOADMORE) {
            listView.loadMoreComplete();
        }

        ToastUtils.showShort(getActivity(), e.getMessage());
    }

    @Override
    public void onNext(Object object, RequestTag tag) {
        if (tag == RequestTag.COLLECT_JOBFAIR_REFRESH) {
            adapter.update();
            listView.refreshComplete();
        } else if (tag == RequestTag.COLLECT_JOBFAIR_LOADMORE) {
            listView.loadMoreComplete();
            adapter.update();
            // A null or empty load-more page ends paging through setNoMore, while a page of 10
            // items leaves loading more on. The cast assumes this tag always carries a List.
            if (object == null || ((List) object).isEmpty())
                listView.setNoMore(true);
        }

    }

    @Override
    public void onItemClick(RecyclerView.Adapter<?> parent, View view, int position) {

    }

    @Override
    public void onRefresh() {
        JobDataManager.getInstance().refreshCollectJobfair(this);
    }

    @Override
    public void onLoadMore() {
        JobDataManager.getInstance().loadMoreCollectJobfair(this);
    }
}
