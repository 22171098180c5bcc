/*
 * Models a combined application and builds it from JSON. A combined application is a group with
 * its own display fields, area labels and a list of child applications. The three static parsers
 * read the same keys through the lenient opt* accessors, so a missing key gives an empty string or
 * zero instead of throwing. parseFromJsonObject returns one app whatever its children.
 * parseFromJson and parseFromJsonBill return lists that keep only apps whose groupList produced at
 * least one child. parseFromJsonBill also reads a billAndState array and copies each matching bill
 * onto the child with the same group id.
 */
package com.cmcc.andedu_phone.bean.app;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Implements Serializable; when the parsers fill them, the label and child lists are ArrayList
 * instances, which serialize along with the object.
 */
public class CombinatorialApp implements Serializable {
    private String logoUrl;                                 //LOGO地址
    private String color;                                   //title的默认颜色
    private String pgroupDesc;                              //组合应用描述
    private String pgroupName;                              //组合应用名称
    private long pgroupId;                                  //组合应用ID
    private String screenshotUrl;                           //组合应用介绍图片地址
    private int userIdCount;                                //用户数
    private int userScope;                                  //所属平台
    private long platProvinceTerminalId;                    //省份ID
    private String url;                                     //H5跳转地址
    private String teacherLable;                            //教师应用标签
    /**
     * Starts as an empty list, so a parsed app whose JSON has no usable label array still returns
     * a non-null, empty list here.
     */
    private List<String> locationLable = new ArrayList<>(); //区域教育标签
    /**
     * No initializer, so this stays null unless a parser finds a non-empty groupList or a caller
     * sets it; readers must check for null before calling size().
     */
    private ArrayList<ChildrenCombinatorialApp> childrenCombinatorialApps;      //子应用
    /**
     * Initialized to 0, and every parser sets it to 0 again.
     */
    private int noProvince = 0;
    /**
     * Read from the JSON key status by all three parsers; it is 0 when the key is missing.
     */
    private int status;
    private int isCanShow;
    private int isExpire;


    public String getTeacherLable() {
        return teacherLable;
    }

    public void setTeacherLable(String teacherLable) {
        this.teacherLable = teacherLable;
    }

    /**
     * Returns the stored list itself, so changes the caller makes to it also change this object.
     */
    public List<String> getLocationLable() {
        return locationLable;
    }

    public void setLocationLable(List<String> locationLable) {
        this.locationLable = locationLable;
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

    public String getPgroupName() {
        return pgroupName;
    }

    public void setPgroupName(String pgroupName) {
        this.pgroupName = pgroupName;
    }

    public String getPgroupDesc() {
        return pgroupDesc;
    }

    public void setPgroupDesc(String pgroupDesc) {
        this.pgroupDesc = pgroupDesc;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public String getScreenshotUrl() {
        return screenshotUrl;
    }

    public void setScreenshotUrl(String screenshotUrl) {
        this.screenshotUrl = screenshotUrl;
    }

    public int getUserIdCount() {
        return userIdCount;
    }

    public void setUserIdCount(int userIdCount) {
        this.userIdCount = userIdCount;
    }

    public int getUserScope() {
        return userScope;
    }

    public void setUserScope(int userScope) {
        this.userScope = userScope;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Null when no children were parsed; parseFromJsonBill changes the elements of this list in
     * place when it attaches bills.
     */
    public ArrayList<ChildrenCombinatorialApp> getChildrenCombinatorialApps() {
        return childrenCombinatorialApps;
    }

    public void setChildrenCombinatorialApps(ArrayList<ChildrenCombinatorialApp> childrenCombinatorialApps) {
        this.childrenCombinatorialApps = childrenCombinatorialApps;
    }

    public int getNoProvince() {
        return noProvince;
    }

    public void setNoProvince(int noProvince) {
        this.noProvince = noProvince;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getIsCanShow() {
        return isCanShow;
    }

    public void setIsCanShow(int isCanShow) {
        this.isCanShow = isCanShow;
    }

    public int getIsExpire() {
        return isExpire;
    }

    public void setIsExpire(int isExpire) {
        this.isExpire = isExpire;
    }

    /**
     * 将JSONObject转换成CombinatorialApp及对应的孩子
     */
    public static CombinatorialApp parseFromJsonObject(JSONObject object) {
        // Builds one app from a single JSON object. Unlike the two list parsers, it returns the
        // app even when groupList is missing or empty, leaving the child list null. The object
        // must not be null, because every field is read from it directly.
        CombinatorialApp combinatorialApp = new CombinatorialApp();
        // optString gives an empty string for a missing key, and optLong and optInt give 0, so
        // absent fields do not throw here.
        combinatorialApp.setLogoUrl(object.optString("logoUrl"));
        combinatorialApp.setColor(object.optString("color"));
        combinatorialApp.setPgroupDesc(object.optString("pgroupDesc"));
        combinatorialApp.setPgroupId(object.optLong("pgroupId"));
        combinatorialApp.setPgroupName(object.optString("pgroupName"));
        combinatorialApp.setUserScope(object.optInt("userScope"));
        combinatorialApp.setUserIdCount(object.optInt("userIdCount"));
        combinatorialApp.setPlatProvinceTerminalId(object.optLong("platProvinceTerminalId"));
        combinatorialApp.setUrl(object.optString("url"));
        combinatorialApp.setTeacherLable(object.optString("teacherLable"));
        // Keeps only the first comma-separated entry: "a.png,b.png" becomes "a.png". A missing key
        // gives "", whose split is [""], so the screenshot becomes "".
        String temp = object.optString("screenshotUrl");
        String[] urls = temp.split(",");
        combinatorialApp.setScreenshotUrl(urls[0]);

        // noProvince, isCanShow and isExpire are not read from the JSON: they are reset to 0 on
        // every parse, while status comes from the object.
        combinatorialApp.setNoProvince(0);
        combinatorialApp.setStatus(object.optInt("status"));
        combinatorialApp.setIsCanShow(0);
        combinatorialApp.setIsExpire(0);


        /*LocationLable*/
        JSONArray locationLables = object.optJSONArray("application");
        // Prefers the application array and falls back to locationLablelist when application is
        // absent or not a JSON array; optJSONArray returns null in both cases.
        if ("".equals(locationLables) || locationLables == null) {
            locationLables = object.optJSONArray("locationLablelist");
        }
        // Entries that are empty or only whitespace are dropped, but kept entries are stored
        // untrimmed: [" east ", "  ", ""] yields [" east "].
        List<String> lableList = new ArrayList<>();
        if (locationLables != null && locationLables.length() > 0) {
            for (int i = 0; i < locationLables.length(); i++) {
                String lable = (String) locationLables.opt(i);
                if (!TextUtils.isEmpty(lable.trim())) {
                    lableList.add(lable);
                }
            }
            // Replaces the default list only when the source array had elements, so an array of
            // blanks still ends with an empty, newly created list.
            combinatorialApp.setLocationLable(lableList);
        }


        // Children are parsed by ChildrenCombinatorialApp.parseFromJson only when groupList is a
        // non-empty array; otherwise the child list keeps its null default.
        JSONArray childrenCombinatorialApps = object.optJSONArray("groupList");

        if (childrenCombinatorialApps != null && childrenCombinatorialApps.length() > 0) {
            combinatorialApp.setChildrenCombinatorialApps(ChildrenCombinatorialApp.parseFromJson(childrenCombinatorialApps));
        }

        return combinatorialApp;
    }

    /**
     * 将JSONArray转换成Collection，只保留带子应用的组合应用
     */
    public static ArrayList<CombinatorialApp> parseFromJson(JSONArray array) {
        // Parses each element with the same key mapping as parseFromJsonObject and keeps an app
        // only if its child list is non-null and non-empty. For example, three entries where one
        // is null and one has an empty groupList give a result of size 1. Kept apps stay in array
        // order.
        ArrayList<CombinatorialApp> combinatorialApps = new ArrayList<>();
        for (int arrayIndex = 0; arrayIndex < array.length(); arrayIndex++) {
            // Slots for which opt returns null are skipped, so they add nothing to the result.
            JSONObject object = (JSONObject) array.opt(arrayIndex);
            if (object != null) {
                CombinatorialApp combinatorialApp = new CombinatorialApp();
                combinatorialApp.setLogoUrl(object.optString("logoUrl"));
                combinatorialApp.setColor(object.optString("color"));
                combinatorialApp.setPgroupDesc(object.optString("pgroupDesc"));
                combinatorialApp.setPgroupId(object.optLong("pgroupId"));
                combinatorialApp.setPgroupName(object.optString("pgroupName"));
                combinatorialApp.setUserScope(object.optInt("userScope"));
                combinatorialApp.setUserIdCount(object.optInt("userIdCount"));
                combinatorialApp.setPlatProvinceTerminalId(object.optLong("platProvinceTerminalId"));
                combinatorialApp.setUrl(object.optString("url"));
                combinatorialApp.setTeacherLable(object.optString("teacherLable"));

                // Same first-entry rule for the screenshot as in the single-object parser.
                String temp = object.optString("screenshotUrl");
                String[] urls = temp.split(",");

                combinatorialApp.setScreenshotUrl(urls[0]);
                combinatorialApp.setNoProvince(0);
                combinatorialApp.setStatus(object.optInt("status"));
                combinatorialApp.setIsCanShow(0);
                combinatorialApp.setIsExpire(0);

                /*LocationLable*/
                JSONArray locationLables = object.optJSONArray("application");
                // Same fallback from application to locationLablelist, with blank entries dropped.
                if ("".equals(locationLables) || locationLables == null) {
                    locationLables = object.optJSONArray("locationLablelist");
                }
                List<String> lableList = new ArrayList<>();
                if (locationLables != null && locationLables.length() > 0) {
                    for (int i = 0; i < locationLables.length(); i++) {
                        String lable = (String) locationLables.opt(i);
                        if (!TextUtils.isEmpty(lable.trim())) {
                            lableList.add(lable);
                        }
                    }
                    combinatorialApp.setLocationLable(lableList);
                }


                JSONArray childrenCombinatorialApps = object.optJSONArray("groupList");

                if (childrenCombinatorialApps != null && childrenCombinatorialApps.length() > 0) {
                    combinatorialApp.setChildrenCombinatorialApps(ChildrenCombinatorialApp.parseFromJson(childrenCombinatorialApps));
                }

                // This check runs after parsing. It also drops an app whose non-empty groupList
                // parsed to an empty or null child list, not only an app with no groupList.
                if (combinatorialApp.getChildrenCombinatorialApps() != null && combinatorialApp.getChildrenCombinatorialApps().size() > 0) {
                    combinatorialApps.add(combinatorialApp);
                }
            }
        }

        return combinatorialApps;
    }

    /**
     * 将JSONArray转换成Collection 带账单和状态
     */
    public static ArrayList<CombinatorialApp> parseFromJsonBill(JSONArray groupApplications) {
        // Works like parseFromJson and also turns each app's billAndState array into Bill objects
        // whose state, trial flag, times and price options are copied onto the matching children.
        // Every element must be a JSON object, because its fields are read from it directly.
        ArrayList<CombinatorialApp> combinatorialApps = new ArrayList<>();
        for (int arrayIndex = 0; arrayIndex < groupApplications.length(); arrayIndex++) {
            JSONObject object = (JSONObject) groupApplications.opt(arrayIndex);
            CombinatorialApp combinatorialApp = new CombinatorialApp();
            combinatorialApp.setLogoUrl(object.optString("logoUrl"));
            combinatorialApp.setColor(object.optString("color"));
            combinatorialApp.setPgroupDesc(object.optString("pgroupDesc"));
            combinatorialApp.setPgroupId(object.optLong("pgroupId"));
            combinatorialApp.setPgroupName(object.optString("pgroupName"));
            combinatorialApp.setUserScope(object.optInt("userScope"));
            combinatorialApp.setUserIdCount(object.optInt("userIdCount"));
            combinatorialApp.setPlatProvinceTerminalId(object.optLong("platProvinceTerminalId"));
            combinatorialApp.setUrl(object.optString("url"));

            combinatorialApp.setTeacherLable(object.optString("teacherLable"));

            String temp = object.optString("screenshotUrl");
            String[] urls = temp.split(",");

            combinatorialApp.setScreenshotUrl(urls[0]);

            combinatorialApp.setNoProvince(0);
            combinatorialApp.setStatus(object.optInt("status"));
            combinatorialApp.setIsCanShow(0);
            combinatorialApp.setIsExpire(0);

            /*LocationLable*/
            JSONArray locationLables = object.optJSONArray("application");
            if ("".equals(locationLables) || locationLables == null) {
                locationLables = object.optJSONArray("locationLablelist");
            }
            List<String> lableList = new ArrayList<>();
            if (locationLables != null && locationLables.length() > 0) {
                for (int i = 0; i < locationLables.length(); i++) {
                    String lable = (String) locationLables.opt(i);
                    if (!TextUtils.isEmpty(lable.trim())) {
                        lableList.add(lable);
                    }
                }
                combinatorialApp.setLocationLable(lableList);
            }


            JSONArray childrenCombinatorialApps = object.optJSONArray("groupList");

            if (childrenCombinatorialApps != null && childrenCombinatorialApps.length() > 0) {
                combinatorialApp.setChildrenCombinatorialApps(ChildrenCombinatorialApp.parseFromJson(childrenCombinatorialApps));
            }


            //bill and state
            JSONArray billAndState = object.optJSONArray("billAndState");
            // Built fresh for each app; it stays empty when billAndState is missing or empty,
            // which skips the attach step below.
            ArrayList<Bill> bills = new ArrayList<>();
            if (billAndState != null && billAndState.length() > 0) {
                for (int i = 0; i < billAndState.length(); i++) {
                    JSONObject jObject = (JSONObject) billAndState.opt(i);

                    // Each billAndState entry becomes one Bill; as elsewhere, missing keys give 0
                    // or an empty string.
                    Bill billObj = new Bill();
                    billObj.setGroupId(jObject.optLong("groupId"));
                    billObj.setGroupName(jObject.optString("groupName"));
                    billObj.setState(jObject.optInt("state"));
                    billObj.setIsTrialed(jObject.optInt("isTrialed"));
                    billObj.setStartTime(jObject.optString("startTime"));
                    billObj.setEndTime(jObject.optString("endTime"));


                    JSONArray billList = jObject.optJSONArray("billList");
                    // Each Bill gets its own list, which is empty when billList is absent, so the
                    // list passed to setBillList is never null.
                    ArrayList<GroupBill> groupBills = new ArrayList<>();
                    if (billList != null && billList.length() > 0) {
                        for (int j = 0; j < billList.length(); j++) {
                            JSONObject groupBillObj = (JSONObject) billList.opt(j);

                            // price, billingType and billingDay are read as ints, while
                            // groupBillingId is kept as a string.
                            GroupBill groupBill = new GroupBill();
                            groupBill.setGroupBillingId(groupBillObj.optString("groupBillingId"));
                            groupBill.setPrice(groupBillObj.optInt("price"));
                            groupBill.setBillingType(groupBillObj.optInt("billingType"));
                            groupBill.setBillingDay(groupBillObj.optInt("billingDay"));
                            groupBills.add(groupBill);
                        }
                    }
                    billObj.setBillList(groupBills);

                    bills.add(billObj);
                }
            }
            //bill and state end

            if (combinatorialApp.getChildrenCombinatorialApps() != null && combinatorialApp.getChildrenCombinatorialApps().size() > 0) {

                /*
                 * bill to child application
                 */
                if (bills.size() > 0) {
                    // Compares every child with every bill by group id, and a later bill with the
                    // same id overwrites an earlier match. With child ids [5, 7] and bill ids [7,
                    // 7], child 7 ends with the second bill's values, and child 5 keeps what
                    // ChildrenCombinatorialApp.parseFromJson gave it.
                    for (int m = 0; m < combinatorialApp.getChildrenCombinatorialApps().size(); m++) {
                        for (int n = 0; n < bills.size(); n++) {
                            // The bill's group id is unboxed with longValue() so that both sides
                            // compare as long values.
                            if (combinatorialApp.getChildrenCombinatorialApps().get(m).getGroupId() == bills.get(n).getGroupId().longValue()) {
                                combinatorialApp.getChildrenCombinatorialApps().get(m).setState(bills.get(n).getState());
                                combinatorialApp.getChildrenCombinatorialApps().get(m).setIsTrialed(bills.get(n).getIsTrialed());
                                combinatorialApp.getChildrenCombinatorialApps().get(m).setStartTime(bills.get(n).getStartTime());
                                combinatorialApp.getChildrenCombinatorialApps().get(m).setEndTime(bills.get(n).getEndTime());
                                // The child receives the same GroupBill list object that the Bill
                                // holds, not a copy.
                                combinatorialApp.getChildrenCombinatorialApps().get(m).setGroupBills(bills.get(n).getBillList());
                            }

                        }
                    }
                }
                //bill to application End.

                combinatorialApps.add(combinatorialApp);
            }
        }

        // Apps with no children are left out, together with any bills parsed for them.
        return combinatorialApps;
    }

}
