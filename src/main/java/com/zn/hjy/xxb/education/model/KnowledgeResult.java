/*
 * Response envelope whose result is a list of Item id-name pairs, with status held as a string.
 */
package com.zn.hjy.xxb.education.model;

import java.util.ArrayList;

public class KnowledgeResult {

	public String msg;
	public String status;
	public ArrayList<Item> result;
}
