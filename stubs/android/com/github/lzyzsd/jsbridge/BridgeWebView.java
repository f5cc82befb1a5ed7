// Stand-in for JsBridge's BridgeWebView (no registry serves JsBridge here).
package com.github.lzyzsd.jsbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * A WebView that carries JSON messages both ways. The page posts a message through the
 * "WebViewJavascriptBridge" interface: {handlerName, data, callbackId} calls a registered handler
 * (or the default one), whose answer goes back as {responseId, responseData}; {responseId,
 * responseData} answers a message the native side sent. Native messages reach the page through
 * WebViewJavascriptBridge._handleMessageFromNative(json).
 */
public class BridgeWebView extends WebView {

    private final Map<String, BridgeHandler> handlers = new HashMap<>();
    private final Map<String, CallBackFunction> callbacks = new HashMap<>();
    private BridgeHandler defaultHandler;
    private long uniqueId = 0;

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(this, "WebViewJavascriptBridge");
    }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        handlers.put(handlerName, handler);
    }

    public void setDefaultHandler(BridgeHandler handler) {
        defaultHandler = handler;
    }

    public void callHandler(String handlerName, String data, CallBackFunction callBack) {
        dispatch(handlerName, data, callBack);
    }

    public void send(String data, CallBackFunction callBack) {
        dispatch(null, data, callBack);
    }

    private void dispatch(String handlerName, String data, CallBackFunction callBack) {
        JSONObject message = new JSONObject();
        try {
            if (handlerName != null) {
                message.put("handlerName", handlerName);
            }
            message.put("data", data);
            if (callBack != null) {
                String callbackId = "JAVA_CB_" + (++uniqueId);
                callbacks.put(callbackId, callBack);
                message.put("callbackId", callbackId);
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        toPage(message);
    }

    private void toPage(JSONObject message) {
        String js = "javascript:WebViewJavascriptBridge._handleMessageFromNative(" + JSONObject.quote(message.toString()) + ");";
        post(() -> loadUrl(js));
    }

    /** What the page calls with one message. */
    @JavascriptInterface
    public void postMessage(String json) {
        post(() -> handleMessage(json));
    }

    private void handleMessage(String json) {
        try {
            JSONObject message = new JSONObject(json);
            String responseId = message.optString("responseId", null);
            if (responseId != null) {
                CallBackFunction callBack = callbacks.remove(responseId);
                if (callBack != null) {
                    callBack.onCallBack(message.optString("responseData", null));
                }
                return;
            }
            String callbackId = message.optString("callbackId", null);
            BridgeHandler handler = handlers.get(message.optString("handlerName", ""));
            if (handler == null) {
                handler = defaultHandler;
            }
            // When no handler is set, the message goes unanswered here, whereas JsBridge's default
            // handler answers with a fixed text.
            if (handler == null) {
                return;
            }
            handler.handler(message.optString("data", null), responseData -> {
                if (callbackId == null) {
                    return;
                }
                JSONObject response = new JSONObject();
                try {
                    response.put("responseId", callbackId);
                    response.put("responseData", responseData);
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
                toPage(response);
            });
        } catch (JSONException e) {
            throw new IllegalArgumentException("not a bridge message: " + json, e);
        }
    }
}
