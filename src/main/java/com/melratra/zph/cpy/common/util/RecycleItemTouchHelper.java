package com.melratra.zph.cpy.common.util;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

/**
 * ItemTouchHelper callback that hands drags (reordering, up/down) and swipes (removal,
 * left/right) to an ItemTouchHelperCallback, usually the adapter. Long-press dragging and
 * swiping are each turned on or off with their setter; both are on until set.
 */
public class RecycleItemTouchHelper extends ItemTouchHelper.Callback {

    private ItemTouchHelperCallback helperCallback;

    private boolean longPressDragEnabled = true;

    private boolean itemViewSwipeEnabled = true;

    public void setHelperCallback(ItemTouchHelperCallback helperCallback) {
        this.helperCallback = helperCallback;
    }

    public void setLongPressDragEnabled(boolean longPressDragEnabled) {
        this.longPressDragEnabled = longPressDragEnabled;
    }

    public void setItemViewSwipeEnabled(boolean itemViewSwipeEnabled) {
        this.itemViewSwipeEnabled = itemViewSwipeEnabled;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return longPressDragEnabled;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return itemViewSwipeEnabled;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        int swipeFlags = ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        return makeMovementFlags(dragFlags, swipeFlags);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        if (helperCallback == null) {
            return false;
        }
        helperCallback.onMove(viewHolder.getAdapterPosition(), target.getAdapterPosition());
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        if (helperCallback != null) {
            helperCallback.onItemDelete(viewHolder.getAdapterPosition());
        }
    }

    /**
     * Receives the gestures: onMove to reorder, onItemDelete to remove the swiped row.
     */
    public interface ItemTouchHelperCallback {

        void onItemDelete(int position);

        void onMove(int fromPosition, int toPosition);
    }
}
