/*
 * One comment on a teacher dynamic. The commenting user is in Author, the comment body is in Data,
 * and id, teacher_trend_id and type sit on the outer class. Both nested classes are static, so
 * they can be created without an enclosing DynamicTeacherMessageMo.
 */
package com.zn.hjy.xxb.education.model;

/**
 * 老师动态的评论model
 */

public class DynamicTeacherMessageMo {

    public Author author;
    public Data data;
    public long id;
    public long teacher_trend_id;
    public int type;


    /**
     * 用户信息
     */
    public static class Author {

        public String avatarUrl;

        public int gender;

        public String id;

        public String nickname;

    }


    public static class Data {

        public String content;
        /**
         * 此评论是否可以删除，true可以删除，false不能删除
         */
        public boolean canDelete;

        /**
         * createTime, updateTime, dynamicId and id are primitive longs, so an unset value reads as
         * zero rather than null.
         */
        public long createTime;
        /**
         * 评论创建的时间
         */
        public String createTimeDetailStr;
        /**
         * 评论创建的时间
         */
        public String createTimeListStr;

        public long dynamicId;
        public long id;
        /**
         * 如果是评论的评论的图片，需要返回
         */
        public String imageUrl;
        public int repliedType;
        /**
         * 回复谁
         */
        public String repliedUserId;
        /**
         * 回复谁name
         */
        public String repliedUserName;
        /**
         * 评论id
         */
        public String replyId;

        public int status;

        public int type;

        public long updateTime;
    }
}
