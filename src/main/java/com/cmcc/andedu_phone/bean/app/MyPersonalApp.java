/*
 * Turns a server JSON array of parent groups into MyPersonalApp objects, each holding AppGroup
 * entries that in turn hold GroupApp and GroupBill lists. parseFromJson walks three levels:
 * pgroupList, then each entry's groupList, then each group's appList and billList. It reads keys
 * with opt accessors, so a missing key becomes 0 or an empty string instead of throwing.
 * Parent-level fields are written both to the MyPersonalApp and to every AppGroup beneath it.
 * Parent entries that end up with no groups are left out of the returned list.
 */
package com.cmcc.andedu_phone.bean.app;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Serializable holder for one parent group: its descriptive fields plus the AppGroup list built by
 * parseFromJson.
 */
public class MyPersonalApp implements Serializable {
    /**
     * Filled by parseFromJson; every entry it returns has at least one group here.
     */
    private ArrayList<AppGroup> appGroups;
    private String logoUrl;
    /**
     * 描述
     */
    private String pgroupDesc;
    /**
     * 分类ID
     */
    private long pgroupId;
    /**
     * 名字
     */
    private String pgroupName;
    private long platProvinceTerminalId;
    /**
     * 跳转连接
     */
    private String url;
    /**
     * 拥有用户数量
     */
    private int userIdCount;
    /**
     * 公开范围
     */
    private String userScope;

    public ArrayList<AppGroup> getAppGroups() {
        return appGroups;
    }

    public void setAppGroups(ArrayList<AppGroup> appGroups) {
        this.appGroups = appGroups;
    }

    public long getPgroupId() {
        return pgroupId;
    }

    public void setPgroupId(long pgroupId) {
        this.pgroupId = pgroupId;
    }

    public long getPlatProvinceTerminalId() {
        return platProvinceTerminalId;
    }

    public void setPlatProvinceTerminalId(long platProvinceTerminalId) {
        this.platProvinceTerminalId = platProvinceTerminalId;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public String getUserScope() {
        return userScope;
    }

    public void setUserScope(String userScope) {
        this.userScope = userScope;
    }

    public String getPgroupDesc() {
        return pgroupDesc;
    }

    public void setPgroupDesc(String pgroupDesc) {
        this.pgroupDesc = pgroupDesc;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPgroupName() {
        return pgroupName;
    }

    public void setPgroupName(String pgroupName) {
        this.pgroupName = pgroupName;
    }

    public int getUserIdCount() {
        return userIdCount;
    }

    public void setUserIdCount(int userIdCount) {
        this.userIdCount = userIdCount;
    }

    /**
     * Returns a new list, which is empty when pgroupList has no elements; the argument must not be
     * null because length() is called on it directly.
     */
    public static ArrayList<MyPersonalApp> parseFromJson(JSONArray pgroupList) {
        ArrayList<MyPersonalApp> myPersonalAppArrayList = new ArrayList<MyPersonalApp>();
        for (int i = 0; i < pgroupList.length(); i++) {
            MyPersonalApp myPersonalApp = new MyPersonalApp();
            ArrayList<AppGroup> appGroups = new ArrayList<AppGroup>();
            // Each element must be a JSON object; opt returns the raw value, and the cast throws
            // ClassCastException for anything else.
            JSONObject jsonObject = (JSONObject) pgroupList.opt(i);
            // optJSONArray gives null when groupList is missing or not an array, which leaves
            // appGroups empty, so this entry is dropped at the end.
            JSONArray groupList = jsonObject.optJSONArray("groupList");
            if (groupList != null && groupList.length() > 0) {
                for (int j = 0; j < groupList.length(); j++) {
                    AppGroup appGroup = new AppGroup();
                    JSONObject json = (JSONObject) groupList.opt(j);
                    JSONArray appList = json.optJSONArray("appList");
                    // A missing or empty appList stores null rather than an empty list, so readers
                    // of the group's apps must check for null.
                    if (appList != null && appList.length() > 0) {
                        ArrayList<GroupApp> groupAppArrayList = new ArrayList<GroupApp>();
                        for (int k = 0; k < appList.length(); k++) {
                            JSONObject app = (JSONObject) appList.opt(k);
                            GroupApp groupApp = new GroupApp();
                            // optInt yields 0 and optString yields an empty string for absent
                            // keys, so every app has all fields set even when it comes from a
                            // sparse object.
                            groupApp.setAppId(app.optInt("appId"));
                            groupApp.setAppName(app.optString("appName"));
                            groupApp.setAppType(app.optString("appType"));
                            groupApp.setDepict(app.optString("depict"));
                            groupApp.setH5Link(app.optString("h5Link"));
                            groupApp.setNatAndroidLauncherPath(app.optString("natAndroidLauncherPath"));
                            groupApp.setNatAndroidLink(app.optString("natAndroidLink"));
                            groupApp.setNatAndroidPackageName(app.optString("natAndroidPackageName"));
                            groupApp.setNatIosLauncherPath(app.optString("natIosLauncherPath"));
                            groupApp.setNatIosLink(app.optString("natIosLink"));
                            groupApp.setPadAndroidLauncherPath(app.optString("padAndroidLauncherPath"));
                            groupApp.setPadAndroidLink(app.optString("padAndroidLink"));
                            groupApp.setPadAndroidPackageName(app.optString("padAndroidPackageName"));
                            groupApp.setPadIosLauncherPath(app.optString("padIosLauncherPath"));
                            groupApp.setPadIosLink(app.optString("padIosLink"));
                            groupApp.setPadIosPackageName(app.optString("padIosPackageName"));
                            groupApp.setPcLink(app.optString("pcLink"));
                            groupApp.setQrCode(app.optString("qrCode"));
                            groupApp.setSdepict(app.optString("sdepict"));
                            groupApp.setUserScope(app.optString("userScope"));
                            groupApp.setWebLink(app.optString("webLink"));
                            groupApp.setAuthorizeId(app.optString("authorizeId"));
                            groupAppArrayList.add(groupApp);
                        }
                        appGroup.setGroupApps(groupAppArrayList);
                    } else {
                        appGroup.setGroupApps(null);
                    }
                    // billList follows the same rule as appList: an absent or empty list gives
                    // null, not an empty list.
                    JSONArray billList = json.optJSONArray("billList");
                    if (billList != null && billList.length() > 0) {
                        ArrayList<GroupBill> groupBillArrayList = new ArrayList<GroupBill>();
                        for (int k = 0; k < billList.length(); k++) {
                            JSONObject bill = (JSONObject) billList.opt(k);
                            GroupBill groupBill = new GroupBill();
                            // Bill fields use the same defaults: 0 for a missing billingDay,
                            // billingType or price, and an empty string for groupBillingId.
                            groupBill.setBillingDay(bill.optInt("billingDay"));
                            groupBill.setBillingType(bill.optInt("billingType"));
                            groupBill.setGroupBillingId(bill.optString("groupBillingId"));
                            groupBill.setPrice(bill.optInt("price"));
                            groupBillArrayList.add(groupBill);
                        }
                        appGroup.setGroupBills(groupBillArrayList);
                    } else {
                        appGroup.setGroupBills(null);
                    }
                    appGroup.setEndTime(json.optString("endTime"));
                    appGroup.setGroupId(json.optInt("groupId"));
                    appGroup.setGroupName(json.optString("groupName"));
                    appGroup.setIsTrial(json.optInt("isTrial"));
                    appGroup.setIsTrialed(json.optInt("isTrialed"));
                    appGroup.setEndTime(json.optString("startTime"));
                    appGroup.setState(json.optInt("state"));
                    appGroup.setTrialDay(json.optInt("trialDay"));
                    String screenshotUrl = json.optString("screenshotUrl");
                    // Keeps only the first comma-separated entry, so "a.png,b.png" becomes
                    // "a.png"; a missing key gives "", which splits to one empty element, so index
                    // 0 exists.
                    appGroup.setScreenshotUrl(screenshotUrl.split(",")[0]);
                    // The parent entry's fields are copied onto each group as well, so a group
                    // carries them without its MyPersonalApp.
                    appGroup.setLogoUrl(jsonObject.optString("logoUrl"));
                    appGroup.setPgroupDesc(jsonObject.optString("pgroupDesc"));
                    appGroup.setPgroupId(jsonObject.optLong("pgroupId"));
                    appGroup.setPgroupName(jsonObject.optString("pgroupName"));
                    appGroup.setPlatProvinceTerminalId(jsonObject.optInt("platProvinceTerminalId"));
                    appGroup.setUrl(jsonObject.optString("url"));
                    appGroup.setUserIdCount(jsonObject.optInt("userIdCount"));
                    appGroup.setUserScope(jsonObject.optString("userScope"));
                    appGroups.add(appGroup);
                }
            }
            // The list is attached even when empty; the filter below decides whether this entry is
            // kept.
            myPersonalApp.setAppGroups(appGroups);
            myPersonalApp.setLogoUrl(jsonObject.optString("logoUrl"));
            myPersonalApp.setPgroupDesc(jsonObject.optString("pgroupDesc"));
            myPersonalApp.setPgroupId(jsonObject.optLong("pgroupId"));
            myPersonalApp.setPgroupName(jsonObject.optString("pgroupName"));
            myPersonalApp.setPlatProvinceTerminalId(jsonObject.optInt("platProvinceTerminalId"));
            myPersonalApp.setUrl(jsonObject.optString("url"));
            myPersonalApp.setUserIdCount(jsonObject.optInt("userIdCount"));
            myPersonalApp.setUserScope(jsonObject.optString("userScope"));
            //只有含有应用分组的才添加
            if (myPersonalApp.getAppGroups() != null && !(myPersonalApp.getAppGroups().size() <= 0)) {
                myPersonalAppArrayList.add(myPersonalApp);
            }
        }
        return myPersonalAppArrayList;
    }

}
