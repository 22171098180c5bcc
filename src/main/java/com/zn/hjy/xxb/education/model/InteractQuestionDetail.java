/*
 * Response envelope whose result carries a question's answers, audios and teachers.
 */
package com.zn.hjy.xxb.education.model;

public class InteractQuestionDetail {

    public String msg;
    public int status;
    public InteractQuestionResult result;
}
