/* Stand-in for the BottomNavigationViewEx library: the design library's bottom navigation view
   with the switches the app calls; animation and shifting stay as the base view draws them. */
package com.ittianyu.bottomnavigationviewex;

import android.content.Context;
import android.support.design.widget.BottomNavigationView;
import android.util.AttributeSet;

public class BottomNavigationViewEx extends BottomNavigationView {
    public BottomNavigationViewEx(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BottomNavigationViewEx enableAnimation(boolean enable) {
        return this;
    }

    public BottomNavigationViewEx enableItemShiftingMode(boolean enable) {
        return this;
    }

    public BottomNavigationViewEx enableShiftingMode(boolean enable) {
        return this;
    }
}
