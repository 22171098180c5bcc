/*
 * Groups one friend's profile, counts, support flag and last topic; topicCount and followCount are
 * strings.
 */
package com.zn.hjy.xxb.education.model;

/**
 * 好友详情实体类
 */

public class FriendDetail {
    public FriendUserInfo user_info;
    public String topicCount;
    public String followCount;
    public FriendUserCount user_count;
    public FriendSupport support;
    public LastTopic lastTopic;
}
