/*
 * Response wrapper with status and msg strings around one ExerciseList page.
 */
package com.zn.hjy.xxb.education.model;

public class FriendExerciseModel {
	public String status;
	public String msg;
	public ExerciseList result;
}
