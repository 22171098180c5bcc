package com.zn.hjy.xxb.jsbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zn.hjy.xxb.util.WebDebugger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A WebView with a two-way message bridge. Each loaded page gets window.WebViewJavascriptBridge
 * with registerHandler(name, fn(data, reply)) and callHandler(name, data, fn(reply)). Messages are
 * JSON objects {handlerName, data, callbackId} or replies {responseId, responseData}: the page
 * sends them through the AndroidBridge interface, Java through evaluateJavascript. Calls made before
 * the page is ready wait for it.
 */
public class BridgeWebView extends WebView {
    private static final String BRIDGE_JS = "(function(){if(window.WebViewJavascriptBridge)return;"
            + "var h={},c={},n=0;function s(m){AndroidBridge.send(JSON.stringify(m));}"
            + "window.WebViewJavascriptBridge={registerHandler:function(a,f){h[a]=f;},"
            + "callHandler:function(a,d,f){var m={handlerName:a,data:d};"
            + "if(f){m.callbackId='js_'+(n++);c[m.callbackId]=f;}s(m);},"
            + "_handleMessageFromNative:function(m){if(m.responseId){var f=c[m.responseId];"
            + "delete c[m.responseId];if(f)f(m.responseData);return;}var g=h[m.handlerName];"
            + "var r=function(d){if(m.callbackId)s({responseId:m.callbackId,responseData:d});};"
            + "if(g)g(m.data,r);}};"
            + "document.dispatchEvent(new Event('WebViewJavascriptBridgeReady'));})();";

    private final Map<String, BridgeHandler> handlers = new HashMap<>();
    private final Map<String, CallBackFunction> callbacks = new HashMap<>();
    private final List<String> pending = new ArrayList<>();
    private BridgeHandler defaultHandler = new DefaultHandler();
    private WebDebugger debugger;
    private boolean pageReady;
    private int nextId;

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void send(final String message) {
                post(new Runnable() {
                    @Override
                    public void run() {
                        onPageMessage(message);
                    }
                });
            }
        }, "AndroidBridge");
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, android.graphics.Bitmap favicon) {
                pageReady = false;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                evaluateJavascript(BRIDGE_JS, null);
                pageReady = true;
                for (String message : pending) {
                    dispatchToPage(message);
                }
                pending.clear();
            }
        });
    }

    public void setDefaultHandler(BridgeHandler handler) {
        defaultHandler = handler;
    }

    public void setIDebug(WebDebugger debugger) {
        this.debugger = debugger;
    }

    public void registerHandler(String name, BridgeHandler handler) {
        handlers.put(name, handler);
    }

    /**
     * Calls the page's handler; its reply goes to callback, which may be null.
     */
    public void callHandler(String name, String data, CallBackFunction callback) {
        JSONObject message = new JSONObject();
        try {
            message.put("handlerName", name);
            message.put("data", data);
            if (callback != null) {
                String id = "java_" + (nextId++);
                callbacks.put(id, callback);
                message.put("callbackId", id);
            }
        } catch (JSONException e) {
            return;
        }
        if (pageReady) {
            dispatchToPage(message.toString());
        } else {
            pending.add(message.toString());
        }
    }

    private void dispatchToPage(String message) {
        if (debugger != null) {
            debugger.onMessage("to page", message);
        }
        evaluateJavascript("WebViewJavascriptBridge._handleMessageFromNative(" + message + ");", null);
    }

    private void onPageMessage(String text) {
        if (debugger != null) {
            debugger.onMessage("from page", text);
        }
        try {
            JSONObject message = new JSONObject(text);
            String responseId = message.optString("responseId", null);
            if (responseId != null) {
                CallBackFunction callback = callbacks.remove(responseId);
                if (callback != null) {
                    callback.onCallBack(message.optString("responseData", null));
                }
                return;
            }
            final String callbackId = message.optString("callbackId", null);
            BridgeHandler handler = handlers.get(message.optString("handlerName"));
            (handler != null ? handler : defaultHandler).handler(message.optString("data", null),
                    new CallBackFunction() {
                        @Override
                        public void onCallBack(String data) {
                            if (callbackId == null) {
                                return;
                            }
                            JSONObject reply = new JSONObject();
                            try {
                                reply.put("responseId", callbackId);
                                reply.put("responseData", data);
                            } catch (JSONException e) {
                                return;
                            }
                            dispatchToPage(reply.toString());
                        }
                    });
        } catch (JSONException e) {
            if (debugger != null) {
                debugger.onMessage("bad message", text);
            }
        }
    }
}
