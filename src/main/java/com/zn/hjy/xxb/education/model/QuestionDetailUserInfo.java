/*
 * Groups a mobile number, token, cookie, user agent and membership flag.
 */
package com.zn.hjy.xxb.education.model;

public class QuestionDetailUserInfo {
    public String mobile;
    public String token;
    public String cookie;
    public String userAgent;
    public boolean isMember;
}
