/*
 * Reply with a status, a message and a string result.
 */
package com.zn.hjy.xxb.education.model;

public class SalesCodeCreatedModel {

    public int status;
    public String msg;
    public String result;
}
