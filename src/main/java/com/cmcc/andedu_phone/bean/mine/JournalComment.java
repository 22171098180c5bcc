/*
 * Holds one comment on a journal entry together with the replies under it, and builds both from
 * org.json data. parseFromJson copies the comment's own keys, then walks the
 * "pDiaryCommentRepList" array and turns each element into a nested PDiaryCommentRepListEntity. A
 * parsed comment therefore always carries a reply list, which is empty when the array is absent or
 * empty. Several fields, among them isCanDel, status, timeline and createtime, are not read by the
 * parser and keep their defaults until a setter is called. Both classes implement Serializable, so
 * a parsed comment and its replies can be serialized as one object.
 */
package com.cmcc.andedu_phone.bean.mine;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class JournalComment implements Serializable {

    private String content;
    private int id;
    private int isCanDel;
    private String createUserName;
    private String time;
    /**
     * parseFromJson always sets this to a non-null list, empty when the comment has no replies.
     */
    private List<PDiaryCommentRepListEntity> pDiaryCommentRepList;
    private String photourl;

    public String getPhotourl() {
        return photourl;
    }

    public void setPhotourl(String photourl) {
        this.photourl = photourl;
    }

    /**
     * parseFromJson reads "time" but never this field, so it stays null unless setCreatetime is
     * called.
     */
    private String createtime;

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsCanDel(int isCanDel) {
        this.isCanDel = isCanDel;
    }

    public void setCreateUserName(String createUserName) {
        this.createUserName = createUserName;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setDiaryid(int diaryid) {
        this.diaryid = diaryid;
    }

    public void setTimeline(int timeline) {
        this.timeline = timeline;
    }

    public void setCreateuserid(long createuserid) {
        this.createuserid = createuserid;
    }

    public void setPDiaryCommentRepList(List<PDiaryCommentRepListEntity> pDiaryCommentRepList) {
        this.pDiaryCommentRepList = pDiaryCommentRepList;
    }

    public String getCreatetime() {
        return createtime;
    }

    public String getContent() {
        return content;
    }

    public int getId() {
        return id;
    }

    public int getIsCanDel() {
        return isCanDel;
    }

    public String getCreateUserName() {
        return createUserName;
    }

    public String getTime() {
        return time;
    }

    public int getStatus() {
        return status;
    }

    public int getDiaryid() {
        return diaryid;
    }

    public int getTimeline() {
        return timeline;
    }

    public long getCreateuserid() {
        return createuserid;
    }

    public List<PDiaryCommentRepListEntity> getPDiaryCommentRepList() {
        return pDiaryCommentRepList;
    }

    /**
     * Of these four fields parseFromJson sets only diaryid and createuserid; status and timeline
     * stay 0.
     */
    private int status;
    private int diaryid;
    private int timeline;
    private long createuserid;

    /**
     * Missing keys come back as 0 or empty strings from the opt getters; isCanDel is not read and
     * stays 0, and a null json throws NullPointerException.
     */
    public static JournalComment parseFromJson(JSONObject json){
        JournalComment jc = new JournalComment();
        jc.setId(json.optInt("id"));
        jc.setDiaryid(json.optInt("diaryid"));
        jc.setCreateuserid(json.optLong("createuserid"));
        jc.setCreateUserName(json.optString("createUserName"));
        jc.setPhotourl(json.optString("photourl"));
        jc.setTime(json.optString("time"));
        jc.setContent(json.optString("content"));

        // optJSONArray gives null when the key is absent or holds something other than an array,
        // and the check below handles that like an empty array.
        JSONArray array = json.optJSONArray("pDiaryCommentRepList");
        // Created before the check so the comment gets an empty list instead of null when there
        // are no replies.
        List<PDiaryCommentRepListEntity> list = new ArrayList<PDiaryCommentRepListEntity>();
        if(null != array && array.length() > 0){
            for(int i= 0; i < array.length(); i++){
                // The cast assumes each element is an object; a number, string or JSON null
                // element throws ClassCastException.
                JSONObject infojson = (JSONObject) array.opt(i);
                PDiaryCommentRepListEntity pd = new PDiaryCommentRepListEntity();
                pd.setFusername(infojson.optString("fusername"));
                pd.setContent(infojson.optString("content"));
                pd.setDiarycommentid(infojson.optInt("diarycommentid"));
                pd.setId(infojson.optInt("id"));
                pd.setFuser(infojson.optLong("fuser"));
                pd.setTuser(infojson.optLong("tuser"));
                // Replies use the key "times", not "time"; their createtime and status are never
                // set here.
                pd.setTimes(infojson.optString("times"));
                pd.setDiaryid(infojson.optInt("diaryid"));
                // Read as a long here, while the outer comment's timeline is an int field that the
                // parser leaves unset.
                pd.setTimeline(infojson.optLong("timeline"));
                pd.setTusername(infojson.optString("tusername"));
                list.add(pd);
            }
        }
        // Replies keep the order of the JSON array.
        jc.setPDiaryCommentRepList(list);
        return jc;
    }
    /**
     * Must stay Serializable because the outer comment, which is Serializable, holds these in its
     * list; without it, serializing a comment with replies would throw NotSerializableException.
     */
    public static class PDiaryCommentRepListEntity implements Serializable {

        private String fusername;
        private String createtime;
        private String content;
        private int diarycommentid;
        private int id;
        private long fuser;
        private long tuser;
        private String times;
        private int status;
        private int diaryid;
        private long timeline;
        private String tusername;

        public void setFusername(String fusername) {
            this.fusername = fusername;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setDiarycommentid(int diarycommentid) {
            this.diarycommentid = diarycommentid;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setFuser(long fuser) {
            this.fuser = fuser;
        }

        public void setTuser(long tuser) {
            this.tuser = tuser;
        }

        public void setTimes(String times) {
            this.times = times;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setDiaryid(int diaryid) {
            this.diaryid = diaryid;
        }

        public void setTimeline(long timeline) {
            this.timeline = timeline;
        }

        public void setTusername(String tusername) {
            this.tusername = tusername;
        }

        public String getFusername() {
            return fusername;
        }

        public String getCreatetime() {
            return createtime;
        }

        public String getContent() {
            return content;
        }

        public int getDiarycommentid() {
            return diarycommentid;
        }

        public int getId() {
            return id;
        }

        public long getFuser() {
            return fuser;
        }

        public long getTuser() {
            return tuser;
        }

        public String getTimes() {
            return times;
        }

        public int getStatus() {
            return status;
        }

        public int getDiaryid() {
            return diaryid;
        }

        public long getTimeline() {
            return timeline;
        }

        public String getTusername() {
            return tusername;
        }
    }
}
