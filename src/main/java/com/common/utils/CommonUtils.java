package com.common.utils;

import android.content.Context;

/**
 * Small view helpers.
 */
public class CommonUtils {

    private CommonUtils() {
    }

    /**
     * Converts dp to whole pixels for the context's display, rounding to the nearest pixel.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
