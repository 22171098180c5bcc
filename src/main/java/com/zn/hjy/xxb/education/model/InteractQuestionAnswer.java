/*
 * One answer to a question: analysis, answer text, body as plain text and HTML, ids and subject.
 */
package com.zn.hjy.xxb.education.model;

public class InteractQuestionAnswer {
    public String answer_analysis;
    public String question_answer;
    public String question_body;
    public String question_body_html;
    public String question_id;
    public String question_tag;
    public int subject;

}
