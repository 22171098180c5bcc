/*
 * Holds one message record, passes it between Android components as a Parcelable, and names the
 * ops table, its content URI and its columns. writeToParcel and CREATOR must handle the six fields
 * in the same order and with the same types, since a Parcel stores no field names.
 */
package com.zn.hjy.xxb.education.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public class OpsModel implements Parcelable {

	public String prizeId; // 反馈ID

	public int prizeType; // 消息类型
	public String prizeImageUrl; // 反馈图片URL
	public String prizeUrl; // 反馈URL
	public String prizeText; // 反馈消息内容
	public long prizeTimeStamp; // 反馈时间

	public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
		@Override
		public OpsModel createFromParcel(Parcel in) {
			// Reads fields back in the exact order writeToParcel wrote them; swapping two reads of
			// the same type would silently mix values.
			OpsModel ops = new OpsModel();
			ops.prizeId = in.readString();
			ops.prizeType = in.readInt();
			ops.prizeImageUrl = in.readString();
			ops.prizeUrl = in.readString();
			ops.prizeText = in.readString();
			ops.prizeTimeStamp = in.readLong();
			return ops;
		}

		@Override
		public OpsModel[] newArray(int size) {
			return new OpsModel[size];
		}
	};

	@Override
	public int describeContents() {
		// Returns 0 because the parcel holds no file descriptors.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(prizeId);
		dest.writeInt(prizeType);
		dest.writeString(prizeImageUrl);
		dest.writeString(prizeUrl);
		dest.writeString(prizeText);
		dest.writeLong(prizeTimeStamp);
	}

	public static final String TABLE_NAME = "ops";

	public static final class Columns {
		public static final Uri URI = Uri
				.parse("content://com.zn.hjy.xxb.hejiaoyu.liveaa.sdk/ops");
		public static final String _ID = "_id";
		public static final String PRIZE_ID = "prize_id";
		public static final String PRIZE_TYPE = "prize_type";
		public static final String PRIZE_IMAGE_URL = "image_url";
		public static final String PRIZE_URL = "prize_url";
		public static final String PRIZE_TEXT = "prize_text";
		public static final String TIMESTAMP = "timestamp";
		/**
		 * Sorts rows newest first by the timestamp column.
		 */
		public static final String SORT_ORDER = TIMESTAMP + " DESC";
	}
}
