package com.cmcc.andedu_phone.bean.a2_discovrey;

/**
 * 资讯详情返回数据Bean
 */
public class DiscoveryNewsDetailBean {

    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public static class BodyBean {

        private NewsInfosBean newsInfos;

        public NewsInfosBean getNewsInfos() {
            return newsInfos;
        }

        public static class NewsInfosBean {

            private String title;
            private int readCount;
            private String publishTime;
            private String content;
            private int isCollect;
            private int isSupport;
            private int supportCount;

            public String getTitle() {
                return title;
            }

            public int getReadCount() {
                return readCount;
            }

            public String getPublishTime() {
                return publishTime;
            }

            public String getContent() {
                return content;
            }

            public int getIsCollect() {
                return isCollect;
            }

            public int getIsSupport() {
                return isSupport;
            }

            public int getSupportCount() {
                return supportCount;
            }
        }
    }
}
