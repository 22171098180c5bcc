package com.zn.hjy.xxb.education.model;

public class FollowModelHangzhou {

    public boolean data;
    public boolean success;
}
