/*
 * Extends the grid layout manager with two flags that can switch off vertical or horizontal
 * scrolling at runtime. Each flag is combined with the base class's own answer, so a flag can only
 * remove a scroll direction, never add one.
 */
package com.melratra.zph.cpy.common.util;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

/**
 * 定制gridmanage的滚动方向
 */

public class CustomGridLayoutManage extends GridLayoutManager {
    /**
     * Both flags start true, so by default scrolling behaves exactly like the base manager.
     */
    private boolean isScrollVerticalEnabled = true;
    private boolean isScrollHorizontalEnabled = true;

    public CustomGridLayoutManage(Context context, int spanCount) {
        super(context, spanCount);
    }

    @Override
    public boolean canScrollVertically() {
        return isScrollVerticalEnabled && super.canScrollVertically();
    }

    @Override
    public boolean canScrollHorizontally() {
        return isScrollHorizontalEnabled && super.canScrollHorizontally();
    }

    public void setScrollVerticalEnabled(boolean isScrollVerticalEnabled) {
        this.isScrollVerticalEnabled = isScrollVerticalEnabled;
    }

    public void setScrollHorizontalEnabled(boolean isScrollHorizontalEnabled) {
        this.isScrollHorizontalEnabled = isScrollHorizontalEnabled;
    }
}
