/*
 * Models one class with its school, grade and province ids and names, plus its member list and UI
 * selection state. `parseFromJson` reads a single class without members. `parseFromJsonArray`
 * reads rows and passes each row's `classUserList` to `ClassUsers.parseFromUsers`. Neither parser
 * sets `roleId` or `selectNum`, so those keep their defaults, null and 0.
 */
package com.cmcc.andedu_phone.bean.home;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

// 班级列表
public class Classes implements Serializable {

    /**
     * Both parsers set this explicitly to false; it is selection state, not JSON data.
     */
    private boolean isChoose;
    /**
     * Never touched by the parsers, so it stays 0 until a caller sets it.
     */
    private int selectNum;
    private Long classId;    //班级ID
    private String className;  //班级名
    private Long gradeId;    //年级ID
    private String gradeName; //年级名
    private Long schoolId;   //学校ID
    private String schoolName;  //学校名
    private Long provinceId;  //省份ID
    /**
     * Boxed, and left null by both parsers, so callers must not unbox it without a null check.
     */
    private Integer roleId;   //角色
    private String classHead; //班主任
    /**
     * Starts as an empty list, so objects from `parseFromJson` return a non-null list. The setter
     * can still replace it with anything, including null.
     */
    private List<ClassUsers> classUserList = new ArrayList<>();

    public int getSelectNum() {
        return selectNum;
    }

    public void setSelectNum(int selectNum) {
        this.selectNum = selectNum;
    }

    public boolean isChoose() {
        return isChoose;
    }

    public void setIsChoose(boolean choose) {
        isChoose = choose;
    }

    public Integer getRoleId() {
        return roleId;
    }

    public void setRoleId(Integer roleId) {
        this.roleId = roleId;
    }

    public String getClassHead() {
        return classHead;
    }

    public void setClassHead(String classHead) {
        this.classHead = classHead;
    }

    public Long getClassId() {
        return classId;
    }

    public void setClassId(Long classId) {
        this.classId = classId;
    }


    public List<ClassUsers> getClassUserList() {
        return classUserList;
    }

    public void setClassUserList(List<ClassUsers> classUserList) {
        this.classUserList = classUserList;
    }

    public Long getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(Long provinceId) {
        this.provinceId = provinceId;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public Long getSchoolId() {
        return schoolId;
    }

    public void setSchoolId(Long schoolId) {
        this.schoolId = schoolId;
    }

    public String getGradeName() {
        return gradeName;
    }

    public void setGradeName(String gradeName) {
        this.gradeName = gradeName;
    }

    public Long getGradeId() {
        return gradeId;
    }

    public void setGradeId(Long gradeId) {
        this.gradeId = gradeId;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    /**
     * Reads only the class-level keys. Ids go through `optLong` and autoboxing, so a missing id
     * becomes `0L`, not null.
     */
    public static Classes parseFromJson(JSONObject object) {
        Classes classes = new Classes();
        classes.setIsChoose(false);
        classes.setClassId(object.optLong("classId"));
        classes.setClassName(object.optString("className"));
        classes.setClassHead(object.optString("classHead"));
        classes.setGradeId(object.optLong("gradeId"));
        classes.setGradeName(object.optString("gradeName"));
        classes.setSchoolId(object.optLong("schoolId"));
        classes.setSchoolName(object.optString("schoolName"));
        classes.setProvinceId(object.optLong("provinceId"));
        return classes;
    }

    /**
     * Returns one `Classes` per row, in row order. Each row must be a JSON object, since
     * `optJSONObject` gives null otherwise and the next `opt` call throws.
     */
    public static ArrayList<Classes> parseFromJsonArray(JSONArray rows) {
        ArrayList<Classes> id = new ArrayList<>();
        JSONObject jo;
        for(int i = 0;i<rows.length();i++){
            jo = rows.optJSONObject(i);
            Classes usingClass = new Classes();
            usingClass.setIsChoose(false);
            usingClass.setClassId(jo.optLong("classId"));
            usingClass.setClassName(jo.optString("className"));
            usingClass.setGradeId(jo.optLong("gradeId"));
            usingClass.setGradeName(jo.optString("gradeName"));
            usingClass.setSchoolId(jo.optLong("schoolId"));
            usingClass.setSchoolName(jo.optString("schoolName"));
            usingClass.setProvinceId(jo.optLong("provinceId"));
            usingClass.setClassHead(jo.optString("classHead"));
            // The key must hold an array. `optJSONArray` yields null otherwise, and
            // `parseFromUsers` calls `length()` on what it receives.
            JSONArray classUserList = jo.optJSONArray("classUserList");
            usingClass.setClassUserList(ClassUsers.parseFromUsers(classUserList));
            id.add(usingClass);
        }
        return id;
    }


    @Override
    public String toString() {
        // Includes each member through `ClassUsers.toString`, so the output grows with the list,
        // and it leaves out `selectNum` and `classHead`.
        return "Classes{" +
                "isChoose=" + isChoose +
                ", roleId=" + roleId +
                ", classId=" + classId +
                ", className='" + className + '\'' +
                ", gradeId=" + gradeId +
                ", gradeName='" + gradeName + '\'' +
                ", schoolId=" + schoolId +
                ", schoolName='" + schoolName + '\'' +
                ", provinceId=" + provinceId +
                ", classUserList=" + classUserList +
                '}';
    }
}
