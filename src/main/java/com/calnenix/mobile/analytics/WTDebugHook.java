package com.calnenix.mobile.analytics;

/**
 * Traces what the SDK does (tasks run, bytes posted) to the debug log.
 */
class WTDebugHook {

	protected enum WTDebugEventType {
		INITIALIZE, EVENT, HTTP_POST, RCS_POLL
	}

	private static final WTDebugHook instance = new WTDebugHook();

	protected static WTDebugHook getInstance() {
		return instance;
	}

	protected void debugEvent(WTDebugEventType type, Object data) {
		if (type == null) {
			return;
		}
		String text = data instanceof byte[] ? ((byte[]) data).length + " bytes" : String.valueOf(data);
		WTCoreLog.d("[" + type + "] " + text);
	}
}
