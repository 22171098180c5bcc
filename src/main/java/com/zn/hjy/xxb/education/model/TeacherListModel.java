/*
 * Teacher list response with a status, a message, flags and a nearby-teacher count alongside the
 * result list.
 */
package com.zn.hjy.xxb.education.model;

import java.util.ArrayList;

public class TeacherListModel {
    public String msg;
    public boolean isUpdate;
    public int status;
    public int type;
    public int nearbyTeacherCount;//附近数量

    public ArrayList<TeacherItem> result;
}
