package com.calnenix.mobile.analytics;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

/**
 * The collector's configuration. Observers are told the WTCoreConfigSetting that changed.
 */
public class WTConfig extends Observable {

	/**
	 * Sets a setting from text, e.g. set(WTCoreConfigSetting.DC_URL, "http://127.0.0.1:8090/dc/").
	 */
	public void set(WTCoreConfigSetting setting, String value) {
		if (setting.setValue(value)) {
			setChanged();
			notifyObservers(setting);
		}
	}

	protected URL getCollectionUrl() {
		return toUrl((String) WTCoreConfigSetting.DC_URL.getParsedValue());
	}

	protected URL[] getCollectionMultiUrls() {
		List<URL> urls = new ArrayList<URL>();
		for (String s : ((String) WTCoreConfigSetting.DC_MULTI_URLS.getParsedValue()).split(",")) {
			URL url = toUrl(s);
			if (url != null) {
				urls.add(url);
			}
		}
		return urls.toArray(new URL[0]);
	}

	protected int getDcApiVersion() {
		return (Integer) WTCoreConfigSetting.DC_API_VERSION.getParsedValue();
	}

	protected URL getRcsUrl() {
		return toUrl((String) WTCoreConfigSetting.RCS_URL.getParsedValue());
	}

	private static URL toUrl(String s) {
		if (WTCoreUtils.isEmpty(s.trim())) {
			return null;
		}
		try {
			return new URL(s.trim());
		} catch (MalformedURLException e) {
			WTCoreLog.e("Bad URL in config: " + s);
			return null;
		}
	}
}
