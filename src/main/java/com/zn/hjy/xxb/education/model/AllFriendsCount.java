/*
 * Holds one friend count, kept as a String rather than a number.
 */
package com.zn.hjy.xxb.education.model;

public class AllFriendsCount {

	public String friends_count;


}
