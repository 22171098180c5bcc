/*
 * Response wrapper with status, msg, pageNo and a list of BdExerciseBookItem.
 */
package com.zn.hjy.xxb.education.model;

import java.util.ArrayList;

public class ExercisesListModel {
	public String status;
	public String msg;
	public int pageNo;
	public ArrayList<BdExerciseBookItem> result;
}
