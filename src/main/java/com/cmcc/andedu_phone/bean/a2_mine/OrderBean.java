package com.cmcc.andedu_phone.bean.a2_mine;

import java.io.Serializable;
import java.util.List;

/**
 * 订单列表返回数据Bean
 */
public class OrderBean {

    private List<OrderListBean> orderList;

    public List<OrderListBean> getOrderList() {
        return orderList;
    }

    public static class OrderListBean implements Serializable {

        private String orderId;
        private String orderType;
        private String state;
        private String groupName;
        private String logoUrl;
        private String price;
        private String orderPrice;
        private String discountContent;
        private String orderTime;
        private String startTime;
        private String endTime;
        private String failDesc;

        public String getOrderId() {
            return orderId;
        }

        public String getOrderType() {
            return orderType;
        }

        public String getState() {
            return state;
        }

        public String getGroupName() {
            return groupName;
        }

        public String getLogoUrl() {
            return logoUrl;
        }

        public String getPrice() {
            return price;
        }

        public String getOrderPrice() {
            return orderPrice;
        }

        public String getDiscountContent() {
            return discountContent;
        }

        public String getOrderTime() {
            return orderTime;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getFailDesc() {
            return failDesc;
        }
    }
}
