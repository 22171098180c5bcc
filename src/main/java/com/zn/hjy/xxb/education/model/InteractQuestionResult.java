/*
 * Groups a question's answer, audio and teacher lists with the isPay flag.
 */
package com.zn.hjy.xxb.education.model;

import java.util.ArrayList;

public class InteractQuestionResult {
    public ArrayList<InteractQuestionAnswer> answers;
    public ArrayList<InteractQuestionAudio> audios;
    public ArrayList<InteractQuestionTeacher> teacher;
    public boolean isPay;
}
