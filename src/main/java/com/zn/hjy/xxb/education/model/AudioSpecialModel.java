/*
 * Envelope whose result holds a total and a list of MyCollectionModel.MyCollectionModelItem
 * specials.
 */
package com.zn.hjy.xxb.education.model;

import java.util.ArrayList;

public class AudioSpecialModel {

	public int status;
	public String msg;
	public AudioSpecialContent result;

	public class AudioSpecialContent {
		public int total;
		public ArrayList<MyCollectionModel.MyCollectionModelItem> specials;

	}
}
