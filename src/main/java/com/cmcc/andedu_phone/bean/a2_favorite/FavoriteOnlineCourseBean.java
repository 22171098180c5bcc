package com.cmcc.andedu_phone.bean.a2_favorite;

import java.util.List;

/**
 * 收藏的在线课程列表返回数据Bean
 */
public class FavoriteOnlineCourseBean {

    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public static class BodyBean {

        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {

            private String courseId;
            private String courseName;
            private String courseImg;
            private String teacher;
            private String clientId;
            private String webServerRedirectUri;
            private boolean check;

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

            public String getClientId() {
                return clientId;
            }

            public String getWebServerRedirectUri() {
                return webServerRedirectUri;
            }

            public boolean isCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }
        }
    }
}
