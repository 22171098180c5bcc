/*
 * Pairs an author student with a DynamicPost topic.
 */
package com.zn.hjy.xxb.education.model;

public class StudentSharePost {
    public DynamicStudent author;
    public DynamicPost topic;
}
