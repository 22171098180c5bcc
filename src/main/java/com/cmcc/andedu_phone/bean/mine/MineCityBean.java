package com.cmcc.andedu_phone.bean.mine;

import org.json.JSONObject;

import java.util.List;

/**
 * 地区列表：服务端返回的是序列化后的 JSONObject（nameValuePairs 层）
 */
public class MineCityBean {

    private NameValuePairsBeanXX nameValuePairs;

    public NameValuePairsBeanXX getNameValuePairs() {
        return nameValuePairs;
    }

    public static class NameValuePairsBeanXX {

        private BodyBean body;

        public BodyBean getBody() {
            return body;
        }

        public static class BodyBean {

            private NameValuePairsBeanX nameValuePairs;

            public NameValuePairsBeanX getNameValuePairs() {
                return nameValuePairs;
            }

            public static class NameValuePairsBeanX {

                private AreaListBean areaList;

                public AreaListBean getAreaList() {
                    return areaList;
                }

                public static class AreaListBean {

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

                            private String areaId;
                            private String areaName;
                            private String areaCode;

                            public String getAreaId() {
                                return areaId;
                            }

                            public String getAreaName() {
                                return areaName;
                            }

                            public String getAreaCode() {
                                return areaCode;
                            }
                        }
                    }
                }
            }
        }
    }
}
