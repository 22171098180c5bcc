package com.zn.hjy.xxb.education.model;

/**
 * A plain course record. Times are longs, and type is 0 or 1.
 */
public class Curriculum {

	public String _id;
	public String name; // 课程名称
	/**
	 * Holds the course length in days, despite the field name.
	 */
	public int order; // 课程持续天数
	public String picUrl; // 课程封面
	public long startTime; // 开课时间
	public long endTime; // 结课时间
	public String description; // 简介
	public int status; // 提供状态
	public int type; // 课程类型，0: 先修课，1: 共修课
	public String teacherDesc; // 老师描述
	public String _class; // 课程表现状态
	public String operater; // 操作人
	public String teacherName; // 老师姓名
	public long createTime; // 创建时间
	public long updateTime; // 更新时间
	public String signPhone; // 报名者信息
	public String priorPerson; // 先修课程情况
	public String fitPerson; // 适合人群
	public String applyPerson; // 面向人群
}
