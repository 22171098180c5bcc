package com.cmcc.andedu_phone.bean.a2_discovrey;

import java.util.List;

/**
 * 资讯列表返回数据Bean
 */
public class DiscoveryNewsBean {

    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public static class BodyBean {

        private List<MsglistBean> msglist;

        public List<MsglistBean> getMsglist() {
            return msglist;
        }

        public static class MsglistBean {

            private int newsId;
            private String title;
            private String source;
            private String publishTime;
            private String imgUrls;

            public int getNewsId() {
                return newsId;
            }

            public String getTitle() {
                return title;
            }

            public String getSource() {
                return source;
            }

            public String getPublishTime() {
                return publishTime;
            }

            public String getImgUrls() {
                return imgUrls;
            }
        }
    }
}
