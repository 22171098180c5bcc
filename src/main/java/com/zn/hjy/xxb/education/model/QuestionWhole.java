/*
 * Reply wrapper with a message, a string status and one Question.
 */
package com.zn.hjy.xxb.education.model;

public class QuestionWhole {
    public String msg;
    public String status;
    public Question result;
 }
