/*
 * Describes one tab: its title plus drawable resource IDs for selected and unselected states.
 */
package com.common.widget.listener;

import android.support.annotation.DrawableRes;

/**
 * 描述：tab实体接口
 */
public interface CustomTabEntity {
    public String getTabTitle();

    @DrawableRes
    public int getTabSelectedIcon();

    @DrawableRes
    public int getTabUnselectedIcon();
}
