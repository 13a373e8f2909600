/* Stand-in for JPush SDK internal class cn.jpush.android.e.a.a (the rich page's WebChromeClient). */
package cn.jpush.android.e.a;

import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Copies page progress and the page title into the bar and view when each is not null; the
 * injected name and class are ignored.
 */
public class a extends WebChromeClient {
    private final ProgressBar progressBar;
    private final TextView titleView;

    public a(String injectedName, Class<?> injectedClass, ProgressBar progressBar, TextView titleView) {
        this.progressBar = progressBar;
        this.titleView = titleView;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        if (progressBar != null) {
            progressBar.setProgress(newProgress);
        }
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        if (titleView != null) {
            titleView.setText(title);
        }
    }
}
