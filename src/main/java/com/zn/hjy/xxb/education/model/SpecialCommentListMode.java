/*
 * Reply with a string status, a message and special comment items.
 */
package com.zn.hjy.xxb.education.model;

import java.util.ArrayList;

public class SpecialCommentListMode {

    public String status;
    public String msg;

    public ArrayList<SpecialCommentItem> result;
}
