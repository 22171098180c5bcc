/*
 * Reply envelope whose result maps String keys to lists of AudioExercise entries, each describing
 * one audio with its teacher, price and purchase flags.
 */
package com.zn.hjy.xxb.education.model;

import java.util.ArrayList;
import java.util.HashMap;

public class AudioExerciseModel {


	public int status;
	public String msg;

	/**
	 * HashMap.get returns null for a key with no entry, not an empty list.
	 */
	public HashMap<String, ArrayList<AudioExercise>> result;

	public class AudioExercise {

		public String teacherId;
		public String teacherNickname;
		public int type;
		public String teacherAvatarUrl;
		public String phoneNumber;
		public String description;
		public ArrayList<String> grades;
		public String name;
		public int teacherGender;
		public int auidio_index;
		public String audioId;
		public int price;
		public String setId;

		public int comment_count;
		public String fomatted_grade;

		public boolean is_pay;

		public boolean isLastItem;

		public String teacherName;

		public int media_type;
	}

}
