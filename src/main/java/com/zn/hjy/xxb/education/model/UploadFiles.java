/*
 * Tracks one image upload, both as a row of the Upload table and as a Parcel. Columns supplies the
 * column names, the status codes stored in status, and a default sort with the oldest timeStamp
 * first. writeToParcel writes four strings, a long, an int, a long and two ints. CREATOR reads
 * them back in that same order, so the two methods must change together.
 */
package com.zn.hjy.xxb.education.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public class UploadFiles implements Parcelable {

    public String imgLocalUuid;
    public String imgId;
    public String imgOriginPath;
    public String imgGrayPath;
    /**
     * timeStamp and updateTimestamp are longs and must be read with readLong; status and retry
     * start at 0, which equals STATE_INIT.
     */
    public long timeStamp = 0;
    public int blurValue;
    public long updateTimestamp = 0;
    public int status = 0;
    public int retry = 0;

    public static final String TABLE_NAME = "Upload";

    public static final class Columns {
        /**
         * Status codes 0 through 5 for the status field; they are plain ints, so nothing here
         * rejects a value outside that range.
         */
        public static final int STATE_INIT = 0;
        public static final int STATE_UPLOAD_WAITING = 1;
        public static final int STATE_UPLOADED_FAILED = 2;
        public static final int STATE_UPLOADED = 3;
        public static final int STATE_RECOGNIZED = 4;
        public static final int STATE_DELETED = 5;

        public static final Uri URI = Uri.parse("content://com.zn.hjy.xxb.hejiaoyu.liveaa.sdk/Upload");
        public static final String _ID = "_id";
        public static final String IMG_LOCAL_UUID = "imgLocalUuid";
        public static final String IMG_ID = "imgId";
        public static final String IMG_ORIGIN_PATH = "imgOriginPath";
        public static final String IMG_GRAY_PATH = "imgGrayPath";
        public static final String TIME_STAMP = "timeStamp";
        public static final String UPDATE_TIMESTAMP = "updateTimestamp";
        public static final String STATUS = "status";
        public static final String RETRY = "retry";
        public static final String BLUR_VALUE = "blurValue";
        /**
         * Builds the ORDER BY text "timeStamp ASC", so rows sort with the smallest timeStamp
         * first.
         */
        public static final String SORT_ORDER = TIME_STAMP + " ASC";
    }

    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        @Override
        public UploadFiles createFromParcel(Parcel in) {
            UploadFiles uploadItem = new UploadFiles();
            uploadItem.imgLocalUuid = in.readString();
            uploadItem.imgId = in.readString();
            uploadItem.imgOriginPath = in.readString();
            uploadItem.imgGrayPath = in.readString();
            // Read types mirror the write types; reading timeStamp with readInt would misalign
            // blurValue and every field after it.
            uploadItem.timeStamp = in.readLong();
            uploadItem.blurValue = in.readInt();
            uploadItem.updateTimestamp = in.readLong();
            uploadItem.status = in.readInt();
            uploadItem.retry = in.readInt();

            return uploadItem;
        }

        @Override
        public UploadFiles[] newArray(int size) {
            return new UploadFiles[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags is ignored; in this layout blurValue sits between the two timestamps.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(imgLocalUuid);
        dest.writeString(imgId);
        dest.writeString(imgOriginPath);
        dest.writeString(imgGrayPath);
        dest.writeLong(timeStamp);
        dest.writeInt(blurValue);
        dest.writeLong(updateTimestamp);
        dest.writeInt(status);
        dest.writeInt(retry);

    }
}
