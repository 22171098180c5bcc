package com.calnenix.mobile.analytics;

/**
 * A send failed for a reason that may pass (server or network); the events are kept.
 */
class WTCoreEventSendException extends Exception {

	protected WTCoreEventSendException(String message) {
		super(message);
	}
}
