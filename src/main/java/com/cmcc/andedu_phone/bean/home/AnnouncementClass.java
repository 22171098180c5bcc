/*
 * Holds one class record used for announcements, with class, school, grade, region and role data
 * plus a UI selection flag. `parseFromJson` fills every field except the flag, reading keys
 * through org.json `opt` getters so absent values become 0 or an empty string. Several fields come
 * from keys with other names: grade data comes from `groupId`/`groupName`, and the province id is
 * parsed from the same `provinceCode` key as the province code string.
 */
package com.cmcc.andedu_phone.bean.home;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * Mutable Serializable bean; callers build it through `parseFromJson` or fill it with the setters.
 */
public class AnnouncementClass implements Serializable {

    private long classId; //班级ID
    private String className; //班级名称
    private long schoolId; //学校ID
    private String schoolName; //学校名称
    private long gradeId; //年级ID
    private String gradeName; //年级名称
    /**
     * Filled numerically from the `provinceCode` key, not from a `provinceId` key.
     */
    private long provinceId; //省份ID
    /**
     * Set from `roleId` with `optInt`; the string field `role` is read separately from the `role`
     * key.
     */
    private int roleId; //角色
    private String cityName;
    private String provinceCode;
    private String cityCode;
    private String cNickname;
    private String introduce;
    private String type;
    private String countyCode;
    private String countyName;
    private String role;
    private String platformClassId;
    private String typeId;
    private String classHead;
    /**
     * Kept as the raw string from JSON, not parsed into a number.
     */
    private String classMasterNum;// 班主任数量


    /**
     * Selection state for the UI, never read from JSON; it starts false.
     */
    private boolean isChoose; //是否被选中

    public String getClassMasterNum() {
        return classMasterNum;
    }

    public void setClassMasterNum(String classMasterNum) {
        this.classMasterNum = classMasterNum;
    }

    public String getClassHead() {
        return classHead;
    }

    public void setClassHead(String classHead) {
        this.classHead = classHead;
    }

    /**
     * Writes the same flag as `setIsChoose`, so either setter can be used.
     */
    public void setChoose(boolean choose) {
        isChoose = choose;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getcNickname() {
        return cNickname;
    }

    public void setcNickname(String cNickname) {
        this.cNickname = cNickname;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCountyCode() {
        return countyCode;
    }

    public void setCountyCode(String countyCode) {
        this.countyCode = countyCode;
    }

    public String getCountyName() {
        return countyName;
    }

    public void setCountyName(String countyName) {
        this.countyName = countyName;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public String getPlatformClassId() {
        return platformClassId;
    }

    public void setPlatformClassId(String platformClassId) {
        this.platformClassId = platformClassId;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public long getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(long provinceId) {
        this.provinceId = provinceId;
    }

    public String getGradeName() {
        return gradeName;
    }

    public void setGradeName(String gradeName) {
        this.gradeName = gradeName;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public long getGradeId() {
        return gradeId;
    }

    public void setGradeId(long gradeId) {
        this.gradeId = gradeId;
    }

    public long getSchoolId() {
        return schoolId;
    }

    public void setSchoolId(long schoolId) {
        this.schoolId = schoolId;
    }

    public int getRoleId() {
        return roleId;
    }

    public void setRoleId(int roleId) {
        this.roleId = roleId;
    }

    public boolean isChoose() {
        return isChoose;
    }

    public void setIsChoose(boolean choose) {
        isChoose = choose;
    }

    /**
     * Returns the primitive field boxed as `Long`, so the result is never null.
     */
    public Long getClassId() {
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

    /**
     * Reads keys one by one, so an absent key gives 0 or an empty string.
     */
    public static AnnouncementClass parseFromJson(JSONObject object) {
        AnnouncementClass announcementClass = new AnnouncementClass();
        announcementClass.setClassId(object.optLong("classId"));
        announcementClass.setClassName(object.optString("className"));
        announcementClass.setSchoolId(object.optLong("schoolId"));
        announcementClass.setSchoolName(object.optString("schoolName"));
        // Grade id comes from the `groupId` key through `optInt`, so the value passes through
        // `int` before being widened to the `long` field.
        announcementClass.setGradeId(object.optInt("groupId"));
        // Grade name likewise comes from `groupName`, not `gradeName`.
        announcementClass.setGradeName(object.optString("groupName"));
        // Parses the same key as `setProvinceCode` below. For `"12"` this gives `provinceId` 12
        // and `provinceCode` `"12"`; a non-numeric code gives `provinceId` 0 but keeps the string.
        announcementClass.setProvinceId(object.optLong("provinceCode"));
        announcementClass.setRoleId(object.optInt("roleId"));
        announcementClass.setCityName(object.optString("cityName"));
        announcementClass.setProvinceCode(object.optString("provinceCode"));
        announcementClass.setCityCode(object.optString("cityCode"));
        announcementClass.setcNickname(object.optString("cNickname"));
        announcementClass.setIntroduce(object.optString("introduce"));
        announcementClass.setType(object.optString("type"));
        announcementClass.setCountyCode(object.optString("countyCode"));
        announcementClass.setCountyName(object.optString("countyName"));
        announcementClass.setRole(object.optString("role"));
        announcementClass.setPlatformClassId(object.optString("platformClassId"));
        announcementClass.setTypeId(object.optString("typeId"));
        announcementClass.setClassHead(object.optString("classHead"));
        announcementClass.setClassMasterNum(object.optString("classMasterNum"));
        return announcementClass;
    }
}
