/*
 * Holds a teacher who can be picked as a message receiver: phone, user id, names, head image URL,
 * an isWeb code, school id and school name, plus a checked flag for selection. It has no JSON
 * parsing; values go in through setters and travel between components as a Parcelable. Its one
 * declared constructor takes a Parcel, so instances come from CREATOR or from code that can reach
 * that protected constructor.
 */
package com.cmcc.andedu_phone.bean.a2_contact;

import android.os.Parcel;
import android.os.Parcelable;

public class ReceiverTeacher implements Parcelable {
    private String phone;
    private long userId;
    private String nickName;
    private String trueName;
    private String headUrl;
    private int isWeb;

    /**
     * Selection flag; unlike the other fields it is parceled as a single byte.
     */
    private boolean checked;
    private String schoolId;
    private String schoolName;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getTrueName() {
        return trueName;
    }

    public void setTrueName(String trueName) {
        this.trueName = trueName;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public int getIsWeb() {
        return isWeb;
    }

    public void setIsWeb(int isWeb) {
        this.isWeb = isWeb;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getSchoolId() {
        return schoolId;
    }

    public void setSchoolId(String schoolId) {
        this.schoolId = schoolId;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcel order is userId, nickName, trueName, headUrl, isWeb, phone, schoolId, schoolName,
     * checked, which differs from declaration order. The Parcel constructor must read in exactly
     * this order, or values land in the wrong fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.userId);
        dest.writeString(this.nickName);
        dest.writeString(this.trueName);
        dest.writeString(this.headUrl);
        dest.writeInt(this.isWeb);
        dest.writeString(this.phone);
        dest.writeString(this.schoolId);
        dest.writeString(this.schoolName);
        // true is written as 1 and false as 0; the reader treats any non-zero byte as true.
        dest.writeByte(this.checked ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads in the same order that writeToParcel writes; schoolId is a String here, unlike the
     * long ids in the contact beans.
     */
    protected ReceiverTeacher(Parcel in) {
        this.userId = in.readLong();
        this.nickName = in.readString();
        this.trueName = in.readString();
        this.headUrl = in.readString();
        this.isWeb = in.readInt();
        this.phone = in.readString();
        this.schoolId = in.readString();
        this.schoolName = in.readString();
        this.checked = in.readByte() != 0;
    }

    public static final Parcelable.Creator<ReceiverTeacher> CREATOR = new Parcelable.Creator<ReceiverTeacher>() {
        @Override
        public ReceiverTeacher createFromParcel(Parcel source) {
            return new ReceiverTeacher(source);
        }

        @Override
        public ReceiverTeacher[] newArray(int size) {
            return new ReceiverTeacher[size];
        }
    };
}
