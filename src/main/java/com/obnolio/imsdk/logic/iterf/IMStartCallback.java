package com.obnolio.imsdk.logic.iterf;

import com.obnolio.imsdk.logic.model.IMStart;

/**
 * 连接回调
 *
 */
public interface IMStartCallback{
	/**
	 * 登录成功
	 * @param imStart 服务器端发来的信息
	 */
	void onSuccess(IMStart imStart);
	
	/**
	 * 
	 * @param code  错误码
	 * @param msg  错误内容
	 */
	void onError(int code, String msg);
}
