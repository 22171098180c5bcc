/*
 * Response envelope whose result is a list of FriendRelation entries, with status held as a
 * string.
 */
package com.zn.hjy.xxb.education.model;

import java.util.ArrayList;

public class JudegRelationModel {
	
	public String status;
	public String msg;
	public ArrayList<FriendRelation> result;


}
