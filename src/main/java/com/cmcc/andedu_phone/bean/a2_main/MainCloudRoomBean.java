package com.cmcc.andedu_phone.bean.a2_main;

import java.util.List;

/**
 * 首页云课堂模块数据
 */
public class MainCloudRoomBean {

    private List<CourseListBean> courseList;

    public List<CourseListBean> getCourseList() {
        return courseList;
    }

    public static class CourseListBean {

        private String courseId;
        private String courseName;
        private String courseImg;
        private String teacher;
        private String previewCount;
        private String clientId;
        private String webServerRedirectUri;
        private String isCollect;

        public String getCourseId() {
            return courseId;
        }

        public String getCourseName() {
            return courseName;
        }

        public String getCourseImg() {
            return courseImg;
        }

        public String getTeacher() {
            return teacher;
        }

        public String getPreviewCount() {
            return previewCount;
        }

        public String getClientId() {
            return clientId;
        }

        public String getWebServerRedirectUri() {
            return webServerRedirectUri;
        }

        public String getIsCollect() {
            return isCollect;
        }
    }
}
