/*
 * Teacher entry for contact lists, built from three JSON shapes and passed between Android
 * components as a Parcelable. parseFromJson reads the full class-and-school record.
 * parseFromJsonIM reads a shorter record with phone, name, photo and position.
 * parseFromJsonIMClazz reads the class record with a fixed role id and a count of its parentList.
 * Every parser tags the entry with the TEACHER type, each array form maps elements into a new list
 * in order, and writeToParcel and the Parcel constructor add the fields declared here after the
 * base class's parcel layout.
 */
package com.cmcc.andedu_phone.bean.a2_contact;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ContactTeacherListBean extends ContactBaseListBean {
    private String phone;
    private long userId;
    private String userHead;
    private int roleId;
    private long classId;
    private String className;
    private String schoolName;
    private String stuName;
    private long gradeId;
    private String gradeName;
    private long schoolId;
    private String position;
    private String subjectName;
    private int isVtag;
    private String isHeadTeacher;
    /**
     * Length of the record's parentList array as counted by parseFromJsonIMClazz; it stays 0 with
     * the other parsers or when the array is absent.
     */
    private int numCount;

    public ContactTeacherListBean(int type) {
        super(type);
    }

    /**
     * Reads the full record; a missing numeric key becomes 0 and a missing string key becomes the
     * empty string, while position and numCount are not read and keep their defaults.
     */
    public static ContactTeacherListBean parseFromJson(JSONObject data) {
        ContactTeacherListBean entity = new ContactTeacherListBean(TEACHER);
        entity.setClassId(data.optLong("classId"));
        entity.setPhone(data.optString("phone"));
        entity.setTrueName(data.optString("trueName"));
        entity.setUserId(data.optLong("userId"));
        entity.setUserHead(data.optString("userHead"));
        entity.setRoleId(data.optInt("roleId"));
        entity.setClassName(data.optString("className"));
        entity.setSchoolName(data.optString("schoolName"));
        entity.setGradeId(data.optLong("gradeId"));
        entity.setGradeName(data.optString("gradeName"));
        entity.setSchoolId(data.optLong("schoolId"));
        entity.setSubjectName(data.optString("subjectName"));
        entity.setIsHeadTeacher(data.optString("isHeadTeacher"));
        // The explicit default of 0 for a missing isVtag matches optInt's own fallback.
        entity.setIsVtag(data.optInt("isVtag", 0));
        return entity;
    }

    /**
     * Reads the shorter record: the image URL comes from the key photo instead of userHead, and
     * class, school, grade and role fields stay at their defaults (0 for numbers, null for
     * strings).
     */
    public static ContactTeacherListBean parseFromJsonIM(JSONObject data) {
        ContactTeacherListBean entity = new ContactTeacherListBean(TEACHER);
        entity.setPhone(data.optString("phone"));
        entity.setTrueName(data.optString("trueName"));
        entity.setUserId(data.optLong("userId"));
        entity.setUserHead(data.optString("photo"));
        entity.setPosition(data.optString("position"));
        entity.setIsVtag(data.optInt("isVtag", 0));
        return entity;
    }

    /**
     * A null or empty array gives an empty list; otherwise one entry is added per index, in array
     * order.
     */
    public static List<ContactTeacherListBean> parseFromJsonIM(JSONArray data) {
        List<ContactTeacherListBean> list = new ArrayList<>();
        if (data != null && data.length() > 0) {
            for (int i = 0; i < data.length(); i ++) {
                list.add(parseFromJsonIM(data.optJSONObject(i)));
            }
        }
        return list;
    }

    /**
     * Like parseFromJson, except that roleId is always set to 1 instead of read from the record,
     * and numCount is filled from parentList.
     */
    public static ContactTeacherListBean parseFromJsonIMClazz(JSONObject data) {
        ContactTeacherListBean entity = new ContactTeacherListBean(TEACHER);
        entity.setClassId(data.optLong("classId"));
        entity.setPhone(data.optString("phone"));
        entity.setTrueName(data.optString("trueName"));
        entity.setUserId(data.optLong("userId"));
        entity.setUserHead(data.optString("userHead"));
        entity.setRoleId(1);
        entity.setClassName(data.optString("className"));
        entity.setSchoolName(data.optString("schoolName"));
        entity.setGradeId(data.optLong("gradeId"));
        entity.setGradeName(data.optString("gradeName"));
        entity.setSchoolId(data.optLong("schoolId"));
        entity.setSubjectName(data.optString("subjectName"));
        entity.setIsHeadTeacher(data.optString("isHeadTeacher"));
        entity.setIsVtag(data.optInt("isVtag", 0));
        // optJSONArray returns null when the key is missing or is not an array, so numCount then
        // stays 0; a parentList of three objects makes it 3.
        if (data.optJSONArray("parentList") != null) {
            JSONArray jsonArray = data.optJSONArray("parentList");
            entity.setNumCount(jsonArray.length());
        }
        return entity;
    }

    /**
     * Same loop as the IM array form, but each element goes through parseFromJsonIMClazz, so every
     * entry gets role id 1 and its own parent count.
     */
    public static List<ContactTeacherListBean> parseFromJsonIMClazz(JSONArray data) {
        List<ContactTeacherListBean> list = new ArrayList<>();
        if (data != null && data.length() > 0) {
            for (int i = 0; i < data.length(); i ++) {
                list.add(parseFromJsonIMClazz(data.optJSONObject(i)));
            }
        }
        return list;
    }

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

    public String getUserHead() {
        return userHead;
    }

    public void setUserHead(String userHead) {
        this.userHead = userHead;
    }

    public int getRoleId() {
        return roleId;
    }

    public void setRoleId(int roleId) {
        this.roleId = roleId;
    }

    public long getClassId() {
        return classId;
    }

    public void setClassId(long classId) {
        this.classId = classId;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public String getStuName() {
        return stuName;
    }

    public void setStuName(String stuName) {
        this.stuName = stuName;
    }

    public long getGradeId() {
        return gradeId;
    }

    public void setGradeId(long gradeId) {
        this.gradeId = gradeId;
    }

    public String getGradeName() {
        return gradeName;
    }

    public void setGradeName(String gradeName) {
        this.gradeName = gradeName;
    }

    public long getSchoolId() {
        return schoolId;
    }

    public void setSchoolId(long schoolId) {
        this.schoolId = schoolId;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public int getIsVtag() {
        return isVtag;
    }

    public void setIsVtag(int isVtag) {
        this.isVtag = isVtag;
    }

    public String getIsHeadTeacher() {
        return isHeadTeacher;
    }

    public void setIsHeadTeacher(String isHeadTeacher) {
        this.isHeadTeacher = isHeadTeacher;
    }

    public int getNumCount() {
        return numCount;
    }

    public void setNumCount(int numCount) {
        this.numCount = numCount;
    }

    /**
     * Appends the fields declared here after the base class's type and trueName, in the exact
     * order the Parcel constructor reads them; a new field must be added at the same position in
     * both.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.phone);
        dest.writeLong(this.userId);
        dest.writeString(this.userHead);
        dest.writeInt(this.roleId);
        dest.writeLong(this.classId);
        dest.writeString(this.className);
        dest.writeString(this.schoolName);
        dest.writeString(this.stuName);
        dest.writeLong(this.gradeId);
        dest.writeString(this.gradeName);
        dest.writeLong(this.schoolId);
        dest.writeString(this.position);
        dest.writeString(this.subjectName);
        dest.writeInt(this.isVtag);
        dest.writeString(this.isHeadTeacher);
        dest.writeInt(this.numCount);
    }

    /**
     * super(in) must run first because the base fields lead the parcel; the reads that follow
     * mirror writeToParcel one for one, including stuName and position.
     */
    protected ContactTeacherListBean(Parcel in) {
        super(in);
        this.phone = in.readString();
        this.userId = in.readLong();
        this.userHead = in.readString();
        this.roleId = in.readInt();
        this.classId = in.readLong();
        this.className = in.readString();
        this.schoolName = in.readString();
        this.stuName = in.readString();
        this.gradeId = in.readLong();
        this.gradeName = in.readString();
        this.schoolId = in.readLong();
        this.position = in.readString();
        this.subjectName = in.readString();
        this.isVtag = in.readInt();
        this.isHeadTeacher = in.readString();
        this.numCount = in.readInt();
    }

    /**
     * Gives this subclass its own CREATOR so unparceling yields a ContactTeacherListBean; Android
     * looks up the CREATOR field on the concrete class it is reading.
     */
    public static final Parcelable.Creator<ContactTeacherListBean> CREATOR = new Parcelable.Creator<ContactTeacherListBean>() {
        @Override
        public ContactTeacherListBean createFromParcel(Parcel source) {
            return new ContactTeacherListBean(source);
        }

        @Override
        public ContactTeacherListBean[] newArray(int size) {
            return new ContactTeacherListBean[size];
        }
    };
}
