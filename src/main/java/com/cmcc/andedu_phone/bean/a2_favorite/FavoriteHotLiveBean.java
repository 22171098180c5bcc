package com.cmcc.andedu_phone.bean.a2_favorite;

import java.util.List;

/**
 * 收藏的名师直播列表返回数据Bean
 */
public class FavoriteHotLiveBean {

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
            private String clientId;
            private String detailUrl;
            private String name;
            private String subjectName;
            private String isAudition;
            private String price;
            private String seasonSlogan;
            private List<TeacherListBean> teacherList;
            private boolean check;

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

            public String getIsAudition() {
                return isAudition;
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

            public boolean isCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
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
