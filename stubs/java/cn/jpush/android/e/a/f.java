/* Stand-in for JPush SDK internal class cn.jpush.android.e.a.f (the rich page's script bridge object). */
package cn.jpush.android.e.a;

import android.content.Context;

import cn.jpush.android.data.b;

import java.lang.ref.WeakReference;

public class f {
    private final WeakReference<Context> context;
    private final b message;

    public f(Context context, b message) {
        this.context = new WeakReference<>(context);
        this.message = message;
    }
}
