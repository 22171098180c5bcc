package com.calnenix.mobile.analytics;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

/**
 * Maintains key/value pairs and stores value locally.
 *
 * Keys and values are kept until the storage location is removed,
 * or the set method is used to change them.
 */
class WTCoreKvpStore {
	
	
	private SharedPreferences settings;
	
	protected WTCoreKvpStore(String name , Context context) {
		settings = context.getSharedPreferences(name, Context.MODE_PRIVATE);
		
	}
	
	/** Sets key/value and persists it
	 * @param key key
	 * @param value value
	 */
	protected void set(String key, String value) {
		SharedPreferences.Editor editor = settings.edit();
		editor.putString(key, value);
		// apply persists in the background; the new value is visible to reads at once.
		editor.apply();
	}
	
	protected boolean contains(String key) {
		// A stored empty string counts as absent, the same as in get.
		return !settings.getString(key,"").equals("");
	}
	
	
	
	/** Gets value stored for key
	 * @param key key Key to lookup value for
	 * @return Stored value or null
	 */
	protected String get(String key) {
		String value = settings.getString(key,"");
		if (value.equals("")) {
			value = null;
		}
		return value;
	}
	
	/** Gets value stored for key
	 * @param key key Key to lookup value for
	 * @param fallbackValue fallback value if none is found for the key
	 * @return Stored value or fallback value
	 */
	protected String getOrElse(String key, String fallbackValue) {
		// Unlike get, a stored empty string is returned as it is; the fallback is used only when
		// the key is missing.
		return settings.getString(key, fallbackValue);
	}
	
	
	/** Gets map of all key/values pairs
	 * @return Map of key/value pairs
	 */
	protected Map<String,String> getAll() {
		Map<String,String> map = new HashMap<String,String>() ;
		for (Map.Entry<String, ?> entry: settings.getAll().entrySet()){
			  // Non-string values are turned into text, and a null becomes "null".
			  map.put(entry.getKey(), String.valueOf(entry.getValue()));
		}
		return map;
	}
	
	
	/** Removes all key/value pairs
	 * 
	 */
	protected void delete() {
		settings.edit().clear().apply();
	}

	
}
