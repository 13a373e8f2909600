/*
 * Builds the search screen's history panel. The constructor inflates the layout, sets up the
 * vertical record list, loads the stored search records and asks the job data manager for hot
 * positions, with this view as the subscriber. Tapping a record hands it to the hosting search
 * activity. search appends and stores a new record, and onNext fills the hot area with one view
 * per named position.
 */
package com.melratra.zph.ui.index;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.melratra.zph.R;
import com.melratra.zph.base.BaseRecyclerAdapter;
import com.melratra.zph.bean.HotPositionEntity;
import com.melratra.zph.bean.SearchRecordEntity;
import com.melratra.zph.constants.RequestTag;
import com.melratra.zph.databinding.IndexSearchRecordBinding;
import com.melratra.zph.net.OnSubscriber;
import com.melratra.zph.ui.business.JobDataManager;
import com.melratra.zph.ui.index.business.SearchRecordAdapter;
import com.melratra.zph.utils.AppConfig;

import io.reactivex.Flowable;

import java.util.List;

public class IndexSearchRecord extends LinearLayout implements OnSubscriber<List<HotPositionEntity>>, BaseRecyclerAdapter.OnItemClickListener {


    private IndexSearchRecordBinding binding;

    private SearchActivity activity;

    private SearchRecordAdapter adapter;
    /**
     * Holds the stored records. The clear handler and search change this same list, then either
     * clear the adapter or hand it the list again.
     */
    private List<SearchRecordEntity> recordList;

    public IndexSearchRecord(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.index_search_record, this, true);
        // The cast requires the view to be inflated inside a SearchActivity; any other context
        // throws ClassCastException here.
        activity = (SearchActivity) context;
        adapter = new SearchRecordAdapter();
        binding.listView.setItemAnimator(new DefaultItemAnimator());
        binding.listView.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        binding.listView.setLayoutManager(linearLayoutManager);
        binding.listView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        recordList = AppConfig.getSearchRecord();
        adapter.setData(recordList);
        // The clear button is hidden while there is no history.
        binding.clear.setVisibility(recordList.isEmpty() ? GONE : VISIBLE);
        adapter.setOnItemClickListener(this);

        binding.clear.setOnClickListener(v -> {
            AppConfig.clearSearchRecord();
            recordList.clear();
            adapter.clear();
        });
        // Results arrive through onNext. onCompleted and onError do nothing, so a failed request
        // leaves the hot area as it was.
        JobDataManager.getInstance().selectHotPosition(this);
    }

    @Override
    public void onItemClick(RecyclerView.Adapter<?> parent, View view, int position) {
        activity.recordSearch(adapter.getItem(position));
    }

    @Override
    public void onCompleted(RequestTag tag) {

    }

    @Override
    public void onError(Throwable e, RequestTag tag) {

    }

    public void search(int searchPosition, String key) {
        // A search position of 0 is not recorded, so nothing is stored or shown for it.
        if (searchPosition != 0) {
            // Caps the history at five entries: when full, the first list element is removed before
            // the new one is appended, so the list never grows past five. The removed element is
            // the oldest search.
            if (recordList.size() == 5) {
                recordList.remove(0);
            }
            recordList.add(new SearchRecordEntity(searchPosition, key));
            // Stores the list before refreshing the adapter, so a panel built later loads it
            // through getSearchRecord. For example, five records A to E plus a new search F are
            // stored as B to F.
            AppConfig.setSearchRecord(recordList);
            adapter.setData(recordList);
            binding.clear.setVisibility(recordList.isEmpty() ? GONE : VISIBLE);
        }
    }

    @Override
    public void onNext(List<HotPositionEntity> positionEntities, RequestTag tag) {
        // A null or empty result returns before removeAllViews, keeping the hot views already
        // shown.
        if (positionEntities == null || positionEntities.isEmpty()) {
            return;
        }
        binding.hotView.removeAllViews();

        // fromIterable with no scheduler emits on the calling thread, so the views are added
        // synchronously in list order. Positions with an empty name are skipped.
        Flowable.fromIterable(positionEntities).subscribe(positionEntity -> {
            if (!TextUtils.isEmpty(positionEntity.getPosition_name())) {
                binding.hotView.addView(new HotRecordView(getContext(), positionEntity));
            }
        });
    }
}
