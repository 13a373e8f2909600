/*
 * Reads the URL extra in onCreate and loads it into a WebView whose clients keep navigation inside
 * the view and pass each page title to the title bar. Back presses, from the device or any title
 * bar click, go to onBackPressed. That method walks the WebView history first and closes the
 * activity only when no earlier page is left.
 */
package com.melratra.zph.ui.other;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.melratra.zph.R;
import com.melratra.zph.base.BaseActivity;
import com.melratra.zph.constants.RequestTag;
import com.melratra.zph.databinding.ActivityWebviewBinding;
import com.melratra.zph.widget.title.TitleBar;

/**
 * Shows the web page whose address comes in the "URL" extra (banners, the user agreement). Links
 * open inside the page, the title bar shows the page's title, and back steps through the page
 * history before the screen closes.
 */
public class WebActivity extends BaseActivity implements TitleBar.OnTitleBarClickListener {
    private ActivityWebviewBinding binding;

    public static void start(@Nullable Activity activity, String url) {
        Intent intent = new Intent(activity, WebActivity.class);
        intent.putExtra("URL", url);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_webview);
        binding.titleBar.setOnTitleBarClickListener(this);
        binding.webView.getSettings().setJavaScriptEnabled(true);
        // Without a WebViewClient, tapping a link would hand the URL to another app such as a
        // browser. The default client loads it in this view instead.
        binding.webView.setWebViewClient(new WebViewClient());
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                binding.titleBar.setTitle(title);
            }
        });
        binding.webView.loadUrl(getIntent().getStringExtra("URL"));
    }

    @Override
    public void onBackPressed() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onTitleBarClick(TitleBar.TitleBarView view) {
        onBackPressed();
    }

    /**
     * This screen starts no requests, so BaseActivity's result callbacks are left empty.
     */
    @Override
    public void onCompleted(RequestTag tag) {

    }

    @Override
    public void onError(Throwable e, RequestTag tag) {

    }

    @Override
    public void onNext(Object object, RequestTag tag) {

    }
}
