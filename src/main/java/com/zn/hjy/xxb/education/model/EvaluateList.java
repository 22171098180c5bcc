/*
 * Response wrapper pairing status and msg strings with a list of EvaluateListItem.
 */
package com.zn.hjy.xxb.education.model;

import java.util.ArrayList;

/**
 * 练习评论列表
 */

public class EvaluateList {
    public String status;
    public String msg;
    public ArrayList<EvaluateListItem> result;
}
