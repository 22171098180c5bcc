/*
 * Response holder wrapping a UserInfo result with a status and a message.
 */
package com.zn.hjy.xxb.education.model;

public class UserInfoModel {

    public int status;
    public String msg;
    public UserInfo result;

}
