/*
 * IMCallback subtype that receives one pushed IMMessage per call.
 */
package com.obnolio.imsdk.logic.iterf;

import com.obnolio.imsdk.logic.model.IMMessage;

/**
 * 推送消息回调
 *
 */
public interface IMPushMsgCallback extends IMCallback{
	void onReceivePushMsg(IMMessage message);
}
