/*
 * Turns on remote debugging of web contents, for the platform WebView or the X5 view class, on API
 * 19 and above.
 */
package com.cmcc.andedu_phone.utils;

import android.webkit.WebView;

import com.cmcc.andedu_phone.X5.X5WebView;

/**
 * 测试工具
 */
public class AutoTest {
	public static void test(WebView mCordovaWebView){
		// The switch is static and process-wide, so it affects every such view, not only the one
		// passed in.
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
			WebView.setWebContentsDebuggingEnabled(true);
		}
	}
	
	public static void testX5(X5WebView mCordovaWebView){
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
			X5WebView.setWebContentsDebuggingEnabled(true);
		}
	}
}
