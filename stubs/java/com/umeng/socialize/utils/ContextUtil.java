/* Stand-in for the Umeng share SDK's com.umeng.socialize.utils.ContextUtil: the application context. */
package com.umeng.socialize.utils;

import android.content.Context;

public class ContextUtil {
    private static Context context;

    /** Set by UMShareAPI.get(Context), as the SDK does. */
    public static void setContext(Context c) {
        context = c.getApplicationContext() != null ? c.getApplicationContext() : c;
    }

    public static Context getContext() {
        return context;
    }
}
