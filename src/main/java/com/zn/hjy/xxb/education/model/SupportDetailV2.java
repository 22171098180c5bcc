/*
 * Reply with a string status, a message and a WhoAddItem result.
 */
package com.zn.hjy.xxb.education.model;

public class SupportDetailV2 {

    public String status;

    public String msg;
    public WhoAddItem result;
}
