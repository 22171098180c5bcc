/*
 * Send result callback: onSuccess gets the IMMessage, onError gets a code, text and a long.
 */
package com.obnolio.imsdk.logic.iterf;

import com.obnolio.imsdk.logic.model.IMMessage;

/**
 * 发送消息回调
 */
public interface IMSendMsgCallback extends IMCallback{
	void onSuccess(IMMessage imMessage);
	void onError(int code, String msg, long msgObj );
}
