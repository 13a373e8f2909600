/*
 * Lists position entries as checkable rows for PositionSelectActivity. The activity supplies the
 * data through setData and answers, for each entry, whether it is selected. The adapter sets each
 * row's text from the entry name and its check mark from that answer, and keeps no selection state
 * of its own.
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
import com.melratra.zph.ui.other.PositionSelectActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 职位列表适配器
 */
public class PositionListAdapter extends BaseRecyclerAdapter<PositionListAdapter.MyViewHolder> {

    private List<PositionEntity> list = new ArrayList<>();
    private PositionSelectActivity activity;

    @Override
    public void onMyBindViewHolder(MyViewHolder holder, int position) {
        PositionEntity entity = getItem(position);
        holder.name.setText(entity.getName());

        // An index of -1 means the entry is not among the activity's selected positions. An index
        // of 0 or 3 checks the row alike.
        int selectIndex = activity.getSelectPositionIndex(entity);

        holder.name.setChecked(selectIndex != -1);
    }

    public PositionListAdapter(PositionSelectActivity activity) {
        this.activity = activity;
    }

    /**
     * 加载职位数据
     */
    public void setData(List<PositionEntity> list) {
        // The list is held by reference. Later changes the caller makes to it appear only after a
        // notify call such as the one below, and a null list would fail in getItemCount.
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onMyCreateViewHolder(ViewGroup parent, int viewType) {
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
