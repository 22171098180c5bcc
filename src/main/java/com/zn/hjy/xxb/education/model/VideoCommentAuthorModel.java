/*
 * Comment author record holding an int gender, a profile image URL, a login name and an id.
 */
package com.zn.hjy.xxb.education.model;

public class VideoCommentAuthorModel {

    public int gender;
    public String profile_image_url;
    public String loginname;
    public String _id;
    
    
}
