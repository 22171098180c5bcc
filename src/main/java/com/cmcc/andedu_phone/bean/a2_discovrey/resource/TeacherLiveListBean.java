package com.cmcc.andedu_phone.bean.a2_discovrey.resource;

import java.util.List;

/**
 * 名师直播列表返回数据Bean
 */
public class TeacherLiveListBean {

    private ObjectBean object;

    public ObjectBean getObject() {
        return object;
    }

    public static class ObjectBean {

        private String more;
        private String clientId;
        private List<CourseListBean> courseList;

        public String getMore() {
            return more;
        }

        public String getClientId() {
            return clientId;
        }

        public List<CourseListBean> getCourseList() {
            return courseList;
        }

        public static class CourseListBean {

            private String name;
            private String subjectName;
            private String isAudition;
            private String price;
            private String seasonSlogan;
            private String clientId;
            private String detailUrl;
            private List<TeacherListBean> teacherList;

            public String getName() {
                return name;
            }

            public String getSubjectName() {
                return subjectName;
            }

            public String getIsAudition() {
                return isAudition;
            }

            public String getPrice() {
                return price;
            }

            public String getSeasonSlogan() {
                return seasonSlogan;
            }

            public String getClientId() {
                return clientId;
            }

            public String getDetailUrl() {
                return detailUrl;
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
}
