package com.zn.hjy.xxb.education.model;

/**
 * Reply to a login or logout; status 0 is success.
 */
public class LoginModel {
    public int status;
    public String msg;
    public LoginResult result;

    public static class LoginResult {
        public String token;
        public String x_token;
    }
}
