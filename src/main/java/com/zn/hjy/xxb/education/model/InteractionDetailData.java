/*
 * Bundles one interaction's offer, teacher, student and message list, with the follow state held
 * as a string.
 */
package com.zn.hjy.xxb.education.model;

import java.util.ArrayList;

public class InteractionDetailData {
    public TeacherOffer teacherOffer;
    public Teacher teacher;
    public Student student;
    public ArrayList<InteractionMessage> learnMessages;
    public String isFollowed;
}
