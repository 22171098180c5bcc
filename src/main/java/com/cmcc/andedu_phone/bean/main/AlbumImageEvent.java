/*
 * Carries a list of ImageItem entries as one object, storing and returning the same list
 * reference.
 */
package com.cmcc.andedu_phone.bean.main;

import java.util.List;

public class AlbumImageEvent {
	private List<ImageItem> dataList;

	public AlbumImageEvent(List<ImageItem> dataList) {
		this.dataList = dataList;
	}

	public List<ImageItem> getDataList() {
		return dataList;
	}
}
