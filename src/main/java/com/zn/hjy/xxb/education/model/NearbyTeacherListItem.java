/*
 * Describes one teacher in a list: identity and profile text, ratings such as star and point, a
 * follower count, a certification state and flags for organisation membership and following.
 */
package com.zn.hjy.xxb.education.model;

 public class NearbyTeacherListItem{
    public int gender;
    public int courseYear;
    public int totalFollowed;
    public String subjects;
    public String cityName;
    public String teacherId;
    public int star;
    public boolean isOrg;
    public String grades;
    public String name;
    public String avatarUrl;
    public String nickname;
    public String selfDescription;
    public int point;
    public int teacherIdentify;//老师认证状态
    public boolean isOrgTeacher;
    public boolean isFollowed;
}
