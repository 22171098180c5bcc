package com.cmcc.andedu_phone.bean.a2_main;

/**
 * 首页直播悬浮窗数据
 */
public class MainLiveFloatViewBean {

    private ObjectBean object;

    public ObjectBean getObject() {
        return object;
    }

    public static class ObjectBean {

        private String clientId;
        private String courseName;
        private String imageUrl;
        private String detailUrl;

        public String getClientId() {
            return clientId;
        }

        public String getCourseName() {
            return courseName;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getDetailUrl() {
            return detailUrl;
        }
    }
}
