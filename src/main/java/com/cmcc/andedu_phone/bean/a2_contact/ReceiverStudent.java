package com.cmcc.andedu_phone.bean.a2_contact;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A student receiver, parsed by Gson from a class's "stuList".
 */
public class ReceiverStudent implements Parcelable {

    private String userId;
    private String trueName;
    private String userHead;
    private int isWeb;
    private String classId;
    private String className;
    private List<ParentListBean> parentList;
    private boolean checked;

    public ReceiverStudent() {
    }

    protected ReceiverStudent(Parcel in) {
        this.userId = in.readString();
        this.trueName = in.readString();
        this.userHead = in.readString();
        this.isWeb = in.readInt();
        this.classId = in.readString();
        this.className = in.readString();
        this.parentList = new ArrayList<>();
        in.readList(this.parentList, ParentListBean.class.getClassLoader());
        this.checked = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.userId);
        dest.writeString(this.trueName);
        dest.writeString(this.userHead);
        dest.writeInt(this.isWeb);
        dest.writeString(this.classId);
        dest.writeString(this.className);
        dest.writeList(this.parentList);
        dest.writeByte(this.checked ? (byte) 1 : (byte) 0);
    }

    public static final Parcelable.Creator<ReceiverStudent> CREATOR = new Parcelable.Creator<ReceiverStudent>() {
        @Override
        public ReceiverStudent createFromParcel(Parcel source) {
            return new ReceiverStudent(source);
        }

        @Override
        public ReceiverStudent[] newArray(int size) {
            return new ReceiverStudent[size];
        }
    };

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getTrueName() {
        return trueName;
    }

    public void setTrueName(String trueName) {
        this.trueName = trueName;
    }

    public String getUserHead() {
        return userHead;
    }

    public int getIsWeb() {
        return isWeb;
    }

    public String getClassId() {
        return classId;
    }

    public String getClassName() {
        return className;
    }

    public List<ParentListBean> getParentList() {
        return parentList;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public static class ParentListBean implements Serializable {

        private String userId;
        private String userName;
        private String phone;

        public String getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public String getPhone() {
            return phone;
        }
    }
}
