/*
 * Turns a JSON array of navigation entries into a list of TagNav objects, one for each element and
 * in array order. parseFromJson is the only code here that fills an object from JSON. It reads
 * each key with org.json's lenient opt methods, so absent keys give empty strings, or 0 for
 * content_type, rather than exceptions. Instances are Serializable and can go through Java
 * serialization.
 */
package com.cmcc.andedu_phone.bean.main;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Twelve fields, all String except content_type; their names follow the JSON keys, underscores
 * included, and parseFromJson copies each key into the field of the same name.
 */
public class TagNav implements Serializable {


    /**
     * Fixed serialization id: keeping it lets objects written earlier be read back after
     * compatible edits to the class, while changing it makes those stored forms unreadable.
     */
    private static final long serialVersionUID = -8607400676437711240L;
    private String content;
    private String nivaga;
    private String relase;
    private String status;
    private String scene_id;
    private String org;
    private String navigation_id;
    private String navigation_name;
    private String url;
    private String detailurl;
    private String clientid;
    private int content_type;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getNivaga() {
        return nivaga;
    }

    public void setNivaga(String nivaga) {
        this.nivaga = nivaga;
    }

    public String getRelase() {
        return relase;
    }

    public void setRelase(String relase) {
        this.relase = relase;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getScene_id() {
        return scene_id;
    }

    public void setScene_id(String scene_id) {
        this.scene_id = scene_id;
    }

    public String getOrg() {
        return org;
    }

    public void setOrg(String org) {
        this.org = org;
    }

    public String getNavigation_id() {
        return navigation_id;
    }

    public void setNavigation_id(String navigation_id) {
        this.navigation_id = navigation_id;
    }

    public String getNavigation_name() {
        return navigation_name;
    }

    public void setNavigation_name(String navigation_name) {
        this.navigation_name = navigation_name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getDetailurl() {
        return detailurl;
    }

    public void setDetailurl(String detailurl) {
        this.detailurl = detailurl;
    }

    public String getClientid() {
        return clientid;
    }

    public void setClientid(String clientid) {
        this.clientid = clientid;
    }

    public int getContent_type() {
        return content_type;
    }

    public void setContent_type(int content_type) {
        this.content_type = content_type;
    }

    /**
     * Never returns null: a null array gives an empty list, and otherwise each element yields one
     * TagNav at the same position.
     */
    public static List<TagNav> parseFromJson(JSONArray array) {

        List<TagNav> list = new ArrayList<TagNav>();
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {

                // optJSONObject returns the element as an object, or null when that element is not
                // a JSON object.
                JSONObject object = array.optJSONObject(i);
                TagNav tagNav = new TagNav();
                // optString gives an empty string for a missing key and turns non-string values
                // such as numbers into their text, so the String fields read here are never left
                // null.
                tagNav.setContent(object.optString("content"));
                tagNav.setNivaga(object.optString("nivaga"));
                tagNav.setRelase(object.optString("relase"));
                tagNav.setStatus(object.optString("status"));
                tagNav.setScene_id(object.optString("scene_id"));
                tagNav.setOrg(object.optString("org"));
                tagNav.setNavigation_id(object.optString("navigation_id"));
                tagNav.setNavigation_name(object.optString("navigation_name"));
                tagNav.setUrl(object.optString("url"));
                tagNav.setDetailurl(object.optString("detailurl"));
                tagNav.setClientid(object.optString("clientid"));
                // optInt with default 0 also accepts a number sent as text, such as "2", and
                // yields 0 when the key is missing or cannot be read as a number.
                tagNav.setContent_type(object.optInt("content_type", 0));
                list.add(tagNav);
            }
        }

        return list;
    }
}
