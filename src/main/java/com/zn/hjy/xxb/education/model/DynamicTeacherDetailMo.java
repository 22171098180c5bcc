/*
 * Plain public-field holder for one teacher dynamic: the post itself, its like and comment counts,
 * display strings, and the posting teacher's profile, with a nested AudioSet for the attached
 * practice content. It has no methods, so each field keeps its Java default until something
 * assigns it. Boxed fields such as createTime, countUpVote and teacherStar start as null. The
 * primitive canDelete, canUpVote, dynamicType, status and id start as false or zero.
 */
package com.zn.hjy.xxb.education.model;

/**
 * 老师动态model
 */

public class DynamicTeacherDetailMo {

    /**
     * 此动态里是否可以删除 true可以删除，false不能删除
     */
    public boolean canDelete;

    /**
     * 动态发布时间
     */
    public Long createTime;

    /**
     * 老师所教学生年级id
     */
    public String gradeIds;
    /**
     * 所教学生年级-多个逗号相隔
     */
    public String gradeStr;
    /**
     * 所教学生年级-展示用的格式 小学、中学 这种
     */
    public String gradeIdsStr;
    /**
     * 此动态被赞数
     */
    public Integer countUpVote;
    /**
     * 此动态被评论数
     */
    public Integer countComment;

    /**
     * 动态类型1练习，2图片批改，3音频批改
     */
    public int dynamicType;

    /**
     * 练习内容
     */
    public AudioSet audioSet;
    /**
     * 练习描述
     */
    public String description;
    /**
     * 练习的，有最多4张
     */
    public String imageUrl1;
    /**
     * imageUrl1 through imageUrl4 are four fixed slots rather than a list, so there is no place
     * for a fifth image and an unused slot stays null.
     */
    public String imageUrl2;
    public String imageUrl3;
    public String imageUrl4;


    /**
     * 更新时间
     */
    public Long updateTime;
    /**
     * 动态id
     */
    public long id;

    public String setId;

    /**
     * 动态状态-0未展示，1展示，2审核中，3拒绝
     */
    public int status;


    /**
     * 老师头像
     */
    public String teacherAvatarUrl;

    /**
     * 老师教龄
     */
    public Integer teacherCourseYear;
    /**
     * 老师性别
     */
    public Integer teacherGender;
    /**
     * 老师id
     */
    public String teacherId;
    /**
     * 老师昵称
     */
    public String teacherNickname;

    /**
     * 老师星级
     */
    public Integer teacherStar;

    /**
     * 此动态是否可以被点赞
     */
    public boolean canUpVote;
    /**
     * 评论创建时间
     */
    public String createTimeListStr;
    /**
     * 评论创建时间
     */
    public String createTimeDetailStr;


    /**
     * AudioSet mixes primitive counters, which default to zero, with boxed countSales and price,
     * which stay null when unset.
     */
    public static class AudioSet {

        public int badCounts;
        public Integer countSales;
        public Long createTime;
        public int goodCounts;
        /**
         * 音频id
         */
        public String id;
        public int midCounts;
        /**
         * 音频名称
         */
        public String name;
        public Integer price;
        /**
         * 老师ID
         */
        public String teacherId;
        /**
         * 音频类型
         */
        public int type;
        public Long updateTime;


    }

}
