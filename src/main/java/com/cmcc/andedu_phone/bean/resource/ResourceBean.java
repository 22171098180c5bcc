/*
 * Holds client id and path URL strings for four groups named msyk, kdjj, msdx and mxzy, most with
 * separate _pro and _test variants. parseFromJson copies all seventeen keys from one JSON object
 * into a new ResourceBean, each under a key spelled exactly like its field. Because optString is
 * used, a key absent from the JSON becomes an empty string, not null. A caller choosing between
 * the _pro and _test variants must therefore test for emptiness rather than null. The class only
 * stores these strings and picks no variant itself.
 */
package com.cmcc.andedu_phone.bean.resource;

import java.io.Serializable;

import org.json.JSONObject;

/**
 *
 * 各资源服务的 clientId 与地址
 *
 */
public class ResourceBean implements Serializable{

    /**
     * Paired with msyk_clientId_test; this class never chooses between them, so the caller decides
     * which one applies.
     */
    private String msyk_clientId_pro;
    private String msyk_clientId_test;
    /**
     * msyk and kdjj each have a general path plus a _subject path; msdx has a single path with no
     * _pro/_test split.
     */
    private String msyk_pathUrl;
    private String msyk_pathUrl_subject;
    private String kdjj_clientId_pro;
    private String kdjj_clientId_test;
    private String kdjj_pathUrl;
    private String kdjj_pathUrl_subject;
    private String msdx_clientId_pro;
    private String msdx_clientId_test;
    private String msdx_pathUrl;
    /**
     * mxzy is the only group whose path URL, not just its client id, has _pro and _test variants.
     * It also has a separate oauth path pair.
     */
    private String mxzy_pathUrl_pro;
    private String mxzy_pathUrl_test;
    private String mxzy_clientId_pro;
    private String mxzy_clientId_test;
    private String mxzy_pathUrl_oauth_pro;
    private String mxzy_pathUrl_oauth_test;

    public String getMsyk_clientId_pro() {
        return msyk_clientId_pro;
    }

    public void setMsyk_clientId_pro(String msyk_clientId_pro) {
        this.msyk_clientId_pro = msyk_clientId_pro;
    }

    public String getMsyk_clientId_test() {
        return msyk_clientId_test;
    }

    public void setMsyk_clientId_test(String msyk_clientId_test) {
        this.msyk_clientId_test = msyk_clientId_test;
    }

    public String getMsyk_pathUrl() {
        return msyk_pathUrl;
    }

    public void setMsyk_pathUrl(String msyk_pathUrl) {
        this.msyk_pathUrl = msyk_pathUrl;
    }

    public String getMsyk_pathUrl_subject() {
        return msyk_pathUrl_subject;
    }

    public void setMsyk_pathUrl_subject(String msyk_pathUrl_subject) {
        this.msyk_pathUrl_subject = msyk_pathUrl_subject;
    }

    public String getKdjj_clientId_pro() {
        return kdjj_clientId_pro;
    }

    public void setKdjj_clientId_pro(String kdjj_clientId_pro) {
        this.kdjj_clientId_pro = kdjj_clientId_pro;
    }

    public String getKdjj_clientId_test() {
        return kdjj_clientId_test;
    }

    public void setKdjj_clientId_test(String kdjj_clientId_test) {
        this.kdjj_clientId_test = kdjj_clientId_test;
    }

    public String getKdjj_pathUrl() {
        return kdjj_pathUrl;
    }

    public void setKdjj_pathUrl(String kdjj_pathUrl) {
        this.kdjj_pathUrl = kdjj_pathUrl;
    }

    public String getKdjj_pathUrl_subject() {
        return kdjj_pathUrl_subject;
    }

    public void setKdjj_pathUrl_subject(String kdjj_pathUrl_subject) {
        this.kdjj_pathUrl_subject = kdjj_pathUrl_subject;
    }

    public String getMsdx_clientId_pro() {
        return msdx_clientId_pro;
    }

    public void setMsdx_clientId_pro(String msdx_clientId_pro) {
        this.msdx_clientId_pro = msdx_clientId_pro;
    }

    public String getMsdx_clientId_test() {
        return msdx_clientId_test;
    }

    public void setMsdx_clientId_test(String msdx_clientId_test) {
        this.msdx_clientId_test = msdx_clientId_test;
    }

    public String getMsdx_pathUrl() {
        return msdx_pathUrl;
    }

    public void setMsdx_pathUrl(String msdx_pathUrl) {
        this.msdx_pathUrl = msdx_pathUrl;
    }

    public String getMxzy_pathUrl_pro() {
        return mxzy_pathUrl_pro;
    }

    public void setMxzy_pathUrl_pro(String mxzy_pathUrl_pro) {
        this.mxzy_pathUrl_pro = mxzy_pathUrl_pro;
    }

    public String getMxzy_pathUrl_test() {
        return mxzy_pathUrl_test;
    }

    public void setMxzy_pathUrl_test(String mxzy_pathUrl_test) {
        this.mxzy_pathUrl_test = mxzy_pathUrl_test;
    }

    public String getMxzy_pathUrl_oauth_pro() {
        return mxzy_pathUrl_oauth_pro;
    }

    public void setMxzy_pathUrl_oauth_pro(String mxzy_pathUrl_oauth_pro) {
        this.mxzy_pathUrl_oauth_pro = mxzy_pathUrl_oauth_pro;
    }

    public String getMxzy_pathUrl_oauth_test() {
        return mxzy_pathUrl_oauth_test;
    }

    public void setMxzy_pathUrl_oauth_test(String mxzy_pathUrl_oauth_test) {
        this.mxzy_pathUrl_oauth_test = mxzy_pathUrl_oauth_test;
    }

    public String getMxzy_clientId_pro() {
        return mxzy_clientId_pro;
    }

    public void setMxzy_clientId_pro(String mxzy_clientId_pro) {
        this.mxzy_clientId_pro = mxzy_clientId_pro;
    }

    public String getMxzy_clientId_test() {
        return mxzy_clientId_test;
    }

    public void setMxzy_clientId_test(String mxzy_clientId_test) {
        this.mxzy_clientId_test = mxzy_clientId_test;
    }

    /**
     * Example: a JSON object holding only msyk_pathUrl yields a bean whose getMsyk_pathUrl()
     * returns that value, while the other sixteen getters return "".
     */
    public static ResourceBean parseFromJson(JSONObject jsonObject){
        ResourceBean resource = new ResourceBean();

        // optString also turns a numeric JSON value into its string form, so an id sent as a
        // number is still stored as text.
        resource.setMsyk_clientId_pro(jsonObject.optString("msyk_clientId_pro"));
        resource.setMsyk_clientId_test(jsonObject.optString("msyk_clientId_test"));
        resource.setMsyk_pathUrl(jsonObject.optString("msyk_pathUrl"));
        resource.setMsyk_pathUrl_subject(jsonObject.optString("msyk_pathUrl_subject"));
        resource.setKdjj_clientId_pro(jsonObject.optString("kdjj_clientId_pro"));
        resource.setKdjj_clientId_test(jsonObject.optString("kdjj_clientId_test"));
        resource.setKdjj_pathUrl(jsonObject.optString("kdjj_pathUrl"));
        resource.setKdjj_pathUrl_subject(jsonObject.optString("kdjj_pathUrl_subject"));
        resource.setMsdx_clientId_pro(jsonObject.optString("msdx_clientId_pro"));
        resource.setMsdx_clientId_test(jsonObject.optString("msdx_clientId_test"));
        resource.setMsdx_pathUrl(jsonObject.optString("msdx_pathUrl"));
        resource.setMxzy_pathUrl_pro(jsonObject.optString("mxzy_pathUrl_pro"));
        resource.setMxzy_pathUrl_test(jsonObject.optString("mxzy_pathUrl_test"));
        resource.setMxzy_clientId_pro(jsonObject.optString("mxzy_clientId_pro"));
        resource.setMxzy_clientId_test(jsonObject.optString("mxzy_clientId_test"));
        resource.setMxzy_pathUrl_oauth_pro(jsonObject.optString("mxzy_pathUrl_oauth_pro"));
        resource.setMxzy_pathUrl_oauth_test(jsonObject.optString("mxzy_pathUrl_oauth_test"));

        // The bean is returned unvalidated; an empty client id or path passes through unchanged to
        // whoever reads it.
        return resource;
    }

}
