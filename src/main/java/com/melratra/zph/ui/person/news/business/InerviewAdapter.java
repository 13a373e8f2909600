/*
 * Shows a copy of the interview invitations given to setData, each in an InterviewItemView.
 */
package com.melratra.zph.ui.person.news.business;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.melratra.zph.base.BaseRecyclerAdapter;
import com.melratra.zph.bean.InterviewRecordEntity;
import com.melratra.zph.ui.person.news.InterviewItemView;

import java.util.ArrayList;
import java.util.List;

public class InerviewAdapter extends BaseRecyclerAdapter<InerviewAdapter.MyViewHolder> {
    private List<InterviewRecordEntity> list = new ArrayList<>();

    /**
     * Replaces the rows with a copy of the given list.
     */
    public void setData(List<InterviewRecordEntity> data) {
        list.clear();
        list.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public void onMyBindViewHolder(MyViewHolder holder, int position) {
        holder.view.setData(getItem(position));
    }

    @Override
    public MyViewHolder onMyCreateViewHolder(ViewGroup parent, int viewType) {
        // The row's chat button casts the context to an Activity; parent's context is the host.
        InterviewItemView view = new InterviewItemView(parent.getContext(), null);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new MyViewHolder(view);
    }

    @Override
    public InterviewRecordEntity getItem(int position) {
        return list.get(position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private InterviewItemView view;

        public MyViewHolder(View itemView) {
            super(itemView);
            view = (InterviewItemView) itemView;
        }
    }
}
