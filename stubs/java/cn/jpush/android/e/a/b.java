/* Stand-in for JPush SDK internal class cn.jpush.android.e.a.b (holder of the current script bridge). */
package cn.jpush.android.e.a;

public class b {
    private static f webViewHelper;

    public static void setWebViewHelper(f helper) {
        webViewHelper = helper;
    }
}
