/*
 * Keeps its own copy of UserDataManager's record list and shows each record in a MyRecordItemView.
 * update() replaces the copy as a whole and redraws every row, so new data appears only after
 * update() is called.
 */
package com.melratra.zph.ui.person.record.business;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.melratra.zph.base.BaseRecyclerAdapter;
import com.melratra.zph.bean.DeliveryRecordEntity;
import com.melratra.zph.ui.business.UserDataManager;
import com.melratra.zph.ui.person.record.MyRecordItemView;

import java.util.ArrayList;
import java.util.List;

public class MyRecordAdapter extends BaseRecyclerAdapter<MyRecordAdapter.MyViewHolder> {
    private List<DeliveryRecordEntity> list = new ArrayList<>();

    /**
     * Clearing before copying means records are never added twice. The copy stays fixed until the
     * next update().
     */
    public void update() {
        list.clear();
        list.addAll(UserDataManager.getInstance().getRecordList());
        notifyDataSetChanged();
    }

    @Override
    public void onMyBindViewHolder(MyViewHolder holder, int position) {
        holder.view.setData(getItem(position));
    }

    @Override
    public MyViewHolder onMyCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(new MyRecordItemView(parent.getContext()));
    }

    @Override
    public DeliveryRecordEntity getItem(int position) {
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
            // This cast is valid because onMyCreateViewHolder only ever passes in a
            // MyRecordItemView.
            view = (MyRecordItemView) itemView;
        }
    }
}
