/*
 * Pairs a user_id with an isFriend value that is held as a string.
 */
package com.zn.hjy.xxb.education.model;

/**
 * 通讯录/好友详情接口返回实体类
 * 该类也用于存放每次请求获得的最新的通讯录数据
 */

public class FriendRelation {
    public String user_id;
    public String isFriend;
}
