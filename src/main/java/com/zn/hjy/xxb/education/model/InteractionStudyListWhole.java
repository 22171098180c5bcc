/*
 * Response envelope whose result is a list of InteractionStudyListItem rows.
 */
package com.zn.hjy.xxb.education.model;

import java.util.ArrayList;

public class InteractionStudyListWhole {
	
	public String msg;
	public String status;
	public ArrayList<InteractionStudyListItem> result;

}
