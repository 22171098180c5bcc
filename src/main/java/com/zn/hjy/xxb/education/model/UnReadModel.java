/*
 * Stores one image id with a cache index, both as a row of the unread table and as a Parcel.
 * writeToParcel writes the string and then the int, and CREATOR reads them back in that order.
 */
package com.zn.hjy.xxb.education.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public class UnReadModel implements Parcelable {

    public String image_id;
    /**
     * cacheIndex defaults to 0, while image_id stays null until it is set.
     */
    public int cacheIndex = 0;

    public static final String TABLE_NAME = "unread";

    /**
     * Column names follow a different style from the fields; for example, the cacheIndex field
     * pairs with the cache_index column.
     */
    public static final class Columns {
        public static final Uri URI = Uri.parse("content://com.zn.hjy.xxb.hejiaoyu.liveaa.sdk/unread");
        public static final String _ID = "_id";
        public static final String IMAGE_ID = "image_id";
        public static final String CACHE_INDEX = "cache_index";
    }

    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        @Override
        public UnReadModel createFromParcel(Parcel in) {
            UnReadModel unReadModel = new UnReadModel();
            unReadModel.image_id = in.readString();
            unReadModel.cacheIndex = in.readInt();

            return unReadModel;
        }

        @Override
        public UnReadModel[] newArray(int size) {
            return new UnReadModel[size];
        }
    };

    /**
     * Returns 0 because only a string and an int are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(image_id);
        dest.writeInt(cacheIndex);
    }
}
