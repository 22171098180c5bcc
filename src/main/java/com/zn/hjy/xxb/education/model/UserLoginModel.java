/*
 * Login response with a status, a message and a result holding one is_init_passwd flag.
 */
package com.zn.hjy.xxb.education.model;

public class UserLoginModel {
    public int status;
    public String msg;
    public class LoginModel{
        public boolean is_init_passwd;
    }

    public LoginModel result;

}
