/*
 * Reply envelope whose result is a list of strings, beside an int status and message.
 */
package com.zn.hjy.xxb.education.model;

import java.util.ArrayList;

public class AddressUploadResult {

	public ArrayList<String> result;
	public String msg;
	public int status;


}
