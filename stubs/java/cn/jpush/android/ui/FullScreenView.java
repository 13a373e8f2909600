/* Stand-in for JPush SDK class cn.jpush.android.ui.FullScreenView: a WebView showing a rich push page. */
package cn.jpush.android.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import cn.jpush.android.data.b;

/**
 * initModule must run first, adding a plain title-bar View, hidden until showTitleBar, above a
 * script-enabled WebView; the other methods do nothing before then, and after destory drops the
 * WebView its calls do nothing again.
 */
public class FullScreenView extends LinearLayout {
    private WebView webView;
    private View titleBar;

    public FullScreenView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public FullScreenView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /** Builds the (hidden) title bar and the WebView for the message's page. */
    public void initModule(Context context, b message) {
        titleBar = new View(context);
        titleBar.setVisibility(GONE);
        addView(titleBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        webView = new WebView(context);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new a(message));
        addView(webView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void loadUrl(String url) {
        if (webView != null) {
            webView.loadUrl(url);
        }
    }

    public void showTitleBar() {
        if (titleBar != null) {
            titleBar.setVisibility(VISIBLE);
        }
    }

    public boolean webviewCanGoBack() {
        return webView != null && webView.canGoBack();
    }

    public void webviewGoBack() {
        if (webView != null) {
            webView.goBack();
        }
    }

    public void pause() {
        if (webView != null) {
            webView.onPause();
        }
    }

    public void resume() {
        if (webView != null) {
            webView.onResume();
        }
    }

    /** Releases the WebView (the SDK's spelling). */
    public void destory() {
        if (webView != null) {
            removeView(webView);
            webView.destroy();
            webView = null;
        }
    }
}
