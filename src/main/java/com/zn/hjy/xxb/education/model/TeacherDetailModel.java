/*
 * Plain holder for one teacher's detail record, with the follow state, gender and org-teacher flag
 * held as strings, and the message, audio, playlist and dynamic counts held as ints.
 */
package com.zn.hjy.xxb.education.model;

public class TeacherDetailModel {
    public String teacherId;
    public String name;
    public String nickname;
    public String cityName;
    public String schoolName;
    public String grades;
    public String teacherIdentify;
    public String subjects;
    public String selfDescription;
    public int courseYear;
    public int totalFollowed;
    public String isFollowed;
    public int star;
    public String avatarUrl;
    public String gender;
    public String isOrgTeacher;
    public int messageNum;
    public int countAudio;//音频数量
    public int audioSetNum;//播放列表数量
    public int dynamicNum;
    public boolean isOrg;
    public String goodEvalRate;//老师满意度评分
}
