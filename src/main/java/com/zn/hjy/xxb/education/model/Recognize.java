/*
 * Describes one recognized image both as a local table (name, content URI, column keys, status
 * codes) and as a Parcelable value. writeToParcel and CREATOR.createFromParcel must visit the
 * fields in the same order, so a Parcel written by one can be rebuilt by the other.
 */
package com.zn.hjy.xxb.education.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public class Recognize implements Parcelable {

    public static final String TABLE_NAME = "recognize";

    public static final class Columns {
        public static final String SORT_ORDER = "timeStamp ASC";
        public static final Uri URI = Uri.parse("content://com.zn.hjy.xxb.hejiaoyu.liveaa.sdk/recognize");

        public static final String _ID = "_id";
        public static final String IMG_LOCAL_UUID = "imgLocalUuid";
        public static final String IMG_ID = "imgId";
        public static final String IMG_ORIGIN_PATH = "imgOriginPath";
        public static final String IMG_GRAY_PATH = "imgGrayPath";
        public static final String CREATE_TIME_STAMP = "createTimeStamp";
        public static final String UPDATE_TIME_STAMP = "updateTimeStamp";
        public static final String IMG_STATUS = "imgStatus";

        /**
         * These are the values for imgStatus, and the field's default of 0 equals RECOGNIZING.
         */
        public static final int RECOGNIZING = 0;
        public static final int RECOGNIZED = 1;
    }

    public String imgLocalUuid;
    public String imgId;
    public String imgOriginPath;
    public String imgGrayPath;

    public int imgStatus = 0;
    public long createTimeStamp = 0;
    public long updateTimeStamp = 0;

    /**
     * Returns 0 because no file descriptors are written into the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(imgLocalUuid);
        dest.writeString(imgId);
        dest.writeString(imgOriginPath);
        dest.writeString(imgGrayPath);
        dest.writeLong(createTimeStamp);
        dest.writeLong(updateTimeStamp);
        dest.writeInt(imgStatus);
    }

    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {

        @Override
        public Recognize createFromParcel(Parcel source) {
            Recognize recognize = new Recognize();
            recognize.imgLocalUuid = source.readString();
            recognize.imgId = source.readString();
            recognize.imgOriginPath = source.readString();
            recognize.imgGrayPath = source.readString();
            recognize.createTimeStamp = source.readLong();
            recognize.updateTimeStamp = source.readLong();
            recognize.imgStatus = source.readInt();

            return recognize;
        }

        @Override
        public Recognize[] newArray(int size) {
            return new Recognize[size];
        }
    };
}
