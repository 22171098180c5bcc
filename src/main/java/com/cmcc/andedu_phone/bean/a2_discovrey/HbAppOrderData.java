package com.cmcc.andedu_phone.bean.a2_discovrey;

/**
 * 湖北应用订购时长列表
 */
public class HbAppOrderData {

    public static class BodyBean {

        public static class BillListBean {

            private String productName;
            private int price;

            public String getProductName() {
                return productName;
            }

            public int getPrice() {
                return price;
            }
        }
    }
}
