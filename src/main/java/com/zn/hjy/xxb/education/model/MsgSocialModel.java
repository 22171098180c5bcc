/*
 * Wraps a status code, a message and a list of MsgContent messages under result.
 */
package com.zn.hjy.xxb.education.model;

import java.util.ArrayList;

public class MsgSocialModel {
		public int status;
		public String msg;
		public Messages result;
		
		public class Messages {
			public ArrayList<MsgContent> messages;
			
		}
		
}
