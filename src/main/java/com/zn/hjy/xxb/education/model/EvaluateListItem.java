/*
 * One practice comment entry; star and both timestamps are kept as strings, not numbers.
 */
package com.zn.hjy.xxb.education.model;

/**
 * 练习评论列表item
 */

public class EvaluateListItem {
    public String user_id;
    public String user_loginname;
    public String content;
    public String star;
    public String create_time;
    public String update_time;
}
