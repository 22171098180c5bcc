package com.zn.hjy.xxb.jsbridge;

/**
 * Handles a call from the page; function sends the reply back to the page's callback.
 */
public interface BridgeHandler {
    void handler(String data, CallBackFunction function);
}
