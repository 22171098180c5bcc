/*
 * Holds a last device string and a time in milliseconds; the no-argument constructor and reset
 * both set the device to blank and the time to 0L.
 */
package com.obnolio.imsdk.logic.model;

/**
 * 首次连接，后台返回的数据
 *
 */
public class IMStart {
	public String lastDevice;
	public long lastTimeMillis;
	
	public IMStart(){
		this("",0L);
	}
	
	public IMStart(String lastDevice, long lastTimeMillis){
		this.lastDevice = lastDevice;
		this.lastTimeMillis = lastTimeMillis;
	}
	
	public void reset(){
		this.lastDevice = "";
		this.lastTimeMillis = 0;
	}
}
