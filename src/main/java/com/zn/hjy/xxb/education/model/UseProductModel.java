package com.zn.hjy.xxb.education.model;

public class UseProductModel {
    public String msg;
    /**
     * The result is a plain string, not a nested object.
     */
    public String result;
    public int status;
}
