/* Stand-in for JPush SDK internal class cn.jpush.android.d.a (WebView setup, app relaunch). */
package cn.jpush.android.d;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebSettings;
import android.webkit.WebView;

public class a {
    /** The rich push page runs scripts. */
    public static void a(WebSettings settings) {
        settings.setJavaScriptEnabled(true);
    }

    /** Removes the script bridges that older WebViews add on their own. */
    public static void a(WebView webView) {
        webView.removeJavascriptInterface("searchBoxJavaBridge_");
        webView.removeJavascriptInterface("accessibility");
        webView.removeJavascriptInterface("accessibilityTraversal");
    }

    /** Starts the app's launcher screen, used when the push page was the only screen. */
    public static void b(Context context) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
