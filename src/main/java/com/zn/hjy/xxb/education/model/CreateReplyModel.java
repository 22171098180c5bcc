/*
 * Reply to creating a reply, carrying the new reply's id.
 */
package com.zn.hjy.xxb.education.model;

/*
创建回复M
 */
public class CreateReplyModel {

    public int status;
    public String msg;
    public NewReplyResult result;

    public class NewReplyResult{
        public String reply_id;//replyId
    }
}
