/*
 * Turns a JSON array of parent groups into one flat list of child groups. parseFromJson walks each
 * parent's "groupList"; for every child it builds GroupApp and GroupBill lists from the child's
 * "appList" and "billList" and copies the child's own fields. It then copies the parent's logo,
 * color, description, ids, name, url, count and scope onto the same object, so each AppGroup
 * repeats its parent's data. Children are emitted in parent order, then child order. The public
 * int constants are grouped codes for app kind, dialog choice and launch type; parseFromJson
 * neither sets nor reads them.
 */
package com.cmcc.andedu_phone.bean.app;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * App 分组
 */
public class AppGroup implements Serializable {

    public static final int APP_APK = 1;
    public static final int APP_WEB = 0;

    /**
     * 打开方式dialog参数
     */
    public static final int DIALOG_REMOVE_APP = 1;
    public static final int DIALOG_INSTALL_APP = 2;
    public static final int DIALOG_EDIT_OFF_APP = 3;

    /**
     * 打开类型因子
     */
    public static final int LAUNCHER_TYPE_PACKAGE = 1;
    public static final int LAUNCHER_TYPE_ACTION = 2;
    public static final int LAUNCHER_TYPE_URL = 3;

    private String startTime;
    /**
     * Starts at 0 and parseFromJson also sets it to 0 explicitly, so a parsed group reports 0
     * until setNoProvince is called.
     */
    private int noProvince = 0;
    private String logoUrl;
    private String endTime;
    private String screenshotUrl;
    /**
     * Both lists are null, never empty, when the child's JSON array is missing or empty, so
     * readers must check for null before iterating.
     */
    private ArrayList<GroupBill> groupBills;
    private ArrayList<GroupApp> groupApps;
    private String color;
    private int state;
    private int trialDay;
    private String groupName;
    private int isTrialed;//试用
    private int platProvinceTerminalId;
    private String url;
    private String pgroupName;
    /**
     * The parent id is read as a long, while the child's groupId below is an int read with optInt.
     */
    private long pgroupId;
    private int groupId;
    private String pgroupDesc;
    private int isTrial;
    private int userIdCount;
    /**
     * Copied from the parent entry, not from the child; each GroupApp carries its own userScope
     * from its app entry.
     */
    private String userScope;

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public int getNoProvince() {
        return noProvince;
    }

    public void setNoProvince(int noProvince) {
        this.noProvince = noProvince;
    }


    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public String getPgroupDesc() {
        return pgroupDesc;
    }

    public void setPgroupDesc(String pgroupDesc) {
        this.pgroupDesc = pgroupDesc;
    }

    public long getPgroupId() {
        return pgroupId;
    }

    public void setPgroupId(long pgroupId) {
        this.pgroupId = pgroupId;
    }

    public String getPgroupName() {
        return pgroupName;
    }

    public void setPgroupName(String pgroupName) {
        this.pgroupName = pgroupName;
    }

    public int getPlatProvinceTerminalId() {
        return platProvinceTerminalId;
    }

    public void setPlatProvinceTerminalId(int platProvinceTerminalId) {
        this.platProvinceTerminalId = platProvinceTerminalId;
    }

    public String getScreenshotUrl() {
        return screenshotUrl;
    }

    public void setScreenshotUrl(String screenshotUrl) {
        this.screenshotUrl = screenshotUrl;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getUserIdCount() {
        return userIdCount;
    }

    public void setUserIdCount(int userIdCount) {
        this.userIdCount = userIdCount;
    }

    public String getUserScope() {
        return userScope;
    }

    public void setUserScope(String userScope) {
        this.userScope = userScope;
    }


    public ArrayList<GroupApp> getGroupApps() {
        return groupApps;
    }

    public void setGroupApps(ArrayList<GroupApp> groupApps) {
        this.groupApps = groupApps;
    }

    public ArrayList<GroupBill> getGroupBills() {
        return groupBills;
    }

    public void setGroupBills(ArrayList<GroupBill> groupBills) {
        this.groupBills = groupBills;
    }


    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public int getIsTrial() {
        return isTrial;
    }

    public void setIsTrial(int isTrial) {
        this.isTrial = isTrial;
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

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getTrialDay() {
        return trialDay;
    }

    public void setTrialDay(int trialDay) {
        this.trialDay = trialDay;
    }

    /**
     * 解析json
     */
    public static ArrayList<AppGroup> parseFromJson(JSONArray pgroupList) {
        ArrayList<AppGroup> appGroups = new ArrayList<>();
        for (int i = 0; i < pgroupList.length(); i++) {
            JSONObject jsonObject = (JSONObject) pgroupList.opt(i);
            // optJSONArray gives null for a missing or non-array key; such a parent, or one with
            // an empty groupList, adds nothing to the result.
            JSONArray groupList = jsonObject.optJSONArray("groupList");
            if (groupList != null && groupList.length() > 0) {
                for (int j = 0; j < groupList.length(); j++) {
                    // A new object per child, so parent fields are duplicated on each rather than
                    // shared.
                    AppGroup appGroup = new AppGroup();
                    JSONObject json = (JSONObject) groupList.opt(j);
                    /*分组App信息*/
                    JSONArray appList = json.optJSONArray("appList");
                    // GroupApp entries are built field by field from each app object; missing
                    // string keys become "" and a missing appId becomes 0.
                    if (appList != null && appList.length() > 0) {
                        ArrayList<GroupApp> groupAppArrayList = new ArrayList<>();
                        for (int k = 0; k < appList.length(); k++) {
                            JSONObject app = (JSONObject) appList.opt(k);
                            GroupApp groupApp = new GroupApp();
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
                            // Read as a String, unlike AppDataDataDetailed's parser, which reads
                            // the same key with optInt.
                            groupApp.setUserScope(app.optString("userScope"));
                            groupApp.setWebLink(app.optString("webLink"));
                            groupApp.setAuthorizeId(app.optString("authorizeId"));
                            groupAppArrayList.add(groupApp);
                        }
                        appGroup.setGroupApps(groupAppArrayList);
                    } else {
                        // Kept as null rather than an empty list, matching the bill branch below.
                        appGroup.setGroupApps(null);
                    }

                    /*分组账单信息*/
                    JSONArray billList = json.optJSONArray("billList");
                    // Each bill object supplies billing day, type and price as ints; fields it
                    // lacks become 0.
                    if (billList != null && billList.length() > 0) {
                        ArrayList<GroupBill> groupBillArrayList = new ArrayList<>();
                        for (int k = 0; k < billList.length(); k++) {
                            JSONObject bill = (JSONObject) billList.opt(k);
                            GroupBill groupBill = new GroupBill();
                            groupBill.setBillingDay(bill.optInt("billingDay"));
                            groupBill.setBillingType(bill.optInt("billingType"));
                            // groupBillingId is read as a String: a number such as 101 becomes
                            // "101", and a missing key becomes "".
                            groupBill.setGroupBillingId(bill.optString("groupBillingId"));
                            groupBill.setPrice(bill.optInt("price"));
                            groupBillArrayList.add(groupBill);
                        }
                        appGroup.setGroupBills(groupBillArrayList);
                    } else {
                        appGroup.setGroupBills(null);
                    }

                    /*分组信息*/
                    appGroup.setEndTime(json.optString("endTime"));
                    appGroup.setGroupId(json.optInt("groupId"));
                    appGroup.setGroupName(json.optString("groupName"));
                    appGroup.setIsTrial(json.optInt("isTrial"));
                    appGroup.setIsTrialed(json.optInt("isTrialed"));
                    appGroup.setStartTime(json.optString("startTime"));
                    appGroup.setState(json.optInt("state"));
                    appGroup.setTrialDay(json.optInt("trialDay"));
                    String screenshotUrl = json.optString("screenshotUrl");
                    // Only the first comma-separated entry is kept: "a.png,b.png" becomes "a.png".
                    // A missing key gives "", which split turns into a one-element array holding
                    // "", so that case yields "" without error.
                    appGroup.setScreenshotUrl(screenshotUrl.split(",")[0]);

                    /*父分组信息*/
                    appGroup.setLogoUrl(jsonObject.optString("logoUrl"));
                    appGroup.setColor(jsonObject.optString("color"));
                    appGroup.setPgroupDesc(jsonObject.optString("pgroupDesc"));
                    appGroup.setPgroupId(jsonObject.optLong("pgroupId"));
                    appGroup.setPgroupName(jsonObject.optString("pgroupName"));
                    appGroup.setPlatProvinceTerminalId(jsonObject.optInt("platProvinceTerminalId"));
                    appGroup.setUrl(jsonObject.optString("url"));
                    appGroup.setUserIdCount(jsonObject.optInt("userIdCount"));
                    appGroup.setUserScope(jsonObject.optString("userScope"));
                    appGroup.setNoProvince(0);

                    // Appended only after both lists and all fields are set, so the result holds
                    // no half-filled group.
                    appGroups.add(appGroup);
                }

            }
        }

        return appGroups;
    }


}
