/*
 * IMCallback subtype whose single onSuccess method takes no arguments.
 */
package com.obnolio.imsdk.logic.iterf;

/**
 * 与后台断开回调
 *
 */
public interface IMStopCallback extends IMCallback{
	void onSuccess();
}
