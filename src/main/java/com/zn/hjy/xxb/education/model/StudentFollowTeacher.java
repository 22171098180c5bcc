/*
 * Pairs a host student with a DynamicTeacher.
 */
package com.zn.hjy.xxb.education.model;

public class StudentFollowTeacher {

    public DynamicStudent host;
    public DynamicTeacher teacher;

}
