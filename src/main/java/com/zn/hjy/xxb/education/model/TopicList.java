/*
 * Holds a total count plus lists of PostItem topics and ReplyItem replies.
 */
package com.zn.hjy.xxb.education.model;

import java.util.ArrayList;

public class TopicList{
    
    public int total;
    
    public ArrayList<PostItem> topics;
    
    public ArrayList<ReplyItem> replies;
}
