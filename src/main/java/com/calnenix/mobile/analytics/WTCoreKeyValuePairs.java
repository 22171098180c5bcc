package com.calnenix.mobile.analytics;

import java.util.Iterator;
import java.util.LinkedHashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One event: its WT.* parameters and custom data, stored as JSON text in the event table.
 */
class WTCoreKeyValuePairs extends LinkedHashMap<String, String> {

	protected JSONObject toJson() {
		return new JSONObject(this);
	}

	protected static WTCoreKeyValuePairs fromJson(String json) throws JSONException {
		JSONObject object = new JSONObject(json);
		WTCoreKeyValuePairs pairs = new WTCoreKeyValuePairs();
		Iterator<String> keys = object.keys();
		while (keys.hasNext()) {
			String key = keys.next();
			pairs.put(key, object.getString(key));
		}
		return pairs;
	}
}
