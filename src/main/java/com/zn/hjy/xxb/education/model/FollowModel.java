package com.zn.hjy.xxb.education.model;

/**
 * 关注接口取消接口model
 */

public class FollowModel {

    public boolean isFollow;
    public int status;
    public String msg;
    public String result;

}
