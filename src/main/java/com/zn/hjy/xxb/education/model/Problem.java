/*
 * Holds one question record, maps it to the problem and problem_answer tables through Columns, and
 * passes it between Android components as a Parcelable. writeToParcel and CREATOR must list the
 * same fields in the same order with the same types. A Parcel stores no names, so any mismatch
 * shifts every later value. isSelected and audioType are not parcelled and arrive as their default
 * 0.
 */
package com.zn.hjy.xxb.education.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * 问题的主要数据结构
 */
public class Problem implements Parcelable {

	public static final String TABLE_NAME = "problem";
	public static final String TABLE_NAME_PROBLEM_ANSWER = "problem_answer";

	public String user_name; // 用户名
	public String imgPath; // 问题图片(裁剪)本地部分
	public String imgUuid; // 问题图片(裁剪)服务器部分
	public String id; // 本地数据ID
	public String qid; // 提交问题ID
	public String img_url; // 问题图片(裁剪)网络路径
	public String regResult; // 问题识别结果
	public String content; // 真人回复问题内容
	public int kind; // 学科标识
	public String from; // 问题来源
	public long timeStamp = 0; // 问题提交时间
	public int status; // 问题状态标识
	public int statusCode; // 状态码返回
	public int index; // 我的问题的所在的列表的顺序
	/**
	 * hasAudio, isPay, hasNewAudio, isSelected, audioType and isNew are int flags starting at 0
	 * rather than booleans.
	 */
	public int hasAudio = 0;   //讲解是否购买
	public int isPay = 0;     //是否支付过

	/**
	 * 是否有新语音
	 */
	public int hasNewAudio = 0; // 问题是否有最新语音 
	
	public String reason; //被拒绝原因

	public String newAudioQuestionId;  //讲解的语音id
	
	public int isSelected = 0;
	public int audioType = 0;
	public int isNew = 0;

	public static final class Columns {

		public static final Uri URI = Uri
				.parse("content://com.zn.hjy.xxb.hejiaoyu.liveaa.sdk/problem");

		/**
		 * URI_PA addresses the problem_answer table named by TABLE_NAME_PROBLEM_ANSWER, on the
		 * same authority as URI.
		 */
		public static final Uri URI_PA = Uri
				.parse("content://com.zn.hjy.xxb.hejiaoyu.liveaa.sdk/problem_answer");
		/**
		 * _ID is the table's row key, kept apart from ID, which stores the id field.
		 */
		public static final String _ID = "_id";
		public static final String ID = "id";

		public static final String _QID = "qid";
		public static final String CONTENT = "content";
		public static final String KIND = "kind";
		public static final String STATUS = "status";
		public static final String STATUS_CODE = "statusCode";

		public static final String USER_NAME = "user_name";
		public static final String IMAGE_PATH = "image_path";
		public static final String IMAGE_URL = "image_url";
		public static final String IMAGE_UUID = "image_uuid";
		public static final String REG_RESULT = "regResult";
		public static final String TIME_STAMP = "timeStamp";
		/**
		 * The from field maps to the column question_from rather than to a column of its own name.
		 */
		public static final String FROM = "question_from";
		public static final String SORT_ORDER = "timestamp DESC";
		public static final String HAS_AUDIO = "hasAudio"; 
		public static final String IS_PAY = "isPay";//讲解是否被购买
		public static final String HAS_NEW_AUDIO = "hasNewAudio";
		public static final String REASON = "reason";//被拒绝原因

		public static final String NEW_AUDIO_QUESIONT_ID = "newAudioQuestionId";  //语音讲解对应的问题id
		
		public static final String IS_SELECTED = "is_selected";
		public static final String AUDIO_TYPE = "audioType";
		public static final String IS_NEW = "isNew";
		
		
		// 问题状态
		public static final int STATE_RECOGNIZING = 0; // 正在识别
		/**
		 * These values are stored in status; STATE_UNKOWN_ERROR is the only negative one.
		 */
		public static final int STATE_ANIMATE = 1; // 识别动画
		public static final int STATE_UNREAD = 2; // 未读
		public static final int STATE_READ = 3;
		public static final int STATE_ALL = 4;
		public static final int STATE_UNKOWN_ERROR = -1; //未知错误 

		// 状态码
		public static final int STATE_CODE_OK = 200;
		// 没有找到回复
		public static final int STATE_CODE_NO_RESULT = 400;
		// 没有数据
		public static final int STATE_CODE_NO_DATA = 500;
		// 该题目已经问过
		public static final int STATE_CODE_ASKED = 501;

		public static final int AUDIO_STATE_NORMAL = 0;
		public static final int AUDIO_STATE_NEW = 1;
		
	}

	public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
		@Override
		public Problem createFromParcel(Parcel source) {
			// Reads in the order writeToParcel writes: eight strings, kind, from, timeStamp, then
			// seven ints, then reason and newAudioQuestionId.
			Problem p = new Problem();
			p.user_name = source.readString();
			p.imgPath = source.readString();
			p.imgUuid = source.readString();
			p.id = source.readString();
			p.qid = source.readString();
			p.img_url = source.readString();
			p.regResult = source.readString();
			p.content = source.readString();
			p.kind = source.readInt();
			p.from = source.readString();
			p.timeStamp = source.readLong();
			p.status = source.readInt();
			p.statusCode = source.readInt();
			p.index = source.readInt();
			p.hasAudio = source.readInt();
			p.isPay = source.readInt();
			p.hasNewAudio = source.readInt();
			p.isNew = source.readInt();
			p.reason = source.readString();
			p.newAudioQuestionId = source.readString();
			return p;
		}

		@Override
		public Problem[] newArray(int size) {
			return new Problem[size];
		}
	};

	@Override
	public int describeContents() {
		// Returns 0 because the parcel holds no file descriptors.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// This order is the parcel layout; any added field must go in at the same position in
		// createFromParcel.
		dest.writeString(user_name);
		dest.writeString(imgPath);
		dest.writeString(imgUuid);
		dest.writeString(id);
		dest.writeString(qid);
		dest.writeString(img_url);
		dest.writeString(regResult);
		dest.writeString(content);
		dest.writeInt(kind);
		dest.writeString(from);
		dest.writeLong(timeStamp);
		dest.writeInt(status);
		dest.writeInt(statusCode);
		dest.writeInt(index);
		dest.writeInt(hasAudio);
		dest.writeInt(isPay);
		dest.writeInt(hasNewAudio);
		dest.writeInt(isNew);
		dest.writeString(reason);
		dest.writeString(newAudioQuestionId);
	}
}
