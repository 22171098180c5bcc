package com.calnenix.mobile.analytics;

import android.app.Application;

import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The collector. Each on*Event call records one event (WT.ev kind, WT.es path, WT.ti title,
 * WT.sys type, WT.ets time, client and visit info, then the custom data) into the event store;
 * the event sender posts the stored events in batches. All work runs in order on one task thread,
 * so events recorded before initialisation has finished are stored once it has.
 */
public class WTDataCollector {

	private static volatile Application application;
	private static final WTDataCollector instance = new WTDataCollector();

	private final WTConfig config = new WTConfig();
	private final ExecutorService taskQueue = Executors.newSingleThreadExecutor();
	private volatile boolean enabled;
	private WTCoreHttpClient httpClient;
	private WTCoreSession session;
	private WTCoreEventStore eventStore;
	private WTCoreEventSender eventSender;
	private WTCoreRcsMonitor rcsMonitor;

	WTDataCollector() {
	}

	/**
	 * Starts the SDK; later calls are ignored.
	 */
	public static synchronized void setApplication(Application app) {
		if (application == null && app != null) {
			application = app;
			instance.enabled = true;
			instance.taskQueue.execute(new WTCoreTaskInitialize(instance));
		}
	}

	public static Application getApplication() {
		return application;
	}

	public static WTDataCollector getInstance() {
		return instance;
	}

	public static boolean isEnabled() {
		return instance.enabled;
	}

	public WTConfig getConfig() {
		return config;
	}

	protected WTCoreHttpClient getHttpClient() {
		return httpClient;
	}

	protected void setHttpClient(WTCoreHttpClient httpClient) {
		this.httpClient = httpClient;
	}

	protected void setSession(WTCoreSession session) {
		this.session = session;
	}

	protected WTCoreEventStore getEventStore() {
		return eventStore;
	}

	protected void setEventStore(WTCoreEventStore eventStore) {
		this.eventStore = eventStore;
	}

	protected void setEventSender(WTCoreEventSender eventSender) {
		this.eventSender = eventSender;
	}

	protected void setRcsMonitor(WTCoreRcsMonitor rcsMonitor) {
		this.rcsMonitor = rcsMonitor;
	}

	/**
	 * Stops recording and sending; tasks that can be disabled do nothing from now on.
	 */
	protected void shutdown() {
		enabled = false;
		if (eventSender != null) {
			eventSender.pauseSend();
		}
	}

	/**
	 * Sent with every later event as WT.dcsvid.
	 */
	public void setCustomVisitorId(final String id) {
		taskQueue.execute(new WTTask<Void>() {
			@Override
			protected Void runTask() {
				if (session != null) {
					session.setCustomVisitorId(id);
				}
				return null;
			}
		});
	}

	public void onCustomEvent(String path, String desc, Map<String, ?> customData) {
		onCustomEvent(path, desc, "custom", customData);
	}

	public void onCustomEvent(String path, String desc, String type, Map<String, ?> customData) {
		event("custom", path, desc, type, customData);
	}

	public void onActivityStart(String path, Map<String, String> customData) {
		event("activity_start", path, null, null, customData);
	}

	public void onActivityEnd(String path, Map<String, String> customData) {
		event("activity_end", path, null, null, customData);
	}

	public void onApplicationStart(String appName, Map<String, String> customData) {
		event("application_start", "/application/start", appName, null, customData);
	}

	public void onApplicationTerminate(String appName, Map<String, String> customData) {
		event("application_terminate", "/application/terminate", appName, null, customData);
	}

	public void onApplicationError(String errorMessage, Map<String, String> customData) {
		event("application_error", "/application/error", errorMessage, null, customData);
	}

	public void onButtonClick(String path, String desc, String type, Map<String, String> customData) {
		event("button_click", path, desc, type, customData);
	}

	public void onScreenView(String path, String desc, String type, Map<String, String> customData, String contentGroup) {
		event("screen_view", path, desc, type, customData, "WT.cg_n", contentGroup);
	}

	public void onAdClickEvent(String path, String desc, String type, Map<String, String> customData, String adName) {
		event("ad_click", path, desc, type, customData, "WT.ac", adName);
	}

	public void onAdImpressionEvent(String path, String desc, String type, Map<String, String> customData, String[] adNames) {
		event("ad_impression", path, desc, type, customData, "WT.ad", adNames == null ? null : Arrays.toString(adNames));
	}

	public void onConversionEvent(String path, String desc, String type, Map<String, String> customData,
			String contentGroup, String conversionName) {
		event("conversion", path, desc, type, customData, "WT.cg_n", contentGroup, "WT.conv", conversionName);
	}

	public void onProductView(String path, String desc, String type, Map<String, String> customData,
			String contentGroup, String productName, String productSku) {
		event("product_view", path, desc, type, customData, "WT.cg_n", contentGroup, "WT.pn", productName,
				"WT.pn_sku", productSku);
	}

	public void onMediaEvent(String path, String desc, String type, Map<String, String> customData,
			String contentGroup, String mediaName, String mediaType, String mediaEventType) {
		event("media", path, desc, type, customData, "WT.cg_n", contentGroup, "WT.clip_n", mediaName,
				"WT.clip_t", mediaType, "WT.clip_ev", mediaEventType);
	}

	public void onSearchEvent(String path, String desc, String type, Map<String, String> customData,
			String searchPhrase, String searchResult) {
		event("search", path, desc, type, customData, "WT.oss", searchPhrase, "WT.oss_r", searchResult);
	}

	private void event(final String kind, final String path, final String desc, final String type,
			final Map<String, ?> customData, final String... pairs) {
		final long time = System.currentTimeMillis();
		taskQueue.execute(new WTTask<Void>() {
			@Override
			protected Void runTask() {
				if (eventStore == null) {
					WTCoreLog.e("SDK not initialised, event dropped: " + path);
					return null;
				}
				WTCoreKeyValuePairs event = new WTCoreKeyValuePairs();
				event.putAll(WTCoreClientInfo.getClientInfo(application));
				session.addTo(event);
				event.put("WT.ev", kind);
				event.put("WT.ets", String.valueOf(time));
				put(event, "WT.es", path);
				put(event, "WT.ti", desc);
				put(event, "WT.sys", type);
				for (int i = 0; i + 1 < pairs.length; i += 2) {
					put(event, pairs[i], pairs[i + 1]);
				}
				if (customData != null) {
					for (Map.Entry<String, ?> entry : customData.entrySet()) {
						put(event, entry.getKey(), entry.getValue() == null ? null : entry.getValue().toString());
					}
				}
				eventStore.insertEvent(event);
				return null;
			}

			@Override
			protected WTDebugHook.WTDebugEventType getTaskType() {
				return WTDebugHook.WTDebugEventType.EVENT;
			}

			@Override
			protected boolean canBeDisabled() {
				return true;
			}
		});
	}

	private static void put(WTCoreKeyValuePairs event, String key, String value) {
		if (value != null) {
			event.put(key, value);
		}
	}
}
