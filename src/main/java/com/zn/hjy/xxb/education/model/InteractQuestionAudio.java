/*
 * One audio clip tied to a question: ids, teacher, type, url, name, duration, order, gold, and
 * whether a comment audio exists.
 */
package com.zn.hjy.xxb.education.model;

public class InteractQuestionAudio {

    public String id;
    public String question_id;
    public String teacher_id;
    public int type;
    public String url;
    public String name;
    public int duration;
    public String order_id;
    public int wb_type;
    public int gold;
    public String org_teacher_id;

    public boolean hasCommentAudio;


}
