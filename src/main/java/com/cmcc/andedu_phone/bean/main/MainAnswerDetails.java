/*
 * Holds one question-and-answer entry read from a JSON object, together with the images attached
 * to it. parseFromJson is the entry point: it reads each key with org.json's opt methods, so an
 * absent key gives 0 or an empty string instead of throwing, and it then turns the "imgs" array
 * into ImgsEntity items. Both this class and its nested image type are Serializable, so a parsed
 * instance can be passed whole wherever Java serialization is used; any List stored in imgs must
 * also be serializable for that to keep working.
 */
package com.cmcc.andedu_phone.bean.main;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class MainAnswerDetails implements Serializable{

    private int msgid; //答案id
    private String subject; //提问内容标题
    private String msgcontent; //内容
    private int answercount; // 回答次数
    private String grade;  //等级称号
    private String createuser_name;  //昵称
    private int fav_count; // 收藏次数
    private long createuser_id; // 用户id
    /**
     * Filled by parseFromJson with "_a2.jpg" appended, so it holds the suffixed image name, not
     * the raw server value.
     */
    private String header_url ; //用户头像
    private int isfav ; // 是否已经收藏 1，0
    private String  craatetime ;  //发布时间
    /**
     * After parseFromJson this is never null; it is an empty list when the JSON has no images.
     */
    private List<ImgsEntity> imgs ;  //提问图片  数组
    
    
    public String getHeader_url() {
        return header_url;
    }

    public void setHeader_url(String header_url) {
        this.header_url = header_url;
    }

    public void setMsgid(int msgid){
        this.msgid = msgid;
    }

    public void setSubject(String subject){
        this.subject = subject;
    }

    public void setMsgcontent(String msgcontent){
        this.msgcontent = msgcontent;
    }

    public void setAnswercount(int answercount){
        this.answercount = answercount;
    }

    public void setGrade(String grade){
        this.grade = grade;
    }

    public void setCreateuser_name(String createuser_name){
        this.createuser_name = createuser_name;
    }

    public void setFav_count(int fav_count){
        this.fav_count = fav_count;
    }

    public void setCreateuser_id(long createuser_id){
        this.createuser_id = createuser_id;
    }

    public void setIsfav(int isfav){
        this.isfav = isfav;
    }

    public void setCraatetime(String craatetime){
        this.craatetime = craatetime;
    }

    public void setImgs(List<ImgsEntity> imgs){
        this.imgs = imgs;
    }

    public int getMsgid(){
        return msgid;
    }

    public String getSubject(){
        return subject;
    }

    public String getMsgcontent(){
        return msgcontent;
    }

    public int getAnswercount(){
        return answercount;
    }

    public String getGrade(){
        return grade;
    }

    public String getCreateuser_name(){
        return createuser_name;
    }

    public int getFav_count(){
        return fav_count;
    }

    public long getCreateuser_id(){
        return createuser_id;
    }

    public int getIsfav(){
        return isfav;
    }

    public String getCraatetime(){
        return craatetime;
    }

    public List<ImgsEntity> getImgs(){
        return imgs;
    }

    /**
     * One attached image in up to three sizes. Each size comes from the key of the same name in an
     * "imgs" element, and a missing key gives an empty string.
     */
    public static class ImgsEntity implements Serializable {
        private String url ;
        private String url_big ;
        private String url_mid ;

        public void setUrl_big(String url_big){
            this.url_big = url_big;
        }

        public void setUrl_mid(String url_mid){
            this.url_mid = url_mid;
        }

        public void setUrl(String url){
            this.url = url;
        }

        public String getUrl_big(){
            return url_big;
        }

        public String getUrl_mid(){
            return url_mid;
        }

        public String getUrl(){
            return url;
        }

    }



    /**
     * detail must not be null, because every read is a method call on it. Int keys that are
     * missing give 0, and createuser_id is read as a long, so ids beyond the int range are kept.
     */
    public static MainAnswerDetails parseFromJson(JSONObject detail) {

        MainAnswerDetails details = new MainAnswerDetails();
        details.setMsgid(detail.optInt("msgid"));  //答案id
        details.setSubject(detail.optString("subject")	); //标题
        details.setMsgcontent(detail.optString("msgcontent")	);//内容
        details.setAnswercount(detail.optInt("answercount")); //回答次数
        details.setGrade(detail.optString("grade") ); //等级名称
        details.setCreateuser_name(detail.optString("createuser_name") );   //提问者
        details.setFav_count(detail.optInt("fav_count")); //  收藏次数
        details.setCreateuser_id(detail.optLong("createuser_id")	);//用户id
        details.setIsfav(detail.optInt("isfav"));   // IS 收藏
        details.setCraatetime(detail.optString("craatetime")	);//发布时间
        // The suffix is always added: "img/u42" becomes "img/u42_a2.jpg", and a missing key leaves
        // just "_a2.jpg".
        details.setHeader_url(detail.optString("header_url")+ "_a2.jpg" );


        // optJSONArray returns null when the key is absent or its value is not an array, and the
        // check below handles that case.
        JSONArray array = detail.optJSONArray("imgs");

        List<ImgsEntity> listImgs = new ArrayList<>();

        if (array != null && array.length() > 0) {
            for (int j = 0; j < array.length(); j++) {
                // Each element must be a JSON object; any other value makes this cast throw
                // ClassCastException, which aborts the whole parse.
                JSONObject _detail = (JSONObject) array.opt(j);
                ImgsEntity imgs = new ImgsEntity();
                imgs.setUrl(_detail.optString("url")  );
                imgs.setUrl_big(_detail.optString("url_big"));
                imgs.setUrl_mid(_detail.optString("url_mid")  );
                listImgs.add(imgs);
            }
        }

        // The list is set even when it is empty, so getImgs returns a list rather than null for
        // every parsed instance.
        details.setImgs(listImgs);
        return details;
    }

}
