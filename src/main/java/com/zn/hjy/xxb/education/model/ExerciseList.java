/*
 * Page of ExerciseItem entries; pageno and totalcount are strings, not ints.
 */
package com.zn.hjy.xxb.education.model;

import java.util.ArrayList;

public class ExerciseList {
	public String pageno;
	public String totalcount;
	public ArrayList<ExerciseItem> data;

}
