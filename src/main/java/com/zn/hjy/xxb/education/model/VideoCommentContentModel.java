/*
 * Comment content record holding a user id, the text, an id and a long createtime.
 */
package com.zn.hjy.xxb.education.model;

public class VideoCommentContentModel {

    public String user_id;
    public String content;
    public String _id;
    public long createtime;
    
    
}
