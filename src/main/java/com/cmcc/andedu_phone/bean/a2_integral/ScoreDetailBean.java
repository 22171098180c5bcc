package com.cmcc.andedu_phone.bean.a2_integral;

import java.util.List;

/**
 * 积分明细返回数据Bean
 */
public class ScoreDetailBean {

    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public static class BodyBean {

        private List<RowsBean> rows;

        public List<RowsBean> getRows() {
            return rows;
        }

        public static class RowsBean {

            private String title;
            private String date;
            private int integralNum;

            public String getTitle() {
                return title;
            }

            public String getDate() {
                return date;
            }

            public int getIntegralNum() {
                return integralNum;
            }
        }
    }
}
