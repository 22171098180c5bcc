/*
 * Holds one video comment as a row for local storage: the poster's id, name, avatar and gender,
 * the post text and creation time, and the owning video id. writeToParcel and
 * CREATOR.createFromParcel pass the eight fields through a Parcel in one fixed order, so the
 * object can be handed between Android components. The nested Columns class gives the content URI,
 * column names equal to the field names, and the default sort order.
 */
package com.zn.hjy.xxb.education.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.provider.BaseColumns;

public class VideoCommentDbModel implements Parcelable {
	/**
	 * Table name only; the column names and content URI live in Columns.
	 */
	public static final String TABLE_NAME = "videoComment";
	
	public String postId;

	public String postContent;

	public long postCreateTime;

	public String userId;

	public String userName;

	public String userAvatar;

	public int userGender;

	public String videoId;
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(postId);
		dest.writeString(postContent);
		dest.writeLong(postCreateTime);
		dest.writeString(userId);
		dest.writeString(userName);
		dest.writeString(userAvatar);
		dest.writeInt(userGender);
		dest.writeString(videoId);
	}
	public static final Parcelable.Creator<VideoCommentDbModel> CREATOR = new Parcelable.Creator<VideoCommentDbModel>() {

		@Override
		public VideoCommentDbModel createFromParcel(Parcel source) {
			VideoCommentDbModel dbModel = new VideoCommentDbModel();
			dbModel.postId = source.readString();
			dbModel.postContent = source.readString();
			dbModel.postCreateTime = source.readLong();
			dbModel.userId = source.readString();
			dbModel.userName = source.readString();
			dbModel.userAvatar = source.readString();
			dbModel.userGender = source.readInt();
			dbModel.videoId = source.readString();
			return dbModel;
		}

		@Override
		public VideoCommentDbModel[] newArray(int size) {
			return new VideoCommentDbModel[size];
		}
	};

	public static final class Columns {
		public static final Uri URI = Uri.parse("content://com.zn.hjy.xxb.hejiaoyu.liveaa.sdk/videoComment");

		/**
		 * Newest comments first, by the postCreateTime column.
		 */
		public static final String SORT_ORDER = "postCreateTime DESC";

		/**
		 * Reuses the Android row-id column name "_id".
		 */
		public static final String _ID = BaseColumns._ID;

		public static final String POST_ID = "postId";

		public static final String POST_CONTENT = "postContent";

		public static final String POST_CREATETIME = "postCreateTime";

		public static final String USER_ID = "userId";

		public static final String USER_NAME = "userName";

		public static final String USER_AVATAR = "userAvatar";

		public static final String USER_GENDER = "userGender";

		public static final String VIDEO_ID = "videoId";
	}
}
