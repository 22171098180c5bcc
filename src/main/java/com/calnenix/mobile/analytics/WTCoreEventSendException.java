package com.calnenix.mobile.analytics;

/**
 * A send failed for a reason that may pass (server or network); the events are kept. Unchecked,
 * as the API version 3 path does not declare it.
 */
class WTCoreEventSendException extends RuntimeException {

	protected WTCoreEventSendException(String message) {
		super(message);
	}
}
