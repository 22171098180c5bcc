/*
 * Reply to deleting an image, with status, message and image id.
 */
package com.zn.hjy.xxb.education.model;

public class DeletePAModel {
	public int status;
	public String msg;
	public String imageId;
}
