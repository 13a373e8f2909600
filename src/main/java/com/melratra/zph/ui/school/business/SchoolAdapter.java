/*
 * Lists school job fairs in a RecyclerView, with rows inflated from the school_view layout. update
 * rebuilds the list from JobDataManager's cached school job-fair list by calling clear and then
 * addData. Each of these two calls notifies the adapter separately. The holder finds the
 * SchoolItemView inside the inflated row by its id, and binding passes it only the entity, not the
 * position.
 */
package com.melratra.zph.ui.school.business;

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

public class SchoolAdapter extends BaseRecyclerAdapter<SchoolAdapter.MyViewHolder> {

    private List<JobfairEntity> list = new ArrayList<>();

    public SchoolAdapter() {
    }

    /**
     * Clearing first keeps repeated update calls from stacking the same job fairs twice; the list
     * shown afterwards always equals the manager's current list.
     */
    public void update() {
        clear();
        addData(JobDataManager.getInstance().getJobfairSchoolList());
    }

    public void clear() {
        list.clear();
        notifyDataSetChanged();
    }

    public void addData(List<JobfairEntity> data) {
        this.list.addAll(data);
        notifyDataSetChanged();
    }


    @Override
    public void onMyBindViewHolder(MyViewHolder holder, int position) {
        holder.view.setData(getItem(position));
    }

    @Override
    public MyViewHolder onMyCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row the parent's layout params
        // while leaving RecyclerView to attach it.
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
            // The row root is not the item view itself; the SchoolItemView is looked up by
            // R.id.itemView inside it, and the cast assumes that id names a SchoolItemView.
            view = (SchoolItemView) itemView.findViewById(R.id.itemView);
        }
    }

}
