/*
 * Holds two separate lists, one of ClientAppData and one of WebAppData, behind plain setters and
 * getters; nothing here fills or checks them, so either may be null.
 */
package com.cmcc.andedu_phone.bean.app;

import java.io.Serializable;
import java.util.List;

public class AppListData implements Serializable {
	private List<ClientAppData> clientAppDataList;
	private List<WebAppData> webAppDataList;
	public void setClientAppDataList(List<ClientAppData> clientAppDataList) {
		this.clientAppDataList = clientAppDataList;
	}
	public void setWebAppDataList(List<WebAppData> webAppDataList) {
		this.webAppDataList = webAppDataList;
	}
	public List<ClientAppData> getClientAppDataList() {
		return clientAppDataList;
	}
	public List<WebAppData> getWebAppDataList() {
		return webAppDataList;
	}
}
