/*
 * Topic record whose fields are bound to snake_case JSON keys through Gson's SerializedName
 * annotations; times are kept as strings and the visit, collect and reply counts as ints.
 */
package com.zn.hjy.xxb.education.model;

import com.google.gson.annotations.SerializedName;

public class Topic{
    
    /**
     * Each annotation fixes the JSON key Gson reads and writes, so renaming a field does not
     * change its wire name.
     */
    @SerializedName("content")
    public String content;
    
    @SerializedName("_id")
    public String _id;
    
    @SerializedName("last_reply")
    public String last_reply;
    
    @SerializedName("create_at")
    public String create_at;

    @SerializedName("last_reply_at")
    public String last_reply_at;
    
    @SerializedName("visit_count")
    public int visit_count;
    
    @SerializedName("collect_count")
    public int collect_count;
    
    @SerializedName("reply_count")
    public int reply_count;
    
    @SerializedName("update_at")
    public String update_at;
    
    @SerializedName("author_id")
    public String author_id;
    
    @SerializedName("title")
    public String title;

    
}
