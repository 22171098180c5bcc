package com.calnenix.mobile.analytics;

import android.util.Log;

/**
 * SDK log output under one tag.
 */
class WTCoreLog {

	private static final String TAG = "WTDataCollector";

	protected static void d(String msg) {
		Log.d(TAG, msg);
	}

	protected static void i(String msg) {
		Log.i(TAG, msg);
	}

	protected static void e(String msg) {
		Log.e(TAG, msg);
	}

	protected static void e(String msg, Throwable t) {
		Log.e(TAG, msg, t);
	}
}
