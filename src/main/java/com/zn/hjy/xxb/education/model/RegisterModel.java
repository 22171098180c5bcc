/*
 * Registration reply with a status, a message and a nested result.
 */
package com.zn.hjy.xxb.education.model;

public class RegisterModel {

    public int status;

    public String msg;
    public RegisterResult result;

    /**
     * Carries user id, token, login flag and a gold message.
     */
    public class RegisterResult {
        public String userid;
        public String token;
        public boolean islogin;
        public String add_gold_msg;
    }
}
