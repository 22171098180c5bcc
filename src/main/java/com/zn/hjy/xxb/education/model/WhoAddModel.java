/*
 * Response holder pairing a text status and message with a list of WhoAddItem entries.
 */
package com.zn.hjy.xxb.education.model;

import java.util.ArrayList;

public class WhoAddModel {
	public String status;
	public String msg;

	public ArrayList<WhoAddItem> result;

}
