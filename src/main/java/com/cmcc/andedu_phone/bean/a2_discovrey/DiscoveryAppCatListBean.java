/*
 * Wraps a list of category entries in a ret, msg and body envelope, where body holds pgroupList.
 * Each entry extends SearchResult and adds display text, int flags, a count and a province id; the
 * classes only store and return values. The outer class and BodyBean implement Serializable
 * without a serialVersionUID, so the JVM derives one from each class's fields and adding or
 * renaming a field stops earlier serialized copies from being read back.
 */
package com.cmcc.andedu_phone.bean.a2_discovrey;

import java.io.Serializable;
import java.util.List;

/**
 * @Title: DiscoveryAppCatListBean.java 
 * @Description: 发现的应用分类列表
 */
public class DiscoveryAppCatListBean implements Serializable {

    /**
     * body stays null until set and nothing ties it to ret, so callers check both before walking
     * pgroupList.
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
     * Static nested, so serializing a BodyBean pulls in no outer instance, but every entry in
     * pgroupList must itself be serializable for the write to succeed.
     */
    public static class BodyBean implements Serializable {
        private List<PgroupListBean> pgroupList;

        public List<PgroupListBean> getPgroupList() {
            return pgroupList;
        }

        public void setPgroupList(List<PgroupListBean> pgroupList) {
            this.pgroupList = pgroupList;
        }

        /**
         * Declares no Serializable of its own, so whether a BodyBean holding entries can be
         * serialized depends on SearchResult.
         */
        public static class PgroupListBean extends SearchResult{
            private String color;
            /**
             * isfree and ispurchased are ints here, while AppDetailBean keeps isFree as a String,
             * so moving the flag between the two needs a conversion.
             */
            private int isfree;

            private int ispurchased;//是否已经购买过

            private String locationLable;
            private String logoUrl;
            private String pgroupDesc;
            private String pgroupId;
            private String pgroupName;
            private String teacherLable;
            /**
             * userIdCount is an int that reads 0 until set, so an unset count looks the same as a
             * count of zero.
             */
            private int userIdCount;
            private String userScope;

            /**
             * 获取省份id
             *
             * @return 省份id
             */
            public long getProvinceId() {
                return provinceId;
            }

            /**
             * 设置省份id
             *
             * @param provinceId 省份id
             */
            public void setProvinceId(long provinceId) {
                this.provinceId = provinceId;
            }

            /**
             * 省份id
             */
            private long provinceId;

            public String getColor() {
                return color;
            }

            public void setColor(String color) {
                this.color = color;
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


        }
    }
}
