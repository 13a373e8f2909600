/* Stand-in for JPush SDK internal class cn.jpush.android.a.f (URL check). */
package cn.jpush.android.a;

import android.webkit.URLUtil;

public class f {
    /** True for a well-formed http, https, file or similar URL. */
    public static boolean a(String url) {
        return url != null && URLUtil.isValidUrl(url);
    }
}
