/*
 * Response holder pairing a list of Item results with a numeric status and a message.
 */
package com.zn.hjy.xxb.education.model;

import java.util.ArrayList;

public class TeacherGrade {
    public ArrayList<Item> result;
    public int status;
    public String msg;
}
