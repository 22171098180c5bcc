/*
 * Reply with a string status, a message and a SupportBody result.
 */
package com.zn.hjy.xxb.education.model;

public class SupportDetail {

    public String status;
    public String msg;

    public SupportBody result;

}
