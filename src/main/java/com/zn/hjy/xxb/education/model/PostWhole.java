/*
 * Envelope with a textual status, a message and a PostAll result.
 */
package com.zn.hjy.xxb.education.model;

public class PostWhole {
	public String status;
	public String msg;
	public PostAll result;
}
