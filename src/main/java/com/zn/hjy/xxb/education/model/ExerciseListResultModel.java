/*
 * Response wrapper with status, msg and a list of ExercisesListMsg.
 */
package com.zn.hjy.xxb.education.model;

import java.util.ArrayList;

public class ExerciseListResultModel {

	public String status;
	public String msg;
	public ArrayList<ExercisesListMsg> result;
}
