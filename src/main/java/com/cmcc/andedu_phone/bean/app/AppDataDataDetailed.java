/*
 * Builds an in-memory model of one app group from a JSON object. parseFromJson reads the group's
 * scalar fields with the org.json opt getters, then hands the "appList" and "billList" arrays to
 * the two static list parsers, which create one nested entity per array element in array order.
 * AppListEntity carries an app's links, package names and launcher paths for each platform;
 * BillListEntity carries one billing option plus a selection flag that is not read from JSON and
 * starts false. Missing keys become 0 for numbers and an empty string for text rather than null,
 * and every class here implements Serializable.
 */
package com.cmcc.andedu_phone.bean.app;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 分组实体
 */
public class AppDataDataDetailed implements Serializable {
    /**
     * Kept as the raw text from the JSON; no date parsing happens here, and an absent key gives an
     * empty string.
     */
    private String startTime;
    /**
     * Read with optLong, so ids beyond the int range are kept; an absent key gives 0.
     */
    private long groupId;
    private String groupName;
    /**
     * isTrial, isTrialed and trialDay come straight from optInt, so each is 0 when its key is
     * missing or not numeric.
     */
    private int isTrial;
    private int isTrialed;
    private int trialDay;
    private int state;
    private String endTime;
    /**
     * Filled by parseFromJson with an ArrayList, though declared as List; billList below is
     * declared as ArrayList itself.
     */
    private List<AppListEntity> appList;
    private ArrayList<BillListEntity> billList;

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setIsTrial(int isTrial) {
        this.isTrial = isTrial;
    }

    public void setIsTrialed(int isTrialed) {
        this.isTrialed = isTrialed;
    }

    public void setTrialDay(int trialDay) {
        this.trialDay = trialDay;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setAppList(List<AppListEntity> appList) {
        this.appList = appList;
    }

    public void setBillList(ArrayList<BillListEntity> billList) {
        this.billList = billList;
    }

    /**
     * Returns the String field typed as Object, so callers needing text must cast it or call
     * toString; getEndTime does the same.
     */
    public Object getStartTime() {
        return startTime;
    }

    public long getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public int getIsTrial() {
        return isTrial;
    }

    public int getIsTrialed() {
        return isTrialed;
    }

    public int getTrialDay() {
        return trialDay;
    }

    public int getState() {
        return state;
    }

    public Object getEndTime() {
        return endTime;
    }

    public List<AppListEntity> getAppList() {
        return appList;
    }

    public ArrayList<BillListEntity> getBillList() {
        return billList;
    }


    /**
     * One app in the group. Field names pair a prefix (nat or pad) with a platform (Android or
     * Ios) and a kind (Link, PackageName, LauncherPath), while webLink, h5Link, pcLink and qrCode
     * stand apart. In this file all values are set one by one by appListEntityParseFromJsonArray.
     */
    public static class AppListEntity implements Serializable {
        private int appId;
        private String padIosLink;
        private String padAndroidLink;
        private String h5Link;
        private String padIosPackageName;
        private String qrCode;
        private String webLink;
        private String natAndroidLauncherPath;
        private String natIosLauncherPath;
        private String natAndroidPackageName;
        private String padAndroidLauncherPath;
        private String padAndroidPackageName;
        private String appName;
        private String pcLink;
        private String natIosPackageName;
        /**
         * An int here, whereas AppGroup's parser reads the same JSON key as a String.
         */
        private int userScope;
        private String natIosLink;
        private String appType;
        private String natAndroidLink;
        private String padIosLauncherPath;

        public void setPadIosLauncherPath(String padIosLauncherPath) {
            this.padIosLauncherPath = padIosLauncherPath;
        }

        public void setAppId(int appId) {
            this.appId = appId;
        }

        public void setPadIosLink(String padIosLink) {
            this.padIosLink = padIosLink;
        }

        public void setPadAndroidLink(String padAndroidLink) {
            this.padAndroidLink = padAndroidLink;
        }

        public void setH5Link(String h5Link) {
            this.h5Link = h5Link;
        }

        public void setPadIosPackageName(String padIosPackageName) {
            this.padIosPackageName = padIosPackageName;
        }


        public void setQrCode(String qrCode) {
            this.qrCode = qrCode;
        }


        public void setWebLink(String webLink) {
            this.webLink = webLink;
        }


        public void setNatAndroidLauncherPath(String natAndroidLauncherPath) {
            this.natAndroidLauncherPath = natAndroidLauncherPath;
        }


        public void setNatIosLauncherPath(String natIosLauncherPath) {
            this.natIosLauncherPath = natIosLauncherPath;
        }


        public void setNatAndroidPackageName(String natAndroidPackageName) {
            this.natAndroidPackageName = natAndroidPackageName;
        }


        public void setPadAndroidLauncherPath(String padAndroidLauncherPath) {
            this.padAndroidLauncherPath = padAndroidLauncherPath;
        }


        public void setPadAndroidPackageName(String padAndroidPackageName) {
            this.padAndroidPackageName = padAndroidPackageName;
        }


        public void setAppName(String appName) {
            this.appName = appName;
        }

        public void setPcLink(String pcLink) {
            this.pcLink = pcLink;
        }


        public void setNatIosPackageName(String natIosPackageName) {
            this.natIosPackageName = natIosPackageName;
        }


        public void setUserScope(int userScope) {
            this.userScope = userScope;
        }

        public void setNatIosLink(String natIosLink) {
            this.natIosLink = natIosLink;
        }

        public void setAppType(String appType) {
            this.appType = appType;
        }

        public void setNatAndroidLink(String natAndroidLink) {
            this.natAndroidLink = natAndroidLink;
        }

        public String getPadIosLauncherPath() {
            return padIosLauncherPath;
        }

        public int getAppId() {
            return appId;
        }

        public String getPadIosLink() {
            return padIosLink;
        }

        public String getPadAndroidLink() {
            return padAndroidLink;
        }

        public String getH5Link() {
            return h5Link;
        }

        public String getPadIosPackageName() {
            return padIosPackageName;
        }


        public String getQrCode() {
            return qrCode;
        }


        public String getWebLink() {
            return webLink;
        }


        public String getNatAndroidLauncherPath() {
            return natAndroidLauncherPath;
        }


        public String getNatIosLauncherPath() {
            return natIosLauncherPath;
        }


        public String getNatAndroidPackageName() {
            return natAndroidPackageName;
        }


        public String getPadAndroidLauncherPath() {
            return padAndroidLauncherPath;
        }


        public String getPadAndroidPackageName() {
            return padAndroidPackageName;
        }


        public String getAppName() {
            return appName;
        }

        public String getPcLink() {
            return pcLink;
        }


        public String getNatIosPackageName() {
            return natIosPackageName;
        }


        public int getUserScope() {
            return userScope;
        }

        public String getNatIosLink() {
            return natIosLink;
        }

        public String getAppType() {
            return appType;
        }

        public String getNatAndroidLink() {
            return natAndroidLink;
        }
    }

    /**
     * One billing option of the group: id, day count, type and price as ints from JSON, plus
     * isChoose, which the JSON does not supply.
     */
    public static class BillListEntity implements Serializable {
        private int groupBillingId;
        private int billingDay;
        private int billingType;
        private int price;
        /**
         * Selection state kept on the client; the parser always sets it to false and setIsChoose
         * changes it afterwards.
         */
        private boolean isChoose;

        public void setGroupBillingId(int groupBillingId) {
            this.groupBillingId = groupBillingId;
        }

        public void setBillingDay(int billingDay) {
            this.billingDay = billingDay;
        }

        public void setBillingType(int billingType) {
            this.billingType = billingType;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public int getGroupBillingId() {
            return groupBillingId;
        }

        public int getBillingDay() {
            return billingDay;
        }

        public int getBillingType() {
            return billingType;
        }

        public int getPrice() {
            return price;
        }

        public boolean isChoose() {
            return isChoose;
        }

        public void setIsChoose(boolean isChoose) {
            this.isChoose = isChoose;
        }
    }

    /**
     * 解析成list
     */

    public static ArrayList<AppListEntity> appListEntityParseFromJsonArray(JSONArray jsonArray) {
        // Precondition: jsonArray is non-null and every element is a JSONObject, since its length
        // is read and each element is cast. An empty array yields an empty list, never null.
        ArrayList<AppListEntity> appListEntityArrayList = new ArrayList<>();
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject jsonObject = (JSONObject) jsonArray.opt(i);
            AppListEntity appListEntity = new AppListEntity();
            // optInt and optString do not throw: a missing key gives 0 or "", and a numeric string
            // such as "12" is coerced, so appId becomes 12.
            appListEntity.setAppId(jsonObject.optInt("appId"));
            appListEntity.setAppName(jsonObject.optString("appName"));
            appListEntity.setAppType(jsonObject.optString("appType"));
            appListEntity.setPadIosLink(jsonObject.optString("padIosLink"));
            appListEntity.setPadAndroidLink(jsonObject.optString("padAndroidLink"));
            appListEntity.setH5Link(jsonObject.optString("h5Link"));
            appListEntity.setPadIosPackageName(jsonObject.optString("padIosPackageName"));
            appListEntity.setQrCode(jsonObject.optString("qrCode"));
            appListEntity.setWebLink(jsonObject.optString("webLink"));
            appListEntity.setNatAndroidLauncherPath(jsonObject.optString("natAndroidLauncherPath"));
            appListEntity.setNatIosLauncherPath(jsonObject.optString("natIosLauncherPath"));
            appListEntity.setNatAndroidPackageName(jsonObject.optString("natAndroidPackageName"));
            appListEntity.setPadAndroidLauncherPath(jsonObject.optString("padAndroidLauncherPath"));
            appListEntity.setPadAndroidPackageName(jsonObject.optString("padAndroidPackageName"));
            appListEntity.setPcLink(jsonObject.optString("pcLink"));
            appListEntity.setNatIosPackageName(jsonObject.optString("natIosPackageName"));
            appListEntity.setUserScope(jsonObject.optInt("userScope"));
            appListEntity.setNatIosLink(jsonObject.optString("natIosLink"));
            appListEntity.setNatAndroidLink(jsonObject.optString("natAndroidLink"));
            appListEntity.setPadIosLauncherPath(jsonObject.optString("padIosLauncherPath"));
            // Entities are appended in array order, so index i of the result matches index i of
            // the input.
            appListEntityArrayList.add(appListEntity);
        }
        return appListEntityArrayList;
    }

    public static ArrayList<BillListEntity> BillListEntityParseFromJsonArray(JSONArray jsonArray) {
        // Same preconditions as the app parser: non-null array, JSONObject elements, and empty
        // input gives an empty list.
        ArrayList<BillListEntity> billListEntityArrayList = new ArrayList<>();
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject jsonObject = (JSONObject) jsonArray.opt(i);
            BillListEntity billListEntity = new BillListEntity();
            billListEntity.setGroupBillingId(jsonObject.optInt("groupBillingId"));
            billListEntity.setBillingDay(jsonObject.optInt("billingDay"));
            billListEntity.setBillingType(jsonObject.optInt("billingType"));
            // Price is taken as a whole int; a decimal such as 9.5 would be truncated to 9 by
            // optInt.
            billListEntity.setPrice(jsonObject.optInt("price"));
            // Every parsed option starts unselected, whatever the server sends, since isChoose is
            // not read from the JSON.
            billListEntity.setIsChoose(false);
            billListEntityArrayList.add(billListEntity);
        }
        return billListEntityArrayList;
    }


    public static AppDataDataDetailed parseFromJson(JSONObject jsonObject) {
        // Scalar fields are set first and the two lists last; each list parser builds a fresh
        // ArrayList, so no list is shared between calls.
        AppDataDataDetailed appDataDataDetailed = new AppDataDataDetailed();
        appDataDataDetailed.setGroupId(jsonObject.optLong("groupId"));
        appDataDataDetailed.setGroupName(jsonObject.optString("groupName"));
        appDataDataDetailed.setStartTime(jsonObject.optString("startTime"));
        appDataDataDetailed.setEndTime(jsonObject.optString("endTime"));
        appDataDataDetailed.setEndTime(jsonObject.optString("endTime"));
        appDataDataDetailed.setIsTrial(jsonObject.optInt("isTrial"));
        appDataDataDetailed.setIsTrialed(jsonObject.optInt("isTrialed"));
        appDataDataDetailed.setTrialDay(jsonObject.optInt("trialDay"));
        appDataDataDetailed.setState(jsonObject.optInt("state"));
        // optJSONArray returns null when the key is absent or not an array, and the list parsers
        // read its length, so the object is expected to carry both appList and billList as arrays.
        appDataDataDetailed.setAppList(appListEntityParseFromJsonArray(jsonObject.optJSONArray("appList")));
        appDataDataDetailed.setBillList(BillListEntityParseFromJsonArray(jsonObject.optJSONArray("billList")));
        return appDataDataDetailed;
    }


}
