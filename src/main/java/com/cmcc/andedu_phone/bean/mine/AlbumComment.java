package com.cmcc.andedu_phone.bean.mine;

import org.json.JSONObject;

/**
 * 相册图片的一条评论
 */
public class AlbumComment {

    private long id;
    private String content;
    private String time;
    private UserBean user;

    public static AlbumComment parseFromJson(JSONObject json) {
        AlbumComment comment = new AlbumComment();
        comment.id = json.optLong("id");
        comment.content = json.optString("content");
        comment.time = json.optString("time");
        comment.user = new UserBean();
        JSONObject user = json.optJSONObject("user");
        if (user != null) {
            comment.user.name = user.optString("name");
            comment.user.avatar_url = user.optString("avatar_url");
        }
        return comment;
    }

    public long getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public String getTime() {
        return time;
    }

    public UserBean getUser() {
        return user;
    }

    public static class UserBean {

        private String name;
        private String avatar_url;

        public String getName() {
            return name;
        }

        public String getAvatar_url() {
            return avatar_url;
        }
    }
}
