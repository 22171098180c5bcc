/*
 * One teacher entry in a list, combining profile fields, counts, a distance and organization data
 * with a nested AudioInfo that is null until assigned.
 */
package com.zn.hjy.xxb.education.model;

public class TeacherItem {

    public AudioInfo audioInfo;

    //老师信息
    public String name;
    public String nickname;
    public String teacherId;
    public String cityName;
    public boolean isFree;
    public boolean hasAsk;
    public boolean hasAudio;
    public String schoolName;
    public String grades;
    public int teacherIdentify;
    public String subjects;
    public String selfDescription;
    public String goodEvalRate;
    public int courseYear;
    public int totalFollowed;
    public boolean isFollowed;
    public int star;
    public double distance;
    public int point;
    public String avatarUrl;
    public int gender;
    public int countAudio;
    public int audioSetNum;
    public int messageNum;
    public int countAudioSet;

    //老师机构认证信息
    public boolean isOrg;
    public boolean isOrgTeacher;
    public String orgName;

    /**
     * Static nested class, so it can be created without a TeacherItem; offline is a boxed Boolean
     * and can be null, unlike the primitive hasBuy.
     */
    public static class AudioInfo {
        public String audioId;
        public int copyright;
        /**
         * This goodEvalRate is an int, while the TeacherItem field with the same name is a String.
         */
        public int goodEvalRate;
        public Boolean offline;
        public boolean hasBuy;
    }
}
