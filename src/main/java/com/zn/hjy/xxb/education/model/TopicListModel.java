/*
 * Response wrapping a TopicList with a status, a message and an isRefresh flag.
 */
package com.zn.hjy.xxb.education.model;

public class TopicListModel {
    public int status;
    public String msg;
    public TopicList result;
    public boolean isRefresh;
}
