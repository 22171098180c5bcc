/*
 * Reply envelope listing AreaItem entries, each with a name, level, type, numeric _id and
 * sortLetters.
 */
package com.zn.hjy.xxb.education.model;

import java.util.ArrayList;

public class AreaMode {
	public int status;
	public String msg;
	public ArrayList<AreaItem> result;

	public class AreaItem {
		public String name;
		public int level;
		public int type;
		public int _id;
		public String sortLetters;
	}
}
