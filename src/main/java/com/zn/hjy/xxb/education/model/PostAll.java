/*
 * Groups a list of PostItemNew topics with a total kept as text.
 */
package com.zn.hjy.xxb.education.model;

import java.util.ArrayList;

public class PostAll {
	public String total;
	public ArrayList<PostItemNew> topics;
}
