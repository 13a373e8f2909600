/*
 * Keeps its own copy of JobDataManager's collected positions and shows each in a MyRecordItemView.
 * update() replaces the copy as a whole and redraws every row.
 */
package com.melratra.zph.ui.person.collection.business;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.melratra.zph.base.BaseRecyclerAdapter;
import com.melratra.zph.bean.CollectPositionEntity;
import com.melratra.zph.ui.business.JobDataManager;
import com.melratra.zph.ui.person.record.MyRecordItemView;

import java.util.ArrayList;
import java.util.List;

/**
 * Each row is a full-width MyRecordItemView created in onMyCreateViewHolder, wrapped in
 * MyViewHolder, and filled in onMyBindViewHolder with the entry getItem returns for its position.
 */
public class CollectPositionAdapter extends BaseRecyclerAdapter<CollectPositionAdapter.MyViewHolder> {
    /**
     * Starts empty, so no rows show until update() is first called.
     */
    private List<CollectPositionEntity> list = new ArrayList<>();

    public void update() {
        // Clearing first keeps a repeated update() from appending the same entries again.
        list.clear();
        list.addAll(JobDataManager.getInstance().getCollectPosition());
        notifyDataSetChanged();
    }

    @Override
    public void onMyBindViewHolder(MyViewHolder holder, int position) {
        holder.view.setData(getItem(position));
    }

    @Override
    public MyViewHolder onMyCreateViewHolder(ViewGroup parent, int viewType) {
        MyRecordItemView view = new MyRecordItemView(parent.getContext());
        // A view built in code has no layout params, so the row gets full width and the height of
        // its content.
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new MyViewHolder(view);
    }

    @Override
    public CollectPositionEntity getItem(int position) {
        // Position must lie in 0 to getItemCount() - 1.
        return list.get(position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private MyRecordItemView view;

        public MyViewHolder(View itemView) {
            super(itemView);
            // The cast holds because onMyCreateViewHolder only ever creates MyRecordItemView rows.
            view = (MyRecordItemView) itemView;
        }
    }
}
