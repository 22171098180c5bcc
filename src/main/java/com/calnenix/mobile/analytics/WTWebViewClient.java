package com.calnenix.mobile.analytics;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Message;
import android.view.KeyEvent;
import android.webkit.HttpAuthHandler;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The WTWebViewClient encapsulates the communication with the WebView to pass analytics events.
 * <p/>
 * Calls not handled here are forwarded to an optional delegate client.
 */
public class WTWebViewClient extends WebViewClient {
    /**
     * URL prefix for bundled assets; only URLs that start with it and also contain "?" are
     * intercepted.
     */
    final String ANDROID_ASSET = "file:///android_asset/";
    protected Context context;
    /**
     * May be null at any time; every forwarding override checks it on each call, so it can be
     * swapped while the WebView is live.
     */
    private WebViewClient delegate;
    private OnPageLoadedCallback _onPageLoadedCallback = null;

    /**
     * The context is used only to reach the AssetManager when serving intercepted asset URLs.
     */
    public WTWebViewClient(Context context) {
        this.context = context;
    }

    public void setDelegate(WebViewClient delegate) {
        this.delegate = delegate;
    }

    public void setOnPageLoadedCallback(OnPageLoadedCallback callback) {
        _onPageLoadedCallback = callback;
    }

    @Deprecated
    @Override
    public WebResourceResponse shouldInterceptRequest(final WebView view, final String url) {
        // Asset URLs without a query string skip this block and go to the delegate or base at the
        // end of the method.
        if (url.startsWith(ANDROID_ASSET) && url.contains("?")) {
            WebResourceResponse response = null;
            InputStream replacementStream;

            // A null stream means the asset could not be opened, so control falls through to the
            // normal handling below.
            replacementStream = inputStreamForAndroidResource(url);

            if (replacementStream != null) {
                String mimeType = null;
                String encoding = null;

                // try to guess MIME type from URL extension
                mimeType = URLConnection.guessContentTypeFromName(url.substring(0, url.indexOf("?")));

                // if unsuccessful, try to guess MIME type from stream content
                if (mimeType == null) {
                    // Guessing from content only works on a stream that supports mark/reset;
                    // otherwise this returns null and the text/html fallback below applies.
                    try {
                        mimeType = URLConnection.guessContentTypeFromStream(replacementStream);
                    } catch (IOException e) {
                        WTCoreLog.e("Error getting data from " + url, e);
                    }
                }
                mimeType = (mimeType != null) ? mimeType: "text/html";

                // The encoding is left null, and the opened stream becomes the response body for
                // the WebView to read.
                response = new WebResourceResponse(mimeType, encoding, replacementStream);
                return response;
            }
        }

        // Reached for any URL not served from assets above, including asset URLs whose file failed
        // to open.
        return (delegate != null) ? delegate.shouldInterceptRequest(view, url) : super.shouldInterceptRequest(view, url);
    }

    private InputStream inputStreamForAndroidResource(final String url) {
        String path = url.replaceFirst(ANDROID_ASSET, "");
        try {
            AssetManager assets = context.getAssets();
            Uri uri = Uri.parse(path);
            InputStream stream = assets.open(uri.getPath(), AssetManager.ACCESS_STREAMING);
            return stream;
        } catch (IOException e) {
            WTCoreLog.e("Error getting data from "+url, e);
            return null;
        }
    }

    @Override
    public void onLoadResource(WebView view, String url) {
        if (url.startsWith("wtdc://")) {
            try {
                // Everything after the first "?" is the payload; with no "?", indexOf gives -1, so
                // the whole URL is parsed, which fails and is logged below.
                String args = url.substring(url.indexOf("?") + 1);
                sendJsEvent(args, WTDataCollector.getInstance());
            } catch (Exception ex) {
                WTCoreLog.e("Error parsing JSON from embedded webview: " + url + " " + ex);
            }
        }
        else if (delegate != null)
            delegate.onLoadResource(view, url);
        else
            super.onLoadResource(view, url);
    }

    /**
     * Expects URL-encoded JSON of the form [methodName, [arg0, arg1, ...]], e.g. decoded
     * ["onButtonClick",["/home","Home","click",{"k":1}]]. It throws JSONException when the outer
     * shape is wrong or an argument has the wrong JSON type.
     */
    public static void sendJsEvent(String args, WTDataCollector dc) throws JSONException, UnsupportedEncodingException {
        JSONArray jsonArray = new JSONArray(URLDecoder.decode(args, "UTF-8"));
        String method = jsonArray.getString(0);
        JSONArray methodArgs = jsonArray.getJSONArray(1);

        // Each case maps positions in methodArgs onto collector parameters. An index past the end
        // reads as null through JSONArray.isNull, so a short argument list passes nulls instead of
        // failing.
        switch (method) {
            case "onAdClickEvent":
                dc.onAdClickEvent(jsonArrayElementToNullableString(methodArgs, 0),
                                  jsonArrayElementToNullableString(methodArgs, 1),
                                  jsonArrayElementToNullableString(methodArgs, 2),
                                  jsonArrayElementToMap(methodArgs, 3),
                                  jsonArrayElementToNullableString(methodArgs, 4));
                break;
            case "onActivityEnd":
                dc.onActivityEnd(jsonArrayElementToNullableString(methodArgs, 0),
                        jsonArrayElementToMap(methodArgs, 1));
                break;
            case "onActivityStart":
                dc.onActivityStart(jsonArrayElementToNullableString(methodArgs, 0),
                        jsonArrayElementToMap(methodArgs, 1));
                break;
            case "onAdImpressionEvent":
                dc.onAdImpressionEvent(jsonArrayElementToNullableString(methodArgs, 0),
                        jsonArrayElementToNullableString(methodArgs, 1),
                        jsonArrayElementToNullableString(methodArgs, 2),
                        jsonArrayElementToMap(methodArgs, 3),
                        jsonArrayElementToStringArray(methodArgs, 4));
                break;
            case "onApplicationError":
                dc.onApplicationError(jsonArrayElementToNullableString(methodArgs, 0),
                                      jsonArrayElementToMap(methodArgs, 1));
                break;
            case "onApplicationStart":
                dc.onApplicationStart(jsonArrayElementToNullableString(methodArgs, 0),
                                      jsonArrayElementToMap(methodArgs, 1));
                break;
            case "onApplicationTerminate":
                dc.onApplicationTerminate(jsonArrayElementToNullableString(methodArgs, 0),
                                          jsonArrayElementToMap(methodArgs, 1));
                break;
            case "onButtonClick":
                dc.onButtonClick(jsonArrayElementToNullableString(methodArgs, 0),
                                 jsonArrayElementToNullableString(methodArgs, 1),
                                 jsonArrayElementToNullableString(methodArgs, 2),
                                 jsonArrayElementToMap(methodArgs, 3));
                break;
            case "onConversionEvent":
                dc.onConversionEvent(jsonArrayElementToNullableString(methodArgs, 0),
                                     jsonArrayElementToNullableString(methodArgs, 1),
                                     jsonArrayElementToNullableString(methodArgs, 2),
                                     jsonArrayElementToMap(methodArgs, 3),
                                     jsonArrayElementToNullableString(methodArgs, 4),
                                     jsonArrayElementToNullableString(methodArgs, 5));
                break;
            case "onCustomEvent":
                dc.onCustomEvent(jsonArrayElementToNullableString(methodArgs, 0),
                                 jsonArrayElementToNullableString(methodArgs, 1),
                                 WTCoreUtils.toObjectMap(jsonArrayElementToMap(methodArgs, 2)));
                break;
            case "onProductView":
                dc.onProductView(jsonArrayElementToNullableString(methodArgs, 0),
                        jsonArrayElementToNullableString(methodArgs, 1),
                        jsonArrayElementToNullableString(methodArgs, 2),
                        jsonArrayElementToMap(methodArgs, 3),
                        jsonArrayElementToNullableString(methodArgs, 4),
                        jsonArrayElementToNullableString(methodArgs, 5),
                        jsonArrayElementToNullableString(methodArgs, 6));
                break;
            case "onMediaEvent":
                dc.onMediaEvent(jsonArrayElementToNullableString(methodArgs, 0),
                                 jsonArrayElementToNullableString(methodArgs, 1),
                                 jsonArrayElementToNullableString(methodArgs, 2),
                                 jsonArrayElementToMap(methodArgs, 3),
                                 jsonArrayElementToNullableString(methodArgs, 4),
                                 jsonArrayElementToNullableString(methodArgs, 5),
                                 jsonArrayElementToNullableString(methodArgs, 6),
                                 jsonArrayElementToNullableString(methodArgs, 7));
                break;
            case "onScreenView":
                dc.onScreenView(jsonArrayElementToNullableString(methodArgs, 0),
                        jsonArrayElementToNullableString(methodArgs, 1),
                        jsonArrayElementToNullableString(methodArgs, 2),
                        jsonArrayElementToMap(methodArgs, 3),
                        jsonArrayElementToNullableString(methodArgs, 4));
                break;
            case "onSearchEvent":
                dc.onSearchEvent(jsonArrayElementToNullableString(methodArgs, 0),
                                 jsonArrayElementToNullableString(methodArgs, 1),
                                 jsonArrayElementToNullableString(methodArgs, 2),
                                 jsonArrayElementToMap(methodArgs, 3),
                                 jsonArrayElementToNullableString(methodArgs, 4),
                                 jsonArrayElementToNullableString(methodArgs, 5));
                break;
            default:
                // Unknown method names are only logged; no exception is thrown, so the caller
                // cannot tell this apart from a handled event.
                WTCoreLog.e("Unrecognized event method: " + method);
        }
    }

    /**
     * Returns null for a JSON null or a missing index. Values are flattened with toString, so
     * {"n":3,"b":true,"z":null} gives "3", "true" and "null", and nested objects or arrays become
     * their JSON text.
     */
    private static Map<String, String> jsonArrayElementToMap(final JSONArray jsonArray, int index) throws JSONException {
        if (jsonArray.isNull(index))
            return null;

        // Throws JSONException when the element is not a JSON object, for example a string in a
        // map position.
        JSONObject object = jsonArray.getJSONObject(index);
        Map<String, String> map = new HashMap<>();

        Iterator<String> iter = object.keys();
        while (iter.hasNext()) {
            String key = iter.next();
            map.put(key, object.get(key).toString());
        }
        return map;
    }

    private static String jsonArrayElementToNullableString(final JSONArray jsonArray, int index) throws JSONException {
        // getString coerces non-string values, so 42 becomes "42"; only JSON null or a missing
        // index gives null.
        return jsonArray.isNull(index) ? null : jsonArray.getString(index);
    }

    private static String[] jsonArrayElementToStringArray(final JSONArray jsonArray, int index) throws JSONException {
        if (jsonArray.isNull(index))
            return null;

        // Each inner element goes through the same null-or-coerced-string rule, so null entries
        // stay null inside the result array.
        JSONArray stringArray = jsonArray.getJSONArray(index);
        String[] stringArrayResult = new String[stringArray.length()];
        for (int i = 0; i < stringArray.length(); i++) {
            stringArrayResult[i] = jsonArrayElementToNullableString(stringArray, i);
        }
        return stringArrayResult;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // The delegate or base sees the finished page before the callback runs.
        if (delegate != null) delegate.onPageFinished(view, url); else super.onPageFinished(view, url);

        if (_onPageLoadedCallback != null) {
            // Receives this client, so the callback can reach it, for example to call setDelegate.
            _onPageLoadedCallback.onPageLoaded(view, url, this);
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // This and the remaining overrides only forward: to the delegate when one is set,
        // otherwise to WebViewClient's own behavior.
        return (delegate != null) ? delegate.shouldOverrideUrlLoading(view, url) : super.shouldOverrideUrlLoading(view, url);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        if (delegate != null) delegate.onPageStarted(view, url, favicon); else super.onPageStarted(view, url, favicon);
    }

    @Override
    @Deprecated
    public void onTooManyRedirects(WebView view, Message cancelMsg, Message continueMsg) {
        if (delegate != null) delegate.onTooManyRedirects(view, cancelMsg, continueMsg); else super.onTooManyRedirects(view, cancelMsg, continueMsg);
    }

    @Override
    @Deprecated
    public void onReceivedError(WebView view, int errorCode, String description,
                         String failingUrl) {
        if (delegate != null) delegate.onReceivedError(view, errorCode, description, failingUrl); else super.onReceivedError(view, errorCode, description, failingUrl);
    }

    @Override
    public void onFormResubmission(WebView view, Message dontResend, Message resend) {
        if (delegate != null) delegate.onFormResubmission(view, dontResend, resend); else super.onFormResubmission(view, dontResend, resend);
    }

    @Override
    public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
        if (delegate != null) delegate.doUpdateVisitedHistory(view, url, isReload); else super.doUpdateVisitedHistory(view, url, isReload);
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        if (delegate != null) delegate.onReceivedSslError(view, handler, error); else super.onReceivedSslError(view, handler, error);
    }

    @Override
    public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
        if (delegate != null) delegate.onReceivedHttpAuthRequest(view, handler, host, realm); else super.onReceivedHttpAuthRequest(view, handler, host, realm);
    }

    @Override
    public boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {
        return (delegate != null) ? delegate.shouldOverrideKeyEvent(view, event) : super.shouldOverrideKeyEvent(view, event);
    }

    @Deprecated
    @Override
    public void onUnhandledKeyEvent(WebView view, KeyEvent event) {
        if (delegate != null) delegate.onUnhandledKeyEvent(view, event); else super.onUnhandledKeyEvent(view, event);
    }

    @Override
    public void onScaleChanged(WebView view, float oldScale, float newScale) {
        if (delegate != null) delegate.onScaleChanged(view, oldScale, newScale); else super.onScaleChanged(view, oldScale, newScale);
    }

    @Override
    public void onReceivedLoginRequest(WebView view, String realm,
                                       String account, String args) {
        if (delegate != null) delegate.onReceivedLoginRequest(view, realm, account, args); else super.onReceivedLoginRequest(view, realm, account, args);
    }

    /**
     * Called once per onPageFinished, only when a callback has been set.
     */
    public interface OnPageLoadedCallback {
        public void onPageLoaded(WebView view, String url, WTWebViewClient client);
    }
}
