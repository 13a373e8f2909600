package com.melratra.zph.utils;

/**
 * App-wide activity manager held by MyApp; one instance per process.
 */
public class ActivityManager {

    private static final ActivityManager INSTANCE = new ActivityManager();

    private ActivityManager() {
    }

    public static ActivityManager getInstance() {
        return INSTANCE;
    }
}
