/*
 * Reply with status, message, an isUpdate flag and recommended teacher entries.
 */
package com.zn.hjy.xxb.education.model;

import java.util.ArrayList;

public class RecommendTeachers {

    public int status;
    public String msg;
    public boolean isUpdate;

    public ArrayList<RecommendTeacherItem> result;
}
