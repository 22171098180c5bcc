/*
 * Two-method callback reporting success or failure with an untyped payload.
 */
package com.zn.hjy.xxb.education;

public interface LoginListener {
	public void onSuccess(Object obj);

	public void onFailed(Object obj);

}
