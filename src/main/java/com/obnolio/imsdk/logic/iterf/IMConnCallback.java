package com.obnolio.imsdk.logic.iterf;

/**
 * 与后台连接回调
 *
 */
public interface IMConnCallback extends IMCallback{
	/**
	 * 链接成功
	 */
	void onConnectSuccess();
	
	/**
	 * 链接失败
	 */
	void onConnectFailed();
}
