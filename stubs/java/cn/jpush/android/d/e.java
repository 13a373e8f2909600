/* Stand-in for JPush SDK internal class cn.jpush.android.d.e (logging), over android.util.Log. */
package cn.jpush.android.d;

import android.util.Log;

/**
 * Forwards each call to android.util.Log; g and h both log warnings, and i and j both log errors.
 */
public class e {
    public static void c(String tag, String msg) {
        Log.v(tag, msg);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void g(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void h(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void i(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void j(String tag, String msg) {
        Log.e(tag, msg);
    }
}
