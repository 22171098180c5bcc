/*
 * Turns a JSON array of app bundles into a list of ChildrenCombinatorialApp objects, each with an
 * id, name, state, trial settings, shelf times, its apps as GroupApp entries and its billing
 * options as GroupBill entries. parseFromJson is the only logic. It walks each array element,
 * copies scalar keys with org.json's opt methods, and fills the nested app and bill lists from
 * appList and billList. The remaining members are plain accessors for the parsed values, and the
 * getters' existing notes describe each field.
 */
package com.cmcc.andedu_phone.bean.app;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class ChildrenCombinatorialApp implements Serializable {
    private long groupId;
    private String groupName;
    private int state;
    private int trialDay;
    private int isTrial;
    private int isTrialed;
    private String startTime;
    private String endTime;
    private ArrayList<GroupApp> groupApps;
    private ArrayList<GroupBill> groupBills;

    /**
     * 组合ID
     */
    public long getGroupId() {
        return groupId;
    }

    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }
    /** 组合名称
     */
    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }
    /** 组合状态
     */
    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
    /**  试用天数
     */
    public int getTrialDay() {
        return trialDay;
    }

    public void setTrialDay(int trialDay) {
        this.trialDay = trialDay;
    }
    /**  是否试用
     */
    public int getIsTrial() {
        return isTrial;
    }

    public void setIsTrial(int isTrial) {
        this.isTrial = isTrial;
    }
    /**  是否已试用
     */
    public int getIsTrialed() {
        return isTrialed;
    }

    public void setIsTrialed(int isTrialed) {
        this.isTrialed = isTrialed;
    }
    /**   组合在平台上上架时间
     */
    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }
    /** 组合在平台上下架时间
     */
    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
    /**  组内应用
     */
    public ArrayList<GroupApp> getGroupApps() {
        return groupApps;
    }

    public void setGroupApps(ArrayList<GroupApp> groupApps) {
        this.groupApps = groupApps;
    }
    /** 组内计费
     */
    public ArrayList<GroupBill> getGroupBills() {
        return groupBills;
    }

    public void setGroupBills(ArrayList<GroupBill> groupBills) {
        this.groupBills = groupBills;
    }
    /**
     * Builds one result object per element of jsonResult, in order. jsonResult must not be null,
     * because length() is called on it directly. Nested appList and billList arrays become
     * GroupApp and GroupBill lists. Missing keys fall back to defaults instead of failing, but a
     * malformed element does not (see the cast below).
     */
    public static ArrayList<ChildrenCombinatorialApp> parseFromJson(JSONArray jsonResult) {
        ArrayList<ChildrenCombinatorialApp> childrenCombinatorialApps = new ArrayList<>();
        // Declared once outside the loops but given a new instance for each element, so every list
        // entry is a separate object.
        GroupApp groupApp;
        GroupBill groupBill;
        for (int i = 0; i < jsonResult.length(); i++) {
            ChildrenCombinatorialApp childrenCombinatorialApp = new ChildrenCombinatorialApp();

            // opt returns the raw element. A JSON null or any non-object element makes this cast
            // throw ClassCastException, which stops the whole parse.
            JSONObject jsonObject = (JSONObject) jsonResult.opt(i);
            // optLong, optString and optInt fall back to 0 or an empty string when a key is
            // missing, so absent scalar fields never become null here.
            childrenCombinatorialApp.setGroupId(jsonObject.optLong("groupId"));
            childrenCombinatorialApp.setGroupName(jsonObject.optString("groupName"));

            JSONArray appList = jsonObject.optJSONArray("appList");
            ArrayList<GroupApp> groupApps = new ArrayList<>();
            // groupApps is set even when appList is missing or empty, leaving an empty list rather
            // than null.
            if (appList!=null && appList.length()>0){
                for (int j=0; j<appList.length(); j++){
                    groupApp = new GroupApp();

                    JSONObject appObject = (JSONObject) appList.opt(j);
                    // appId is read as an int, while every other app field is read as a string.
                    groupApp.setAppId(appObject.optInt("appId"));
                    groupApp.setAppName(appObject.optString("appName"));
                    groupApp.setAppType(appObject.optString("appType"));
                    groupApp.setDepict(appObject.optString("depict"));
                    groupApp.setH5Link(appObject.optString("h5Link"));
                    groupApp.setNatAndroidLauncherPath(appObject.optString("natAndroidLauncherPath"));
                    groupApp.setNatAndroidLink(appObject.optString("natAndroidLink"));
                    groupApp.setNatAndroidPackageName(appObject.optString("natAndroidPackageName"));
                    groupApp.setNatIosLauncherPath(appObject.optString("natIosLauncherPath"));
                    groupApp.setNatIosLink(appObject.optString("natIosLink"));
                    groupApp.setPadAndroidLauncherPath(appObject.optString("padAndroidLauncherPath"));
                    groupApp.setPadAndroidLink(appObject.optString("padAndroidLink"));
                    groupApp.setPadAndroidPackageName(appObject.optString("padAndroidPackageName"));
                    groupApp.setPadIosLauncherPath(appObject.optString("padIosLauncherPath"));
                    groupApp.setPadIosLink(appObject.optString("padIosLink"));
                    groupApp.setPadIosPackageName(appObject.optString("padIosPackageName"));
                    groupApp.setPcLink(appObject.optString("pcLink"));
                    groupApp.setQrCode(appObject.optString("qrCode"));
                    groupApp.setSdepict(appObject.optString("sdepict"));
                    groupApp.setUserScope(appObject.optString("userScope"));
                    groupApp.setWebLink(appObject.optString("webLink"));
                    groupApp.setAuthorizeId(appObject.optString("authorizeId"));
                    groupApp.setNatAndroidLauncherAction(appObject.optString("natAndroidLauncherAction"));

                    groupApps.add(groupApp);
                }
            }
            childrenCombinatorialApp.setGroupApps(groupApps);

            childrenCombinatorialApp.setState(jsonObject.optInt("state"));
            childrenCombinatorialApp.setStartTime(jsonObject.optString("startTime"));
            childrenCombinatorialApp.setEndTime(jsonObject.optString("endTime"));
            childrenCombinatorialApp.setIsTrial(jsonObject.optInt("isTrial"));
            childrenCombinatorialApp.setIsTrialed(jsonObject.optInt("isTrialed"));
            childrenCombinatorialApp.setTrialDay(jsonObject.optInt("trialDay"));

            // Unlike groupApps, groupBills is set only when billList has entries. Otherwise
            // getGroupBills returns null, so callers must check it.
            JSONArray billList = jsonObject.optJSONArray("billList");
            if (billList!=null && billList.length()>0){
                ArrayList<GroupBill> groupBills = new ArrayList<>();
                for (int k=0; k<billList.length(); k++){

                    groupBill = new GroupBill();
                    JSONObject billObject = (JSONObject) billList.opt(k);
                    groupBill.setBillingDay(billObject.optInt("billingDay"));
                    groupBill.setBillingType(billObject.optInt("billingType"));
                    groupBill.setGroupBillingId(billObject.optString("groupBillingId"));
                    // optInt truncates a fractional value, so a price of 9.5 in the JSON is stored
                    // as 9.
                    groupBill.setPrice(billObject.optInt("price"));

                    groupBills.add(groupBill);
                }
                childrenCombinatorialApp.setGroupBills(groupBills);
            }

            childrenCombinatorialApps.add(childrenCombinatorialApp);
        }

        // For example, [{"groupId":5,"billList":[]}] yields one object with groupId 5, groupName
        // "", an empty groupApps list, state 0, trialDay 0 and groupBills null. An empty
        // jsonResult yields an empty list.
        return childrenCombinatorialApps;
    }
}
