/*
 * Response envelope whose result is a list of KnowledgeItem entries.
 */
package com.zn.hjy.xxb.education.model;

import java.util.ArrayList;

public class KnowledgeModel {

	public String msg;
	public int status;
	public ArrayList<KnowledgeItem> result;
}
