package com.zn.hjy.xxb.education.model;

public class RecommendTeacherItem {

    public String teacherId; // 老师id
    public String nick; // 昵称
    public String subjects; // 标签
    public String grades; // 标签
    public String avatarUrl; // 老师头像url
    public boolean isFollowed; // 老师是否已经关注
    public boolean isOrg;
    public int followedNum; // 关注数
    /**
     * A separate int id, kept apart from the string teacherId; both fields coexist.
     */
    public int id;

}
