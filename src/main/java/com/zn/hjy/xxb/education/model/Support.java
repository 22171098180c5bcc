/*
 * Holds a single string id.
 */
package com.zn.hjy.xxb.education.model;

public class Support {
    public String _id;
}
