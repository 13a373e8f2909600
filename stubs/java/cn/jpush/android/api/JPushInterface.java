/* Stand-in for the JPush SDK's cn.jpush.android.api.JPushInterface: no push service is started. */
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    private static boolean debugMode;
    private static Context context;

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    /** Keeps the application context; nothing registers with a push server. */
    public static void init(Context c) {
        context = c.getApplicationContext();
    }
}
