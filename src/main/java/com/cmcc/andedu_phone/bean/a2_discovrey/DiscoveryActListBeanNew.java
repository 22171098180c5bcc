package com.cmcc.andedu_phone.bean.a2_discovrey;

import java.util.List;

/**
 * 活动中心列表返回数据Bean
 */
public class DiscoveryActListBeanNew {

    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public static class BodyBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private int id;
            private String name;
            private String summary;
            private String activityStatus;
            private String identifier;
            private int client_authmark;
            private String url_client;
            private String url_image;
            private String time_start;
            private String time_end;
            private String user_area_name;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getSummary() {
                return summary;
            }

            public String getActivityStatus() {
                return activityStatus;
            }

            public String getIdentifier() {
                return identifier;
            }

            public int getClient_authmark() {
                return client_authmark;
            }

            public String getUrl_client() {
                return url_client;
            }

            public String getUrl_image() {
                return url_image;
            }

            public String getTime_start() {
                return time_start;
            }

            public String getTime_end() {
                return time_end;
            }

            public String getUser_area_name() {
                return user_area_name;
            }
        }
    }
}
