package com.cmcc.andedu_phone.bean.main;

/**
 * 作业通知详情
 */
public class HomeWorkNoticeBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String headUrl;
        private String picUrls;
        private String voiceUrl;
        private String voiceTime;

        public String getHeadUrl() {
            return headUrl;
        }

        public String getPicUrls() {
            return picUrls;
        }

        public String getVoiceUrl() {
            return voiceUrl;
        }

        public String getVoiceTime() {
            return voiceTime;
        }
    }
}
