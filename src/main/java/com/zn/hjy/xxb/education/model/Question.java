/*
 * Pairs a question identifier with a URL string.
 */
package com.zn.hjy.xxb.education.model;

public class Question {
    public String url;
    public String questionId;
}
