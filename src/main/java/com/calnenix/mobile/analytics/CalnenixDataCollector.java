package com.calnenix.mobile.analytics;

/**
 * The name the host app uses for the collector: CalnenixDataCollector.getInstance() and
 * isEnabled() are WTDataCollector's.
 */
public class CalnenixDataCollector extends WTDataCollector {

	private CalnenixDataCollector() {
	}
}
