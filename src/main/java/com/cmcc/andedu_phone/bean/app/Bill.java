package com.cmcc.andedu_phone.bean.app;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 一个应用组合的订购状态和账单
 */
public class Bill implements Serializable {

    private Long groupId;
    private String groupName;
    private int state;
    private int isTrialed;
    private String startTime;
    private String endTime;
    private ArrayList<GroupBill> billList;

    /**
     * One Bill per element; billList is empty rather than null when "billList" is missing.
     */
    public static List<Bill> parseFromJson(JSONArray array) {
        List<Bill> bills = new ArrayList<>();
        if (array == null) {
            return bills;
        }
        for (int i = 0; i < array.length(); i++) {
            JSONObject object = array.optJSONObject(i);
            Bill bill = new Bill();
            bill.groupId = object.optLong("groupId");
            bill.groupName = object.optString("groupName");
            bill.state = object.optInt("state");
            bill.isTrialed = object.optInt("isTrialed");
            bill.startTime = object.optString("startTime");
            bill.endTime = object.optString("endTime");
            bill.billList = new ArrayList<>();
            JSONArray billList = object.optJSONArray("billList");
            if (billList != null) {
                for (int j = 0; j < billList.length(); j++) {
                    JSONObject billObject = billList.optJSONObject(j);
                    GroupBill groupBill = new GroupBill();
                    groupBill.setGroupBillingId(billObject.optString("groupBillingId"));
                    groupBill.setPrice(billObject.optInt("price"));
                    groupBill.setBillingType(billObject.optInt("billingType"));
                    groupBill.setBillingDay(billObject.optInt("billingDay"));
                    bill.billList.add(groupBill);
                }
            }
            bills.add(bill);
        }
        return bills;
    }

    public Long getGroupId() {
        return groupId;
    }

    public void setGroupId(Long groupId) {
        this.groupId = groupId;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getIsTrialed() {
        return isTrialed;
    }

    public void setIsTrialed(int isTrialed) {
        this.isTrialed = isTrialed;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public ArrayList<GroupBill> getBillList() {
        return billList;
    }

    public void setBillList(ArrayList<GroupBill> billList) {
        this.billList = billList;
    }
}
