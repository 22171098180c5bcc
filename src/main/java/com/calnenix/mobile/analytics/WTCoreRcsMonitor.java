/*
 * Polls remote configuration on one background thread and reschedules that polling whenever the
 * poll interval or enabled setting changes. The constructor schedules at once and then registers a
 * config observer. Each reschedule cancels the previous periodic future, submits one immediate
 * poll, then schedules fixed-rate polls. Custom metadata goes straight to the "WTRcs" key/value
 * store, which the poll tasks also receive.
 */
package com.calnenix.mobile.analytics;

import android.content.Context;

import java.util.Map;
import java.util.Observable;
import java.util.Observer;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Class for polling for configuration updates.
 */
class WTCoreRcsMonitor {

	private final Context context;
	private final WTDataCollector wtdc;
	/**
	 * With a single thread, the immediate poll and the periodic polls run one after another, never
	 * at the same time.
	 */
	private final ScheduledExecutorService rcsPollQueue = Executors.newSingleThreadScheduledExecutor();
	private final WTConfig config;
	private final WTCoreSendHealthStatus sendHealthStatus;
	private final WTCoreKvpStore rcsStore;

	/**
	 * Only the periodic future is kept, so an immediate one-off poll already submitted is not
	 * cancelled here.
	 */
	private ScheduledFuture rcsPollQueueFuture;


	protected WTCoreRcsMonitor(WTDataCollector wtdc, WTCoreSendHealthStatus sendHealthStatus) {
		this.wtdc = wtdc;
		this.config = wtdc.getConfig();
		this.context = WTDataCollector.getApplication();
		this.sendHealthStatus = sendHealthStatus;
		this.rcsStore = new WTCoreKvpStore("WTRcs", context);
		this.cancelAndReschedulePollTask();

		this.config.addObserver(new Observer() {
			@Override
			public void update(Observable observable, Object o) {
				WTCoreConfigSetting setting = (WTCoreConfigSetting) o;
				if (setting == WTCoreConfigSetting.RCS_POLL_INTERVAL_MILLIS ||
						setting == WTCoreConfigSetting.RCS_ENABLED) {
					cancelAndReschedulePollTask();
				}
			}
		});
	}

	private void cancelAndReschedulePollTask() {

		if (rcsPollQueueFuture != null) {
            // Passing false lets a poll that is already running finish instead of interrupting it.
            rcsPollQueueFuture.cancel(false);
        }

        // When disabled, the old schedule stays cancelled and nothing new is queued, so polling
        // stops.
        if ((Boolean)WTCoreConfigSetting.RCS_ENABLED.getParsedValue()) {
			// Run once for an immediate poll
			rcsPollQueue.submit((Callable) new WTCoreRcsPollTask(wtdc, context, config, sendHealthStatus, rcsStore));

			// The interval is both the first delay and the period: 60000 gives polls at 60 s, 120
			// s and so on, after the immediate one.
			long delay = (Integer) WTCoreConfigSetting.RCS_POLL_INTERVAL_MILLIS.getParsedValue();

			// Schedule future polls
			rcsPollQueueFuture = rcsPollQueue.scheduleAtFixedRate(
					new WTCoreRcsPollTask(wtdc, context, config, sendHealthStatus, rcsStore),
					delay, delay, TimeUnit.MILLISECONDS);

		}


	}

	/**
	 * Sets custom meta data
	 * @param key key
	 * @param value value
	 */
	protected void setCustomMetaData(String key, String value) {
		rcsStore.set(key, value);
	}

	protected Map<String, String> getCustomMetaData() {
		return rcsStore.getAll();
	}

}
