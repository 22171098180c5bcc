/*
 * Holds one detail record as plain mutable state: top-level flags, counts, labels and URLs, then a
 * list of groups, each with its own list of apps and list of billing options. No method computes,
 * checks or converts anything, so each getter returns what its setter last stored, or null or 0
 * before that. Callers walk the nesting by hand, from groupList down to each group's appList and
 * billList. The flags isCollect, isBuy, isTry and isFree are Strings here, so callers compare text
 * rather than numbers.
 */
package com.cmcc.andedu_phone.bean.a2_discovrey;

import java.util.List;

/**
 * @Title: AppDetailBean.java 
 * @Description: 详情
 */
public class AppDetailBean  {

    /**
     * 省份id
     */
    private long provinceId;

    private String pgroupDesc;
    /**
     * isCollect, isBuy, isTry and isFree are Strings, not booleans or ints, so no set of allowed
     * values is enforced and an unset flag reads as null rather than false.
     */
    private String isCollect;
    private String pgroupName;
    /**
     * ret and msg sit on the detail record itself; ret reads 0 when never set, so a returned 0
     * can't be told apart from a missing value.
     */
    private int ret;
    private String msg;
    private String isBuy;
    /**
     * locationLable is a single String kept apart from locationLablelist below; no method derives
     * one from the other, so setting one leaves the other unchanged.
     */
    private String locationLable;

    /**
     * 地域标签
     */
    private List<String> locationLablelist;

    private String screenshotUrl;
    /**
     * orderCount and viewCount are Strings, so arithmetic or sorting needs parsing with null and
     * non-numeric text handled by the caller; compared as text, "9" sorts after "10".
     */
    private String orderCount;
    private String applicationMessage;
    private String isTry;
    private String logoUrl;
    private String isFree;
    private String viewCount;
    private String teacherLable;

    /**
     * setGroupList keeps the caller's list itself, so later changes to that list show through
     * getGroupList, and passing null leaves the record with no groups.
     */
    private List<GroupListBean> groupList;

    public long getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(long provinceId) {
        this.provinceId = provinceId;
    }

    public String getPgroupDesc() {
        return pgroupDesc;
    }

    public void setPgroupDesc(String pgroupDesc) {
        this.pgroupDesc = pgroupDesc;
    }

    public String getIsCollect() {
        return isCollect;
    }

    public void setIsCollect(String isCollect) {
        this.isCollect = isCollect;
    }

    public String getPgroupName() {
        return pgroupName;
    }

    public void setPgroupName(String pgroupName) {
        this.pgroupName = pgroupName;
    }

    public int getRet() {
        return ret;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getIsBuy() {
        return isBuy;
    }

    public void setIsBuy(String isBuy) {
        this.isBuy = isBuy;
    }

    public String getLocationLable() {
        return locationLable;
    }

    public void setLocationLable(String locationLable) {
        this.locationLable = locationLable;
    }

    public String getOrderCount() {
        return orderCount;
    }

    public void setOrderCount(String orderCount) {
        this.orderCount = orderCount;
    }

    public String getApplicationMessage() {
        return applicationMessage;
    }

    public void setApplicationMessage(String applicationMessage) {
        this.applicationMessage = applicationMessage;
    }

    public String getIsTry() {
        return isTry;
    }

    public void setIsTry(String isTry) {
        this.isTry = isTry;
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

    public String getIsFree() {
        return isFree;
    }

    public void setIsFree(String isFree) {
        this.isFree = isFree;
    }

    public String getViewCount() {
        return viewCount;
    }

    public void setViewCount(String viewCount) {
        this.viewCount = viewCount;
    }

    public String getTeacherLable() {
        return teacherLable;
    }

    public void setTeacherLable(String teacherLable) {
        this.teacherLable = teacherLable;
    }

    public List<GroupListBean> getGroupList() {
        return groupList;
    }

    public void setGroupList(List<GroupListBean> groupList) {
        this.groupList = groupList;
    }

    public List<String> getLocationLablelist() {
        return locationLablelist;
    }

    public void setLocationLablelist(List<String> locationLablelist) {
        this.locationLablelist = locationLablelist;
    }

    /**
     * One group of the detail, with trial data, a state code and its own appList and billList;
     * being static, it can be built and filled without an AppDetailBean.
     */
    public static class GroupListBean {
        private String groupName;
        /**
         * trialDay, isTrialed, state and isTrial are ints that read 0 until set; the class gives
         * no meaning to particular values.
         */
        private int trialDay;
        private String groupId;
        private int isTrialed;
        private int state;

        public String getGroupName() {
            return groupName;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }

        public int getTrialDay() {
            return trialDay;
        }

        public void setTrialDay(int trialDay) {
            this.trialDay = trialDay;
        }

        public String getGroupId() {
            return groupId;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }

        public int getIsTrialed() {
            return isTrialed;
        }

        public void setIsTrialed(int isTrialed) {
            this.isTrialed = isTrialed;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        /**
         * isTrial is a separate field from isTrialed and can hold a different value; it is
         * declared after these accessors, which Java allows.
         */
        public int getIsTrial() {
            return isTrial;
        }

        public void setIsTrial(int isTrial) {
            this.isTrial = isTrial;
        }

        private int isTrial;

        /**
         * appList and billList are independent, and nothing ties the app at one index to the bill
         * at the same index.
         */
        private List<AppListBean> appList;

        private List<BillListBean> billList;

        public List<AppListBean> getAppList() {
            return appList;
        }

        public void setAppList(List<AppListBean> appList) {
            this.appList = appList;
        }

        public List<BillListBean> getBillList() {
            return billList;
        }

        public void setBillList(List<BillListBean> billList) {
            this.billList = billList;
        }

        /**
         * One app of a group; every field is stored exactly as given, with no check that any
         * launch field is filled.
         */
        public static class AppListBean {
            private String appName;
            private String authorizeId;
            private String appType;
            /**
             * appId is an int while authorizeId is a String, so the two ids are compared in
             * different ways.
             */
            private int appId;
            private int mark;

            /**
             * The four natAndroid fields are separate Strings; nothing requires a path, action,
             * link and package name to be present together.
             */
            private String natAndroidLauncherPath;

            private String natAndroidLauncherAction;

            private String natAndroidLink;

            private String natAndroidPackageName;

            public int getMark() {
                return mark;
            }

            public void setMark(int mark) {
                this.mark = mark;
            }

            public String getNatAndroidLauncherPath() {
                return natAndroidLauncherPath;
            }

            public void setNatAndroidLauncherPath(String natAndroidLauncherPath) {
                this.natAndroidLauncherPath = natAndroidLauncherPath;
            }

            public String getNatAndroidLauncherAction() {
                return natAndroidLauncherAction;
            }

            public void setNatAndroidLauncherAction(String natAndroidLauncherAction) {
                this.natAndroidLauncherAction = natAndroidLauncherAction;
            }

            public String getNatAndroidLink() {
                return natAndroidLink;
            }

            public void setNatAndroidLink(String natAndroidLink) {
                this.natAndroidLink = natAndroidLink;
            }

            public String getNatAndroidPackageName() {
                return natAndroidPackageName;
            }

            public void setNatAndroidPackageName(String natAndroidPackageName) {
                this.natAndroidPackageName = natAndroidPackageName;
            }

            private String h5Link;

            public String getH5Link() {
                return h5Link;
            }

            public void setH5Link(String h5Link) {
                this.h5Link = h5Link;
            }

            private String userScope;

            public String getUserScope() {
                return userScope;
            }

            public void setUserScope(String userScope) {
                this.userScope = userScope;
            }

            public String getAppName() {
                return appName;
            }

            public void setAppName(String appName) {
                this.appName = appName;
            }

            public String getAuthorizeId() {
                return authorizeId;
            }

            public void setAuthorizeId(String authorizeId) {
                this.authorizeId = authorizeId;
            }

            public String getAppType() {
                return appType;
            }

            public void setAppType(String appType) {
                this.appType = appType;
            }

            public int getAppId() {
                return appId;
            }

            public void setAppId(int appId) {
                this.appId = appId;
            }
        }

        /**
         * One billing option of a group: billingType, price and billingDay are ints that read 0
         * until set, and groupBillingId is the only String.
         */
        public static class BillListBean {
            private int billingType;
            private int price;
            private int billingDay;
            private String groupBillingId;

            public int getBillingType() {
                return billingType;
            }

            public void setBillingType(int billingType) {
                this.billingType = billingType;
            }

            public int getPrice() {
                return price;
            }

            public void setPrice(int price) {
                this.price = price;
            }

            public int getBillingDay() {
                return billingDay;
            }

            public void setBillingDay(int billingDay) {
                this.billingDay = billingDay;
            }

            public String getGroupBillingId() {
                return groupBillingId;
            }

            public void setGroupBillingId(String groupBillingId) {
                this.groupBillingId = groupBillingId;
            }
        }
    }
}
