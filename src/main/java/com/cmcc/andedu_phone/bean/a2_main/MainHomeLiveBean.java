package com.cmcc.andedu_phone.bean.a2_main;

import java.util.List;

/**
 * 首页名师直播模块数据
 */
public class MainHomeLiveBean {

    private String clientId;
    private String more;
    private List<CourseListBean> courseList;

    public String getClientId() {
        return clientId;
    }

    public String getMore() {
        return more;
    }

    public List<CourseListBean> getCourseList() {
        return courseList;
    }

    public static class CourseListBean {

        private String courseId;
        private String clientId;
        private String detailUrl;
        private String name;
        private String subjectName;
        private String price;
        private String seasonSlogan;
        private List<TeacherListBean> teacherList;

        public String getCourseId() {
            return courseId;
        }

        public String getClientId() {
            return clientId;
        }

        public String getDetailUrl() {
            return detailUrl;
        }

        public String getName() {
            return name;
        }

        public String getSubjectName() {
            return subjectName;
        }

        public String getPrice() {
            return price;
        }

        public String getSeasonSlogan() {
            return seasonSlogan;
        }

        public List<TeacherListBean> getTeacherList() {
            return teacherList;
        }

        public static class TeacherListBean {

            private String teacherName;
            private String avatarPicture;

            public String getTeacherName() {
                return teacherName;
            }

            public String getAvatarPicture() {
                return avatarPicture;
            }
        }
    }
}
