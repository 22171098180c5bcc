package com.cmcc.andedu_phone.bean.home;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An audio or video file of the phone's media store.
 */
public class AudioVideoEntity implements Parcelable {

    private int id;
    private String title;
    private String filePath;
    private int duration;
    private long size;
    private boolean video;

    public AudioVideoEntity() {
    }

    protected AudioVideoEntity(Parcel in) {
        this.id = in.readInt();
        this.title = in.readString();
        this.filePath = in.readString();
        this.duration = in.readInt();
        this.size = in.readLong();
        this.video = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.title);
        dest.writeString(this.filePath);
        dest.writeInt(this.duration);
        dest.writeLong(this.size);
        dest.writeByte(this.video ? (byte) 1 : (byte) 0);
    }

    public static final Parcelable.Creator<AudioVideoEntity> CREATOR = new Parcelable.Creator<AudioVideoEntity>() {
        @Override
        public AudioVideoEntity createFromParcel(Parcel source) {
            return new AudioVideoEntity(source);
        }

        @Override
        public AudioVideoEntity[] newArray(int size) {
            return new AudioVideoEntity[size];
        }
    };

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public boolean isVideo() {
        return video;
    }

    public void setVideo(boolean video) {
        this.video = video;
    }
}
