/*
 * Login parameters for one user: an id string, app id and key, plus the IMStartCallback that
 * receives the result.
 */
package com.obnolio.imsdk.logic.model;

import com.obnolio.imsdk.logic.iterf.IMStartCallback;

public class IMUser {
	public String userIdStr;
	public int appId;
	public String appKey;
	public IMStartCallback callback;
}
