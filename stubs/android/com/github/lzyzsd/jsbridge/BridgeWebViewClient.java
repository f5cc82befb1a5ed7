// Stand-in for JsBridge's BridgeWebViewClient (no registry serves JsBridge here).
package com.github.lzyzsd.jsbridge;

import android.webkit.WebViewClient;

/** The client a bridged page runs under; the messages themselves go through BridgeWebView. */
public class BridgeWebViewClient extends WebViewClient {
    public BridgeWebViewClient(BridgeWebView webView) {
    }
}
