/*
 * Reply with a string status, a message and top-level SubjectItem entries.
 */
package com.zn.hjy.xxb.education.model;

import java.util.ArrayList;

public class SubjectWhole {

    public ArrayList<SubjectItem> result;
    public String status;
    public String msg;
}
