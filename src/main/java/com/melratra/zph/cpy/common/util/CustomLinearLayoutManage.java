/*
 * Uses the same scheme as the grid variant, for a linear layout manager: each canScroll method
 * returns true only when its flag is set and the base manager would scroll that way.
 */
package com.melratra.zph.cpy.common.util;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * 定制linearmanage的滚动方向
 */

public class CustomLinearLayoutManage extends LinearLayoutManager {
    /**
     * Defaults of true keep the base behaviour until a setter turns a direction off.
     */
    private boolean isScrollVerticalEnabled = true;
    private boolean isScrollHorizontalEnabled = true;

    public CustomLinearLayoutManage(Context context) {
        super(context);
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
