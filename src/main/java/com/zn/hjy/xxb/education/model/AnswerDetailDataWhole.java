/*
 * Result body with a total, held as a String, plus lists of PostItemNew topics and ReplyItemNew
 * replies.
 */
package com.zn.hjy.xxb.education.model;

import java.util.ArrayList;

public class AnswerDetailDataWhole {

	public String total;
	public ArrayList<PostItemNew> topics;
	public ArrayList<ReplyItemNew> replies;

}
