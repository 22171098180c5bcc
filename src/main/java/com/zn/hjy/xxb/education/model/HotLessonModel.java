/*
 * Response envelope holding a message, a status code and a list of Curriculum entries.
 */
package com.zn.hjy.xxb.education.model;

import java.util.ArrayList;

public class HotLessonModel {

    public String msg;
    public int status;
    public ArrayList<Curriculum> result;

}
