/*
 * Holds the count of new trends as a string.
 */
package com.zn.hjy.xxb.education.model;

public class LearnCircleNewsCount {
	public String newTrendCount;
}
