/*
 * One comment on an exercise, with the commenter's id, avatar, name and gender plus the comment
 * type, text and creation time.
 */
package com.zn.hjy.xxb.education.model;

/**
 * 练习评论item Model
 */

public class ExerciseEvaluateItemModel{
    public String id;
    public String user_id;
    public String profile_image_url;
    public String name;
    public int gender;
    public int type;
    public String comment;
    public long createTime;

    /**
     * The only constructor takes all eight fields in declaration order and stores each as given,
     * so there is no no-argument constructor.
     */
    public ExerciseEvaluateItemModel(String id, String user_id, String profile_image_url, String name, int gender, int type, String comment, long createTime) {
        this.id = id;
        this.user_id = user_id;
        this.profile_image_url = profile_image_url;
        this.name = name;
        this.gender = gender;
        this.type = type;
        this.comment = comment;
        this.createTime = createTime;
    }
}
