/*
 * Holds one course from a listing. Unlike CourseDbModel, it keeps the id as an int.
 */
package com.zn.hjy.xxb.education.model;

public class CourseItem {
	public int id;                      //课程ID
    public String name;				    // 课程名称
    public String teacherId ;         // 老师ID
    public String price ;				//   课程价格
    public String introduce ;         // 课程简介
    public String status ;        //  课程状态是否购买，不购买返回2
}
