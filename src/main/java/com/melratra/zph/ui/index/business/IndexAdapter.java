/*
 * Lists job positions in a RecyclerView, with one IndexItemView per row inflated from index_view.
 * update replaces the list with the positions held by the JobDataManager singleton. clear and
 * addData change the list directly. When the matching listener is set, binding wires each row's
 * top and bottom areas to report this adapter, the clicked view and the row position.
 */
package com.melratra.zph.ui.index.business;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melratra.zph.R;
import com.melratra.zph.base.BaseRecyclerAdapter;
import com.melratra.zph.bean.JobPositionEntity;
import com.melratra.zph.ui.business.JobDataManager;
import com.melratra.zph.ui.index.IndexItemView;

import java.util.ArrayList;
import java.util.List;

public class IndexAdapter extends BaseRecyclerAdapter<IndexAdapter.MyViewHolder> {
    private List<JobPositionEntity> list = new ArrayList<>();
    private OnTopItemClickListener onTopItemClickListener;
    private OnBottomItemClickListener onBottomItemClickListener;
    /**
     * Clears first so that repeated calls replace the rows instead of appending the same positions
     * again.
     */
    public void update() {
        clear();
        addData(JobDataManager.getInstance().getJobPositionList());
        notifyDataSetChanged();
    }
    /**
     * Appends after the current rows without removing any. A null list throws NullPointerException
     * from addAll.
     */
    public void addData(List<JobPositionEntity> data) {
        list.addAll(data);
        notifyDataSetChanged();
    }

    public void clear() {
        list.clear();
        notifyDataSetChanged();
    }

    /**
     * The position is captured when the row binds, so listeners get the bind-time index and can
     * read the entity back through getItem. Handlers are attached only if a listener is already
     * set, so set listeners before rows are bound.
     */
    public void onMyBindViewHolder(MyViewHolder holder, int position) {
        holder.view.setData(getItem(position));
        if (onTopItemClickListener != null){
            holder.view.getTopItemView().setOnClickListener(view -> onTopItemClickListener.onTopItemClick(IndexAdapter.this,view,position));
        }
        if (onBottomItemClickListener != null){
            holder.view.getBottomItemView().setOnClickListener(view -> onBottomItemClickListener.onBottomItemClick(IndexAdapter.this,view,position));
        }
    }

    public MyViewHolder onMyCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.index_view, parent, false);
        return new MyViewHolder(view);
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside 0 to getItemCount() minus one.
     */
    public JobPositionEntity getItem(int position) {
        return list.get(position);
    }

    public int getItemCount() {
        return list.size();
    }

    public void setOnTopItemClickListener(OnTopItemClickListener onTopItemClickListener) {
        this.onTopItemClickListener = onTopItemClickListener;
    }

    public void setOnBottomItemClickListener(OnBottomItemClickListener onBottomItemClickListener) {
        this.onBottomItemClickListener = onBottomItemClickListener;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        private IndexItemView view;

        public MyViewHolder(View itemView) {
            super(itemView);
            // The item layout must contain an IndexItemView with id itemView, or the cast fails.
            view = (IndexItemView) itemView.findViewById(R.id.itemView);
        }
    }

    public interface OnTopItemClickListener {
        void onTopItemClick(RecyclerView.Adapter<?> adapter, View view, int position);
    }
    public interface OnBottomItemClickListener {
        void onBottomItemClick(RecyclerView.Adapter<?> adapter, View view, int position);
    }
}
