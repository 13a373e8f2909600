/* Stand-in for JPush SDK internal class cn.jpush.android.ui.a (the rich page's WebViewClient). */
package cn.jpush.android.ui;

import android.webkit.WebViewClient;

import cn.jpush.android.data.b;

public class a extends WebViewClient {
    public a(b message) {
    }
}
