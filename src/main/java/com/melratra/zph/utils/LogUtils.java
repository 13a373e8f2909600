package com.melratra.zph.utils;

import android.util.Log;

/**
 * App log, written to logcat under one tag.
 */
public class LogUtils {

    public static final String TAG = "zph";

    private LogUtils() {
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }
}
