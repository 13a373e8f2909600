/*
 * Feeds a RecyclerView with job-fair entries. update() clears the adapter's own list and refills
 * it from the school job-fair list held by the JobDataManager singleton. Each bound row hands its
 * entry to the SchoolItemView found inside the inflated school_view layout. Every change calls
 * notifyDataSetChanged, so all rows are redrawn.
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
import com.melratra.zph.ui.school.SchoolItemView;

import java.util.ArrayList;
import java.util.List;

public class CpySchoolJobFairFragmentAdapter extends BaseRecyclerAdapter<CpySchoolJobFairFragmentAdapter.MyViewHolder> {

    /**
     * Backing list owned by the adapter; getItem and getItemCount both read it, so bound positions
     * index into it.
     */
    private List<JobfairEntity> list = new ArrayList<>();

    public void update() {
        clear();
        addData(JobDataManager.getInstance().getJobfairSchoolList());
    }

    public void clear() {
        list.clear();
        notifyDataSetChanged();
    }

    /**
     * Appends rather than replaces; call clear() first, as update() does, so earlier entries are
     * not shown twice.
     */
    public void addData(List<JobfairEntity> list){
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public void onMyBindViewHolder(MyViewHolder holder, int position) {
        holder.view.setData(getItem(position));
    }

    @Override
    public MyViewHolder onMyCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.school_view, parent, false));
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
        private SchoolItemView view;
        public MyViewHolder(View itemView) {
            super(itemView);
            // The cast assumes the view with id itemView in school_view is a SchoolItemView.
            view = (SchoolItemView) itemView.findViewById(R.id.itemView);
        }
    }
}
