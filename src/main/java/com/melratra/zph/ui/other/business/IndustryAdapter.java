/*
 * Shows industry entries as checkable rows for IndustrySelectActivity, which holds which
 * industries are chosen. setData replaces the whole list and refreshes every row. Binding then
 * reads each entry's name and asks the activity for that entry's selection index to decide the
 * check mark.
 */
package com.melratra.zph.ui.other.business;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import com.melratra.zph.R;
import com.melratra.zph.base.BaseRecyclerAdapter;
import com.melratra.zph.bean.IndustryEntity;
import com.melratra.zph.ui.other.IndustrySelectActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 行业适配器
 */
public class IndustryAdapter extends BaseRecyclerAdapter<IndustryAdapter.MyViewHolder> {

    private List<IndustryEntity> list = new ArrayList<>();
    private IndustrySelectActivity activity;

    @Override
    public void onMyBindViewHolder(MyViewHolder holder, int position) {
        IndustryEntity entity = getItem(position);
        holder.name.setText(entity.getName());

        // Any result other than -1 counts as selected. The adapter keeps no selection state, so a
        // row shows the activity's answer from the last time it was bound.
        int selectIndex = activity.getSelectPositionIndex(entity);

        holder.name.setChecked(selectIndex != -1);
    }

    public IndustryAdapter(IndustrySelectActivity activity) {
        this.activity = activity;
    }

    /**
     * 加载行业数据
     */
    public void setData(List<IndustryEntity> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onMyCreateViewHolder(ViewGroup parent, int viewType) {
        // Shares its row layout with PositionListAdapter. That layout must contain a
        // CheckedTextView with id name, because the holder casts it.
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.position_category_list_view, parent, false));
    }

    @Override
    public IndustryEntity getItem(int position) {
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
