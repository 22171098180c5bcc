/*
 * Post-creation reply where status is text, "0" for success.
 */
package com.zn.hjy.xxb.education.model;

public class CreatePostData {
	public String status;//status，0，表示发帖成功，2，表示发帖失败；
	public String msg;//msg,表示status为2时候的提示语
}
