package com.cmcc.andedu_phone.bean.mine;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 家长账号下的一个孩子
 */
public class Child implements Serializable {

    private String childId;
    private String childName;
    private String schoolName;
    private String classId;
    private String className;

    public static List<Child> parseFromJsonListInChildPage(JSONArray array) {
        List<Child> children = new ArrayList<>();
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                JSONObject json = array.optJSONObject(i);
                Child child = new Child();
                child.childId = json.optString("childId");
                child.childName = json.optString("childName");
                child.schoolName = json.optString("schoolName");
                child.classId = json.optString("classId");
                child.className = json.optString("className");
                children.add(child);
            }
        }
        return children;
    }

    public String getChildId() {
        return childId;
    }

    public String getChildName() {
        return childName;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public String getClassId() {
        return classId;
    }

    public String getClassName() {
        return className;
    }
}
