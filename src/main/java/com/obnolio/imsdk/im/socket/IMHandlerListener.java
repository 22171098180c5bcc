/*
 * Callback through which IMClientHandler and IMClient report connection events. The constants are
 * the state codes, which IMClient forwards as Message.what.
 */
package com.obnolio.imsdk.im.socket;

/**
 * Netty Socket 
 * 事件监听接口
 * 
 */
public interface IMHandlerListener {

	/**
	 * 连接成功
	 */
	public static final int NET_STATE_CONNECT_SUCCESS = 0x01;

	/**
	 * 断开
	 */
	public static final int NET_STATE_DISCONNECT = 0x02;

	/**
	 * 连接失败
	 */
	public static final int NET_STATE_CONNECT_FAILED = 0x03;

	/**
	 * 接收数据
	 */
	public static final int NET_STATE_RECEIVE_PACKAGE = 0x04;

	/**
	 * 异常
	 */
	public static final int NET_STATE_EXCEPTION = 0x05;

	/**
	 * 超时
	 */
	public static final int NET_STATE_TIMEOUT = 0x06;

	/**
	 * 空闲,没有流量
	 */
	public static final int NET_STATE_READ_IDLE = 0x07;
	
	/**
	 * info is the copied ByteBuf for NET_STATE_RECEIVE_PACKAGE and null for every other state the
	 * shown code sends. Calls come from Netty event-loop threads and from IMClient's connect
	 * thread.
	 */
	void handleEvent(int state, Object info);

}
