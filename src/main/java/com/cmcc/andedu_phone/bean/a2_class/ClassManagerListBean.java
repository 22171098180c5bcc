package com.cmcc.andedu_phone.bean.a2_class;

/**
 * 班级成员列表：学生和老师
 */
public class ClassManagerListBean {

    public static class BodyBean {

        public static class ListBean {

            public static class StudentListBean {

                private long userId;
                private String trueName;

                public long getUserId() {
                    return userId;
                }

                public void setUserId(long userId) {
                    this.userId = userId;
                }

                public String getTrueName() {
                    return trueName;
                }

                public void setTrueName(String trueName) {
                    this.trueName = trueName;
                }
            }

            public static class TeacherListBean {

                private String userHead;
                private String trueName;
                private String phone;
                private String subjectName;
                private String isHeadTeacher;

                public String getUserHead() {
                    return userHead;
                }

                public void setUserHead(String userHead) {
                    this.userHead = userHead;
                }

                public String getTrueName() {
                    return trueName;
                }

                public void setTrueName(String trueName) {
                    this.trueName = trueName;
                }

                public String getPhone() {
                    return phone;
                }

                public void setPhone(String phone) {
                    this.phone = phone;
                }

                public String getSubjectName() {
                    return subjectName;
                }

                public void setSubjectName(String subjectName) {
                    this.subjectName = subjectName;
                }

                public String getIsHeadTeacher() {
                    return isHeadTeacher;
                }

                public void setIsHeadTeacher(String isHeadTeacher) {
                    this.isHeadTeacher = isHeadTeacher;
                }
            }
        }
    }
}
