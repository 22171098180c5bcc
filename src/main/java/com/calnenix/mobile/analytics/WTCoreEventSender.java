package com.calnenix.mobile.analytics;

import android.content.Context;

import java.util.Observable;
import java.util.Observer;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Manages autosend and intervaled scheduled send task.
 * 
 */
class WTCoreEventSender {
	
	/**
	 * A single thread means scheduled and submitted send tasks never overlap each other.
	 */
	private final ScheduledExecutorService sendQueue = Executors.newSingleThreadScheduledExecutor();
	private final WTCoreEventStore eventStore;
	private final WTCoreSendHealthStatus sendHealth;
	
	private boolean paused;
	private int autoSendEventCount;
	private int sendIntervalMillis;
	private ScheduledFuture scheduledSendFuture;
	private WTDataCollector wtdc;
	private final WTConfig config;
	private final Context context;
	
	/**
	 * Constructs the event sender, registers observers, and starts initial event send task,
	 */
	protected WTCoreEventSender(final WTDataCollector wtdc, WTCoreSendHealthStatus sendHealth) {
		this.wtdc = wtdc;
		this.config = wtdc.getConfig();
		this.context = WTDataCollector.getApplication();
		this.eventStore = wtdc.getEventStore();
		this.sendHealth = sendHealth;
		
		// This must run before scheduling, because scheduleAtFixedRate throws
		// IllegalArgumentException for a period of zero or less.
		updateConfig();
		
		// when a setting changes that would require re-configuring the autosend or interval send
		config.addObserver(new Observer() {
			
			@Override
			public void update(Observable observable, Object data) {
				// This cast assumes config always notifies with a WTCoreConfigSetting as the
				// argument.
				WTCoreConfigSetting setting = (WTCoreConfigSetting) data;
				if (setting == WTCoreConfigSetting.MAX_PERSISTED_EVENTS ||
						setting == WTCoreConfigSetting.AUTO_SEND_THRESHOLD_PERCENT ||
						setting == WTCoreConfigSetting.SEND_INTERVAL_MILLIS) {
					updateConfig();
					if (scheduledSendFuture != null) {
						// cancel(false) lets a running task finish. The new schedule starts with
						// no delay, so a send follows each relevant change.
						scheduledSendFuture.cancel(false);
					}
					scheduledSendFuture = sendQueue.scheduleAtFixedRate(new WTCoreEventSendTask(false, wtdc, WTCoreEventSender.this), 0, sendIntervalMillis, TimeUnit.MILLISECONDS);
				}
			}
			
		});
		
		// when an event was inserted if the event count is now above a threshold than we should send the current backlog of events
		eventStore.addObserver(new Observer() {
			
			@Override
			public void update(Observable observable, Object data) {
				// This runs on every insert at or above the threshold, adding one-off sends on top
				// of the interval sends.
				if (eventStore.getEventCount() >= autoSendEventCount) {
					startSend(false);
				}
			}
			
		});
		
		// start the scheduled task
		scheduledSendFuture = sendQueue.scheduleAtFixedRate(new WTCoreEventSendTask(false, this.wtdc, WTCoreEventSender.this), 0, sendIntervalMillis, TimeUnit.MILLISECONDS);
	}
	
	protected boolean isPaused() {
		return paused;
	}
	
	/**
	 * Updates the auto send threshold and send interval parameters based on configuration settings.
	 */
	private void updateConfig() {
		// The result is truncated toward zero, e.g. 1000 * 0.75 = 750 and 10 * 0.25 = 2.
		autoSendEventCount = (int) ((Integer) WTCoreConfigSetting.MAX_PERSISTED_EVENTS.getParsedValue() * (Double) WTCoreConfigSetting.AUTO_SEND_THRESHOLD_PERCENT.getParsedValue());
		sendIntervalMillis = (Integer) WTCoreConfigSetting.SEND_INTERVAL_MILLIS.getParsedValue();
	}
	
	/**
	 * Submits a task which sends events; all stored events are sent when sendAll is true.
	 */
	protected void startSend(boolean sendAll) {
		Callable<Void> sendTask = new WTCoreEventSendTask(sendAll, wtdc, this);
		sendQueue.submit(sendTask);
	}
	
	protected void pauseSend() {
		// Tasks keep being scheduled while paused; each one just returns early.
		paused = true;
	}
	
	protected void resumeSend() {
		paused = false;
	}
	
	protected WTCoreSendHealthStatus getSendHealth() {
		return sendHealth;
	}
	
	protected WTCoreEventStore getEventStore() {
		return eventStore;
	}
	
	protected Context getContext() {
		return context;
	}
	
}
