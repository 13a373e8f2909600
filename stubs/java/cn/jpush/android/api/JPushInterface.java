/* Stand-in for the JPush SDK's cn.jpush.android.api.JPushInterface: no push service is started. */
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    public static void setDebugMode(boolean debug) {
    }

    /** Nothing registers with a push server. */
    public static void init(Context c) {
    }
}
