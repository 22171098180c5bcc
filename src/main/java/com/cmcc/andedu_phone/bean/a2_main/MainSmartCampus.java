/*
 * Holds two strings, picUrl and toUrl, both null until set; being Serializable, renaming or
 * retyping its fields changes its serialized form.
 */
package com.cmcc.andedu_phone.bean.a2_main;

import java.io.Serializable;

public class MainSmartCampus implements Serializable {

    private String picUrl;
    private String toUrl;

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getToUrl() {
        return toUrl;
    }

    public void setToUrl(String toUrl) {
        this.toUrl = toUrl;
    }
}
