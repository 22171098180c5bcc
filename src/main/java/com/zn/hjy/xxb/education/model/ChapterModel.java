/*
 * Envelope listing ChapterItem entries, with status held as a String.
 */
package com.zn.hjy.xxb.education.model;

import java.util.ArrayList;

public class ChapterModel {
	public String msg;
	public String status;

	public ArrayList<ChapterItem> result;


}
