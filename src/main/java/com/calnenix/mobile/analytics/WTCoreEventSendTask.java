package com.calnenix.mobile.analytics;

import java.net.MalformedURLException;
import java.net.URL;
import java.nio.charset.Charset;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Tasks which sends a variable number of events.
 * 
 */
class WTCoreEventSendTask extends WTTask<Void> {
	
	private final WTDataCollector wtdc;
	private final WTCoreEventSender eventSender;
	private final WTCoreEventStore store;
	private final WTConfig config;
	private final boolean sendAll;
	private final WTCoreSendHealthStatus sendHealth;

	protected WTCoreEventSendTask(boolean sendAll, WTDataCollector wtdc, WTCoreEventSender eventSender) {
		this.wtdc = wtdc;
		this.sendAll = sendAll;
		this.eventSender = eventSender;
		this.store = eventSender.getEventStore();
		this.sendHealth = eventSender.getSendHealth();
		this.config = wtdc.getConfig();
	}
	
	@Override
	public Void runTask() {
		
		// A paused sender skips the whole round, and the stored events stay put for a later task.
		if (eventSender.isPaused()) {
			return null;
		}
		
		int eventCountBefore = store.getEventCount();
		// Nothing is fetched while the store is empty or while send health reports a problem.
		if (eventCountBefore > 0 && sendHealth.isOk()) {
			sendEvents();
		}
		
		return null;
	}
	
	/**
	 * Sends either all stored events or up to EVENTS_PER_SEND events, split into requests
	 * sized for the configured DC API version.
	 */
	private void sendEvents() {
		
		int dcApiVersion = config.getDcApiVersion();
		
		// first figure out how many events we need to send
		int batch1 = sendAll ? store.getEventCount() : (Integer) WTCoreConfigSetting.EVENTS_PER_SEND.getParsedValue();
		int batch1MaxSize = (Integer) WTCoreConfigSetting.EVENTS_PER_SEND.getParsedValue();
		// Version 1 posts one event per request. Other versions split each fetched batch, e.g. 50
		// events at 20 per request go out as 20, 20 and 10.
		int batch2MaxSize = dcApiVersion == 1 ? 1 : (Integer) WTCoreConfigSetting.MAX_EVENTS_PER_REQUEST.getParsedValue();
		
		while (batch1 > 0) {
			// retrieve a batch of events (a batch is the max number of events that WTDC wants to send
			WTCoreEventBatch eventBatch = store.getEvents(Math.min(batch1, batch1MaxSize));
			int eventCount = eventBatch.size();
			if (eventCount == 0) {
				break;
			}
			
			// now we need to start sending....make sure to send the max number of events that api version can support per request 
			while (eventBatch.size() > 0) {
				// The inner loop relies on extractBatch shrinking eventBatch, or it would never
				// end.
				WTCoreEventBatch batch2 = eventBatch.extractBatch(batch2MaxSize);
				
				try {
					if (dcApiVersion == 1) {
						// True only for the request that uses up batch1; its negation is the last
						// argument to the HTTP client.
						boolean isLatestBatch = batch1 - batch2.size() == 0;
						sendV1(batch2, isLatestBatch);
						
					} else if (dcApiVersion == 2) {
						boolean isLatestBatch = batch1 - batch2.size() == 0;
						sendV2(batch2, isLatestBatch);
						
					} else if (dcApiVersion == 3) {
						boolean isLatestBatch = batch1 - batch2.size() == 0;
						sendV3(batch2, isLatestBatch);
						
					} else {
						throw new RuntimeException("Unsupported DC API version: " + dcApiVersion);
					}
					
					// successfully sent the events
					store.removeEventBatch(batch2);
					batch1 -= batch2.size();
					
				} catch (WTCoreEventSendDataException e) {
					// bad data in one or more events
					store.removeEventBatch(batch2);
					batch1 -= batch2.size();
					WTCoreLog.e("Bad event data found. This event will be dropped but will continue for the next event", e);
					continue;
					
				} catch (WTCoreEventSendException e) {
					// temporary problem sending the events, stop for this round
					WTCoreLog.e("Failed to sending events, try later.");
					// batch2 stays in the store and is fetched again next round.
					return;
					
				} catch (Exception e) {
					// This also catches MalformedURLException and JSONException from sendV3 and
					// the unsupported version error, leaving the events stored.
					WTCoreLog.e("Unknown exception while sending event data. Bailing out", e);
					return;
				}
			}
		}
	}
	
	private void sendV1(WTCoreEventBatch batch, boolean isLatestBatch) throws WTCoreEventSendDataException, WTCoreEventSendException {
		
		// there should only ever be one event to send, so this should be ok
		byte[] data = batch.getPayloadV1();
		
		// send to DC endpoint
		URL dcUrl = config.getCollectionUrl();	
		wtdc.getHttpClient().post(dcUrl, data, "application/x-www-form-urlencoded", !isLatestBatch);

		// send to WTDC endpoints if specified
		URL[] urls = config.getCollectionMultiUrls();
		// A throw from any URL skips the removal, so later rounds post the batch to every endpoint
		// again.
		for (int i = 0; i < urls.length; ++i) {
			if (urls[i] != null) {
				wtdc.getHttpClient().post(urls[i], data, "application/x-www-form-urlencoded", !isLatestBatch);			
			}
		}
	}
	
	private void sendV2(WTCoreEventBatch batch, boolean isLatestBatch) throws WTCoreEventSendDataException, WTCoreEventSendException {
		
		byte[] data = batch.getPayloadV2();
		
		// send to DC endpoint 
		URL dcUrl = config.getCollectionUrl();
		wtdc.getHttpClient().postCompressed(dcUrl, data, "application/json", !isLatestBatch);
	}
	
	/**
	 * Send event via API 3. Sending without compression.
	 */
	private void sendV3(WTCoreEventBatch batch, boolean isLatestBatch) throws MalformedURLException, JSONException {
		
		WTCoreLog.d("Sending event via Api 3" + batch.getEventIds());
		List<JSONObject> events = batch.getPayloadV3();
		
		URL dcUrl = config.getCollectionUrl();
		
		for (JSONObject event : events) {
			// Each version 3 event is its own request, sent as UTF-8 JSON text.
			byte[] data = event.toString().getBytes(Charset.forName("UTF-8"));
			if (event.has("eventHost")) {
				// Host was added. Good path.
				
				String urlPath = String.format("%strack/%s", dcUrl, event.get("eventHost"));
				URL postRequestUrl = new URL(urlPath);
				wtdc.getHttpClient().post(postRequestUrl, data, "application/json", !isLatestBatch);
			} else {
				// Host wasn\u2019t added.
				WTCoreLog.d(String.format("API 3 isn\u2019t supported for the event: %s", event));
			}
		}
	}
	
	@Override
	protected boolean canBeDisabled() {
		return true;
	}
	
}
