/*
 * One message in a teacher message thread, holding student and teacher identities, floor numbers,
 * reply counts, timestamps as longs and preformatted time strings.
 */
package com.zn.hjy.xxb.education.model;

public class TeacherMessageListItem {
    /**
     * Points to another item of the same type, so a reply can carry its parent; it stays null
     * unless set.
     */
    public TeacherMessageListItem parentMessage;

    public int studentGender;
    public String studentImageUrl;
    public String studentName;
    public String studentId;
    public int teacherGender;
    public String teacherImageUrl;
    public String teacherName;
    public String teacherId;
    public String emojiContent;
    public int type;
    public long createTime;
    public long updateTime;
    public int replyFloor;
    public int floor;
    public int replyCount;
    public String id;
    public String replyId;
    public String createTimeListStr;
    public String createTimeDetailStr;
    public boolean canDelete;
}
