/*
 * Tracks one picked photo for upload. The original path is fixed at construction and the
 * compressed path is set later. isHandled reports true only once a non-empty compressed path is
 * present.
 */
package com.cmcc.andedu_phone.bean.main;

import android.text.TextUtils;

public class ChoosenPhoto extends OnUploadAttachment {

	private String photoOriginalPath;

	private String photoCompressedPath;

	public ChoosenPhoto(String photoOriginalPath) {
		this.photoOriginalPath = photoOriginalPath;
	}

	public String getPhotoOriginalPath() {
		return photoOriginalPath;
	}

	public void setPhotoCompressedPath(String photoCompressedPath) {
		this.photoCompressedPath = photoCompressedPath;
	}

	public String getPhotoCompressedPath() {
		return photoCompressedPath;
	}

	public boolean isHandled() {
		return !TextUtils.isEmpty(photoCompressedPath);
	}
}
