/*
 * Holds one page of an online course listing as a plain data bean. The outer object carries a
 * result code, a description, page and item totals and a list of course entries, and each entry is
 * a nested CourseListBean. Nothing here parses or validates; fields are filled through setters.
 * Their names match the keys in the bundled sample JSON string data, which holds three course
 * entries with result "0", pageTotal 2 and totalCount 7. Every course attribute is kept as a
 * String, including numeric-looking ones such as ids and price; only the two totals are int.
 */
package com.cmcc.andedu_phone.bean.main;

import java.util.List;

/**
 * Description:在线课堂
 */
public class OnlineCourse {

    /**
     * result : 0
     * desc : 成功
     * pageTotal : 2
     * totalCount : 7
     */
    public static final String data = "{\"courseList\":[{\"createTime\":\"2016-11-08 16:37:29\",\"belong\":\"0\",\"imageUrl\":\"http:\\/\\/203.0.113.10:9544\\/\\/edulive\\/upload\\/course\\/new\\/1478594239028.jpg\",\"subject\":\"14\",\"courseId\":\"10071\",\"endTime\":\"2016-11-08\",\"version\":\"0\",\"webTime\":\"2016-11-08 16:37:29\",\"isDelete\":\"0\",\"dueTime\":\"2016-11-08\",\"specialTitle\":\"ssssss\",\"specialContent\":\"ssssssssssssssssss\",\"subjectName\":\"\u8bed\u6587\",\"proName\":\"\u653f\u4f01\",\"idBind\":\"1\",\"courseCount\":\"1\",\"grade\":\"0\",\"isTop\":\"0\",\"homePageURL\":\"http:\\/\\/203.0.113.10:9544\\/\\/edulive\\/upload\\/course\\/homePage\\/1478594239028.jpg\",\"status\":\"1\",\"indexURL\":\"http:\\/\\/203.0.113.10:9544\\/\\/edulive\\/upload\\/course\\/index\\/1478594239028.jpg\",\"descript\":\"<p>ssssssssssss<\\/p>\",\"detailURL\":\"http:\\/\\/203.0.113.10:9544\\/\\/edulive\\/upload\\/course\\/detail\\/1478594239028.jpg\",\"beginTime\":\"2016-11-08\",\"period\":\"2\",\"groupId\":\"1\",\"gradeName\":\"\u5168\u5e74\u7ea7\",\"price\":\"0\",\"source\":\"sss\",\"subGroupId\":\"1\",\"teacherId\":\"2\",\"courseNumber\":\"dsfert\",\"periodName\":\"\u521d\u4e2d\",\"courseName\":\"h5-\u6240\u6709\u6d4b\u8bd5\"},{\"createTime\":\"2016-11-08 16:20:32\",\"belong\":\"0\",\"imageUrl\":\"http:\\/\\/203.0.113.10:9544\\/\\/edulive\\/upload\\/course\\/new\\/1478593227363.jpg\",\"subject\":\"2110\",\"courseId\":\"10070\",\"endTime\":\"2016-11-08\",\"version\":\"0\",\"webTime\":\"2016-11-08 16:20:32\",\"isDelete\":\"0\",\"dueTime\":\"2016-11-08\",\"specialTitle\":\"sssss\",\"specialContent\":\"ssssssss\",\"subjectName\":\"\u8bed\u6587\",\"proName\":\"\u653f\u4f01\",\"idBind\":\"1\",\"courseCount\":\"1\",\"grade\":\"0\",\"isTop\":\"0\",\"homePageURL\":\"http:\\/\\/203.0.113.10:9544\\/\\/edulive\\/upload\\/course\\/homePage\\/1478593227363.jpg\",\"status\":\"1\",\"indexURL\":\"http:\\/\\/203.0.113.10:9544\\/\\/edulive\\/upload\\/course\\/index\\/1478593227363.jpg\",\"descript\":\"<p>ssssssssssssss<\\/p>\",\"detailURL\":\"http:\\/\\/203.0.113.10:9544\\/\\/edulive\\/upload\\/course\\/detail\\/1478593227363.jpg\",\"beginTime\":\"2016-11-08\",\"period\":\"2109\",\"groupId\":\"1\",\"gradeName\":\"\u5168\u5e74\u7ea7\",\"price\":\"0\",\"source\":\"ssss\",\"subGroupId\":\"1\",\"teacherId\":\"2\",\"courseNumber\":\"dsedsf\",\"periodName\":\"\u9ad8\u4e2d\",\"courseName\":\"h5-\u5ba2\u6237\u7aef\u6d4b\u8bd5\"},{\"createTime\":\"2016-11-08 16:13:21\",\"belong\":\"0\",\"imageUrl\":\"http:\\/\\/203.0.113.10:9544\\/\\/edulive\\/upload\\/course\\/new\\/1478592793864.jpg\",\"subject\":\"2110\",\"courseId\":\"10069\",\"endTime\":\"2016-11-08\",\"version\":\"0\",\"webTime\":\"2016-11-08 16:13:21\",\"isDelete\":\"0\",\"dueTime\":\"2016-11-08\",\"specialTitle\":\"sssssss\",\"specialContent\":\"ssssssssssss\",\"subjectName\":\"\u8bed\u6587\",\"proName\":\"\u653f\u4f01\",\"idBind\":\"1\",\"courseCount\":\"1\",\"grade\":\"0\",\"isTop\":\"0\",\"homePageURL\":\"http:\\/\\/203.0.113.10:9544\\/\\/edulive\\/upload\\/course\\/homePage\\/1478592793864.jpg\",\"status\":\"1\",\"indexURL\":\"http:\\/\\/203.0.113.10:9544\\/\\/edulive\\/upload\\/course\\/index\\/1478592793864.jpg\",\"descript\":\"<p>sssssssssssssss<\\/p>\",\"detailURL\":\"http:\\/\\/203.0.113.10:9544\\/\\/edulive\\/upload\\/course\\/detail\\/1478592793864.jpg\",\"beginTime\":\"2016-11-08\",\"period\":\"2109\",\"groupId\":\"1\",\"gradeName\":\"\u5168\u5e74\u7ea7\",\"price\":\"0\",\"source\":\"sss\",\"subGroupId\":\"1\",\"teacherId\":\"2\",\"courseNumber\":\"dddsde\",\"periodName\":\"\u9ad8\u4e2d\",\"courseName\":\"h5-web\u6d4b\u8bd5\"}],\"result\":\"0\",\"desc\":\"\u6210\u529f\",\"pageTotal\":2,\"totalCount\":7}";
    /**
     * The fields below mirror the top-level keys of the sample in data. result is kept as text, so
     * a status check must compare strings, for example "0".equals(getResult()), not numbers. Like
     * every object field, it stays null until its setter runs.
     */
    private String result;
    private String desc;
    /**
     * pageTotal and totalCount are int, so unlike the String fields they read 0 rather than null
     * when never set. In the sample, totalCount is 7 while courseList holds 3 entries, so
     * totalCount is not the size of this list; use courseList.size() for the entries actually
     * held.
     */
    private int pageTotal;
    private int totalCount;
    /**
     * Entries of this page, in the order given; null until setCourseList is called.
     */
    private List<CourseListBean> courseList;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getPageTotal() {
        return pageTotal;
    }

    public void setPageTotal(int pageTotal) {
        this.pageTotal = pageTotal;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    /**
     * Returns the stored list reference itself, not a copy, so adding or removing entries through
     * the result changes this bean; check for null before iterating.
     */
    public List<CourseListBean> getCourseList() {
        return courseList;
    }

    /**
     * Stores the given list by reference, so later changes the caller makes to that list show
     * through getCourseList.
     */
    public void setCourseList(List<CourseListBean> courseList) {
        this.courseList = courseList;
    }

    /**
     * One course in the listing. Being a static nested class, it can be created without an
     * OnlineCourse instance. Every field is a String holding the raw JSON value, for example
     * courseId "10071" or price "0", and callers parse it themselves:
     * Integer.parseInt(getCourseId()) gives 10071 but throws NumberFormatException on null or
     * non-numeric text.
     */
    public static class CourseListBean {
        /**
         * createTime : 2016-11-08 16:37:29
         * belong : 0
         * subject : 14
         * courseId : 10071
         * endTime : 2016-11-08
         * version : 0
         * webTime : 2016-11-08 16:37:29
         * isDelete : 0
         * dueTime : 2016-11-08
         * specialTitle : ssssss
         * specialContent : ssssssssssssssssss
         * subjectName : 语文
         * proName : 政企
         * idBind : 1
         * courseCount : 1
         * grade : 0
         * isTop : 0
         * status : 1
         * descript : <p>ssssssssssss</p>
         * beginTime : 2016-11-08
         * period : 2
         * groupId : 1
         * gradeName : 全年级
         * price : 0
         * source : sss
         * subGroupId : 1
         * teacherId : 2
         * courseNumber : dsfert
         * periodName : 初中
         * courseName : h5-所有测试
         */

        private String createTime;
        /**
         * belong, version, isDelete, idBind, grade, isTop and status all carry short code strings
         * such as "0" or "1" in the sample. No meaning is attached to them here, and any check on
         * them must compare strings.
         */
        private String belong;
        /**
         * imageUrl, homePageURL, indexURL and detailURL are full image URLs in the sample. Per
         * course they share one server path and one numeric file name and differ only in the
         * folder. They are absent from the Javadoc list above but present in data.
         */
        private String imageUrl;
        /**
         * subject and period are codes, paired with display text in subjectName and periodName.
         * The first two sample entries have the same subjectName but subject codes "14" and
         * "2110", so the code alone does not determine the name.
         */
        private String subject;
        /**
         * Identifier kept as text; the sample entries run 10071, 10070, 10069, listed with the
         * later createTime first.
         */
        private String courseId;
        /**
         * endTime, dueTime and beginTime are date-only text, while createTime and webTime also
         * carry a time of day. Nothing here parses them, so comparing or ordering them needs a
         * date parser with the matching pattern, such as yyyy-MM-dd for the date-only fields.
         */
        private String endTime;
        private String version;
        private String webTime;
        private String isDelete;
        private String dueTime;
        private String specialTitle;
        private String specialContent;
        private String subjectName;
        private String proName;
        private String idBind;
        /**
         * A count kept as a String ("1" in each sample entry); convert it before doing arithmetic.
         */
        private String courseCount;
        private String grade;
        private String isTop;
        private String homePageURL;
        private String status;
        private String indexURL;
        /**
         * Holds HTML markup (a paragraph element in the sample), so showing it as plain text would
         * display the tags; the getter returns it unchanged.
         */
        private String descript;
        private String detailURL;
        private String beginTime;
        private String period;
        /**
         * groupId, subGroupId and teacherId are ids kept as text; every sample entry has the same
         * three values.
         */
        private String groupId;
        private String gradeName;
        /**
         * Text such as "0"; numeric conversion is left to callers and fails on null or empty text.
         */
        private String price;
        private String source;
        private String subGroupId;
        private String teacherId;
        private String courseNumber;
        private String periodName;
        private String courseName;
        /**
         * clientCourseDetailUrl, isOver and expect have no keys in the sample data, so a bean
         * filled from it leaves these three null, and code reading them must handle null.
         */
        private String clientCourseDetailUrl;
        private String isOver;
        private String expect;

        public String getExpect() {
            return expect;
        }

        public void setExpect(String expect) {
            this.expect = expect;
        }

        public String getIsOver() {
            return isOver;
        }

        public void setIsOver(String isOver) {
            this.isOver = isOver;
        }

        public String getClientCourseDetailUrl() {
            return clientCourseDetailUrl;
        }

        public void setClientCourseDetailUrl(String clientCourseDetailUrl) {
            this.clientCourseDetailUrl = clientCourseDetailUrl;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getBelong() {
            return belong;
        }

        public void setBelong(String belong) {
            this.belong = belong;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getSubject() {
            return subject;
        }

        public void setSubject(String subject) {
            this.subject = subject;
        }

        public String getCourseId() {
            return courseId;
        }

        public void setCourseId(String courseId) {
            this.courseId = courseId;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public String getWebTime() {
            return webTime;
        }

        public void setWebTime(String webTime) {
            this.webTime = webTime;
        }

        public String getIsDelete() {
            return isDelete;
        }

        public void setIsDelete(String isDelete) {
            this.isDelete = isDelete;
        }

        public String getDueTime() {
            return dueTime;
        }

        public void setDueTime(String dueTime) {
            this.dueTime = dueTime;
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

        public String getSubjectName() {
            return subjectName;
        }

        public void setSubjectName(String subjectName) {
            this.subjectName = subjectName;
        }

        public String getProName() {
            return proName;
        }

        public void setProName(String proName) {
            this.proName = proName;
        }

        public String getIdBind() {
            return idBind;
        }

        public void setIdBind(String idBind) {
            this.idBind = idBind;
        }

        public String getCourseCount() {
            return courseCount;
        }

        public void setCourseCount(String courseCount) {
            this.courseCount = courseCount;
        }

        public String getGrade() {
            return grade;
        }

        public void setGrade(String grade) {
            this.grade = grade;
        }

        public String getIsTop() {
            return isTop;
        }

        public void setIsTop(String isTop) {
            this.isTop = isTop;
        }

        public String getHomePageURL() {
            return homePageURL;
        }

        public void setHomePageURL(String homePageURL) {
            this.homePageURL = homePageURL;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getIndexURL() {
            return indexURL;
        }

        public void setIndexURL(String indexURL) {
            this.indexURL = indexURL;
        }

        public String getDescript() {
            return descript;
        }

        public void setDescript(String descript) {
            this.descript = descript;
        }

        public String getDetailURL() {
            return detailURL;
        }

        public void setDetailURL(String detailURL) {
            this.detailURL = detailURL;
        }

        public String getBeginTime() {
            return beginTime;
        }

        public void setBeginTime(String beginTime) {
            this.beginTime = beginTime;
        }

        public String getPeriod() {
            return period;
        }

        public void setPeriod(String period) {
            this.period = period;
        }

        public String getGroupId() {
            return groupId;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }

        public String getGradeName() {
            return gradeName;
        }

        public void setGradeName(String gradeName) {
            this.gradeName = gradeName;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getSource() {
            return source;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public String getSubGroupId() {
            return subGroupId;
        }

        public void setSubGroupId(String subGroupId) {
            this.subGroupId = subGroupId;
        }

        public String getTeacherId() {
            return teacherId;
        }

        public void setTeacherId(String teacherId) {
            this.teacherId = teacherId;
        }

        public String getCourseNumber() {
            return courseNumber;
        }

        public void setCourseNumber(String courseNumber) {
            this.courseNumber = courseNumber;
        }

        public String getPeriodName() {
            return periodName;
        }

        public void setPeriodName(String periodName) {
            this.periodName = periodName;
        }

        public String getCourseName() {
            return courseName;
        }

        public void setCourseName(String courseName) {
            this.courseName = courseName;
        }
    }
}
