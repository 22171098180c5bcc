/*
 * Holds one course record taken from JSON. parseFromJson creates a fresh bean, copies each known
 * key into the field of the same name through its setter, and returns it, while the getters and
 * setters only read or write single fields. String fields take optString values, so a missing key
 * yields an empty string, and int fields take optInt values, so a missing or non-numeric value
 * yields 0. Fields that parseFromJson never reaches keep Java defaults, null for strings and 0 for
 * ints, and this is what a null json produces. No field depends on another, and no call order is
 * needed beyond parsing before reading.
 */
package com.cmcc.andedu_phone.bean.main;

import org.json.JSONObject;

public class CourseLiveBean {
	/**
	 * Filled from the titleName key, which parseFromJson reads last; the order has no effect since
	 * each setter touches only its own field.
	 */
	private String titleName;

	private int courseId;// 课程ID
	private String courseName;// 课程名称
	/**
	 * The key that parseFromJson reads for this field is also spelled begainTime, so changing the
	 * key string without the same change in the incoming data leaves this field empty.
	 */
	private String begainTime;// 课程开始时间
	private String endTime;// 课程结束时间
	/**
	 * Like the other time fields, dueTime is kept as raw text; nothing here parses it or compares
	 * it with begainTime or endTime.
	 */
	private String dueTime;
	private String source;
	private String belong;// 课程所属
	private String proName;// 对应资讯名称
	private String period;// 学段
	private String periodName;// 学段名称
	private String grade;// 年级
	private String gradeName;// 年级名称
	private String subject;// 科目
	private String subjectName;// 科目名称
	private String courseCount;// 课程数目
	private String specialTitle;// 专题列表标题
	private String specialContent;// 专题内容
	private String imageUrl;// 课程列表图片
	private String indexUrl;// 首页图片
	private String detailUrl;// 课程详情图片
	private String homepageUrl;// 专题页面图片
	private String descript;// 课程说明
	private String status;// 课程状态
	private String isDelete;// 是否删除
	private String isTop;// 专题页面是否显示
	/**
	 * Kept as an int like courseId, so a teacherId that is absent or not numeric is stored as 0
	 * and cannot be told apart from a real 0.
	 */
	private int teacherId;// 老师ID
	private String groupId;// 班级ID
	private String subGroupId;// 分组ID
	/**
	 * Stored as the text given in the JSON; nothing here parses it as a number, so any arithmetic
	 * or formatting is left to the caller.
	 */
	private String price;// 原价
	private String createTime;// 创建时间
	private String isBind;// 绑定的校园ID
	private String courseNumber;// 排序码
	private String classroomBeginTime;// 上课开始时间
	private String classroomEndTime;// 上课结束时间
	private String claBeginTime;// 开课时间
	private String claEndTime;// 结课时间
	private String claBeginDate;
	/**
	 * An int flag read with optInt, unlike isOver, which is kept as a string; a missing value
	 * reads as 0.
	 */
	private int isEntered;// 是否进入
	private String isOver;
	private String expect;
	private int seq;
	/**
	 * These three counts are read from separate keys and stored as given; nothing in this class
	 * checks that the over and not-over counts add up to the total.
	 */
	private int overClassrooms;
	private int notOverClassrooms;
	private int totalClassrooms;
	private String teacherName;
	private String clientCourseDetailUrl;
	private String redirectUrl;
	private String clientId;
	/**
	 * Held as a string even though it names a count, so callers that need arithmetic must parse it
	 * themselves and handle an empty value.
	 */
	private String enteredNum;
	
	/**
	 * Each accessor below reads or writes one field without checks, so null or empty values pass
	 * through unchanged.
	 */
	public String getTitleName() {
		return titleName;
	}
	public void setTitleName(String titleName) {
		this.titleName = titleName;
	}
	public int getCourseId() {
		return courseId;
	}
	public void setCourseId(int courseId) {
		this.courseId = courseId;
	}
	public String getCourseName() {
		return courseName;
	}
	public void setCourseName(String courseName) {
		this.courseName = courseName;
	}
	public String getBegainTime() {
		return begainTime;
	}
	public void setBegainTime(String begainTime) {
		this.begainTime = begainTime;
	}
	public String getEndTime() {
		return endTime;
	}
	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}
	public String getDueTime() {
		return dueTime;
	}
	public void setDueTime(String dueTime) {
		this.dueTime = dueTime;
	}
	public String getSource() {
		return source;
	}
	public void setSource(String source) {
		this.source = source;
	}
	public String getBelong() {
		return belong;
	}
	public void setBelong(String belong) {
		this.belong = belong;
	}
	public String getProName() {
		return proName;
	}
	public void setProName(String proName) {
		this.proName = proName;
	}
	public String getPeriod() {
		return period;
	}
	public void setPeriod(String period) {
		this.period = period;
	}
	public String getPeriodName() {
		return periodName;
	}
	public void setPeriodName(String periodName) {
		this.periodName = periodName;
	}
	public String getGrade() {
		return grade;
	}
	public void setGrade(String grade) {
		this.grade = grade;
	}
	public String getGradeName() {
		return gradeName;
	}
	public void setGradeName(String gradeName) {
		this.gradeName = gradeName;
	}
	public String getSubject() {
		return subject;
	}
	public void setSubject(String subject) {
		this.subject = subject;
	}
	public String getSubjectName() {
		return subjectName;
	}
	public void setSubjectName(String subjectName) {
		this.subjectName = subjectName;
	}
	public String getCourseCount() {
		return courseCount;
	}
	public void setCourseCount(String courseCount) {
		this.courseCount = courseCount;
	}
	public String getSpecialTitle() {
		return specialTitle;
	}
	public void setSpecialTitle(String specialTitle) {
		this.specialTitle = specialTitle;
	}
	public String getSpecialContent() {
		return specialContent;
	}
	public void setSpecialContent(String specialContent) {
		this.specialContent = specialContent;
	}
	public String getImageUrl() {
		return imageUrl;
	}
	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}
	public String getIndexUrl() {
		return indexUrl;
	}
	public void setIndexUrl(String indexUrl) {
		this.indexUrl = indexUrl;
	}
	public String getDetailUrl() {
		return detailUrl;
	}
	public void setDetailUrl(String detailUrl) {
		this.detailUrl = detailUrl;
	}
	public String getHomepageUrl() {
		return homepageUrl;
	}
	public void setHomepageUrl(String homepageUrl) {
		this.homepageUrl = homepageUrl;
	}
	public String getDescript() {
		return descript;
	}
	public void setDescript(String descript) {
		this.descript = descript;
	}
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public String getIsDelete() {
		return isDelete;
	}
	public void setIsDelete(String isDelete) {
		this.isDelete = isDelete;
	}
	public String getIsTop() {
		return isTop;
	}
	public void setIsTop(String isTop) {
		this.isTop = isTop;
	}
	public int getTeacherId() {
		return teacherId;
	}
	public void setTeacherId(int teacherId) {
		this.teacherId = teacherId;
	}
	public String getGroupId() {
		return groupId;
	}
	public void setGroupId(String groupId) {
		this.groupId = groupId;
	}
	public String getSubGroupId() {
		return subGroupId;
	}
	public void setSubGroupId(String subGroupId) {
		this.subGroupId = subGroupId;
	}
	public String getPrice() {
		return price;
	}
	public void setPrice(String price) {
		this.price = price;
	}
	public String getCreateTime() {
		return createTime;
	}
	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}
	public String getIsBind() {
		return isBind;
	}
	public void setIsBind(String isBind) {
		this.isBind = isBind;
	}
	public String getCourseNumber() {
		return courseNumber;
	}
	public void setCourseNumber(String courseNumber) {
		this.courseNumber = courseNumber;
	}
	public String getClassroomBeginTime() {
		return classroomBeginTime;
	}
	public void setClassroomBeginTime(String classroomBeginTime) {
		this.classroomBeginTime = classroomBeginTime;
	}
	public String getClassroomEndTime() {
		return classroomEndTime;
	}
	public void setClassroomEndTime(String classroomEndTime) {
		this.classroomEndTime = classroomEndTime;
	}
	public String getClaBeginTime() {
		return claBeginTime;
	}
	public void setClaBeginTime(String claBeginTime) {
		this.claBeginTime = claBeginTime;
	}
	public String getClaEndTime() {
		return claEndTime;
	}
	public void setClaEndTime(String claEndTime) {
		this.claEndTime = claEndTime;
	}
	public String getClaBeginDate() {
		return claBeginDate;
	}
	public void setClaBeginDate(String claBeginDate) {
		this.claBeginDate = claBeginDate;
	}
	public int getIsEntered() {
		return isEntered;
	}
	public void setIsEntered(int isEntered) {
		this.isEntered = isEntered;
	}
	public String getIsOver() {
		return isOver;
	}
	public void setIsOver(String isOver) {
		this.isOver = isOver;
	}
	public String getExpect() {
		return expect;
	}
	public void setExpect(String expect) {
		this.expect = expect;
	}
	public int getSeq() {
		return seq;
	}
	public void setSeq(int seq) {
		this.seq = seq;
	}
	public int getOverClassrooms() {
		return overClassrooms;
	}
	public void setOverClassrooms(int overClassrooms) {
		this.overClassrooms = overClassrooms;
	}
	public int getNotOverClassrooms() {
		return notOverClassrooms;
	}
	public void setNotOverClassrooms(int notOverClassrooms) {
		this.notOverClassrooms = notOverClassrooms;
	}
	public int getTotalClassrooms() {
		return totalClassrooms;
	}
	public void setTotalClassrooms(int totalClassrooms) {
		this.totalClassrooms = totalClassrooms;
	}
	public String getTeacherName() {
		return teacherName;
	}
	public void setTeacherName(String teacherName) {
		this.teacherName = teacherName;
	}
	public String getClientCourseDetailUrl() {
		return clientCourseDetailUrl;
	}
	public void setClientCourseDetailUrl(String clientCourseDetailUrl) {
		this.clientCourseDetailUrl = clientCourseDetailUrl;
	}
	public String getRedirectUrl() {
		return redirectUrl;
	}
	public void setRedirectUrl(String redirectUrl) {
		this.redirectUrl = redirectUrl;
	}
	public String getClientId() {
		return clientId;
	}
	public void setClientId(String clientId) {
		this.clientId = clientId;
	}
	public String getEnteredNum() {
		return enteredNum;
	}
	public void setEnteredNum(String enteredNum) {
		this.enteredNum = enteredNum;
	}
	/**
	 * Builds a bean from one course object and never returns null, so callers get a default-filled
	 * bean rather than null when json is null.
	 */
	public static CourseLiveBean parseFromJson(JSONObject json){
		CourseLiveBean mCourseLiveBean = new CourseLiveBean();
		// A String never equals a JSONObject, so only the null test decides whether any key is
		// read; a JSONObject with no keys still passes and yields empty strings and zeros.
		if(json != null && !"".equals(json)){
			// optInt converts numeric text, so {"courseId":"15"} gives 15, while a missing key or
			// text such as "abc" gives 0.
			mCourseLiveBean.setCourseId(json.optInt("courseId"));
			// optString gives an empty string when the key is absent and turns a number into its
			// text, so {"courseName":12} stores "12".
			mCourseLiveBean.setCourseName(json.optString("courseName"));
			mCourseLiveBean.setBegainTime(json.optString("begainTime"));
			mCourseLiveBean.setEndTime(json.optString("endTime"));
			mCourseLiveBean.setDueTime(json.optString("dueTime"));
			mCourseLiveBean.setSource(json.optString("source"));
			mCourseLiveBean.setBelong(json.optString("belong"));
			mCourseLiveBean.setProName(json.optString("proName"));
			mCourseLiveBean.setPeriod(json.optString("period"));
			mCourseLiveBean.setPeriodName(json.optString("periodName"));
			mCourseLiveBean.setGrade(json.optString("grade"));
			mCourseLiveBean.setGradeName(json.optString("gradeName"));
			mCourseLiveBean.setSubject(json.optString("subject"));
			mCourseLiveBean.setSubjectName(json.optString("subjectName"));
			mCourseLiveBean.setCourseCount(json.optString("courseCount"));
			mCourseLiveBean.setSpecialTitle(json.optString("specialTitle"));
			mCourseLiveBean.setSpecialContent(json.optString("specialContent"));
			mCourseLiveBean.setImageUrl(json.optString("imageUrl"));
			mCourseLiveBean.setIndexUrl(json.optString("indexUrl"));
			mCourseLiveBean.setDetailUrl(json.optString("detailUrl"));
			mCourseLiveBean.setHomepageUrl(json.optString("homepageUrl"));
			mCourseLiveBean.setDescript(json.optString("descript"));
			mCourseLiveBean.setStatus(json.optString("status"));
			mCourseLiveBean.setIsDelete(json.optString("isDelete"));
			mCourseLiveBean.setIsTop(json.optString("isTop"));
			mCourseLiveBean.setTeacherId(json.optInt("teacherId"));
			mCourseLiveBean.setGroupId(json.optString("groupId"));
			mCourseLiveBean.setSubGroupId(json.optString("subGroupId"));
			mCourseLiveBean.setPrice(json.optString("price"));
			mCourseLiveBean.setCreateTime(json.optString("createTime"));
			mCourseLiveBean.setIsBind(json.optString("isBind"));
			mCourseLiveBean.setCourseNumber(json.optString("courseNumber"));
			mCourseLiveBean.setClassroomBeginTime(json.optString("classroomBeginTime"));
			mCourseLiveBean.setClassroomEndTime(json.optString("classroomEndTime"));
			mCourseLiveBean.setClaBeginTime(json.optString("claBeginTime"));
			mCourseLiveBean.setClaEndTime(json.optString("claEndTime"));
			mCourseLiveBean.setClaBeginDate(json.optString("claBeginDate"));
			mCourseLiveBean.setIsEntered(json.optInt("isEntered"));
			mCourseLiveBean.setIsOver(json.optString("isOver"));
			mCourseLiveBean.setExpect(json.optString("expect"));
			// seq and the three classroom counts that follow use optInt, so each absent one reads
			// as 0 instead of failing.
			mCourseLiveBean.setSeq(json.optInt("seq"));
			mCourseLiveBean.setOverClassrooms(json.optInt("overClassrooms"));
			mCourseLiveBean.setNotOverClassrooms(json.optInt("notOverClassrooms"));
			mCourseLiveBean.setTotalClassrooms(json.optInt("totalClassrooms"));
			mCourseLiveBean.setTeacherName(json.optString("teacherName"));
			mCourseLiveBean.setClientCourseDetailUrl(json.optString("clientCourseDetailUrl"));
			mCourseLiveBean.setRedirectUrl(json.optString("redirectUrl"));
			mCourseLiveBean.setClientId(json.optString("clientId"));
			mCourseLiveBean.setEnteredNum(json.optString("enteredNum"));
			mCourseLiveBean.setTitleName(json.optString("titleName"));
			
		}
		// When json is null, this returns the bean untouched: string fields stay null and int
		// fields stay 0, unlike the empty strings that a present json gives for missing keys.
		return mCourseLiveBean;
	}

}
