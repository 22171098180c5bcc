/*
 * Holds one price option, with duration, type, id and amount, plus a selection flag that callers
 * set.
 */
package com.cmcc.andedu_phone.bean.app;

import java.io.Serializable;

public class GroupBill implements Serializable {

    private int billingDay;     //购买天数
    private int billingType;    //购买类型
    private String groupBillingId;      //账单id
    private int price;           //购买金额
    /**
     * A boxed Boolean with no initializer, so getIsChoose returns null until setIsChoose is
     * called; unboxing it in a condition before then throws NullPointerException.
     */
    private Boolean isChoose;

    public void setBillingDay(int billingDay) {
        this.billingDay = billingDay;
    }

    public void setBillingType(int billingType) {
        this.billingType = billingType;
    }

    public void setGroupBillingId(String groupBillingId) {
        this.groupBillingId = groupBillingId;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getBillingDay() {
        return billingDay;
    }

    public int getBillingType() {
        return billingType;
    }

    public String getGroupBillingId() {
        return groupBillingId;
    }

    public int getPrice() {
        return price;
    }

    public Boolean getIsChoose() {
        return isChoose;
    }

    public void setIsChoose(Boolean chosed) {
        isChoose = chosed;
    }
}
