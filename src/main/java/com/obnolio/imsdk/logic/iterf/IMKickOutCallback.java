/*
 * IMCallback subtype with a single no-argument notification method, onKickOut.
 */
package com.obnolio.imsdk.logic.iterf;

/**
 * 被其它设备踢出登录
 *
 */
public interface IMKickOutCallback extends IMCallback{
	void onKickOut();
}
