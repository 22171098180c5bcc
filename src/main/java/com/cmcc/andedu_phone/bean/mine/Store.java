/*
 * Holds one favourite item, covering resources, videos and questions in one flat class, and builds
 * it from a server JSON object in parseToObject. That method reads every top-level key into its
 * field, turning JSON nulls into empty strings for the keys it checks. When a nested question
 * object is present, it takes the question details from it and replaces the item id. flag and
 * list_isDelet are never set by the parser and act as list-selection state that the UI toggles.
 */
package com.cmcc.andedu_phone.bean.mine;

import android.text.TextUtils;

import org.json.JSONObject;

//收藏类

public class Store {

    /**
     * parseToObject first fills this from zyId, then overwrites it with the top-level id when the
     * JSON has a question object.
     */
    private String favid;//收藏的ID
    /**
     * After parsing this holds only the first entry of a comma-separated imageUrl value, trimmed.
     */
    private String url;//图片
    private String srcid;
    /**
     * Fields initialised to "" read as empty when never set, but favid, url, srcid, packageid,
     * type, title, redirectUrl and questionContent read null until a setter or parseToObject fills
     * them.
     */
    private String srcname = "";


    private String packageid;
    private String packagename = "";//资源标题
    private String desc = "";//资源介绍
    private String content = "";      //问题内容
    private String type;
    private String createTime = "";//问题收藏日期
    private String grade = "";//年级id
    private String resourceId = "";
    private String questionid = "";//问题ID
    private String questionGradeName = "";
    private String questionSubjectName = "";
    private String questionImageUrl = "";
    /**
     * parseToObject fills this from the targetname key, not from the nested question object.
     */
    private String questionContent;

    public String getQuestionGradeName() {
        return questionGradeName;
    }

    public void setQuestionGradeName(String questionGradeName) {
        this.questionGradeName = questionGradeName;
    }

    public String getQuestionSubjectName() {
        return questionSubjectName;
    }

    public void setQuestionSubjectName(String questionSubjectName) {
        this.questionSubjectName = questionSubjectName;
    }

    public String getQuestionImageUrl() {
        return questionImageUrl;
    }

    public void setQuestionImageUrl(String questionImageUrl) {
        this.questionImageUrl = questionImageUrl;
    }

    public String getQuestionContent() {
        return questionContent;
    }

    public void setQuestionContent(String questionContent) {
        this.questionContent = questionContent;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCost() {
        return cost;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }

    public String getRating() {
        return rating;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public String getFavTime() {
        return favTime;
    }

    public void setFavTime(String favTime) {
        this.favTime = favTime;
    }

    public String getPlayCount() {
        return playCount;
    }

    public void setPlayCount(String playCount) {
        this.playCount = playCount;
    }

    public String getRatingCount() {
        return ratingCount;
    }

    public void setRatingCount(String ratingCount) {
        this.ratingCount = ratingCount;
    }

    /**
     * These counters are kept as strings exactly as optString returns them, so callers must parse
     * them before doing arithmetic.
     */
    private String cost = "";       //价格
    private String rating = "";     //评分
    private String favTime = "";
    private String playCount = "";  //播放量
    private String ratingCount = "";//评论数量
    private String praiseNum = "";

    public String getPraiseNum() {
        return praiseNum;
    }

    public void setPraiseNum(String praiseNum) {
        this.praiseNum = praiseNum;
    }

    public int getScType() {
        return scType;
    }

    public void setScType(int scType) {
        this.scType = scType;
    }

    private int scType; //0表示老版本1表示精品课2表示一题系列3表示资讯4表示试题5表示培优课
    private String title;//视频标题

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }

    public void setRedirectUrl(String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }

    private String redirectUrl;

    public boolean isList_isDelet() {
        return list_isDelet;
    }

    public void setList_isDelet(boolean list_isDelet) {
        this.list_isDelet = list_isDelet;
    }

    /**
     * Not touched by parseToObject, so every parsed item starts with this false.
     */
    private boolean list_isDelet;

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getPackagename() {
        return packagename;
    }

    public void setPackagename(String packagename) {
        this.packagename = packagename;
    }

    public String getPackageid() {
        return packageid;
    }

    public void setPackageid(String packageid) {
        this.packageid = packageid;
    }

    public String getSrcname() {
        return srcname;
    }

    public void setSrcname(String srcname) {
        this.srcname = srcname;
    }

    public String getSrcid() {
        return srcid;
    }

    public void setSrcid(String srcid) {
        this.srcid = srcid;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getFavid() {
        return favid;
    }

    public void setFavid(String favid) {
        this.favid = favid;
    }

    public String getGradename() {
        return gradename;
    }

    public void setGradename(String gradename) {
        this.gradename = gradename;
    }


    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    private String gradename = "";//年级名称
    private String subject = "";      //科目

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }


    public String getQuestionid() {
        return questionid;
    }

    public void setQuestionid(String questionid) {
        this.questionid = questionid;
    }


    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }


    /**
     * Also left false by parseToObject; only setFlag changes it.
     */
    private boolean flag;//已选中的

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public String getResourceId() {
        return resourceId;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    /**
     * Builds a new Store from a JSON object and always returns a non-null instance, even when keys
     * are missing. Keys without an isNull check fall back to optString's empty string when absent.
     */
    public static Store parseToObject(JSONObject json) {
        Store store = new Store();
        // Shared fallback value for the keys checked with isNull, which is true both when the key
        // is absent and when its value is JSON null.
        String s = "";
        store.setContent(json.optString("content"));
        store.setFavid(json.optString("zyId"));
        // The isNull guard stores "" for a JSON null instead of whatever optString would give for
        // that null value.
        store.setSubject(json.isNull("subjectName") ? s : json.optString("subjectName"));
        store.setGradename(json.isNull("gradeName") ? s : json.optString("gradeName"));
        store.setGrade(json.isNull("grade") ? s : json.optString("grade"));
        store.setSrcid(json.optString("scId"));
        store.setSrcname(json.optString("favName"));
        store.setPackageid(json.optString("packageid"));
        store.setDesc(json.optString("desc"));
        // This trimmed value is provisional; the imageUrl block at the end replaces it whenever
        // imageUrl is not empty.
        store.setUrl(json.optString("imageUrl").trim());
        store.setPackagename(json.optString("packagename"));
        store.setType(json.optString("type"));
        store.setRedirectUrl(json.isNull("redirectUrl") ? s : json.optString("redirectUrl"));
        store.setCreateTime(json.optString("createTime"));
        store.setCost(json.optString("cost"));
        store.setRating(json.optString("rating"));
        store.setFavTime(json.optString("favTime"));
        store.setPlayCount(json.optString("playCount"));
        store.setRatingCount(json.optString("ratingCount"));
        store.setPraiseNum(json.optString("praiseNum"));
        // The result is 0 whether the key is missing, null or not numeric, so a stored 0 cannot
        // tell those cases from a real 0.
        store.setScType(json.isNull("scType") ? 0 : json.optInt("scType"));
        store.setResourceId(json.optString("resourceId"));
        store.setTitle(json.optString("title"));
        store.setQuestionContent(json.optString("targetname"));
        // Only question-type favourites carry this nested object. The three question fields keep
        // their "" defaults when it is absent.
        if(json.optJSONObject("question")!=null){
            store.setQuestionid(json.optJSONObject("question").isNull("id") ? s : json.optJSONObject("question").optString("id"));
            store.setQuestionGradeName(json.optJSONObject("question").isNull("gradeName") ? s : json.optJSONObject("question").optString("gradeName"));
            store.setQuestionSubjectName(json.optJSONObject("question").isNull("subjectName") ? s : json.optJSONObject("question").optString("subjectName"));
            // Replaces the zyId value set earlier. For example, with zyId "7" and id "42" plus a
            // question object, favid ends as "42", and as "" when id is null.
            store.setFavid(json.isNull("id") ? s : json.optString("id"));
        }
        // 多张图片时只取第一张
        if(!TextUtils.isEmpty(json.optString("imageUrl"))){
            // With imageUrl "a.jpg, b.jpg", splitting on commas gives ["a.jpg", " b.jpg"], and the
            // first entry trimmed is "a.jpg".
            store.setUrl(json.optString("imageUrl").toString().split(",")[0].trim());
        }
        return store;
    }
}
