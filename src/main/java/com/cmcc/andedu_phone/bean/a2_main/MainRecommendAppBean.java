package com.cmcc.andedu_phone.bean.a2_main;

public class MainRecommendAppBean {

    public static class NameValuePairsBeanX {

        public static class GroupListBean {

            public static class ValuesBean {

                public static class NameValuePairsBean {
                }
            }
        }
    }
}
