package com.calnenix.mobile.analytics;

/**
 * The events themselves cannot be sent; they are dropped.
 */
class WTCoreEventSendDataException extends RuntimeException {

	protected WTCoreEventSendDataException(String message) {
		super(message);
	}
}
