package com.melratra.zph.ui.net.business;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.melratra.zph.base.BaseRecyclerAdapter;
import com.melratra.zph.bean.JobfairPositionEntity;
import com.melratra.zph.ui.net.NetJobHallItemView;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for the companies of a net job hall, one NetJobHallItemView (built in code with the
 * hall activity as its context) per cell; the cell reads its entry back through getItem. The cell
 * sits in a plain frame so that the row click the base class sets on the frame does not replace
 * the cell's own click (open the company).
 */
public class NetJobHallAdapter extends BaseRecyclerAdapter<NetJobHallAdapter.MyViewHolder> {
    private List<JobfairPositionEntity> list = new ArrayList<>();

    /**
     * Replaces the contents with a copy of the given entries; null empties the grid.
     */
    public void setData(List<JobfairPositionEntity> data) {
        list.clear();
        if (data != null) {
            list.addAll(data);
        }
        notifyDataSetChanged();
    }

    @Override
    public void onMyBindViewHolder(MyViewHolder holder, int position) {
        holder.view.setData(this, position);
    }

    @Override
    public MyViewHolder onMyCreateViewHolder(ViewGroup parent, int viewType) {
        FrameLayout frame = new FrameLayout(parent.getContext());
        frame.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        frame.addView(new NetJobHallItemView(parent.getContext(), null),
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new MyViewHolder(frame);
    }

    @Override
    public JobfairPositionEntity getItem(int position) {
        return list.get(position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        private NetJobHallItemView view;

        public MyViewHolder(View itemView) {
            super(itemView);
            view = (NetJobHallItemView) ((FrameLayout) itemView).getChildAt(0);
        }
    }
}
