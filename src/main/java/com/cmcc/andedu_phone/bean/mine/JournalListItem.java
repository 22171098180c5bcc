/*
 * Holds one row of a journal list, with the same fields as JournalDetails but a long id.
 * parseFromJson reads only six keys from an org.json object: id, diarytitle, createUserNickName,
 * createuserid, time and commentcount. Unlike the JournalDetails parser, it leaves category and
 * diarycontent unread. Every other field keeps its default until a setter is called.
 */
package com.cmcc.andedu_phone.bean.mine;

import java.io.Serializable;

import org.json.JSONObject;

public class JournalListItem implements Serializable {

    /**
     * A long, read with optLong, so ids beyond int range survive here, unlike the int id in
     * JournalDetails.
     */
    private long id;
    private String time;
    private int category;
    private String createUserNickName;
    /**
     * Never read from JSON; the parser takes "time" instead, so this stays null unless set.
     */
    private String createtime;
    /**
     * Typed as Object to hold whatever a caller sets; parseFromJson never sets it.
     */
    private Object toptime;
    private int commentcount;
    private String describe;
    private int forwardcount;
    /**
     * isshare, iscomment, privateflag and isforward are plain ints, not booleans, and the parser
     * leaves each at 0.
     */
    private int isshare;
    private int status;
    /**
     * Not read by parseFromJson, so it stays null on a parsed item even when the JSON carries it.
     */
    private String diarycontent;
    private String diarytitle;
    private int iscomment;
    private long createuserid;
    private String name;
    private int diarytype;
    private int relayid;
    private int privateflag;
    private int diaryKind;
    /**
     * readcount, sharecount, praisecount and forwardcount are not parsed and read 0 on every
     * parsed item.
     */
    private int readcount;
    private int sharecount;
    private int praisecount;
    private int originalid;
    private int isforward;

    public void setForwardcount(int forwardcount) {
        this.forwardcount = forwardcount;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setDiarytitle(String diarytitle) {
        this.diarytitle = diarytitle;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public void setCreateUserNickName(String createUserNickName) {
        this.createUserNickName = createUserNickName;
    }

    public void setCommentcount(int commentcount) {
        this.commentcount = commentcount;
    }

    public void setIscomment(int iscomment) {
        this.iscomment = iscomment;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public void setPraisecount(int praisecount) {
        this.praisecount = praisecount;
    }

    public void setOriginalid(int originalid) {
        this.originalid = originalid;
    }

    public void setRelayid(int relayid) {
        this.relayid = relayid;
    }

    public void setToptime(Object toptime) {
        this.toptime = toptime;
    }

    public void setDiaryKind(int diaryKind) {
        this.diaryKind = diaryKind;
    }

    public void setIsshare(int isshare) {
        this.isshare = isshare;
    }

    public void setDiarycontent(String diarycontent) {
        this.diarycontent = diarycontent;
    }

    public void setCreateuserid(long createuserid) {
        this.createuserid = createuserid;
    }

    public void setDiarytype(int diarytype) {
        this.diarytype = diarytype;
    }

    public void setPrivateflag(int privateflag) {
        this.privateflag = privateflag;
    }

    public void setReadcount(int readcount) {
        this.readcount = readcount;
    }

    public void setSharecount(int sharecount) {
        this.sharecount = sharecount;
    }

    public void setIsforward(int isforward) {
        this.isforward = isforward;
    }

    public int getForwardcount() {
        return forwardcount;
    }

    public int getStatus() {
        return status;
    }

    public String getDiarytitle() {
        return diarytitle;
    }

    public String getCreatetime() {
        return createtime;
    }

    public long getId() {
        return id;
    }

    public String getTime() {
        return time;
    }

    public int getCategory() {
        return category;
    }

    public String getCreateUserNickName() {
        return createUserNickName;
    }

    public int getCommentcount() {
        return commentcount;
    }

    public int getIscomment() {
        return iscomment;
    }

    public String getName() {
        return name;
    }

    public String getDescribe() {
        return describe;
    }

    public int getPraisecount() {
        return praisecount;
    }

    public int getOriginalid() {
        return originalid;
    }

    public int getRelayid() {
        return relayid;
    }

    public Object getToptime() {
        return toptime;
    }

    public int getDiaryKind() {
        return diaryKind;
    }

    public int getIsshare() {
        return isshare;
    }

    public String getDiarycontent() {
        return diarycontent;
    }

    public long getCreateuserid() {
        return createuserid;
    }

    public int getDiarytype() {
        return diarytype;
    }

    public int getPrivateflag() {
        return privateflag;
    }

    public int getReadcount() {
        return readcount;
    }

    public int getSharecount() {
        return sharecount;
    }

    public int getIsforward() {
        return isforward;
    }
    /**
     * A read key that is missing in the JSON gives 0 or an empty string, while unread string
     * fields such as name and describe stay null; a null json throws NullPointerException.
     */
    public static JournalListItem parseFromJson(JSONObject json){
        JournalListItem jt = new JournalListItem();
        // optLong yields 0 for a missing or non-numeric id, which callers cannot tell apart from a
        // real id of 0.
        jt.setId(json.optLong("id"));
        jt.setDiarytitle(json.optString("diarytitle"));
        jt.setCreateUserNickName(json.optString("createUserNickName"));
        jt.setCreateuserid(json.optLong("createuserid"));
        jt.setTime(json.optString("time"));
        // The only counter filled here; the item has no way to tell a missing count from zero
        // comments.
        jt.setCommentcount(json.optInt("commentcount"));
        return  jt;
    }
}
