package com.cmcc.andedu_phone.bean.a2_contact;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

/**
 * Parent contact row; every parser here fixes type to PARENT.
 */
public class ContactParentListBean extends ContactBaseListBean {

    private long userId;
    private String userHead;
    private String phone;
    private long classId;
    private int isVtag;
    private String position;
    private String letter;

    public ContactParentListBean(int type) {
        super(type);
    }

    public static ContactParentListBean parseFromJson(JSONObject data) {
        ContactParentListBean entity = new ContactParentListBean(PARENT);
        entity.classId = data.optLong("classId");
        entity.phone = data.optString("phone");
        entity.setTrueName(data.optString("trueName"));
        entity.userId = data.optLong("userId");
        entity.userHead = data.optString("userHead");
        entity.isVtag = data.optInt("isVtag", 0);
        return entity;
    }

    /**
     * IM member record: the avatar comes from key "photo", and position is read only here.
     */
    public static ContactParentListBean parseFromJsonIM(JSONObject data) {
        ContactParentListBean entity = new ContactParentListBean(PARENT);
        entity.phone = data.optString("phone");
        entity.setTrueName(data.optString("trueName"));
        entity.userId = data.optLong("userId");
        entity.userHead = data.optString("photo");
        entity.position = data.optString("position");
        entity.isVtag = data.optInt("isVtag", 0);
        return entity;
    }

    public long getUserId() {
        return userId;
    }

    public String getUserHead() {
        return userHead;
    }

    public String getPhone() {
        return phone;
    }

    public long getClassId() {
        return classId;
    }

    public int getIsVtag() {
        return isVtag;
    }

    public String getPosition() {
        return position;
    }

    public String getLetter() {
        return letter;
    }

    public void setLetter(String letter) {
        this.letter = letter;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeLong(this.userId);
        dest.writeString(this.userHead);
        dest.writeString(this.phone);
        dest.writeLong(this.classId);
        dest.writeInt(this.isVtag);
        dest.writeString(this.position);
        dest.writeString(this.letter);
    }

    protected ContactParentListBean(Parcel in) {
        super(in);
        this.userId = in.readLong();
        this.userHead = in.readString();
        this.phone = in.readString();
        this.classId = in.readLong();
        this.isVtag = in.readInt();
        this.position = in.readString();
        this.letter = in.readString();
    }

    public static final Parcelable.Creator<ContactParentListBean> CREATOR = new Parcelable.Creator<ContactParentListBean>() {
        @Override
        public ContactParentListBean createFromParcel(Parcel source) {
            return new ContactParentListBean(source);
        }

        @Override
        public ContactParentListBean[] newArray(int size) {
            return new ContactParentListBean[size];
        }
    };
}
