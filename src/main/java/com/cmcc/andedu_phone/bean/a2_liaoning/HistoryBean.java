package com.cmcc.andedu_phone.bean.a2_liaoning;

import java.util.List;

/**
 * 辽宁 在校表现发送历史
 */
public class HistoryBean {

    private List<HistoryListBean> aclist;

    public List<HistoryListBean> getAclist() {
        return aclist;
    }

    public static class HistoryListBean {

        private String avatar;
        private String title;
        private String time;
        private String content;

        public String getAvatar() {
            return avatar;
        }

        public String getTitle() {
            return title;
        }

        public String getTime() {
            return time;
        }

        public String getContent() {
            return content;
        }
    }
}
