/*
 * Shows the network job-fair list in a RecyclerView by copying the current list from the
 * JobDataManager singleton into a list the adapter owns. update() rebuilds the contents with clear
 * followed by addData. Binding hands each JobfairEntity to the NetItemView found in the inflated
 * net_view layout.
 */
package com.melratra.zph.ui.net.business;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melratra.zph.R;
import com.melratra.zph.base.BaseRecyclerAdapter;
import com.melratra.zph.bean.JobfairEntity;
import com.melratra.zph.ui.business.JobDataManager;
import com.melratra.zph.ui.net.NetItemView;

import java.util.ArrayList;
import java.util.List;

public class NetAdapter extends BaseRecyclerAdapter<NetAdapter.MyViewHolder> {

    /**
     * 数据
     */
    private List<JobfairEntity> list = new ArrayList<>();

    /**
     * 根据数据变化更新数据
     */
    public void update() {
        // Clearing first makes update a replacement rather than an append; without it each call
        // would repeat the entries already shown.
        clear();
        addData(JobDataManager.getInstance().getJobfairNetList());
        notifyDataSetChanged();
    }

    /**
     * 置空数据
     */
    public void clear() {
        list.clear();
        notifyDataSetChanged();
    }

    /**
     * 添加数据
     *
     * @param list
     */
    public void addData(List<JobfairEntity> list) {
        // Appends rather than replaces, so calling it twice without clear doubles the entries; the
        // elements are added into the adapter's own list.
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public void onMyBindViewHolder(MyViewHolder holder, int position) {
        holder.view.setData(getItem(position));
    }

    @Override
    public MyViewHolder onMyCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.net_view, parent, false));
    }

    @Override
    public JobfairEntity getItem(int position) {
        return list.get(position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        private NetItemView view;

        public MyViewHolder(View itemView) {
            super(itemView);
            // The cast assumes net_view holds a NetItemView with id itemView; any other view there
            // throws ClassCastException when a holder is created.
            view = (NetItemView) itemView.findViewById(R.id.itemView);
        }

    }
}
