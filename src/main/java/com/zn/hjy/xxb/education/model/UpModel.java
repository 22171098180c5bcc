/*
 * Response with a status, a message, a post id and an isSupport flag that defaults to 0.
 */
package com.zn.hjy.xxb.education.model;

public class UpModel {

    public int status;
    public String msg;
    public String post_id;
    public int isSupport=0;
}
