/*
 * Adds a result wrapping one AudioModel to BaseModel's status and message.
 */
package com.zn.hjy.xxb.education.model;

public class AudioRequestModel extends BaseModel {
	
	public class ResultModel {
		public AudioModel audio;
	}
	
	public ResultModel result;
}
