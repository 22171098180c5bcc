/*
 * Minimal reply made of an integer status and a message.
 */
package com.zn.hjy.xxb.education.model;

public class SimpleResp {
    public int status;
    public String msg;
}
