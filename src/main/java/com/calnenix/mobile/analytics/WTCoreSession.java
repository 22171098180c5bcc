package com.calnenix.mobile.analytics;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * Visitor and visit ids added to every event. The visitor id is kept across starts; a new visit
 * begins after 30 minutes without events.
 */
class WTCoreSession {

	private static final long VISIT_TIMEOUT_MILLIS = 30 * 60 * 1000;

	private final SharedPreferences prefs;
	private String visitId;
	private long visitStart;
	private long lastEventTime;

	protected WTCoreSession(Context context, WTConfig config) {
		prefs = context.getSharedPreferences("WTSession", Context.MODE_PRIVATE);
		if (!prefs.contains("visitor_id")) {
			prefs.edit().putString("visitor_id", UUID.randomUUID().toString()).apply();
		}
	}

	protected synchronized void setCustomVisitorId(String id) {
		prefs.edit().putString("custom_visitor_id", id).apply();
	}

	protected synchronized void addTo(WTCoreKeyValuePairs event) {
		long now = System.currentTimeMillis();
		if (visitId == null || now - lastEventTime > VISIT_TIMEOUT_MILLIS) {
			visitId = UUID.randomUUID().toString();
			visitStart = now;
		}
		lastEventTime = now;
		event.put("WT.vtid", prefs.getString("visitor_id", ""));
		event.put("WT.vt_sid", visitId);
		event.put("WT.vtvs", String.valueOf(visitStart));
		String custom = prefs.getString("custom_visitor_id", null);
		if (custom != null) {
			event.put("WT.dcsvid", custom);
		}
	}
}
