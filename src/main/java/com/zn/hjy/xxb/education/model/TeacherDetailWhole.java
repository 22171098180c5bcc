/*
 * Wraps a list of teacher details with a success flag kept as a string.
 */
package com.zn.hjy.xxb.education.model;

import java.util.ArrayList;

public class TeacherDetailWhole {
    public ArrayList<TeacherDetailModel> data;
    public String success;
}
