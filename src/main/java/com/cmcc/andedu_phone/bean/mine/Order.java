package com.cmcc.andedu_phone.bean.mine;

import org.json.JSONObject;

import java.io.Serializable;

/**
 * 我的订单中的一个订单
 */
public class Order implements Serializable {

    private String orderId;
    private String groupName;
    private int orderState;
    private String cancelState;
    private int payMethod;
    private String orderTime;
    private String startTime;
    private String endTime;
    private String orderPrice;
    private String discountContent;
    private String price;
    private String phoneNum;

    public static Order parseFromJson(JSONObject json) {
        Order order = new Order();
        order.orderId = json.optString("orderId");
        order.groupName = json.optString("groupName");
        order.orderState = json.optInt("orderState");
        order.cancelState = json.optString("cancelState");
        order.payMethod = json.optInt("payMethod", -1);
        order.orderTime = json.optString("orderTime");
        order.startTime = json.optString("startTime");
        order.endTime = json.optString("endTime");
        order.orderPrice = json.optString("orderPrice");
        order.discountContent = json.optString("discountContent");
        order.price = json.optString("price");
        order.phoneNum = json.optString("phoneNum");
        return order;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getGroupName() {
        return groupName;
    }

    public int getOrderState() {
        return orderState;
    }

    public String getCancelState() {
        return cancelState;
    }

    public int getPayMethod() {
        return payMethod;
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

    public String getOrderPrice() {
        return orderPrice;
    }

    public String getDiscountContent() {
        return discountContent;
    }

    public String getPrice() {
        return price;
    }

    public String getPhoneNum() {
        return phoneNum;
    }
}
