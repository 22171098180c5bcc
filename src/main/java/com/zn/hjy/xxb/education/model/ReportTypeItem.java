/*
 * Report type made of an integer id and a name.
 */
package com.zn.hjy.xxb.education.model;

public class ReportTypeItem {

    public int _id;
    public String name;
}
