/*
 * Shows the user's collected positions in a pull-to-refresh list inflated from fragment_position
 * by data binding. onActivityCreated wires the adapter and listeners, then either shows what
 * JobDataManager already holds or starts a refresh. onRefresh and onLoadMore hand this fragment to
 * JobDataManager, whose replies arrive in onNext or onError tagged with the request kind. Tapping
 * a row opens that position's detail screen.
 */
package com.melratra.zph.ui.person.collection;

import android.databinding.DataBindingUtil;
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
import com.melratra.zph.databinding.FragmentPositionBinding;
import com.melratra.zph.ui.business.JobDataManager;
import com.melratra.zph.ui.index.PostsDetailActivity;
import com.melratra.zph.ui.person.collection.business.CollectPositionAdapter;
import com.melratra.zph.utils.ToastUtils;

import java.util.List;

public class PositionFragment extends BaseFragment implements BaseRecyclerAdapter.OnItemClickListener, XRecyclerView.LoadingListener {
    private FragmentPositionBinding binding;

    private CollectPositionAdapter adapter;

    public static Fragment getInstance() {
        return new PositionFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_position, container, false);
        return binding.getRoot();
    }

    @Override
    public void initLoading() {

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        adapter = new CollectPositionAdapter();

        binding.listView.setArrowImageView(R.mipmap.iconfont_downgrey);
        binding.listView.setLoadingMoreProgressStyle(4);
        binding.listView.setItemAnimator(new DefaultItemAnimator());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.listView.setLayoutManager(layoutManager);
        binding.listView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        // Listeners are set before the refresh below, because that refresh reaches JobDataManager
        // only through onRefresh.
        binding.listView.setLoadingListener(this);

        // Collected positions that are already cached are shown without a request; an empty list
        // starts a pull-down refresh instead.
        if (!JobDataManager.getInstance().getCollectPosition().isEmpty()) {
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
        // Closing the indicator for the failed request keeps the list from staying in its loading
        // state; the toast is shown for every tag.
        if (tag == RequestTag.COLLECT_POSITION_REFRESH) {
            binding.listView.refreshComplete();
        } else if (tag == RequestTag.COLLECT_POSITION_LOADMORE) {
            binding.listView.loadMoreComplete();
        }

        ToastUtils.showShort(getContext(), e.getMessage());
    }

    @Override
    public void onNext(Object object, RequestTag tag) {
        if (tag == RequestTag.COLLECT_POSITION_REFRESH) {
            adapter.update();
            binding.listView.refreshComplete();
        } else if (tag == RequestTag.COLLECT_POSITION_LOADMORE) {
            binding.listView.loadMoreComplete();
            adapter.update();
            // A null or empty load-more page ends paging through setNoMore, while a page with
            // items, say 10, leaves loading more on. The cast assumes this tag carries a List.
            if (object == null || ((List) object).isEmpty())
                binding.listView.setNoMore(true);
        }
    }

    @Override
    public void onItemClick(RecyclerView.Adapter<?> parent, View view, int position) {
        // The detail screen opens keyed by the recruit id of the clicked row.
        PostsDetailActivity.start(getActivity(), adapter.getItem(position).getRecruit_id());
    }

    @Override
    public void onRefresh() {
        JobDataManager.getInstance().refreshCollectPosition(this);
    }

    @Override
    public void onLoadMore() {
        JobDataManager.getInstance().loadMoreCollectPosition(this);
    }
}
