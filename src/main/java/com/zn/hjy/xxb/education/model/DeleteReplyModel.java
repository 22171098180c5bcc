/*
 * Reply to deleting a reply, with status, message and post id.
 */
package com.zn.hjy.xxb.education.model;

/*
删除回复
 */
public class DeleteReplyModel {
    public int status;
    public String msg;
    public String topicId;//回复的帖子id
}
