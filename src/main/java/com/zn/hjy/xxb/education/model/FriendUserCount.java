/*
 * Holds supports_count and friends_count, both as strings rather than numbers.
 */
package com.zn.hjy.xxb.education.model;

public class FriendUserCount {
    public String supports_count;
    public String friends_count;
}
