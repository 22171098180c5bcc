/*
 * Holds a single praise count as an int.
 */
package com.zn.hjy.xxb.education.model;

public class Praise {
	public int praise_count;
}
