package com.calnenix.mobile.analytics;

import java.util.concurrent.Callable;

/**
 * A unit of SDK work, run on one of the SDK's executors either as a Callable or, when scheduled
 * repeatedly, as a Runnable that logs failures instead of ending the schedule.
 */
abstract class WTTask<T> implements Callable<T>, Runnable {

	protected abstract T runTask() throws Exception;

	protected WTDebugHook.WTDebugEventType getTaskType() {
		return null;
	}

	/**
	 * Tasks that can be disabled do nothing once the collector is shut down.
	 */
	protected boolean canBeDisabled() {
		return false;
	}

	@Override
	public T call() throws Exception {
		if (canBeDisabled() && !WTDataCollector.isEnabled()) {
			return null;
		}
		WTDebugHook.getInstance().debugEvent(getTaskType(), getClass().getName());
		return runTask();
	}

	@Override
	public void run() {
		try {
			call();
		} catch (Exception e) {
			WTCoreLog.e("Task failed: " + getClass().getName(), e);
		}
	}
}
