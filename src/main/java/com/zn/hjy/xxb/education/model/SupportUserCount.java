/*
 * Support count and friend count, both kept as strings.
 */
package com.zn.hjy.xxb.education.model;

public class SupportUserCount {
    public String supports_count;
    public String friends_count;
}
