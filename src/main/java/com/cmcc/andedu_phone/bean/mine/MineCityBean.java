package com.cmcc.andedu_phone.bean.mine;

public class MineCityBean {

    public static class NameValuePairsBeanXX {

        public static class BodyBean {

            public static class NameValuePairsBeanX {

                public static class AreaListBean {

                    public static class ValuesBean {
                    }
                }
            }
        }
    }
}
