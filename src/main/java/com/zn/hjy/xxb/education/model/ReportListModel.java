/*
 * Reply with a status, a message and a list of report types.
 */
package com.zn.hjy.xxb.education.model;

import java.util.ArrayList;

public class ReportListModel {

    public int status;
    public String msg;

    public ArrayList<ReportTypeItem> result;
}
