/*
 * Shows job fairs in a RecyclerView, with one RelatedRecruitItemView per row inflated from
 * related_recruit_view. setData replaces the backing list, addData extends it and clear empties
 * it. Each change redraws the whole list.
 */
package com.melratra.zph.ui.index.business;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melratra.zph.R;
import com.melratra.zph.base.BaseRecyclerAdapter;
import com.melratra.zph.bean.JobfairEntity;
import com.melratra.zph.ui.index.RelatedRecruitItemView;

import java.util.ArrayList;
import java.util.List;

public class RelatedRecruitAdapter extends BaseRecyclerAdapter<RelatedRecruitAdapter.MyViewHolder> {
    private List<JobfairEntity> list = new ArrayList<>();

    public void addData(List<JobfairEntity> data) {
        list.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Clears before adding, so afterwards the rows are exactly the given list. addData instead
     * keeps the existing rows and appends.
     */
    public void setData(List<JobfairEntity> data) {
        list.clear();
        list.addAll(data);
        notifyDataSetChanged();
    }

    public void clear() {
        list.clear();
        notifyDataSetChanged();
    }

    public void onMyBindViewHolder(MyViewHolder holder, int position) {
        // getItem throws IndexOutOfBoundsException when the position is outside the list.
        holder.view.setData(getItem(position));
    }

    public MyViewHolder onMyCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.related_recruit_view, parent, false);
        return new MyViewHolder(view);
    }

    public JobfairEntity getItem(int position) {
        return list.get(position);
    }

    public int getItemCount() {
        return list.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        private RelatedRecruitItemView view;

        public MyViewHolder(View itemView) {
            super(itemView);
            // The inflated layout must hold a RelatedRecruitItemView under id itemView, or the
            // cast fails.
            view = (RelatedRecruitItemView) itemView.findViewById(R.id.itemView);
        }
    }
}
