// Stand-in for JsBridge's BridgeHandler (no registry serves JsBridge here).
package com.github.lzyzsd.jsbridge;

public interface BridgeHandler {
    void handler(String data, CallBackFunction function);
}
