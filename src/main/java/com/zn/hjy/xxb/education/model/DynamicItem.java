/*
 * Root of one activity-feed entry. It joins the common part, the host it concerns and its data
 * payload through private fields. Getter and setter names differ, for example getDynamicItemCommon
 * and setItemCommon.
 */
package com.zn.hjy.xxb.education.model;

/**
 * 动态 根M
 */
public class DynamicItem {

    private DynamicItemCommon common;// 公共
    private DynamicHost host;// 主体
    private DynamicData data;// 数据

    public DynamicItemCommon getDynamicItemCommon() {
        return common;
    }

    public void setItemCommon(DynamicItemCommon common) {
        this.common = common;
    }

    public DynamicHost getDynamicHost() {
        return host;
    }

    public void setHost(DynamicHost host) {
        this.host = host;
    }

    public DynamicData getDynamicData() {
        return data;
    }

    public void setData(DynamicData data) {
        this.data = data;
    }
}
