/*
 * Wraps a BridgeWebView so that a page can be loaded and can exchange messages with its JavaScript
 * through the jsbridge library. The constructor stores the context, view and URL, then runs init
 * at once. init turns on DOM storage, starts loading the page, installs the touch, long-click,
 * page and chrome listeners, and registers the "submitFromWeb" handler. nativeCallJs and send
 * carry data the other way, from native code to the page, using the view that init prepared. The
 * page client extends BridgeWebViewClient, which the bridge needs in order to receive messages
 * from the page.
 */
package com.renreren.law.web;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.GeolocationPermissions;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.orhanobut.logger.Logger;

class CustomWebView {
    private final String TAG = "CustomWebView";
    private BridgeWebView bridgeWebView;
    private Context context;
    private String url;

    /**
     * The constructor runs init itself, so the view must be non-null and ready to load when this
     * object is built; calling init again would reload the page and register everything a second
     * time.
     */
    public CustomWebView(Context context, BridgeWebView bridgeWebView, String url) {
        this.bridgeWebView = bridgeWebView;
        this.context = context;
        this.url = url;

        init();
    }



    public void init() {
        // 设置可以支持localStorage
        bridgeWebView.getSettings().setDomStorageEnabled(true);
        bridgeWebView.loadUrl(url);
        // 创建WebView的响应监听器
        initWebViewListener();
        // 注册JS调用Java的本地方法
        jsCallNative();
    }

    /**
     * 注册JS调用Native的本地方法
     */
    private void jsCallNative(){

        // Registers a handler that the page can call by the name "submitFromWeb"; it logs the
        // payload and answers through the supplied callback with a fixed reply, whatever the data.
        bridgeWebView.registerHandler("submitFromWeb", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Logger.e(TAG, "指定Handler接收来自web的数据：" + data);
                function.onCallBack("指定Handler收到Web发来的数据，回传数据给你");
            }
        });

    }

    /**
     * 主动调用js的方法
     * @param functionName js方法名
     * @param param 传递给js的参数，如果不不需要传参数填null
     * @param function 数据回传的callback
     */
    public void nativeCallJs(String functionName, String param, CallBackFunction function){
        // Invokes the page-side handler named functionName; param may be null when there is
        // nothing to pass, and the page's reply arrives in function.
        bridgeWebView.callHandler(functionName, param, function);
    }

    public void send(String data){
        // Sends data to the page without naming a handler, so it goes to the page's default
        // handler; the reply is only logged.
        bridgeWebView.send(data, new CallBackFunction() {
            @Override
            public void onCallBack(String data) {
                Logger.e(TAG, "来自web的回传数据：" + data);
            }
        });
    }

    /**
     * Installs a catch-all handler for page messages that name no registered handler; it logs them
     * and replies with a fixed string.
     */
    private void setDefaultHandler() {
        bridgeWebView.setDefaultHandler(new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Logger.e(TAG, "DefaultHandler接收全部来自web的数据：" + data);
                function.onCallBack("DefaultHandler收到Web发来的数据，回传数据给你");
            }
        });
    }

    private void initWebViewListener() {
        // Returning false leaves the touch event unconsumed, so the WebView still scrolls and
        // handles taps as usual.
        bridgeWebView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                event.getAction();
                return false;
            }
        });
        // Returning true marks the long press as handled, which keeps the WebView from starting
        // its own long-press behavior, such as text selection.
        bridgeWebView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                //禁止长按
                return true;
            }
        });
        //setWebChromeClient对于我们的WebView是非常重要的，例如对于JS的弹窗支持等等
        bridgeWebView.setWebViewClient(new MyWebViewClient(bridgeWebView));
        bridgeWebView.setWebChromeClient(new MyWebChromeClient());
    }

    /**
     * The BridgeWebView is passed to the base client so that it can pick up bridge messages; both
     * overrides defer to super so that this handling stays intact.
     */
    class MyWebViewClient extends BridgeWebViewClient {
        public MyWebViewClient(BridgeWebView webView){
            super(webView);
        }

        /**
         * Any change here must keep the call to super, because the base bridge client receives
         * page messages through URL loading.
         */
        @Override
        public boolean shouldOverrideUrlLoading( WebView view, String url) {
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }
    }

    class MyWebChromeClient extends WebChromeClient {
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }

        @Override
        public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
            // Grants geolocation to every requesting origin without asking the user; the final
            // false means the grant is not remembered for later sessions.
            callback.invoke(origin, true, false);
            super.onGeolocationPermissionsShowPrompt(origin, callback);
        }

        @Override
        public void onProgressChanged(WebView view, int progress) {
            // Load progress, from 0 to 100, is only logged.
            Logger.d( TAG,"WebView--progress1:" + progress);
        }

        @Override
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            // Each console message from the page is logged with its line number and source, so
            // script errors show up in the app log.
            Logger.d(TAG, "message: " + consoleMessage.message() + "\n\n"
                    + "lineNumber: " + consoleMessage.lineNumber() + "\n\n"
                    +"sourceId: " + consoleMessage.sourceId());

            return super.onConsoleMessage(consoleMessage);
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            // Returning true tells the WebView that this client takes charge of the file chooser
            // request.
            return true;
        }

        void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
        }

        /**
         * The one-argument and three-argument forms both route to the two-argument form; the
         * one-argument form passes an empty accept type.
         */
        public void openFileChooser(ValueCallback<Uri> uploadMsg) {
            openFileChooser(uploadMsg, "");
        }


        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
            openFileChooser(uploadMsg, acceptType);
        }
    }


}
