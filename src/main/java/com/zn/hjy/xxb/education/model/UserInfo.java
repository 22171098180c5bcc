/*
 * Holds a user's profile as a Serializable bean: identity and login fields, binding flags,
 * location ids with matching names, school and grade data, activity counts, and nine boolean push
 * and message settings. Most state is private and reached through one getter and setter per field,
 * while vip_expire_time is a public field with no accessor. The accessors only read or assign and
 * do no checking, so nulls and any numbers pass through unchanged. Some accessor names differ from
 * their fields; for example, invited_code is reached through getInvitedCode and setInvitedCode.
 */
package com.zn.hjy.xxb.education.model;

import java.io.Serializable;

// 用户信息结构体
public class UserInfo implements Serializable {

    /**
     * Fixed serial version id; Java serialization compares it with saved data, so changing it
     * makes earlier serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * vip_expire_time is public and has no getter or setter, so callers read and write it
     * directly; it defaults to 0.
     */
    public long vip_expire_time;

    private String user_id;
    private String loginname;
    private String user_status;
    private String name;
    private String mobile;
    private boolean is_mobilebind;
    private boolean is_info_complete;
    /**
     * invite_code and invited_code are separate fields: getInvite_code and setInvite_code serve
     * the first, while getInvitedCode and setInvitedCode serve the second.
     */
    private String invite_code;
    private String invited_code;
    /**
     * vip_type is read by getVipType and written by setIsvip; this class has no accessor named
     * after vip_type.
     */
    private String vip_type;
    private int gender;

    /**
     * Each location is stored twice, as a numeric id and as a display name; each setter changes
     * only one of the pair, so callers must update both to keep them consistent.
     */
    private int city_id;
    private String edu_city;
    private int area_id;
    private String edu_area;
    private int province_id;
    private String edu_province;
    private String profile_image_url;
    private String edu_grade;
    private int edu_grade_id;
    private boolean is_bind;
    private String edu_class;
    private String edu_school;
    /**
     * gps_x and gps_y are ints with no getters or setters in this class.
     */
    private int gps_x;
    private int gps_y;
    private String deviceid;
    /**
     * Activity counts default to 0, and their setters accept any int, including negatives,
     * unchanged.
     */
    private int topic_count;
    private int question_count;
    private int accept_count;
    private String edu_school_id;

    /**
     * Returns the value held in invited_code, not invite_code.
     */
    public String getInvitedCode() {
        return invited_code;
    }

    public void setInvitedCode(String invitedCode) {
        this.invited_code = invitedCode;
    }

    /**
     * Each push or message setting is a boolean that defaults to false, with an is-prefixed getter
     * and a setter; the fields themselves are declared further down.
     */
    public boolean isScore_push_config() {
        return score_push_config;
    }

    public void setScore_push_config(boolean score_push_config) {
        this.score_push_config = score_push_config;
    }

    public boolean isQuestion_answer_voice_config() {
        return question_answer_voice_config;
    }

    public void setQuestion_answer_voice_config(boolean question_answer_voice_config) {
        this.question_answer_voice_config = question_answer_voice_config;
    }

    public boolean isOperation_push_config() {
        return operation_push_config;
    }

    public void setOperation_push_config(boolean operation_push_config) {
        this.operation_push_config = operation_push_config;
    }

    public boolean isHottopic_push_config() {
        return hottopic_push_config;
    }

    public void setHottopic_push_config(boolean hottopic_push_config) {
        this.hottopic_push_config = hottopic_push_config;
    }

    public boolean isHotspecial_push_config() {
        return hotspecial_push_config;
    }

    public void setHotspecial_push_config(boolean hotspecial_push_config) {
        this.hotspecial_push_config = hotspecial_push_config;
    }

    public boolean isMy_entertopic_msg_config() {
        return my_entertopic_msg_config;
    }

    public void setMy_entertopic_msg_config(boolean my_entertopic_msg_config) {
        this.my_entertopic_msg_config = my_entertopic_msg_config;
    }

    public boolean isMy_answer_msg_config() {
        return my_answer_msg_config;
    }

    public void setMy_answer_msg_config(boolean my_answer_msg_config) {
        this.my_answer_msg_config = my_answer_msg_config;
    }

    public boolean isMy_ask_msg_config() {
        return my_ask_msg_config;
    }

    public void setMy_ask_msg_config(boolean my_ask_msg_config) {
        this.my_ask_msg_config = my_ask_msg_config;
    }

    public boolean isCommunication_msg_config() {
        return communication_msg_config;
    }

    public void setCommunication_msg_config(boolean communication_msg_config) {
        this.communication_msg_config = communication_msg_config;
    }

    /**
     * Nine setting flags; declaring them after their accessors does not change behavior, since
     * Java fields are visible throughout the class.
     */
    private boolean score_push_config;
    private boolean question_answer_voice_config;
    private boolean operation_push_config;
    private boolean hottopic_push_config;
    private boolean hotspecial_push_config;
    private boolean my_entertopic_msg_config;
    private boolean my_answer_msg_config;
    private boolean my_ask_msg_config;
    private boolean communication_msg_config;

    public int getArea_id() {
        return area_id;
    }

    public void setArea_id(int area_id) {
        this.area_id = area_id;
    }

    public int getProvince_id() {
        return province_id;
    }

    public void setProvince_id(int province_id) {
        this.province_id = province_id;
    }

    /**
     * isIs_bind reads is_bind, which is separate from is_mobilebind.
     */
    public boolean isIs_bind() {
        return is_bind;
    }

    public void setIs_bind(boolean is_bind) {
        this.is_bind = is_bind;
    }

    public String getEdu_province() {
        return edu_province;
    }

    public void setEdu_province(String edu_province) {
        this.edu_province = edu_province;
    }

    public String getEdu_area() {
        return edu_area;
    }

    public void setEdu_area(String edu_area) {
        this.edu_area = edu_area;
    }

    public String getDeviceid() {
        return deviceid;
    }

    public void setDeviceid(String deviceid) {
        this.deviceid = deviceid;
    }

    public int getCity_id() {
        return city_id;
    }

    public void setCity_id(int city_id) {
        this.city_id = city_id;
    }

    public String getLoginname() {
        return loginname;
    }

    public void setLoginname(String loginname) {
        this.loginname = loginname;
    }

    public String getEdu_city() {
        return edu_city;
    }

    public void setEdu_city(String edu_city) {
        this.edu_city = edu_city;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getGender() {
        return gender;
    }


    /**
     * Stores any int; no range is enforced.
     */
    public void setGender(int gender) {
        this.gender = gender;
    }

    public boolean isIs_mobilebind() {
        return is_mobilebind;
    }

    public void setIs_mobilebind(boolean is_mobilebind) {
        this.is_mobilebind = is_mobilebind;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getEdu_grade() {
        return edu_grade;
    }

    public void setEdu_grade(String edu_grade) {
        this.edu_grade = edu_grade;
    }

    public String getEdu_school() {
        return edu_school;
    }

    public void setEdu_school(String edu_school) {
        this.edu_school = edu_school;
    }

    public String getProfile_image_url() {
        return profile_image_url;
    }

    public void setProfile_image_url(String profile_image_url) {
        this.profile_image_url = profile_image_url;
    }

    public String getEdu_class() {
        return edu_class;
    }

    public void setEdu_class(String edu_class) {
        this.edu_class = edu_class;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getUser_status() {
        return user_status;
    }

    public void setUser_status(String user_status) {
        this.user_status = user_status;
    }

    /**
     * edu_grade_id is the numeric grade kept beside the edu_grade name; setEdu_grade does not
     * update it.
     */
    public int getEdu_grade_id() {
        return edu_grade_id;
    }

    public void setEdu_grade_id(int edu_grade_id) {
        this.edu_grade_id = edu_grade_id;
    }

    public String getInvite_code() {
        return invite_code;
    }

    public void setInvite_code(String invite_code) {
        this.invite_code = invite_code;
    }

    public int getTopic_count() {
        return topic_count;
    }

    public void setTopic_count(int topic_count) {
        this.topic_count = topic_count;
    }

    public int getAccept_count() {
        return accept_count;
    }

    public void setAccept_count(int accept_count) {
        this.accept_count = accept_count;
    }

    public int getQuestion_count() {
        return question_count;
    }

    public void setQuestion_count(int question_count) {
        this.question_count = question_count;
    }

    /**
     * edu_school_id is a String, while the other location ids are ints.
     */
    public String getEdu_school_id() {
        return edu_school_id;
    }

    public void setEdu_school_id(String edu_school_id) {
        this.edu_school_id = edu_school_id;
    }

    /**
     * is_info_complete is only stored; nothing in this class computes it from the other fields.
     */
    public boolean isIs_info_complete() {
        return is_info_complete;
    }

    public void setIs_info_complete(boolean is_info_complete) {
        this.is_info_complete = is_info_complete;
    }

    /**
     * Returns vip_type, which setIsvip assigns.
     */
    public String getVipType() {
        return vip_type;
    }

    /**
     * Stores the given string into vip_type whatever the parameter name suggests; getVipType
     * returns it.
     */
    public void setIsvip(String is_vip) {
        this.vip_type = is_vip;
    }
}
