/*
 * Shows area categories as rows inflated from position_area_list_view, binding each AreaEntity's
 * getName into a CheckedTextView. setData swaps in the caller's list itself rather than a copy,
 * then redraws.
 */
package com.melratra.zph.ui.other.business;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import com.melratra.zph.R;
import com.melratra.zph.base.BaseRecyclerAdapter;
import com.melratra.zph.bean.AreaEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 工作地点一级分类适配器
 */
public class AreaCategoryAdapter extends BaseRecyclerAdapter<AreaCategoryAdapter.MyViewHolder> {

    /**
     * Starts empty so the list shows no rows until setData supplies the categories.
     */
    private List<AreaEntity> list = new ArrayList<>();

    @Override
    public void onMyBindViewHolder(MyViewHolder holder, int position) {
        // A category row only names the category; a tap opens its children.
        holder.name.setText(getItem(position).getName());
    }

    /**
     * 加载地区分类数据
     */
    public void setData(List<AreaEntity> list) {
        // The list is shared, not copied. Later edits to the caller's list appear on the next
        // redraw, and getItem and getItemCount read it directly.
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onMyCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false applies the layout's own size params
        // while leaving RecyclerView to attach the row.
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.position_area_list_view, parent, false));
    }

    @Override
    public AreaEntity getItem(int position) {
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
