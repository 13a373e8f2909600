/*
 * Shows job-fair company entries in a RecyclerView, with each row built in code as a
 * JobfairCompanyItemView rather than inflated from a layout. Data only ever grows: addData appends
 * to the backing list and redraws everything, and nothing here empties it. Binding hands the item
 * view both the row position and its entity.
 */
package com.melratra.zph.ui.school.business;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.melratra.zph.base.BaseRecyclerAdapter;
import com.melratra.zph.bean.JobfairCompanyEntity;
import com.melratra.zph.ui.school.JobfairCompanyItemView;

import java.util.ArrayList;
import java.util.List;

public class JobfairCompanyAdapter extends BaseRecyclerAdapter<JobfairCompanyAdapter.MyViewHolder> {

    private List<JobfairCompanyEntity> list = new ArrayList<>();

    /**
     * Appends without checking for duplicates, so passing the same page twice shows its entries
     * twice; the full-redraw notify keeps getItemCount and the visible rows in step.
     */
    public void addData(List<JobfairCompanyEntity> data) {
        this.list.addAll(data);
        notifyDataSetChanged();
    }


    @Override
    public void onMyBindViewHolder(MyViewHolder holder, int position) {
        holder.view.setData(position, getItem(position));
    }

    @Override
    public MyViewHolder onMyCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(new JobfairCompanyItemView(parent.getContext()));
    }

    @Override
    public JobfairCompanyEntity getItem(int position) {
        return list.get(position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private JobfairCompanyItemView view;

        public MyViewHolder(View itemView) {
            super(itemView);
            // The cast holds because onMyCreateViewHolder always builds the holder around a
            // JobfairCompanyItemView.
            view = (JobfairCompanyItemView) itemView;
        }
    }

}
