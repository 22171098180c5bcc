/*
 * List reply whose Result holds ExerciseBookItem entries with teacher details, ratings and a
 * student comment; isRefresh is a plain flag on the envelope itself.
 */
package com.zn.hjy.xxb.education.model;

import java.util.ArrayList;

public class BdExerciseBookModel {
	public int status;

	public String msg;

	public Result result;

	public boolean isRefresh;

	public class Result {

		public ArrayList<ExerciseBookItem> data;
	}

	public class ExerciseBookItem {

		public int countAudio;
		/**
		 * These boxed Long times can be null, unlike the primitive long time in
		 * ExerciseBookStudentComment.
		 */
		public Long updateTime;

		public String teacherId;
		public int badCounts;

		public int midCounts;
		public Long createTime;
		public String name;
		public String avatarUrl;
		public int countSales;
		public String description;
		public int price;
		public String id;
		public int status;
		public int type;

		public int goodCounts;
		public int isFree;
		public String nickname;
		public int gender;
		public boolean buyStatus;
		public int star;
		public ExerciseBookStudentComment studentComment;
		/**
		 * flowedTeacher and followed are separate flags, with no link between them in this code.
		 */
		public boolean flowedTeacher;
		public boolean followed;

		public class ExerciseBookStudentComment {

			public long time;
			public String exercisesId;
			public boolean hasComment;
			public int type;
			public String comment;
		}
	}
}
