/*
 * Holds one slideshow entry read from JSON, and can be stored or passed on through Java
 * serialization. parseFromJson copies each key into the field of the same name through its setter:
 * text keys go through optString, and numeric ones through optInt or, for timeout, optLong, so
 * absent keys give empty strings or zeros. The getters and setters only read and write single
 * fields.
 */
package com.cmcc.andedu_phone.bean.main;

import java.io.Serializable;

import org.json.JSONObject;

/*
 *
 * 幻灯片
 * */
public class HomeBanner implements Serializable {
    /**
     * Fixed so that serialized banners still load after compatible changes to the class; changing
     * it makes earlier serialized data fail to deserialize.
     */
    private static final long serialVersionUID = 7736670809585306783L;
    private String id;
    private String title;
    private int radsType;
    private String picUrl;
    private String actionUrl;
    private int monitorParam;
    /**
     * A long rather than an int, read with optLong, so values beyond the int range are kept.
     */
    private long timeout;
    private int type;
    private String subid;
    /**
     * ad_res_type and ad_res_id keep the underscored key names both as field names and in their
     * accessor names.
     */
    private int ad_res_type;
    private String ad_res_id;

    /**
     * Unlike CourseLiveBean, there is no null check here: json must be non-null, or the first
     * optString call throws NullPointerException.
     */
    public static HomeBanner parseFromJson(JSONObject json) {
        HomeBanner mHomeBanner = new HomeBanner();
        mHomeBanner.setId(json.optString("id"));
        mHomeBanner.setTitle(json.optString("title"));
        mHomeBanner.setRadsType(json.optInt("radsType"));
        mHomeBanner.setPicUrl(json.optString("picUrl"));
        mHomeBanner.setActionUrl(json.optString("actionUrl"));
        mHomeBanner.setMonitorParam(json.optInt("monitorParam"));
        mHomeBanner.setTimeout(json.optLong("timeout"));
        mHomeBanner.setType(json.optInt("type"));
        mHomeBanner.setSubid(json.optString("subid"));
        mHomeBanner.setAd_res_type(json.optInt("ad_res_type"));
        mHomeBanner.setAd_res_id(json.optString("ad_res_id"));
        return mHomeBanner;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getRadsType() {
        return radsType;
    }

    public void setRadsType(int radsType) {
        this.radsType = radsType;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getActionUrl() {
        return actionUrl;
    }

    public void setActionUrl(String actionUrl) {
        this.actionUrl = actionUrl;
    }

    public int getMonitorParam() {
        return monitorParam;
    }

    public void setMonitorParam(int monitorParam) {
        this.monitorParam = monitorParam;
    }

    public long getTimeout() {
        return timeout;
    }

    public void setTimeout(long timeout) {
        this.timeout = timeout;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getSubid() {
        return subid;
    }

    public void setSubid(String subid) {
        this.subid = subid;
    }

    public int getAd_res_type() {
        return ad_res_type;
    }

    public void setAd_res_type(int ad_res_type) {
        this.ad_res_type = ad_res_type;
    }

    public String getAd_res_id() {
        return ad_res_id;
    }

    public void setAd_res_id(String ad_res_id) {
        this.ad_res_id = ad_res_id;
    }


}
