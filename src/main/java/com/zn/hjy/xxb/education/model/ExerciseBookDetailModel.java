/*
 * Response for one exercise book. ExerciseAndCommentModel nests the exercise detail, its good, mid
 * and bad rating counts, and the current user's own comment. ExerciseDetail reaches knowledge
 * points through Knowledges, each holding a knowlegeId and a Knowlege. It also links to a
 * WhiteBoard that carries its own list of WbUrls.
 */
package com.zn.hjy.xxb.education.model;

import java.util.ArrayList;

public class ExerciseBookDetailModel {
	public int status;
	public String msg;
	public ExerciseAndCommentModel result;
	
	/**
	 * Every nested class here is non-static, so each instance needs an enclosing
	 * ExerciseBookDetailModel.
	 */
	public class Knowledges{
		public Knowlege knowlege;
		public String knowlegeId;
	}

	public class Knowlege{
		public String id;
		public String knowledge;
		public String grade;
		public String gradeStr;
		public String subject;
		public String subjectStr;
	}

	public class ExerciseDetail{
		public String teacher_id;
		public String teacher_name;
		public int teacher_star;
		public String exercises_id;
		public String name;
		public String description;
		public ArrayList<Knowledges> knowledges;
		public WhiteBoard whiteboard;
		public String author;
		public String authorDesc;
		public String difficulty;
		public String progress;
		/**
		 * price, orginPrice, showPrice and expectPrice are independent ints; nothing here derives
		 * one from another.
		 */
		public int price;
		public int orginPrice;
		public int showPrice;
		public int expectPrice;
		public String label;
		public int type;
		public int isFree;
	}
	
	public class WhiteBoard{	
		public String wbId;
		public String videoUrl;
		public String duration;
		public ArrayList<WbUrls> wbUrls;
	}
	
	public class WbUrls{
		public String fileUrl;
		public String fileType;
	}
	
	public class ExerciseAndCommentModel{
		/**
		 * isPay and isConsumer are primitive booleans, so an absent value reads as false.
		 */
		public boolean isPay;
		public boolean isConsumer;
		public ExerciseDetail exercises;
		public CommentModel comment;
		public MyComment myComment;
	}
	
	public class CommentModel{
		public String exercisesId;
		public int goodCounts;
		public int midCounts;
		public int badCounts;
	}
	
	public class MyComment{
		public String _id;
		public String update_at;
		public String create_at;
		public String user_id;
		public String exercises_id;
		public int type;
		public String comment;
		public String teacher_id;
	}
}
