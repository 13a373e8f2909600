/*
 * Holds the search records in a private list that setData refills and clear empties, each followed
 * by a full redraw. Each row is a TextView made in code that shows a record's name.
 */
package com.melratra.zph.ui.index.business;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melratra.zph.base.BaseRecyclerAdapter;
import com.melratra.zph.bean.SearchRecordEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for the search history, one line of text (the searched words) per record.
 */
public class SearchRecordAdapter extends BaseRecyclerAdapter<SearchRecordAdapter.MyViewHolder> {
    private List<SearchRecordEntity> list = new ArrayList<>();

    /**
     * Replaces the contents with a copy of the given records.
     */
    public void setData(List<SearchRecordEntity> data) {
        // Clearing first makes the records replace the list rather than extend it. Copying means
        // later changes to the caller's list don't show until setData runs again.
        list.clear();
        list.addAll(data);
        notifyDataSetChanged();
    }

    public void clear() {
        list.clear();
        notifyDataSetChanged();
    }

    @Override
    public void onMyBindViewHolder(MyViewHolder holder, int position) {
        holder.view.setText(getItem(position).getName());
    }

    @Override
    public MyViewHolder onMyCreateViewHolder(ViewGroup parent, int viewType) {
        TextView view = new TextView(parent.getContext());
        // Converts 12dp to pixels, truncated: density 2.0 gives 24 px and 1.5 gives 18 px on every
        // side.
        int padding = (int) (12 * parent.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new MyViewHolder(view);
    }

    @Override
    public SearchRecordEntity getItem(int position) {
        return list.get(position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        private TextView view;

        public MyViewHolder(View itemView) {
            super(itemView);
            // The cast holds because onMyCreateViewHolder only ever creates a TextView.
            view = (TextView) itemView;
        }
    }
}
