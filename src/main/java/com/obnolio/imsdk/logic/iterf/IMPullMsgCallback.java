/*
 * IMCallback subtype that receives pulled messages as one List of IMMessage.
 */
package com.obnolio.imsdk.logic.iterf;

import com.obnolio.imsdk.logic.model.IMMessage;

import java.util.List;

/**
 * 拉取离线消息
 *
 */
public interface IMPullMsgCallback extends IMCallback{
	void onReceivePullMsg(List<IMMessage> list);
}
