/*
 * Groups a list of TopicNew topics with a total kept as text.
 */
package com.zn.hjy.xxb.education.model;

import java.util.ArrayList;

public class MyAskPostAll {
	public String total;
	public ArrayList<TopicNew> topics;
}
