package com.zn.hjy.xxb.education.model;

/**
 * Field notes give the snake_case keys. Times are longs, and wbVersion is an int.
 */
public class DownLoad {
	public String id;
	public String status;
	public String videoUrl;//video_url
	public String fileUrl;//file_url
    public int wbVersion;//状态版本号
    public String questRealId;//question_real_id
    public String feudDetailId;//feed_detail_id
    public String teacherId;//teacher_id
    public long createTime;//create_time
    public long updateTime;//update_time
    public String fileType;//file_type
    public String wbId;//wb_id
    public int countFinish;//count_finish
}
