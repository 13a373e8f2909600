/*
 * Shows a vertical pull-to-refresh message list. onCreateView builds an XRecyclerView in code, and
 * onActivityCreated, which runs after it, attaches a MessagesAdapter, a vertical
 * LinearLayoutManager and this fragment as both the item-click and the refresh/load-more listener.
 * The view must exist before onActivityCreated configures it, so the two callbacks depend on that
 * order.
 */
package com.melratra.zph.ui.person.news;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.melratra.zph.R;
import com.melratra.zph.base.BaseFragment;
import com.melratra.zph.base.BaseRecyclerAdapter;
import com.melratra.zph.constants.RequestTag;
import com.melratra.zph.ui.person.news.business.MessagesAdapter;

public class MessagesFragment extends BaseFragment implements
        BaseRecyclerAdapter.OnItemClickListener, XRecyclerView.LoadingListener {

    /**
     * Created in onCreateView and used as the fragment's whole root view; null until then.
     */
    private XRecyclerView listView;
    private MessagesAdapter adapter;

    /**
     * Returns a fresh instance on every call; no arguments are attached.
     */
    public static Fragment getInstance() {
        return new MessagesFragment();
    }

    @Override
    public void initLoading() {
    }

    @Override
    public void onCompleted(RequestTag tag) {

    }

    @Override
    public void onError(Throwable e, RequestTag tag) {

    }

    @Override
    public void onNext(Object object, RequestTag tag) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Built in code rather than inflated, with MATCH_PARENT in both directions so it fills
        // whatever container the fragment is placed in.
        listView = new XRecyclerView(getActivity());
        listView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return listView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        adapter = new MessagesAdapter();
        listView.setArrowImageView(R.mipmap.iconfont_downgrey);
        listView.setLoadingMoreProgressStyle(4);
        listView.setItemAnimator(new DefaultItemAnimator());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        listView.setLayoutManager(layoutManager);
        listView.setAdapter(adapter);
        // Clicks and pull/scroll loading are both routed back to this fragment's own callbacks.
        adapter.setOnItemClickListener(this);
        listView.setLoadingListener(this);
    }

    @Override
    public void onItemClick(RecyclerView.Adapter<?> parent, View view, int position) {

    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {

    }

}
