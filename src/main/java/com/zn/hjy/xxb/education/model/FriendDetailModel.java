/*
 * Response wrapper with status and msg strings around one FriendDetail.
 */
package com.zn.hjy.xxb.education.model;

/**
 * 好友详情接口返回的总数据
 */

public class FriendDetailModel {
    public String status;
    public String msg;
    public FriendDetail result;
}
