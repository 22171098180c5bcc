/*
 * Nests three levels: FreeAppBean carries ret, msg and one BodyBean, BodyBean carries a list of
 * PgroupListBean, and each PgroupListBean is a flat record of strings, ints, a long and a string
 * list. Getters and setters do no checks or copies, so reaching a record means going body, then
 * pgroupList, then an element, with a null check at each step since any level stays null until
 * set.
 */
package com.cmcc.andedu_phone.bean.a2_mine;

import java.util.List;

public class FreeAppBean {

    /**
     * Null until setBody runs.
     */
    private BodyBean body;
    private String msg;
    /**
     * Defaults to 0 when never set.
     */
    private int ret;

    public BodyBean getBody() {
        return body;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getRet() {
        return ret;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    /**
     * Static nested, so it can be created on its own without a FreeAppBean.
     */
    public static class BodyBean {
        private List<PgroupListBean> pgroupList;

        /**
         * Returns the stored list itself; edits through it change this BodyBean.
         */
        public List<PgroupListBean> getPgroupList() {
            return pgroupList;
        }

        public void setPgroupList(List<PgroupListBean> pgroupList) {
            this.pgroupList = pgroupList;
        }

        /**
         * Neither equals nor hashCode is overridden, so two records with the same pgroupId still
         * count as different in list lookups.
         */
        public static class PgroupListBean {

            private String locationLable;
            private String pgroupId;
            /**
             * ispurchased and isfree are ints, not booleans, so both read as 0 when never set.
             */
            private int ispurchased;
            private String pgroupName;
            private String logoUrl;
            private String teacherLable;
            private String pgroupDesc;
            private int isfree;
            private int userIdCount;
            private String userScope;
            /**
             * A long, so it holds values beyond the int range; it defaults to 0.
             */
            private long provinceId;
            /**
             * locationLable and locationLablelist are separate fields; nothing here keeps the list
             * in step with the single string.
             */
            private List<String> locationLablelist;

            public long getProvinceId() {
                return provinceId;
            }

            public void setProvinceId(long provinceId) {
                this.provinceId = provinceId;
            }

            public int getIsfree() {
                return isfree;
            }

            public void setIsfree(int isfree) {
                this.isfree = isfree;
            }

            public int getIspurchased() {
                return ispurchased;
            }

            public void setIspurchased(int ispurchased) {
                this.ispurchased = ispurchased;
            }

            public String getLocationLable() {
                return locationLable;
            }

            public void setLocationLable(String locationLable) {
                this.locationLable = locationLable;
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

            public String getPgroupId() {
                return pgroupId;
            }

            public void setPgroupId(String pgroupId) {
                this.pgroupId = pgroupId;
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

            public String getUserScope() {
                return userScope;
            }

            public void setUserScope(String userScope) {
                this.userScope = userScope;
            }

            public String getTeacherLable() {
                return teacherLable;
            }

            public void setTeacherLable(String teacherLable) {
                this.teacherLable = teacherLable;
            }

            public List<String> getLocationLablelist() {
                return locationLablelist;
            }

            /**
             * Stores the caller's list by reference, not a copy.
             */
            public void setLocationLablelist(List<String> locationLablelist) {
                this.locationLablelist = locationLablelist;
            }
        }
    }
}
