/*
 * Envelope listing charge options, each pairing money and gold amounts with a name, a vipDay count
 * and an id.
 */
package com.zn.hjy.xxb.education.model;

import java.util.ArrayList;

public class ChargeCategoriesListModel {

	public int status;
	public String msg;
	public ArrayList<ChargeCategoryItem> result;

	public class ChargeCategoryItem {


		public int money;
		public int gold;
		public String name;
		public int vipDay;
		public String id;
	}


}
