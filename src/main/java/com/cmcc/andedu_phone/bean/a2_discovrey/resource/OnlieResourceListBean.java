package com.cmcc.andedu_phone.bean.a2_discovrey.resource;

import java.util.List;

/**
 * 在线课程 / 省级资源列表返回数据Bean
 */
public class OnlieResourceListBean {

    private List<CourseListBean> courseList;

    public List<CourseListBean> getCourseList() {
        return courseList;
    }

    public static class CourseListBean {

        private long courseId;
        private String courseName;
        private String courseImg;
        private String teacher;
        private String clientId;
        private String webServerRedirectUri;
        private String isCollect;

        public long getCourseId() {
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
