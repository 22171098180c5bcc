package com.cmcc.andedu_phone.bean.a2_favorite;

import java.util.List;

/**
 * 收藏的应用列表返回数据Bean
 */
public class FavoriteAppBean {

    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public static class BodyBean {

        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {

            private String pgroupId;
            private String pgroupName;
            private long provinceId;
            private String appLogo;
            private String label;
            private boolean check;

            public String getPgroupId() {
                return pgroupId;
            }

            public String getPgroupName() {
                return pgroupName;
            }

            public long getProvinceId() {
                return provinceId;
            }

            public String getAppLogo() {
                return appLogo;
            }

            public String getLabel() {
                return label;
            }

            public boolean isCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }
        }
    }
}
