/*
 * Carries a list of entries in the same ret, msg and body envelope shape, with body holding list.
 * Each ListBean stores display text, URLs, int flags, a count, a province id and region labels,
 * and returns only what was set. Unlike DiscoveryAppCatListBean, none of these classes implement
 * Serializable, ListBean extends nothing, and it has locationLablelist but no color field.
 */
package com.cmcc.andedu_phone.bean.a2_discovrey;

import java.util.List;

/**
 * @Title: DiscoveryAppCommendBean.java
 * @Description: 发现页应用入口
 */
public class DiscoveryAppCommendBean {

    /**
     * body is null until set and is not tied to ret, so callers check it, and then its list,
     * before reading entries.
     */
    private BodyBean body;
    private String msg;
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
     * setList keeps the caller's list itself, so changing that list afterwards changes what
     * getList returns.
     */
    public static class BodyBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Static nested, so entries are created and filled without any outer BodyBean or
         * DiscoveryAppCommendBean instance.
         */
        public static class ListBean {
            /**
             * isfree and ispurchased are ints that read 0 until set, so an unset flag is
             * indistinguishable from an explicit 0.
             */
            private int isfree;
            private int ispurchased;//是否已经购买过

            /**
             * 省份id
             */
            public long getProvinceId() {
                return provinceId;
            }

            /**
             * 设置省份id
             * @param provinceId  省份id
             */
            public void setProvinceId(long provinceId) {
                this.provinceId = provinceId;
            }

            /**
             * 省份id
             */
            private long provinceId;
            /**
             * locationLable and locationLablelist are separate fields; no method builds one from
             * the other, so both must be set if both are read.
             */
            private String locationLable;
            private String logoUrl;
            private String pgroupDesc;
            private String pgroupId;

            /**
             * 地域标签
             */
            private List<String> locationLablelist;


            private String pgroupName;
            private String teacherLable;
            /**
             * userIdCount is an int, so it can't hold values above Integer.MAX_VALUE, and it reads
             * 0 when never set.
             */
            private int userIdCount;
            private String userScope;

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

            public String getTeacherLable() {
                return teacherLable;
            }

            public void setTeacherLable(String teacherLable) {
                this.teacherLable = teacherLable;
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

            /**
             * 获取地域标签
             * @return  地域标签
             */
            public List<String> getLocationLablelist() {
                return locationLablelist;
            }

            /**
             * 设置地域标签
             * @param locationLablelist 地域标签
             */
            public void setLocationLablelist(List<String> locationLablelist) {
                this.locationLablelist = locationLablelist;
            }
        }
    }
}
