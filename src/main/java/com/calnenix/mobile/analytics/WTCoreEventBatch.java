package com.calnenix.mobile.analytics;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.SortedSet;
import java.util.TreeMap;
import java.util.TreeSet;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Stored events keyed by their id, oldest first, and their request payloads.
 */
class WTCoreEventBatch {

	private final TreeMap<Long, WTCoreKeyValuePairs> events = new TreeMap<Long, WTCoreKeyValuePairs>();

	protected void add(long id, WTCoreKeyValuePairs event) {
		events.put(id, event);
	}

	protected int size() {
		return events.size();
	}

	protected SortedSet<Long> getEventIds() {
		return new TreeSet<Long>(events.keySet());
	}

	/**
	 * Moves up to max of the oldest events out of this batch into a new one.
	 */
	protected WTCoreEventBatch extractBatch(int max) {
		WTCoreEventBatch batch = new WTCoreEventBatch();
		while (batch.size() < max && !events.isEmpty()) {
			Map.Entry<Long, WTCoreKeyValuePairs> entry = events.pollFirstEntry();
			batch.add(entry.getKey(), entry.getValue());
		}
		return batch;
	}

	/**
	 * Version 1: the first event as a form-encoded query, e.g. "WT.es=%2FLogon&WT.ti=Logon".
	 */
	protected byte[] getPayloadV1() throws WTCoreEventSendDataException {
		StringBuilder sb = new StringBuilder();
		try {
			for (Map.Entry<String, String> pair : events.firstEntry().getValue().entrySet()) {
				if (sb.length() > 0) {
					sb.append('&');
				}
				sb.append(URLEncoder.encode(pair.getKey(), "UTF-8")).append('=')
						.append(URLEncoder.encode(pair.getValue() == null ? "" : pair.getValue(), "UTF-8"));
			}
		} catch (UnsupportedEncodingException e) {
			throw new WTCoreEventSendDataException(e.getMessage());
		}
		return sb.toString().getBytes(Charset.forName("UTF-8"));
	}

	/**
	 * Version 2: all events as one JSON array.
	 */
	protected byte[] getPayloadV2() {
		JSONArray array = new JSONArray();
		for (WTCoreKeyValuePairs event : events.values()) {
			array.put(event.toJson());
		}
		return array.toString().getBytes(Charset.forName("UTF-8"));
	}

	/**
	 * Version 3: one JSON object per event.
	 */
	protected List<JSONObject> getPayloadV3() {
		List<JSONObject> list = new ArrayList<JSONObject>();
		for (WTCoreKeyValuePairs event : events.values()) {
			list.add(event.toJson());
		}
		return list;
	}
}
