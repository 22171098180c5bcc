/*
 * Pairs a host student with a friend student.
 */
package com.zn.hjy.xxb.education.model;

public class StudentAddFriend {

    public DynamicStudent host;
    public DynamicStudent friend;
}
