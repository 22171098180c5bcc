/*
 * Serializable ranking entry whose identity, profile and count fields are all kept as strings.
 */
package com.zn.hjy.xxb.education.model;

import java.io.Serializable;

public class RankListItem implements Serializable{

    /**
     * Fixed Java serialization version; changing it makes previously serialized RankListItem data
     * fail to deserialize.
     */
    private static final long serialVersionUID = 111L;
    public String is_friend;
    public String user_id;
    public String loginname;
    public String enter_topic_count;
    public String buy_exersize_count;
    public String supports_count;
    public String profile_image_url;
    public String edu_school;
    public String edu_grade;
    public String gender;
    public String friends_count;
    public String follow_count;

}
