/*
 * Response holder pairing a message and status with a list of DownLoad entries.
 */
package com.zn.hjy.xxb.education.model;

import java.util.ArrayList;

public class WBDownLoadModel {
	public String msg;
	public int status;
	public ArrayList<DownLoad> result;
}
