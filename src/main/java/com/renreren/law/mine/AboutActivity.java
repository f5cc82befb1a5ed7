/*
 * Shows the about_us.html page packaged in the app's assets inside a WebView.
 */
package com.renreren.law.mine;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.renreren.law.R;
import com.renreren.law.base.MyBaseActivity;

/**
 * 关于我们
 */
public class AboutActivity extends MyBaseActivity {
    private WebView webView;

    @Override
    protected void init() {
        webView = findViewById(R.id.webview_about);
        // A plain WebViewClient makes links load in this WebView rather than in an outside
        // browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl("file:///android_asset/about_us.html");
    }

    @Override
    protected String setTitle() {
        return "关于我们";
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_about;
    }

}
