/*
 * Holds a request id and a time, both strings.
 */
package com.zn.hjy.xxb.education.model;

public class RequestDetail {
    public String request_id;

    public String time;
}
