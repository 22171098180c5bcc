/*
 * Envelope for a page of messages: result holds a total and message objects, each with an id,
 * type, link, text, image and a long creation time.
 */
package com.zn.hjy.xxb.education.model;

import java.util.ArrayList;

public class OpsMessageModel {

	public int status;
	public String msg;
	public OpsMessageResult result;

	public class OpsMessageResult {
		public int total;
		public ArrayList<OpsMessageObj> messages;
	}

	public class OpsMessageObj {
		public String _id;
		public int type;
		public String url;
		public String content;
		public long createtime;
		public String image_url;
	}

}
