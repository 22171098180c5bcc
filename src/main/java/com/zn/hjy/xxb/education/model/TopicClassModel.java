/*
 * Response holder wrapping a TopicClassResult with a status and a message.
 */
package com.zn.hjy.xxb.education.model;

public class TopicClassModel {
    public TopicClassResult result;
    public String msg;
    public int status;
}
