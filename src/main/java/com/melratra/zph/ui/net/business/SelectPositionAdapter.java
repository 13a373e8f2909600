/*
 * Shows a single-choice list of positions as CheckedTextViews, with the chosen index held apart
 * from the data. setData replaces the list, setSelected moves the check mark by redrawing every
 * row, and getSelectJob reads the entity at the stored index. The index is kept across setData and
 * clear, so after new data it points at whatever entity now sits at that position.
 */
package com.melratra.zph.ui.net.business;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import com.melratra.zph.R;
import com.melratra.zph.base.BaseRecyclerAdapter;
import com.melratra.zph.bean.SelectPositionEntity;

import java.util.ArrayList;
import java.util.List;

public class SelectPositionAdapter extends BaseRecyclerAdapter<SelectPositionAdapter.MyViewHolder> {
    /**
     * 数据
     */
    private List<SelectPositionEntity> list = new ArrayList<>();

    /**
     * 被选择的Item
     */
    private int selectPosition;

    /**
     * Replaces the contents wholesale; selectPosition is left unchanged.
     */
    public void setData(List<SelectPositionEntity> jobs) {
        list.clear();
        list.addAll(jobs);
        notifyDataSetChanged();
    }

    /**
     * 置空数据
     */
    public void clear() {
        list.clear();
        notifyDataSetChanged();
    }

    public void setSelected(int position) {
        this.selectPosition = position;
        // A full refresh rebinds both the previously checked row and the new one; only the row
        // whose position equals selectPosition ends up checked.
        notifyDataSetChanged();
    }

    @Override
    public void onMyBindViewHolder(MyViewHolder holder, int position) {
        SelectPositionEntity data = getItem(position);
        holder.view.setText(data.getJob_name());
        // Example: after setSelected(2), only the third row is checked and all others are
        // unchecked.
        holder.view.setChecked(this.selectPosition == position);
    }

    @Override
    public MyViewHolder onMyCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.select_position_view, parent, false));
    }

    @Override
    public SelectPositionEntity getItem(int position) {
        return list.get(position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public SelectPositionEntity getSelectJob() {
        // selectPosition starts at 0 as an int field default, so without a setSelected call this
        // returns the first entity; on an empty list list.get throws IndexOutOfBoundsException.
        return getItem(selectPosition);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        private CheckedTextView view;

        public MyViewHolder(View itemView) {
            super(itemView);
            view = (CheckedTextView) itemView.findViewById(R.id.name);
        }

    }
}
