/*
 * Bundles an upload's result code, message and response JSON with the listener to notify.
 */
package com.obnolio.imsdk.logic.model;

import com.obnolio.imsdk.logic.iterf.IMUploadListener;

public class IMUploadRet {
	public int code;
	public String msg;
	public String retJson;
	public IMUploadListener listener;
}
