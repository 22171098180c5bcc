package com.cmcc.andedu_phone.bean.news;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A news category tab with its sub-categories; position is the chosen sub-category.
 */
public class Category implements Serializable {

    private int id;
    private String name;
    private int type;
    private String url;
    private int position;
    private List<ChildCategory> childCateList;

    public static Category parseFromJson(JSONObject json) {
        Category category = new Category();
        category.id = json.optInt("id");
        category.name = json.optString("name");
        category.type = json.optInt("type");
        category.url = json.optString("url");
        category.childCateList = new ArrayList<>();
        JSONArray children = json.optJSONArray("childCateList");
        if (children != null) {
            for (int i = 0; i < children.length(); i++) {
                JSONObject child = children.optJSONObject(i);
                category.childCateList.add(new ChildCategory(child.optInt("id"), child.optString("name")));
            }
        }
        return category;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public List<ChildCategory> getChildCateList() {
        return childCateList;
    }
}
