/*
 * Bundles a question, its answers, a best reply and an is_ask flag.
 */
package com.zn.hjy.xxb.education.model;

import java.util.ArrayList;

public class QuestionResult {
    public QuestionModel question;
    public ArrayList<AnswerModel> answers;
    public PubReplyMode best_reply;
    public boolean is_ask;
}
