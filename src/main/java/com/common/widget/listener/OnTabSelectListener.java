/*
 * Callbacks for a new tab selection versus tapping the current one.
 */
package com.common.widget.listener;

/**
 * 描述：Tabitem选中监听
 */
public interface OnTabSelectListener {
    public void onTabSelect(int position);

    public void onTabReselect(int position);
}
