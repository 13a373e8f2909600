/*
 * Shows position categories as rows inflated from position_category_list_view, binding each
 * PositionEntity's getName into a CheckedTextView. setData swaps in the caller's list itself
 * rather than a copy, then redraws.
 */
package com.melratra.zph.ui.other.business;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import com.melratra.zph.R;
import com.melratra.zph.base.BaseRecyclerAdapter;
import com.melratra.zph.bean.PositionEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 职位分类适配器
 */
public class PositionCategoryAdapter extends BaseRecyclerAdapter<PositionCategoryAdapter.MyViewHolder> {

    /**
     * Starts empty so the list shows no rows until setData supplies the categories.
     */
    private List<PositionEntity> list = new ArrayList<>();

    @Override
    public void onMyBindViewHolder(MyViewHolder holder, int position) {
        // A category row only names the category; a tap opens its children.
        holder.name.setText(getItem(position).getName());
    }

    /**
     * 加载职位分类数据
     */
    public void setData(List<PositionEntity> list) {
        // The list is shared, not copied. Later edits to the caller's list appear on the next
        // redraw, because getItem and getItemCount read it directly.
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onMyCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses the same row layout as the industry categories. Passing the parent with
        // attachToRoot false keeps the layout's size params and lets RecyclerView attach the row.
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.position_category_list_view, parent, false));
    }

    @Override
    public PositionEntity getItem(int position) {
        return list.get(position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private CheckedTextView name;

        public MyViewHolder(View itemView) {
            super(itemView);
            name = (CheckedTextView) itemView.findViewById(R.id.name);
        }
    }
}
