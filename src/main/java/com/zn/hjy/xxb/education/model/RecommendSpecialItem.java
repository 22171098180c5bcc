/*
 * Special topic entry with string ids, text and type fields, long praise, share and reply counts,
 * a can_praise flag, and SpecialChildItem pictures.
 */
package com.zn.hjy.xxb.education.model;

import java.util.ArrayList;

public class RecommendSpecialItem {

    public String id;
    public String special_id;
    public String create_time;
    public String special_content;
    public String special_title;
    public String special_title_url;
    public String special_type;
    public String form;
    public String type;
    public long praise_count;
    public long share_count;
    public long reply_count;
    public boolean can_praise;

    public ArrayList<SpecialChildItem> picture;

}
