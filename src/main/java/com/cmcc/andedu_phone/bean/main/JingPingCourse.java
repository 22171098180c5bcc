/*
 * Describes a paged course-list response as a plain data holder: a status text, a description,
 * page and item totals, and a list of nested CourseListBean records, one per course. No method
 * computes anything: each getter returns its field and each setter overwrites it. An instance is
 * filled by whatever reads the response and is then read field by field. The constant data holds a
 * sample response whose key names match the fields and which has five course entries.
 */
package com.cmcc.andedu_phone.bean.main;

import java.util.List;

public class JingPingCourse {

    /**
     * Status of the response, kept as text rather than a number; the sample below carries "0"
     * here, so comparisons must be string comparisons.
     */
    private String result;
    private String desc;
    /**
     * Unset int totals stay 0, the Java default, so 0 cannot be told apart from a missing value;
     * in the sample pageTotal is 2 and totalCount is 7.
     */
    private int pageTotal;
    private int totalCount;

    /**
     * Null until setCourseList is called; its size need not match totalCount, as the sample shows
     * with five entries against a totalCount of 7.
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
     * Returns the stored list itself, so changes a caller makes to it show up in this object too.
     */
    public List<CourseListBean> getCourseList() {
        return courseList;
    }

    /**
     * Keeps the caller's list reference as it is, without copying it.
     */
    public void setCourseList(List<CourseListBean> courseList) {
        this.courseList = courseList;
    }

    /**
     * One course entry; as a static nested class it can be created without an enclosing
     * JingPingCourse instance, and it holds only fields with paired accessors.
     */
    public static class CourseListBean {
        /**
         * Kept as unparsed text; the sample sends empty strings here and in the other String
         * fields such as creater, cpName and teacher.
         */
        private String createTime;
        private int gradeId;
        private int numCollect;
        private String creater;
        private int columnId;
        private int courseId;
        /**
         * An int, so it cannot hold a fractional average and any such value must be rounded before
         * it is stored; every sample entry sends 0.
         */
        private int avgStarScore;
        private int studyCount;
        private int userPraise;
        /**
         * Kept as a String although the neighbouring flag isCollection is an int; the sample sends
         * an empty string here and 1 for isCollection, so the two must be read differently.
         */
        private String isOrder;
        private int cpId;
        private String subjectName;
        private int isCollection;
        private String cpName;
        private String courseDesc;
        private int studyPersons;
        /**
         * Separate from numPraise and userPraise; each is set only through its own setter, so
         * nothing here keeps them in step.
         */
        private int praiseCount;
        private int classHours;
        private String courseImgUrl;
        /**
         * Stored under this exact spelling, which the sample keys also use; sample values run from
         * 171 to 1634.
         */
        private int numBrowers;
        private int numGiveStaPersons;
        /**
         * Independent of numComment below; both are zero in every sample entry, and nothing here
         * relates them.
         */
        private int commentCount;
        private int numComment;
        private int numPraise;
        private int lessonHours;
        private String gradeName;
        /**
         * The field name differs from its accessors getToDetail and setToDetail and from the
         * sample key "toDetail", so anything that binds by field name looks for "toClientDetail"
         * while anything that binds through the accessors uses "toDetail".
         */
        private String toClientDetail;
        private int subjectId;
        private String teacher;
        private int teacherId;
        private String courseName;
        /**
         * Declared with a wildcard, so elements come out only as Object and nothing but null can
         * be added through this type; each sample entry sends an empty array.
         */
        private List<?> lessonList;

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getGradeId() {
            return gradeId;
        }

        public void setGradeId(int gradeId) {
            this.gradeId = gradeId;
        }

        public int getNumCollect() {
            return numCollect;
        }

        public void setNumCollect(int numCollect) {
            this.numCollect = numCollect;
        }

        public String getCreater() {
            return creater;
        }

        public void setCreater(String creater) {
            this.creater = creater;
        }

        public int getColumnId() {
            return columnId;
        }

        public void setColumnId(int columnId) {
            this.columnId = columnId;
        }

        public int getCourseId() {
            return courseId;
        }

        public void setCourseId(int courseId) {
            this.courseId = courseId;
        }

        public int getAvgStarScore() {
            return avgStarScore;
        }

        public void setAvgStarScore(int avgStarScore) {
            this.avgStarScore = avgStarScore;
        }

        public int getStudyCount() {
            return studyCount;
        }

        public void setStudyCount(int studyCount) {
            this.studyCount = studyCount;
        }

        public int getUserPraise() {
            return userPraise;
        }

        public void setUserPraise(int userPraise) {
            this.userPraise = userPraise;
        }

        public String getIsOrder() {
            return isOrder;
        }

        public void setIsOrder(String isOrder) {
            this.isOrder = isOrder;
        }

        public int getCpId() {
            return cpId;
        }

        public void setCpId(int cpId) {
            this.cpId = cpId;
        }

        public String getSubjectName() {
            return subjectName;
        }

        public void setSubjectName(String subjectName) {
            this.subjectName = subjectName;
        }

        public int getIsCollection() {
            return isCollection;
        }

        public void setIsCollection(int isCollection) {
            this.isCollection = isCollection;
        }

        public String getCpName() {
            return cpName;
        }

        public void setCpName(String cpName) {
            this.cpName = cpName;
        }

        public String getCourseDesc() {
            return courseDesc;
        }

        public void setCourseDesc(String courseDesc) {
            this.courseDesc = courseDesc;
        }

        public int getStudyPersons() {
            return studyPersons;
        }

        public void setStudyPersons(int studyPersons) {
            this.studyPersons = studyPersons;
        }

        public int getPraiseCount() {
            return praiseCount;
        }

        public void setPraiseCount(int praiseCount) {
            this.praiseCount = praiseCount;
        }

        public int getClassHours() {
            return classHours;
        }

        public void setClassHours(int classHours) {
            this.classHours = classHours;
        }

        public String getCourseImgUrl() {
            return courseImgUrl;
        }

        public void setCourseImgUrl(String courseImgUrl) {
            this.courseImgUrl = courseImgUrl;
        }

        public int getNumBrowers() {
            return numBrowers;
        }

        public void setNumBrowers(int numBrowers) {
            this.numBrowers = numBrowers;
        }

        public int getNumGiveStaPersons() {
            return numGiveStaPersons;
        }

        public void setNumGiveStaPersons(int numGiveStaPersons) {
            this.numGiveStaPersons = numGiveStaPersons;
        }

        public int getCommentCount() {
            return commentCount;
        }

        public void setCommentCount(int commentCount) {
            this.commentCount = commentCount;
        }

        public int getNumComment() {
            return numComment;
        }

        public void setNumComment(int numComment) {
            this.numComment = numComment;
        }

        public int getNumPraise() {
            return numPraise;
        }

        public void setNumPraise(int numPraise) {
            this.numPraise = numPraise;
        }

        public int getLessonHours() {
            return lessonHours;
        }

        public void setLessonHours(int lessonHours) {
            this.lessonHours = lessonHours;
        }

        public String getGradeName() {
            return gradeName;
        }

        public void setGradeName(String gradeName) {
            this.gradeName = gradeName;
        }

        /**
         * Returns toClientDetail; this accessor pair is named after the sample key, not after the
         * field.
         */
        public String getToDetail() {
            return toClientDetail;
        }

        public void setToDetail(String toClientDetail) {
            this.toClientDetail = toClientDetail;
        }

        public int getSubjectId() {
            return subjectId;
        }

        public void setSubjectId(int subjectId) {
            this.subjectId = subjectId;
        }

        public String getTeacher() {
            return teacher;
        }

        public void setTeacher(String teacher) {
            this.teacher = teacher;
        }

        public int getTeacherId() {
            return teacherId;
        }

        public void setTeacherId(int teacherId) {
            this.teacherId = teacherId;
        }

        public String getCourseName() {
            return courseName;
        }

        public void setCourseName(String courseName) {
            this.courseName = courseName;
        }

        /**
         * Returns the stored reference, which is null when no list has been set.
         */
        public List<?> getLessonList() {
            return lessonList;
        }

        /**
         * Accepts a list of any element type because of the wildcard and stores it without
         * copying.
         */
        public void setLessonList(List<?> lessonList) {
            this.lessonList = lessonList;
        }
    }

    /**
     * Sample response in the shape this class models: courseList with five entries numbered 1 to 5
     * by courseId, each with columnId 4 and classHours 30, followed by result "0", desc, pageTotal
     * 2 and totalCount 7. Slashes inside courseImgUrl are written as the JSON escape for a slash
     * and read back as plain slashes.
     */
    public static final String data = "{\"courseList\":[{\"createTime\":\"\",\"gradeId\":0,\"numCollect\":5,\"creater\":\"\",\"columnId\":4,\"courseId\":1,\"avgStarScore\":0,\"studyCount\":0,\"userPraise\":0,\"isOrder\":\"\",\"cpId\":0,\"subjectName\":\"\",\"isCollection\":1,\"cpName\":\"\",\"courseDesc\":\"直线与圆的动态关系问题的主要类型,举一反三技巧点拨\",\"studyPersons\":0,\"lessonList\":[],\"praiseCount\":0,\"classHours\":30,\"courseImgUrl\":\"http:\\/\\/203.0.113.10:9000\\/educloud\\/study\\/mic\\/resouce_new\\/weike\\/course\\/1.png\",\"numBrowers\":1315,\"numGiveStaPersons\":0,\"commentCount\":0,\"numComment\":0,\"numPraise\":0,\"lessonHours\":0,\"gradeName\":\"\",\"toDetail\":\"\",\"subjectId\":0,\"teacher\":\"\",\"teacherId\":0,\"courseName\":\"高三数学冲刺专题1-直线与圆的动态关系问题\"},{\"createTime\":\"\",\"gradeId\":0,\"numCollect\":0,\"creater\":\"\",\"columnId\":4,\"courseId\":2,\"avgStarScore\":0,\"studyCount\":0,\"userPraise\":0,\"isOrder\":\"\",\"cpId\":0,\"subjectName\":\"\",\"isCollection\":1,\"cpName\":\"\",\"courseDesc\":\"经典例题解析理清问题类型,定点定值问题的本质\",\"studyPersons\":0,\"lessonList\":[],\"praiseCount\":0,\"classHours\":30,\"courseImgUrl\":\"http:\\/\\/203.0.113.10:9000\\/educloud\\/study\\/mic\\/resouce_new\\/weike\\/course\\/2.png\",\"numBrowers\":1634,\"numGiveStaPersons\":0,\"commentCount\":0,\"numComment\":0,\"numPraise\":0,\"lessonHours\":0,\"gradeName\":\"\",\"toDetail\":\"\",\"subjectId\":0,\"teacher\":\"\",\"teacherId\":0,\"courseName\":\"高三数学冲刺专题2-与圆相关的定点定值问题\"},{\"createTime\":\"\",\"gradeId\":0,\"numCollect\":0,\"creater\":\"\",\"columnId\":4,\"courseId\":3,\"avgStarScore\":0,\"studyCount\":0,\"userPraise\":0,\"isOrder\":\"\",\"cpId\":0,\"subjectName\":\"\",\"isCollection\":1,\"cpName\":\"\",\"courseDesc\":\"经典题型解析,设点坐标巧立方程组\",\"studyPersons\":0,\"lessonList\":[],\"praiseCount\":0,\"classHours\":30,\"courseImgUrl\":\"http:\\/\\/203.0.113.10:9000\\/educloud\\/study\\/mic\\/resouce_new\\/weike\\/course\\/3.png\",\"numBrowers\":171,\"numGiveStaPersons\":0,\"commentCount\":0,\"numComment\":0,\"numPraise\":0,\"lessonHours\":0,\"gradeName\":\"\",\"toDetail\":\"\",\"subjectId\":0,\"teacher\":\"\",\"teacherId\":0,\"courseName\":\"高三数学冲刺专题3-圆锥曲线中与定点分线段成比例问题\"},{\"createTime\":\"\",\"gradeId\":0,\"numCollect\":0,\"creater\":\"\",\"columnId\":4,\"courseId\":4,\"avgStarScore\":0,\"studyCount\":0,\"userPraise\":0,\"isOrder\":\"\",\"cpId\":0,\"subjectName\":\"\",\"isCollection\":1,\"cpName\":\"\",\"courseDesc\":\"经典题型解析,巧设直线方程消元找定点\",\"studyPersons\":0,\"lessonList\":[],\"praiseCount\":0,\"classHours\":30,\"courseImgUrl\":\"http:\\/\\/203.0.113.10:9000\\/educloud\\/study\\/mic\\/resouce_new\\/weike\\/course\\/4.png\",\"numBrowers\":336,\"numGiveStaPersons\":0,\"commentCount\":0,\"numComment\":0,\"numPraise\":0,\"lessonHours\":0,\"gradeName\":\"\",\"toDetail\":\"\",\"subjectId\":0,\"teacher\":\"\",\"teacherId\":0,\"courseName\":\"高三数学冲刺专题4-圆锥曲线中直线过定点问题\"},{\"createTime\":\"\",\"gradeId\":0,\"numCollect\":0,\"creater\":\"\",\"columnId\":4,\"courseId\":5,\"avgStarScore\":0,\"studyCount\":0,\"userPraise\":0,\"isOrder\":\"\",\"cpId\":0,\"subjectName\":\"\",\"isCollection\":1,\"cpName\":\"\",\"courseDesc\":\"经典题型解析,求解策略和关键\",\"studyPersons\":0,\"lessonList\":[],\"praiseCount\":0,\"classHours\":30,\"courseImgUrl\":\"http:\\/\\/203.0.113.10:9000\\/educloud\\/study\\/mic\\/resouce_new\\/weike\\/course\\/5.png\",\"numBrowers\":364,\"numGiveStaPersons\":0,\"commentCount\":0,\"numComment\":0,\"numPraise\":0,\"lessonHours\":0,\"gradeName\":\"\",\"toDetail\":\"\",\"subjectId\":0,\"teacher\":\"\",\"teacherId\":0,\"courseName\":\"高三数学冲刺专题5-圆锥曲线中的定值问题\"}],\"result\":\"0\",\"desc\":\"成功\",\"pageTotal\":2,\"totalCount\":7}";
}
