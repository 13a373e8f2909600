/* Stand-in for JPush SDK internal class cn.jpush.android.a.d (message statistics report). */
package cn.jpush.android.a;

import android.content.Context;

import cn.jpush.android.d.e;

public class d {
    /** Logs the report (message id, action code); nothing is sent. */
    public static void a(String messageId, int code, String content, Context context) {
        e.d("JPush", "report " + messageId + " " + code);
    }
}
