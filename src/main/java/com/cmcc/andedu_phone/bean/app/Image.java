package com.cmcc.andedu_phone.bean.app;

import android.os.Parcel;
import android.os.Parcelable;
import org.json.JSONObject;

/**
 * One picture of an album, passed between the image screens as a Parcelable.
 */
public class Image implements Parcelable {

    private long id;
    private String url;
    private String bigUrl;
    private boolean checked;

    public Image() {
    }

    protected Image(Parcel in) {
        this.id = in.readLong();
        this.url = in.readString();
        this.bigUrl = in.readString();
        this.checked = in.readByte() != 0;
    }

    public static Image parseFromJson(JSONObject json) {
        Image image = new Image();
        image.id = json.optLong("id");
        image.url = json.optString("url");
        image.bigUrl = json.optString("bigUrl");
        return image;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeString(this.url);
        dest.writeString(this.bigUrl);
        dest.writeByte(this.checked ? (byte) 1 : (byte) 0);
    }

    public static final Parcelable.Creator<Image> CREATOR = new Parcelable.Creator<Image>() {
        @Override
        public Image createFromParcel(Parcel source) {
            return new Image(source);
        }

        @Override
        public Image[] newArray(int size) {
            return new Image[size];
        }
    };

    public long getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getBigUrl() {
        return bigUrl;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
