/*
 * Holds a single has_quest value kept as a string.
 */
package com.zn.hjy.xxb.education.model;

public class ToRequest {
    public String has_quest;
}
