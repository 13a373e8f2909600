/*
 * Keeps its own copy of JobDataManager's collected job fairs and shows each in a
 * RelatedRecruitItemView; the row itself opens the fair's detail screen when tapped. update()
 * replaces the copy as a whole and redraws every row.
 */
package com.melratra.zph.ui.person.collection.business;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.melratra.zph.base.BaseRecyclerAdapter;
import com.melratra.zph.bean.CollectJobfairEntity;
import com.melratra.zph.ui.business.JobDataManager;
import com.melratra.zph.ui.index.RelatedRecruitItemView;

import java.util.ArrayList;
import java.util.List;

public class CollectJobfairAdapter extends BaseRecyclerAdapter<CollectJobfairAdapter.MyViewHolder> {
    private List<CollectJobfairEntity> list = new ArrayList<>();

    public void update() {
        list.clear();
        list.addAll(JobDataManager.getInstance().getCollectJobfair());
        notifyDataSetChanged();
    }

    @Override
    public void onMyBindViewHolder(MyViewHolder holder, int position) {
        holder.view.setData(getItem(position));
    }

    @Override
    public MyViewHolder onMyCreateViewHolder(ViewGroup parent, int viewType) {
        RelatedRecruitItemView view = new RelatedRecruitItemView(parent.getContext());
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new MyViewHolder(view);
    }

    @Override
    public CollectJobfairEntity getItem(int position) {
        return list.get(position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private RelatedRecruitItemView view;

        public MyViewHolder(View itemView) {
            super(itemView);
            view = (RelatedRecruitItemView) itemView;
        }
    }
}
