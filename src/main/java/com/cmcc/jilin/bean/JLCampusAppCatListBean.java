/*
 * Holds a server reply that lists all groups. ret and msg carry the status, and body wraps
 * pgroupList, whose entries are the rows that JLCampusAppListAdapter shows. Each level is a plain
 * field with a getter and setter, so readers go from body to pgroupList to each entry.
 */
package com.cmcc.jilin.bean;

import com.cmcc.andedu_phone.bean.a2_discovrey.SearchResult;

import java.io.Serializable;
import java.util.List;

/**
 * @Description: 吉林教育云园地全部分类接口
 */
public class JLCampusAppCatListBean implements Serializable {

    /**
     * Null until set; callers must check it before calling getPgroupList, which may also be null.
     */
    private BodyBean body;
    private String msg;
    /**
     * An int status that stays 0 when never set; nothing here checks it.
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

    public static class BodyBean {
        private List<PgroupListBean> pgroupList;

        public List<PgroupListBean> getPgroupList() {
            return pgroupList;
        }

        public void setPgroupList(List<PgroupListBean> pgroupList) {
            this.pgroupList = pgroupList;
        }

        /**
         * Extends SearchResult, so each entry also carries SearchResult's members and can be
         * passed where a SearchResult is expected.
         */
        public static class PgroupListBean extends SearchResult {

            /**
             * A long, unlike pgroupId, which is kept as a String.
             */
            private long provinceId; //省份ID
            private String color; //主题色
            /**
             * Stored as an int rather than a boolean; both flags read 0 when never set.
             */
            private int isfree; //是否免费
            private int ispurchased; //是否已购买
            /**
             * Read by the adapter for the row label; null or empty shows blank text there.
             */
            private String locationLable; //位置标签
            /**
             * Read by the adapter; null or empty shows the default image there instead of starting
             * a load.
             */
            private String logoUrl; //板块Logo
            private String pgroupDesc; //板块简介
            private String pgroupId; //板块ID
            /**
             * Read by the adapter for the row title, with the same blank-text rule as
             * locationLable.
             */
            private String pgroupName; //板块名称
            private String teacherLable; //教师标签
            /**
             * An int count that reads 0 both when absent and when truly zero, so the two cases
             * cannot be told apart.
             */
            private int userIdCount; //用户数量
            private String userScope; //用户范围

            public long getProvinceId() {
                return provinceId;
            }

            public void setProvinceId(long provinceId) {
                this.provinceId = provinceId;
            }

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
