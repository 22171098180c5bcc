/*
 * One message between a teacher and a student: ids, plain and emoji content, times, type, and each
 * side's name, image URL and gender as strings.
 */
package com.zn.hjy.xxb.education.model;

public class MessageContent {

        public String id;
        public String teacherId;
        public String studentId;
        public String content;
        public String emojiContent;
        public String createTime;
        public String updateTime;
        public String type;
        public String studentName;
        public String teacherName;
        public String studentImageUrl;
        public String teacherImageUrl;
        public String teacherGender;
        public String studentGender;

}
