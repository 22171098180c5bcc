/*
 * Reply with a string status, a message and a WhoAddAmount result.
 */
package com.zn.hjy.xxb.education.model;

public class SupportMeAmountModel {
    public String status;
    public String msg;
    public WhoAddAmount result;
}
