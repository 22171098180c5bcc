/*
 * Server reply carrying the default subject and knowledge points.
 */
package com.zn.hjy.xxb.education.model;

/**
 * 获取科目和知识点Mode
 *
 */
public class DefaultKnowledgeMode {
    public int status;
    public String msg;
    public SubjectAndKnowledge result;
}
