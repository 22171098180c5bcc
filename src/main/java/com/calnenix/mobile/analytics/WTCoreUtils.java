package com.calnenix.mobile.analytics;

import java.util.HashMap;
import java.util.Map;

class WTCoreUtils {

	protected static boolean isEmpty(String s) {
		return s == null || s.length() == 0;
	}

	/**
	 * Copies a string map into a map of objects; null stays null.
	 */
	protected static Map<String, Object> toObjectMap(Map<String, String> map) {
		return map == null ? null : new HashMap<String, Object>(map);
	}
}
