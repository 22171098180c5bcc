/*
 * Envelope listing banners, each with an id, a name, a picture URL and a target URL.
 */
package com.zn.hjy.xxb.education.model;

import java.util.ArrayList;

public class OpsUriModel {

	public int status;
	public String msg;
	public ArrayList<Banners> banners;

	public class Banners {
		public String _id;
		public String name;
		public String picture_url;
		public String url;
	}

}
