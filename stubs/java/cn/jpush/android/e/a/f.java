/* Stand-in for JPush SDK internal class cn.jpush.android.e.a.f (the rich page's script bridge object). */
package cn.jpush.android.e.a;

import android.content.Context;

import cn.jpush.android.data.b;

public class f {
    public f(Context context, b message) {
    }
}
