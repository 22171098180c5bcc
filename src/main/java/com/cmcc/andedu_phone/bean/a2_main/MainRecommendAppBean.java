package com.cmcc.andedu_phone.bean.a2_main;

import org.json.JSONObject;

import java.util.List;

/**
 * 首页推荐应用：服务端返回的是序列化后的 JSONObject（nameValuePairs 层）
 */
public class MainRecommendAppBean {

    private NameValuePairsBeanX nameValuePairs;

    public NameValuePairsBeanX getNameValuePairs() {
        return nameValuePairs;
    }

    public static class NameValuePairsBeanX {

        private GroupListBean groupList;

        public GroupListBean getGroupList() {
            return groupList;
        }

        public static class GroupListBean {

            private List<ValuesBean> values;

            public List<ValuesBean> getValues() {
                return values;
            }

            public static class ValuesBean {

                private NameValuePairsBean nameValuePairs;

                public NameValuePairsBean getNameValuePairs() {
                    return nameValuePairs;
                }

                public static class NameValuePairsBean {

                    private String pgroupId;
                    private String pgroupName;
                    private String logoUrl;
                    private long provinceId;

                    public String getPgroupId() {
                        return pgroupId;
                    }

                    public String getPgroupName() {
                        return pgroupName;
                    }

                    public String getLogoUrl() {
                        return logoUrl;
                    }

                    public long getProvinceId() {
                        return provinceId;
                    }
                }
            }
        }
    }
}
