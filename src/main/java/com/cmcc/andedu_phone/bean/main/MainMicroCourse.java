/*
 * Holds the summary of one course as sent in a flat JSON object, copied field by field with
 * org.json's opt methods. parseFromJson creates the instance and reads 26 keys whose names match
 * the fields exactly. client_id and redirct_url are not among them and stay null until their
 * setters are called. Each parsed value is an int or a String; no nested objects or arrays are
 * read.
 */
package com.cmcc.andedu_phone.bean.main;

import java.io.Serializable;

import org.json.JSONObject;

public class MainMicroCourse implements Serializable{

    /**
     * Fields from here to courseName map to JSON keys of the same spelling, including numBrowers
     * and numGiveStaPersons. The key strings in parseFromJson must match the server's spelling
     * exactly, because a mismatched key yields 0 or an empty string with no error.
     */
    private int gradeId ;
    private int numCollect ;
    private int columnId ;
    private int courseId;
    /**
     * Stored as an int, so a fractional score such as 4.5 in the JSON becomes 4, since optInt
     * takes the number's int value.
     */
    private int avgStarScore ;
    private int studyCount;
    private int userPraise ;
    private int cpId;
    private  String subjectName;
    /**
     * Kept as a plain int, not a boolean; parseFromJson stores whatever integer the JSON holds,
     * and 0 when the key is absent.
     */
    private int isCollection;
    private String courseDesc;
    private int studyPersons ;
    private int praiseCount ;
    private int classHours;
    private String courseImgUrl;
    private int  numBrowers;
    private int  numGiveStaPersons;
    private int  commentCount ;
    private int  numComment;
    private int  numPraise;
    private int  lessonHours ;
    private String  gradeName;
    /**
     * A plain string read with optString, so it is empty rather than null when the key is missing.
     */
    private String  toDetail;
    private int  subjectId;
    private int  teacherId;
    private String  courseName ;

    /**
     * This field and redirct_url are never touched by parseFromJson; they are null unless code
     * sets them after parsing.
     */
    private String client_id ;
    private String redirct_url ;

    public String getClient_id() {
        return client_id;
    }

    public void setClient_id(String client_id) {
        this.client_id = client_id;
    }

    public String getRedirct_url() {
        return redirct_url;
    }

    public void setRedirct_url(String redirct_url) {
        this.redirct_url = redirct_url;
    }

    public void setGradeId(int gradeId){
        this.gradeId = gradeId;
    }

    public void setNumCollect(int numCollect){
        this.numCollect = numCollect;
    }

    public void setColumnId(int columnId){
        this.columnId = columnId;
    }

    public void setCourseId(int courseId){
        this.courseId = courseId;
    }

    public void setAvgStarScore(int avgStarScore){
        this.avgStarScore = avgStarScore;
    }

    public void setStudyCount(int studyCount){
        this.studyCount = studyCount;
    }

    public void setUserPraise(int userPraise){
        this.userPraise = userPraise;
    }

    public void setCpId(int cpId){
        this.cpId = cpId;
    }

    public void setSubjectName(String subjectName){
        this.subjectName = subjectName;
    }

    public void setIsCollection(int isCollection){
        this.isCollection = isCollection;
    }

    public void setCourseDesc(String courseDesc){
        this.courseDesc = courseDesc;
    }

    public void setStudyPersons(int studyPersons){
        this.studyPersons = studyPersons;
    }

    public void setPraiseCount(int praiseCount){
        this.praiseCount = praiseCount;
    }

    public void setClassHours(int classHours){
        this.classHours = classHours;
    }

    public void setCourseImgUrl(String courseImgUrl){
        this.courseImgUrl = courseImgUrl;
    }

    public void setNumBrowers(int numBrowers){
        this.numBrowers = numBrowers;
    }

    public void setNumGiveStaPersons(int numGiveStaPersons){
        this.numGiveStaPersons = numGiveStaPersons;
    }

    public void setCommentCount(int commentCount){
        this.commentCount = commentCount;
    }

    public void setNumComment(int numComment){
        this.numComment = numComment;
    }

    public void setNumPraise(int numPraise){
        this.numPraise = numPraise;
    }

    public void setLessonHours(int lessonHours){
        this.lessonHours = lessonHours;
    }

    public void setGradeName(String gradeName){
        this.gradeName = gradeName;
    }

    public void setToDetail(String toDetail){
        this.toDetail = toDetail;
    }

    public void setSubjectId(int subjectId){
        this.subjectId = subjectId;
    }

    public void setTeacherId(int teacherId){
        this.teacherId = teacherId;
    }

    public void setCourseName(String courseName){
        this.courseName = courseName;
    }

    public int getGradeId(){
        return gradeId;
    }

    public int getNumCollect(){
        return numCollect;
    }

    public int getColumnId(){
        return columnId;
    }

    public int getCourseId(){
        return courseId;
    }

    public int getAvgStarScore(){
        return avgStarScore;
    }

    public int getStudyCount(){
        return studyCount;
    }

    public int getUserPraise(){
        return userPraise;
    }

    public int getCpId(){
        return cpId;
    }

    public String getSubjectName(){
        return subjectName;
    }

    public int getIsCollection(){
        return isCollection;
    }

    public String getCourseDesc(){
        return courseDesc;
    }

    public int getStudyPersons(){
        return studyPersons;
    }

    public int getPraiseCount(){
        return praiseCount;
    }

    public int getClassHours(){
        return classHours;
    }

    public String getCourseImgUrl(){
        return courseImgUrl;
    }

    public int getNumBrowers(){
        return numBrowers;
    }

    public int getNumGiveStaPersons(){
        return numGiveStaPersons;
    }

    public int getCommentCount(){
        return commentCount;
    }

    public int getNumComment(){
        return numComment;
    }

    public int getNumPraise(){
        return numPraise;
    }

    public int getLessonHours(){
        return lessonHours;
    }

    public String getGradeName(){
        return gradeName;
    }

    public String getToDetail(){
        return toDetail;
    }

    public int getSubjectId(){
        return subjectId;
    }

    public int getTeacherId(){
        return teacherId;
    }

    public String getCourseName() {
        return courseName;
    }


    /**
     * response must not be null. The method builds a fresh instance on each call and reads every
     * key independently, so one missing key does not stop the others from being read.
     */
    public static MainMicroCourse parseFromJson(JSONObject response) {
        MainMicroCourse course = new MainMicroCourse();

         // The explicit default 0 matches one-argument optInt; a missing key, or a value that
         // cannot be read as a number, gives 0.
         course.setGradeId(response.optInt("gradeId",0));
         course.setNumCollect(response.optInt("numCollect",0));
        course.setColumnId(response.optInt("columnId",0));
        course.setCourseId(response.optInt("courseId",0));
        course.setAvgStarScore(response.optInt("avgStarScore",0));
        course.setStudyCount(response.optInt("studyCount",0));
       course.setUserPraise(response.optInt("userPraise",0));
       course.setCpId(response.optInt("cpId",0));
       // optString with no fallback returns an empty string for a missing key, so the String
       // getters return "" rather than null after parsing.
       course.setSubjectName(response.optString("subjectName"));
       course.setIsCollection(response.optInt("isCollection",0));
       course.setCourseDesc(response.optString("courseDesc"));
       course.setStudyPersons(response.optInt("studyPersons",0));
       course.setPraiseCount(response.optInt("praiseCount",0));
       course.setClassHours(response.optInt("classHours",0));
       course.setCourseImgUrl(response.optString("courseImgUrl"));
        course.setNumBrowers(response.optInt("numBrowers",0));
        course.setNumGiveStaPersons(response.optInt("numGiveStaPersons",0));
       course.setCommentCount(response.optInt("commentCount",0));
        course.setNumComment(response.optInt("numComment",0));
        course.setNumPraise(response.optInt("numPraise",0));
        course.setLessonHours(response.optInt("lessonHours",0));
        course.setGradeName(response.optString("gradeName"));
        course.setToDetail(response.optString("toDetail"));
        course.setSubjectId(response.optInt("subjectId",0));
        course.setTeacherId(response.optInt("teacherId",0));
        course.setCourseName(response.optString("courseName"));
        // Only the 26 parsed fields are set at this point; the two redirect-related fields remain
        // null.
        return course;
    }


}
