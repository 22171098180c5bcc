/*
 * List of teacher choices, each holding media text, an id and a gold count.
 */
package com.zn.hjy.xxb.education.model;

import java.util.ArrayList;

public class TeacherChoiceModel {
    public ArrayList<TeacherChoice> list;

    public class TeacherChoice {
        public String media_text;
        public String id;
        public int gold;
    }
}
