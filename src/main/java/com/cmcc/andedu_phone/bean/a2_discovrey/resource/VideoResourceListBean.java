package com.cmcc.andedu_phone.bean.a2_discovrey.resource;

import java.util.List;

/**
 * 视频资源列表返回数据Bean
 */
public class VideoResourceListBean {

    private List<ObjectBean> object;

    public List<ObjectBean> getObject() {
        return object;
    }

    public static class ObjectBean {

        private String type;
        private String typeName;
        private String clientId;
        private String more;
        private List<CourseListBean> courseList;

        public String getType() {
            return type;
        }

        public String getTypeName() {
            return typeName;
        }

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

            private String id;
            private String name;
            private String image;
            private String previewNum;
            private String clientId;
            private String detailUrl;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getImage() {
                return image;
            }

            public String getPreviewNum() {
                return previewNum;
            }

            public String getClientId() {
                return clientId;
            }

            public String getDetailUrl() {
                return detailUrl;
            }
        }
    }
}
