/*
 * Models one member of a class, built by two parsers for two JSON shapes. `parseFromUsers` is used
 * by `Classes.parseFromJsonArray` for the `classUserList` rows. It reads keys such as `userName`,
 * `userPhone` and `userHead`, and it sets the class id and name. `parseOneFromUsers` reads a
 * single user with other key names (`account`, `phone`, `headUrl`), adds nick and true names, and
 * accepts `userId` as either a string or a number. Neither parser sets `userType`, so it stays 0.
 */
package com.cmcc.andedu_phone.bean.home;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

// 班级成员列表
public class ClassUsers implements Serializable {

    /**
     * UI selection flag; `parseFromUsers` sets it explicitly to false.
     */
    private boolean isSelected;
    private String userHeader;
    /**
     * Boxed, but both parsers always store a value, 0 when absent.
     */
    private Long userId;
    private String userClassName;
    private Long userClassId;
    private String userName;
    private String userPhone;
    private String nickName;
    private String trueName;
    private int userType;
    private String position;

    public String getUserHeader() {
        return userHeader;
    }

    public void setUserHeader(String userHeader) {
        this.userHeader = userHeader;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setIsSelected(boolean selected) {
        isSelected = selected;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getUserClassName() {
        return userClassName;
    }

    public void setUserClassName(String userClassName) {
        this.userClassName = userClassName;
    }

    public Long getUserClassId() {
        return userClassId;
    }

    public void setUserClassId(Long userClassId) {
        this.userClassId = userClassId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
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

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    /**
     * Expects a non-null array. Each element is read with `optJSONObject`, so an element that is
     * not an object leaves `jo` null and the next `opt` call throws `NullPointerException`.
     */
    protected static ArrayList<ClassUsers> parseFromUsers(JSONArray classUserList) {
        ArrayList<ClassUsers> joData = new ArrayList<>();
        JSONObject jo;
        for (int j = 0; j < classUserList.length(); j++) {
            jo = classUserList.optJSONObject(j);
            ClassUsers classUser = new ClassUsers();
            classUser.setIsSelected(false);
            classUser.setUserId(jo.optLong("userId"));
            classUser.setUserName(jo.optString("userName"));
            classUser.setUserPhone(jo.optString("userPhone"));
            classUser.setUserClassId(jo.optLong("userClassId"));
            classUser.setUserClassName(jo.optString("userClassName"));
            // The JSON key is `userHead`, while the other parser reads `headUrl` into the same
            // field.
            classUser.setUserHeader(jo.optString("userHead"));
            classUser.setPosition(jo.optString("position"));
            joData.add(classUser);
        }
        return joData;
    }

    /**
     * Parses one user. The class id and class name stay null here, since this shape carries no
     * class data.
     */
    public static ClassUsers parseOneFromUsers(JSONObject object) {
        ClassUsers classUser = new ClassUsers();
        // userId may arrive as a string or as a number
        Object userId = object.opt("userId");
        long userIdLong = 0;
        // A numeric string such as `"42"` gives 42. A non-numeric string such as `"abc"` makes
        // `Long.valueOf` throw `NumberFormatException`.
        if (userId instanceof String) {
            userIdLong = Long.valueOf(object.optString("userId"));
        } else if (userId instanceof Long || userId instanceof Integer) {
            userIdLong = object.optLong("userId");
        }
        classUser.setUserId(userIdLong);
        classUser.setUserName(object.optString("account"));
        classUser.setUserPhone(object.optString("phone"));
        classUser.setUserHeader(object.optString("headUrl"));
        classUser.setNickName(object.optString("nickName"));
        classUser.setTrueName(object.optString("trueName"));
        classUser.setPosition(object.optString("position"));
        return classUser;
    }

    @Override
    public String toString() {
        // Omits `position` and `userType`.
        return "ClassUsers{" +
                "isSelected=" + isSelected +
                ", userId=" + userId +
                ", userName='" + userName + '\'' +
                ", userPhone='" + userPhone + '\'' +
                ", userClassId=" + userClassId +
                ", userClassName='" + userClassName + '\'' +
                ", userHeader='" + userHeader + '\'' +
                ", nickName='" + nickName + '\'' +
                ", trueName='" + trueName + '\'' +
                '}';
    }
}
