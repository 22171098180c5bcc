package com.cmcc.andedu_phone.bean.a2_integral;

public class ScoreDetailBean {

    public static class BodyBean {

        public static class RowsBean {
        }
    }
}
