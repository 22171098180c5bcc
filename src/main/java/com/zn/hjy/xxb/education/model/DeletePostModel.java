/*
 * Reply to deleting a post, with status, message and post id.
 */
package com.zn.hjy.xxb.education.model;

/*
删除帖子
 */
public class DeletePostModel {
    public int status;
    public String msg;
    public String topicId;//要删除的帖子的id
}
