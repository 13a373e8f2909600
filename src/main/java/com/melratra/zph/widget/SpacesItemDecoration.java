/*
 * Gives every RecyclerView item the same fixed left, top, right and bottom offsets, in pixels,
 * supplied once at construction.
 */
package com.melratra.zph.widget;

import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Puts the same space, in pixels, around every item of a RecyclerView.
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

    private final int left;
    private final int top;
    private final int right;
    private final int bottom;

    public SpacesItemDecoration(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        // The item's position is ignored, so between two stacked items the gap is bottom + top,
        // for example 8 + 8 = 16 px.
        outRect.set(left, top, right, bottom);
    }
}
