/*
 * Hosts web pages that call back into the app through JsObject. onCreate reads the "web_url" and
 * "extParams" extras. It enables DOM storage, JavaScript and script-opened windows, and attaches a
 * client that keeps same-site navigation inside the view. It then registers JsObject as
 * "appObject" and loads the page. The interface is added before loadUrl so that the first page can
 * already reach it.
 */
package com.renreren.law.web;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSON;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.renreren.law.R;

public class MainWebActivity extends AppCompatActivity {

    private WebView bridgeWebview;
    private String TAG = "MainWebActivity";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_web);
        QMUIStatusBarHelper.translucent(this);
        String webURL = getIntent().getStringExtra("web_url");
        String extParamsStr = getIntent().getStringExtra("extParams");

        bridgeWebview = findViewById(R.id.webview_main);
        WebSettings settings = bridgeWebview.getSettings();
        // 设置可以支持localStorage
        settings.setDomStorageEnabled(true);
        //如果访问的页面中要与JavaScript交互，则WebView必须设置支持Javascript
        settings.setJavaScriptEnabled(true);
        // 支持通过JS打开新窗口
        settings.setJavaScriptCanOpenWindowsAutomatically(true);

        bridgeWebview.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading( WebView view, WebResourceRequest request) {
                System.out.println("kkkk");
                // appObject 只给本应用的页面：别的站点交给浏览器，不在这个 WebView 里打开
                Uri page = Uri.parse(webURL);
                if (TextUtils.equals(page.getScheme(), request.getUrl().getScheme())
                        && TextUtils.equals(page.getAuthority(), request.getUrl().getAuthority())) {
                    return false;
                }
                try {
                    // If no app can open the link, the exception is caught and true still keeps
                    // the WebView on the current page.
                    startActivity(new Intent(Intent.ACTION_VIEW, request.getUrl()));
                } catch (ActivityNotFoundException e) {
                    // 没有能打开它的应用：留在当前页
                }
                return true;
            }
        });
        bridgeWebview.setWebChromeClient(new WebChromeClient());

        JSON.parseObject(extParamsStr);

        // 为js 添加调用的对象
        JsObject jsObject = new JsObject(this,bridgeWebview);
        // Page script reaches the JsObject methods as window.appObject.methodName(json).
        bridgeWebview.addJavascriptInterface(jsObject, "appObject");

        // 请求页面
        bridgeWebview.loadUrl(webURL);
    }
}
