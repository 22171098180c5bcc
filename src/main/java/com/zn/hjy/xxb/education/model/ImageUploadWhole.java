/*
 * Result of an image upload: a success flag and data, both as strings.
 */
package com.zn.hjy.xxb.education.model;

public class ImageUploadWhole {
	public String success;
	public String data;
	
}
