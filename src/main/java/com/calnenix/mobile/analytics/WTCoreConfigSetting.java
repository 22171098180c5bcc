package com.calnenix.mobile.analytics;

/**
 * The SDK settings with their defaults. Values are changed as text through WTConfig.set (by the
 * host or by a remote config poll) and parsed to the type of their default.
 */
public enum WTCoreConfigSetting {
	/** Data collection URL; nothing is sent while it is empty. */
	DC_URL(""),
	/** Further comma-separated collection URLs, used by DC API version 1. */
	DC_MULTI_URLS(""),
	DC_API_VERSION(2),
	/** Remote config URL, polled while RCS_ENABLED is true. */
	RCS_URL(""),
	RCS_ENABLED(false),
	RCS_POLL_INTERVAL_MILLIS(3600000),
	APP_NAME(""),
	REPORT_LOCATION_ENABLED(true),
	SEND_UNIQUE_ID_ENABLED(false),
	EVENTS_PER_SEND(100),
	MAX_EVENTS_PER_REQUEST(20),
	MAX_PERSISTED_EVENTS(1000),
	AUTO_SEND_THRESHOLD_PERCENT(0.75),
	SEND_INTERVAL_MILLIS(60000),
	BATTERY_CHECK_MILLIS(60000),
	BATTERY_MIN_CHG_PERCENT(20),
	ONLY_SEND_OVER_WIFI(false),
	HTTP_CONNECT_TIMEOUT_MILLIS(10000),
	HTTP_READ_TIMEOUT_MILLIS(10000);

	private final Object defaultValue;
	private volatile Object value;

	WTCoreConfigSetting(Object defaultValue) {
		this.defaultValue = defaultValue;
		this.value = defaultValue;
	}

	public Object getParsedValue() {
		return value;
	}

	/**
	 * Returns false and keeps the old value when the text does not parse.
	 */
	protected boolean setValue(String text) {
		try {
			if (defaultValue instanceof Integer) {
				value = Integer.valueOf(text.trim());
			} else if (defaultValue instanceof Double) {
				value = Double.valueOf(text.trim());
			} else if (defaultValue instanceof Boolean) {
				value = Boolean.valueOf(text.trim());
			} else {
				value = text.trim();
			}
			return true;
		} catch (RuntimeException e) {
			WTCoreLog.e("Bad value for " + name() + ": " + text);
			return false;
		}
	}
}
