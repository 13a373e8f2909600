/* Stand-in for JPush SDK internal class cn.jpush.android.api.b (handles a message that is not a rich page). */
package cn.jpush.android.api;

import android.content.Context;

import cn.jpush.android.d.e;

public class b {
    /** Only logs the message: there is no push service to hand it to. */
    public static void a(Context context, cn.jpush.android.data.b message, int flag) {
        e.d("JPush", "message " + (message == null ? null : message.c_2) + " not shown as a page");
    }
}
