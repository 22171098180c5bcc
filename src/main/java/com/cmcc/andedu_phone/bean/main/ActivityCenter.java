/*
 * Describes one activity-center entry and builds it from a server JSON object: timing, display
 * text, target links, audience filters and counters. parseFromJson copies each key into the field
 * of the same name through its setter. It uses optString for text and optLong for numbers, so an
 * absent key gives an empty string or 0 rather than an exception. The class is Serializable, so
 * instances can be written out as a whole.
 */
package com.cmcc.andedu_phone.bean.main;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * 活动中心实体
 */
public class ActivityCenter implements Serializable {
    /**
     *  id
     */
    private Long Id;

    /**
     *  活动名称
     */
    private String name;

    /**
     *  开始时间
     */
    private String time_start;

    /**
     *  结束时间
     */
    private String time_end;

    /**
     *  创建时间
     */
    private String time_creat;

    /**
     *  简介
     */
    private String summary;

    /**
     *  终端
     */
    private String terminal;

    /**
     *  web 跳转URL
     */
    private String url_web;

    /**
     *  客户端跳转URL
     */
    private String url_client;

    /**
     *  图片URL
     */
    private String url_image;

    /**
     *  描述
     */
    private String describe;

    /**
     *  用户类型
     */
    private String user_type;

    /**
     *  用户范围
     */
    private String user_area;

    /**
     *  Android版本
     */
    private String android_version;

    /**
     *  IOS版本
     */
    private String ios_version;

    /**
     *  渠道
     */
    private String channel;

    /**
     *  排序
     */
    private Long sort;

    /**
     *  状态
     */
    private Long status;

    /**
     *  线上标识
     */
    private Long online_mark;

    /**
     *  web认证标识
     */
    private Long web_authmark;

    /**
     *  客户端认证标识
     */
    private Long client_authmark;

    /**
     *  参与人数
     */
    private Long join_num;

    /**
     *  标识
     */
    private String identifier;

    /**
     * Id is a boxed Long, so a bare new ActivityCenter returns null here. After parseFromJson it
     * always holds a value.
     */
    public Long getId() {
        return Id;
    }

    public void setId(Long Id) {
        this.Id = Id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTime_start() {
        return time_start;
    }

    public void setTime_start(String time_start) {
        this.time_start = time_start;
    }

    public String getTime_end() {
        return time_end;
    }

    public void setTime_end(String time_end) {
        this.time_end = time_end;
    }

    public String getTime_creat() {
        return time_creat;
    }

    public void setTime_creat(String time_creat) {
        this.time_creat = time_creat;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getTerminal() {
        return terminal;
    }

    public void setTerminal(String terminal) {
        this.terminal = terminal;
    }

    public String getUrl_web() {
        return url_web;
    }

    public void setUrl_web(String url_web) {
        this.url_web = url_web;
    }

    public String getUrl_client() {
        return url_client;
    }

    public void setUrl_client(String url_client) {
        this.url_client = url_client;
    }

    public String getUrl_image() {
        return url_image;
    }

    public void setUrl_image(String url_image) {
        this.url_image = url_image;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public String getUser_type() {
        return user_type;
    }

    public void setUser_type(String user_type) {
        this.user_type = user_type;
    }

    public String getUser_area() {
        return user_area;
    }

    public void setUser_area(String user_area) {
        this.user_area = user_area;
    }

    public String getAndroid_version() {
        return android_version;
    }

    public void setAndroid_version(String android_version) {
        this.android_version = android_version;
    }

    public String getIos_version() {
        return ios_version;
    }

    public void setIos_version(String ios_version) {
        this.ios_version = ios_version;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    /**
     * sort, status and the mark and count fields below are boxed Longs. After parseFromJson each
     * holds 0 when its key was missing, so a real 0 and an absent key look the same.
     */
    public Long getSort() {
        return sort;
    }

    public void setSort(Long sort) {
        this.sort = sort;
    }

    public Long getStatus() {
        return status;
    }

    public void setStatus(Long status) {
        this.status = status;
    }

    public Long getOnline_mark() {
        return online_mark;
    }

    public void setOnline_mark(Long online_mark) {
        this.online_mark = online_mark;
    }

    public Long getWeb_authmark() {
        return web_authmark;
    }

    public void setWeb_authmark(Long web_authmark) {
        this.web_authmark = web_authmark;
    }

    public Long getClient_authmark() {
        return client_authmark;
    }

    public void setClient_authmark(Long client_authmark) {
        this.client_authmark = client_authmark;
    }

    public Long getJoin_num() {
        return join_num;
    }

    public void setJoin_num(Long join_num) {
        this.join_num = join_num;
    }

    public String getIdentifier() {
        return identifier;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    /**
     * Creates a fresh instance and fills every field from jsonObj, with no key required. A payload
     * of {} yields empty strings for all text fields and 0 for all numeric ones. A null jsonObj
     * throws NullPointerException at the first opt call.
     */
    public static ActivityCenter parseFromJson(JSONObject jsonObj) {
        ActivityCenter tag = new ActivityCenter();
        // The id is read from the key Id with a capital I. JSON keys are case-sensitive, so a
        // payload that sends id leaves it 0.
        tag.setId(jsonObj.optLong("Id"));
        tag.setName(jsonObj.optString("name"));
        // The three time fields are copied as raw strings with no date parsing or checking, so
        // their format is whatever the server sends.
        tag.setTime_start(jsonObj.optString("time_start"));
        tag.setTime_end(jsonObj.optString("time_end"));
        tag.setTime_creat(jsonObj.optString("time_creat"));
        tag.setSummary(jsonObj.optString("summary"));
        tag.setTerminal(jsonObj.optString("terminal"));
        tag.setUrl_web(jsonObj.optString("url_web"));
        tag.setUrl_client(jsonObj.optString("url_client"));
        tag.setUrl_image(jsonObj.optString("url_image"));
        tag.setDescribe(jsonObj.optString("describe"));
        tag.setUser_type(jsonObj.optString("user_type"));
        tag.setUser_area(jsonObj.optString("user_area"));
        tag.setAndroid_version(jsonObj.optString("android_version"));
        tag.setIos_version(jsonObj.optString("ios_version"));
        tag.setChannel(jsonObj.optString("channel"));
        // optLong also coerces numeric strings, so "sort":"5" stores 5, while a non-numeric value
        // falls back to 0. The primitive result is autoboxed into the Long field.
        tag.setSort(jsonObj.optLong("sort"));
        tag.setStatus(jsonObj.optLong("status"));
        tag.setOnline_mark(jsonObj.optLong("online_mark"));
        tag.setWeb_authmark(jsonObj.optLong("web_authmark"));
        tag.setClient_authmark(jsonObj.optLong("client_authmark"));
        tag.setJoin_num(jsonObj.optLong("join_num"));
        tag.setIdentifier(jsonObj.optString("identifier"));
        return tag;
    }
}
