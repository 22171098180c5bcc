/*
 * User session details for a JavaScript bridge: membership, cookie, token, user agent and the
 * isAfter3point4 flag.
 */
package com.zn.hjy.xxb.education.model;

public class JsBridgeUserInfo {
    public boolean isMember;
    public String cookie;
    public String token;
    public String userAgent;
    public boolean isAfter3point4;
}
