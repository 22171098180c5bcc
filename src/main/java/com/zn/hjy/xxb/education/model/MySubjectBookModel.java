/*
 * Describes a paged list of subject books: the result holds the page number, total count and
 * items. Each item may carry a student comment with its own type and creation time.
 */
package com.zn.hjy.xxb.education.model;

import java.util.ArrayList;

public class MySubjectBookModel {
	public int status;
	public String msg;
	public MySubjectBookResultModel result;
	
	public class MySubjectBookResultModel{
		public int pageno;
		public int totalcount;
		public ArrayList<MySubjectBookItemModel> data;
	}
	public class MySubjectBookItemModel{
		public String id;
		public int type;
		public int countAudio;
		public String name;
		public String teacherId;
		public String description;
		public MySubjectBookComment studentComment;
	}
	public class MySubjectBookComment{
		public String comment;
		public int type;
		public long createTime;
	}
}
