/*
 * Response wrapper around a list of GradeItem plus an int type describing that list; status is a
 * string here, unlike in GradeMode.
 */
package com.zn.hjy.xxb.education.model;

import java.util.ArrayList;

public class GradeWhole {
    public String status;
    public String msg;
    public ArrayList<GradeItem> result;
    public int type;//返回类型 0:小学，1：初中，2：高中,指的是前面的result
}
