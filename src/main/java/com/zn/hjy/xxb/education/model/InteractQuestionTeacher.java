/*
 * Teacher summary for a question: ids, names, gender, star rating, identity tag and follow state.
 */
package com.zn.hjy.xxb.education.model;

public class InteractQuestionTeacher {

    public String id;
    public String name;
    public String nickname;
    public int gender;
    public int star;
    public int teacher_identify;
    public boolean isFollowed;

}
