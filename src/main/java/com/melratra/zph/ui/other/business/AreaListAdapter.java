/*
 * Shows area entries as checkable rows for AreaSelectActivity, which owns the selection. The
 * adapter keeps only the list to display. Each time a row binds, it asks the activity whether that
 * entry is selected and sets the row's check mark from the answer.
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
import com.melratra.zph.ui.other.AreaSelectActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 工作地点适配器
 */
public class AreaListAdapter extends BaseRecyclerAdapter<AreaListAdapter.MyViewHolder> {

    private List<AreaEntity> list = new ArrayList<>();
    private AreaSelectActivity activity;

    @Override
    public void onMyBindViewHolder(MyViewHolder holder, int position) {
        AreaEntity entity = getItem(position);
        holder.name.setText(entity.getName());

        // The activity returns -1 for an entry it does not hold as selected, and any other index
        // checks the row. The check mark therefore reflects the activity's selection as of the
        // row's last bind.
        int selectIndex = activity.getSelectAreaIndex(entity);

        holder.name.setChecked(selectIndex != -1);
    }

    public AreaListAdapter(AreaSelectActivity activity) {
        this.activity = activity;
    }

    /**
     * 加载地区数据
     */
    public void setData(List<AreaEntity> list) {
        // Keeps the caller's list itself rather than a copy. It must not be null, because
        // getItemCount calls size on it.
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onMyCreateViewHolder(ViewGroup parent, int viewType) {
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
