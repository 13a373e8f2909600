package com.melratra.zph.utils;

import android.support.design.widget.Snackbar;
import android.view.View;

/**
 * Snackbar的简单封装
 */
public class SnackbarUtil {
    /**
     * Only the most recent Snackbar is held, and each call replaces it.
     */
    private static Snackbar mSnackbar;

    /**
     * 显示
     *
     * @param view     当前界面的根布局                  The {@link View} to find a parent from.
     * @param Message  显示的内容
     * @param flag     0 使用 duration 指定的时长，其他值为长时间
     * @param duration 显示的时间
     */
    public static void show(View view, String Message, int flag, int duration) {
        // Any non-zero flag ignores duration and uses LENGTH_LONG.
        if (flag == 0) {
            mSnackbar = Snackbar.make(view, Message, duration);
        } else {
            mSnackbar = Snackbar.make(view, Message, Snackbar.LENGTH_LONG);
        }
        mSnackbar.show();

        // The action is added after show, and the close button dismisses whichever Snackbar was
        // created last.
        mSnackbar.setAction("关闭", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSnackbar.dismiss();
            }
        });
    }
}
