/*
 * Holds a single can_support value, kept as a string rather than a boolean.
 */
package com.zn.hjy.xxb.education.model;

public class FriendSupport {
    public String can_support;
}
