/*
 * Lists net job fairs taken from JobDataManager's net fair list. update clears the adapter and
 * refills it from the manager. Each row inflates net_view and hands its entity to the NetItemView
 * inside it.
 */
package com.melratra.zph.cpy.jobFair.adapter;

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

public class CpyNetJobFairFragmentAdapter extends BaseRecyclerAdapter<CpyNetJobFairFragmentAdapter.MyViewHolder> {
    private List<JobfairEntity> list = new ArrayList<>();

    public void update() {
        clear();
        addData(JobDataManager.getInstance().getJobfairNetList());
        notifyDataSetChanged();
    }

    public void clear() {
        list.clear();
        notifyDataSetChanged();
    }

    public void addData(List<JobfairEntity> list) {
        // Appends to the existing rows, so update clears first to avoid doubling the list.
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public void onMyBindViewHolder(MyViewHolder holder, int position) {
        // The NetItemView found at holder creation draws the entity itself.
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
            // The NetItemView is looked up once per holder, so binding does not search the view
            // tree each time.
            view = itemView.findViewById(R.id.itemView);
        }
    }
}
