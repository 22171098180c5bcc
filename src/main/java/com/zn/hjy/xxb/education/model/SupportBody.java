/*
 * Bundles support state, user counts and user info.
 */
package com.zn.hjy.xxb.education.model;

public class SupportBody {

    public RankSupport support;
    public SupportUserCount user_count;
    public SupportUserInfo user_info;

}
