/*
 * Status and message reply, with status held as a String rather than an int.
 */
package com.zn.hjy.xxb.education.model;

public class AddSpecialShareCountMode {
	public String status;
	public String msg;
}
