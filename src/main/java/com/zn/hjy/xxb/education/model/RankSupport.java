/*
 * Holds whether support is allowed and the last support time, both strings.
 */
package com.zn.hjy.xxb.education.model;

public class RankSupport {

    public String can_support;
    public String last_support_time;

}
