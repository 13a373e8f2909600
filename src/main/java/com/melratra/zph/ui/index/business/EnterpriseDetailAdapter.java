/*
 * Keeps the company's positions in one growing list: addData appends each loaded page and redraws.
 * Each row binds its entry by handing it to the StationItemView created in onMyCreateViewHolder.
 */
package com.melratra.zph.ui.index.business;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.melratra.zph.base.BaseRecyclerAdapter;
import com.melratra.zph.bean.CompanyPositionEntity;
import com.melratra.zph.ui.index.StationItemView;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for a company's positions on the company page, one StationItemView (built in code) per
 * row; pages are appended as they load.
 */
public class EnterpriseDetailAdapter extends BaseRecyclerAdapter<EnterpriseDetailAdapter.MyViewHolder> {
    private List<CompanyPositionEntity> list = new ArrayList<>();

    /**
     * Appends without clearing or removing duplicates, so loading the same page twice shows its
     * rows twice. An empty page adds nothing but still redraws.
     */
    public void addData(List<CompanyPositionEntity> data) {
        list.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public void onMyBindViewHolder(MyViewHolder holder, int position) {
        holder.view.setData(getItem(position));
    }

    @Override
    public MyViewHolder onMyCreateViewHolder(ViewGroup parent, int viewType) {
        StationItemView view = new StationItemView(parent.getContext());
        // A view made in code has no layout params, and these make the row span the list's width
        // and take its own height.
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new MyViewHolder(view);
    }

    @Override
    public CompanyPositionEntity getItem(int position) {
        return list.get(position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        private StationItemView view;

        public MyViewHolder(View itemView) {
            super(itemView);
            view = (StationItemView) itemView;
        }
    }
}
