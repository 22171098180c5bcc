/*
 * Callback for reporting a page's JavaScript call to native code by string tag.
 */
package com.cmcc.andedu_phone.X5;

public interface WebViewJavaScriptFunction {

    void onJsFunctionCalled(String tag);
}
