package com.calnenix.mobile.analytics;

import android.app.Application;

/**
 * Handles the initial configuration and loading of the SDK.
 */
class WTCoreTaskInitialize extends WTTask<Void> {

	private final WTDataCollector wtdc;

	protected WTCoreTaskInitialize(WTDataCollector wtdc) {
		this.wtdc = wtdc;
	}

	@Override
	protected WTDebugHook.WTDebugEventType getTaskType() {
		return WTDebugHook.WTDebugEventType.INITIALIZE;
	}

	/**
	 * Order matters: session and event store come before the sender. Building the RCS monitor
	 * starts the first poll. On any failure the collector is shut down and the exception rethrown.
	 */
	@Override
	protected Void runTask() throws Exception {

		try {
			// Grab config.
			WTConfig config = wtdc.getConfig();

			// Grab the application context.
			Application app = WTDataCollector.getApplication();

			// Initialize client info.
			WTCoreClientInfo.initialize(app);

			// Initialize session.
			WTCoreSession coreEvent = new WTCoreSession(app, config);
			wtdc.setSession(coreEvent);

			// Initialize repo.
			WTCoreEventStore repo = new WTCoreEventStore(app, config);
			wtdc.setEventStore(repo);

			// One instance is shared by the sender and the RCS monitor, so both use the same
			// cached battery result.
			WTCoreSendHealthStatus sendHealth = new WTCoreSendHealthStatus(app);

			wtdc.setHttpClient(new WTCoreHttpClient());
			wtdc.setEventSender(new WTCoreEventSender(wtdc, sendHealth));

			// Start monitoring RCS.
			wtdc.setRcsMonitor(new WTCoreRcsMonitor(wtdc, sendHealth));

		} catch (Exception e) {
			WTCoreLog.e("Error initializing SDK", e);
			wtdc.shutdown();
			throw e;
		}

		return null;
	}

}
