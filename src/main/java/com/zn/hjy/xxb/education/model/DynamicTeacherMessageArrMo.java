/*
 * Response wrapper whose Result class extends ArrayList, fixing the element type to
 * DynamicTeacherMessageMo, next to msg and status.
 */
package com.zn.hjy.xxb.education.model;

import java.util.ArrayList;

/**
 * 老师动态model --- 评论model
 */

public class DynamicTeacherMessageArrMo {

    public Result result;
    public String msg;
    public int status;

    public static class Result extends ArrayList<DynamicTeacherMessageMo> {


    }
}
