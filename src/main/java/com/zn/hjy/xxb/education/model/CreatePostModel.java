/*
 * Reply to creating a post, carrying the new post's id.
 */
package com.zn.hjy.xxb.education.model;

/*
创建新帖子M
 */
public class CreatePostModel {

    public int status;
    public String msg;
    public NewPostResult result;

    public class NewPostResult{
        public String topic_id;//postId
    }
}
