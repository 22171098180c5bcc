package com.cmcc.andedu_phone.bean.mine;

import org.json.JSONObject;

import java.io.Serializable;

/**
 * 个人空间/班级空间的一个相册
 */
public class Album implements Serializable {

    private long id;
    private String name;
    private int count;
    private String cover_url;
    private long creater_id;
    private String createrName;

    public static Album parseFromJson(JSONObject json) {
        Album album = new Album();
        album.id = json.optLong("id");
        album.name = json.optString("name");
        album.count = json.optInt("count");
        album.cover_url = json.optString("cover_url");
        album.creater_id = json.optLong("creater_id");
        album.createrName = json.optString("createrName");
        return album;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getCount() {
        return count;
    }

    public String getCover_url() {
        return cover_url;
    }

    public void setCover_url(String cover_url) {
        this.cover_url = cover_url;
    }

    public long getCreater_id() {
        return creater_id;
    }

    public String getCreaterName() {
        return createrName;
    }
}
