package com.calnenix.mobile.analytics;

import android.content.Context;

import java.net.URL;
import java.util.Iterator;

import org.json.JSONObject;

/**
 * Fetches the remote config (a JSON object) and applies it: keys naming a WTCoreConfigSetting
 * change that setting, other keys are kept as custom metadata.
 */
class WTCoreRcsPollTask extends WTTask<Void> {

	private final WTDataCollector wtdc;
	private final WTConfig config;
	private final WTCoreSendHealthStatus sendHealth;
	private final WTCoreKvpStore store;

	protected WTCoreRcsPollTask(WTDataCollector wtdc, Context context, WTConfig config,
			WTCoreSendHealthStatus sendHealth, WTCoreKvpStore store) {
		this.wtdc = wtdc;
		this.config = config;
		this.sendHealth = sendHealth;
		this.store = store;
	}

	@Override
	protected Void runTask() throws Exception {
		URL url = config.getRcsUrl();
		if (url == null || !sendHealth.isOk()) {
			return null;
		}
		WTCoreHttpClient.Response response = wtdc.getHttpClient().get(url);
		if (response == null || response.getResponseCode() != 200) {
			WTCoreLog.e("Remote config poll failed: " + (response == null ? "no response" : response.getResponseCode()));
			return null;
		}
		JSONObject json = new JSONObject(response.getBody());
		Iterator<String> keys = json.keys();
		while (keys.hasNext()) {
			String key = keys.next();
			String value = json.getString(key);
			WTCoreConfigSetting setting = null;
			for (WTCoreConfigSetting s : WTCoreConfigSetting.values()) {
				if (s.name().equals(key)) {
					setting = s;
				}
			}
			if (setting != null) {
				config.set(setting, value);
			} else {
				store.set(key, value);
			}
		}
		return null;
	}

	@Override
	protected WTDebugHook.WTDebugEventType getTaskType() {
		return WTDebugHook.WTDebugEventType.RCS_POLL;
	}

	@Override
	protected boolean canBeDisabled() {
		return true;
	}
}
