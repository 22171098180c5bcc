package com.cmcc.andedu_phone.bean.a2_main;

import java.io.Serializable;
import java.util.List;

/**
 * 广告位（闪屏、首页轮播、弹窗）返回数据Bean
 */
public class MainBannerType {

    private ObjectBean object;

    public ObjectBean getObject() {
        return object;
    }

    public static class ObjectBean {

        private List<ContentBean> content;

        public List<ContentBean> getContent() {
            return content;
        }

        public static class ContentBean implements Serializable {

            private int typeId;
            private String name;
            private String imageUrls;
            private String extendattr;
            private String url;
            private String product;
            private String platform;
            private String pgroupId;
            private long provinceId;

            public int getTypeId() {
                return typeId;
            }

            public String getName() {
                return name;
            }

            public String getImageUrls() {
                return imageUrls;
            }

            public String getExtendattr() {
                return extendattr;
            }

            public String getUrl() {
                return url;
            }

            public String getProduct() {
                return product;
            }

            public String getPlatform() {
                return platform;
            }

            public String getPgroupId() {
                return pgroupId;
            }

            public long getProvinceId() {
                return provinceId;
            }
        }
    }
}
