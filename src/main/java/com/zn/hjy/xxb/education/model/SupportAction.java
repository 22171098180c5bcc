/*
 * Status and message of a support action, both strings.
 */
package com.zn.hjy.xxb.education.model;

public class SupportAction {
    public String status;
    public String msg;
}
