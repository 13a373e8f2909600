/* Stand-in for JPush SDK internal class cn.jpush.android.service.b (push service helper). */
package cn.jpush.android.service;

import android.content.Context;
import android.content.Intent;

import cn.jpush.android.d.e;

public class b {
    /** Prepares the helper; nothing to do without a push service. */
    public static void a() {
    }

    /** Logs the intent that the service would handle. */
    public static void a(Context context, Intent intent) {
        e.d("JPush", "service intent " + intent);
    }
}
