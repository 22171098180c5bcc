/*
 * Holds one comment on a resource together with the user who wrote it, built from JSON by
 * parseFromJson. That method copies content, time, commentId and resourceType through the setters.
 * It then always creates a UserEntity and fills it only when a "user" object is present, so a
 * parsed comment never carries a null user.
 */
package com.cmcc.andedu_phone.bean.resource;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * Serializable, and UserEntity implements Serializable as well.
 */
public class ResourceDetailsComment implements Serializable{
    private String content;
    private String time;
    /**
     * Null on a new instance. After parseFromJson it is always a UserEntity, possibly holding only
     * default values.
     */
    private UserEntity user;
    private int commentId;
    private int resourceType;

    public void setContent(String content) {
        this.content = content;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setUser(UserEntity user) {
        this.user = user;
    }

    public void setCommentId(int commentId) {
        this.commentId = commentId;
    }

    public void setResourceType(int resourceType) {
        this.resourceType = resourceType;
    }

    public String getContent() {
        return content;
    }

    public String getTime() {
        return time;
    }

    public UserEntity getUser() {
        return user;
    }

    public int getCommentId() {
        return commentId;
    }

    public int getResourceType() {
        return resourceType;
    }

    public static  class UserEntity implements Serializable{
        private int id;
        private String profileUrl;
        private int sex;
        private String name;

        public void setId(int id) {
            this.id = id;
        }

        public void setProfileUrl(String profileUrl) {
            this.profileUrl = profileUrl;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getId() {
            return id;
        }

        public String getProfileUrl() {
            return profileUrl;
        }

        public int getSex() {
            return sex;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * obj must be non-null. Missing top-level keys give "" for the strings and 0 for the ints.
     */
    public static ResourceDetailsComment parseFromJson(JSONObject obj) {
        ResourceDetailsComment commentBean = new ResourceDetailsComment();
        commentBean.setContent(obj.optString("content"));
        commentBean.setTime(obj.optString("time"));
        commentBean.setCommentId(obj.optInt("commentId"));
        commentBean.setResourceType(obj.optInt("resourceType"));

        UserEntity user = new UserEntity();
        // optJSONObject returns null when the key is absent or when it holds something other than
        // an object.
        JSONObject obj1 = obj.optJSONObject("user");
        // When this block is skipped, the user keeps Java defaults: id and sex are 0, and
        // profileUrl and name are null. That differs from a present but partial user object, where
        // missing names come back as empty strings.
        if (obj1!=null) {
            user.setId(obj1.optInt("id"));
            user.setProfileUrl(obj1.optString("profileUrl"));
            user.setSex(obj1.optInt("sex"));
            user.setName(obj1.optString("name"));
        }
        commentBean.setUser(user);
        return commentBean;
    }
}
