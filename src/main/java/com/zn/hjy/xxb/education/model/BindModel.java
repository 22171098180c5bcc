package com.zn.hjy.xxb.education.model;

/**
 * Reply to a device bind; result.is_login tells whether the device still has a login.
 */
public class BindModel {
    public int status;
    public String msg;
    public BindResult result;

    public static class BindResult {
        public boolean is_login;
    }
}
