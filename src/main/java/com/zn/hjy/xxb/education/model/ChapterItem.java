/*
 * One chapter: a numeric id and its chapter text.
 */
package com.zn.hjy.xxb.education.model;

public class ChapterItem {

	public int id;
	public String chapter;


}
