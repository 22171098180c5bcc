package com.cmcc.andedu_phone.bean.base;

import org.json.JSONObject;

import java.io.Serializable;

/**
 * A named choice (category, exam type, subject) that can be ticked in a list.
 */
public class BaseBean implements Serializable {

    private String id;
    private String name;
    private boolean isChoose;

    public static BaseBean parseFromJson(JSONObject json) {
        BaseBean bean = new BaseBean();
        bean.id = json.optString("id");
        bean.name = json.optString("name");
        return bean;
    }

    public boolean isChoose() {
        return isChoose;
    }

    public void setIsChoose(boolean isChoose) {
        this.isChoose = isChoose;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
