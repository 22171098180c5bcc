/*
 * Purchased-audio record that pairs an audio id with a token and a path. It defines column keys
 * for its provider table and passes between Android components as a Parcelable.
 */
package com.zn.hjy.xxb.education.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public class AudioBuy implements Parcelable {

	public static final String TABLE_NAME = "audiobuy";

	public static final class Columns {

		public static final Uri URI = Uri.parse("content://com.zn.hjy.xxb.hejiaoyu.liveaa.sdk/audiobuy");

		public static final String _ID = "_id";

		public static final String AUDIO_ID = "audio_id";

		public static final String TOKEN = "token";

		public static final String AUDIO_PATH = "audio_path";
	}

	public String audioId;
	public String token;
	public String audioPath;

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(audioId);
		dest.writeString(token);
		dest.writeString(audioPath);

	}

	/**
	 * Android needs this static CREATOR field to rebuild AudioBuy objects from a Parcel, and
	 * newArray sizes arrays for bulk reads.
	 */
	public static final Parcelable.Creator<AudioBuy> CREATOR = new Parcelable.Creator<AudioBuy>() {

		@Override public AudioBuy createFromParcel(Parcel source) {
			AudioBuy audioBuy = new AudioBuy();
			audioBuy.audioId = source.readString();
			audioBuy.token = source.readString();
			audioBuy.audioPath = source.readString();
			return audioBuy;
		}

		@Override public AudioBuy[] newArray(int size) {
			return new AudioBuy[size];
		}
	};
}
