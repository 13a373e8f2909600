/* Stand-in for JPush SDK internal class cn.jpush.android.e.a.b (the script bridge holder; keeps nothing). */
package cn.jpush.android.e.a;

public class b {
    public static void setWebViewHelper(f helper) {
    }
}
