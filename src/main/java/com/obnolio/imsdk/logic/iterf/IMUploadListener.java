/*
 * Upload result listener: response text on finish, or a code and message on error.
 */
package com.obnolio.imsdk.logic.iterf;

public interface IMUploadListener {
	void onUploadFinish(String result);
	
	void onError(int code, String msg);
}
