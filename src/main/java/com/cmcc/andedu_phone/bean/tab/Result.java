package com.cmcc.andedu_phone.bean.tab;

import java.io.Serializable;

/**
 * Result code and message of a server answer; result 0 means success.
 */
public class Result implements Serializable {

    protected int result;
    protected String desc;
    protected String token;

    public boolean isSucceed() {
        return result == 0;
    }

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
