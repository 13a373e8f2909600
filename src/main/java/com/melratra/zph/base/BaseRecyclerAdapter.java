package com.melratra.zph.base;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

/**
 * RecyclerView adapter base: subclasses create and bind rows through onMyCreateViewHolder and
 * onMyBindViewHolder and expose their rows through getItem; a tap on a row's item view is
 * reported to the OnItemClickListener with the position the row was bound at.
 */
public abstract class BaseRecyclerAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    private OnItemClickListener onItemClickListener;

    public abstract VH onMyCreateViewHolder(ViewGroup parent, int viewType);

    public abstract void onMyBindViewHolder(VH holder, int position);

    public abstract Object getItem(int position);

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        return onMyCreateViewHolder(parent, viewType);
    }

    /**
     * The click handler is set only while a listener is set, and before the subclass binds, so a
     * row view's own click handler stays when no listener is set, and a subclass that sets its own
     * handler on the item view replaces it.
     */
    @Override
    public void onBindViewHolder(VH holder, int position) {
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(v -> onItemClickListener.onItemClick(BaseRecyclerAdapter.this, v, position));
        }
        onMyBindViewHolder(holder, position);
    }

    public interface OnItemClickListener {
        void onItemClick(RecyclerView.Adapter<?> adapter, View view, int position);
    }
}
