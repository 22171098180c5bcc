/*
 * Maps one album record from a JSON object onto plain fields that callers read through getters.
 * parseFromJson is the only code here that fills the bean from JSON. It copies each field from the
 * key of the same name, so a key renamed on the response side leaves that field at its default
 * without any error. The setters are public, so the bean can also be built or changed by hand
 * after parsing.
 */
package com.cmcc.andedu_phone.bean.a2_album;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 家园美相册 返回的列表Bean
 */
public class AlbumListBean implements Serializable {

    private int pageCount;
    private int allVideoNum;
    private List msglist;//内容不解析，始终为空列表
    private int videoNum;
    private int photoCount;
    /**
     * albumId and createUserId are read with optLong, so ids beyond the int range survive parsing.
     */
    private long albumId;
    private String albumName;
    private long createUserId;
    private String createUserName;
    private String userRole;
    private String createTime;
    private String bigPicUrl;
    private String smallPicUrl;

    /**
     * jsonObject must not be null, since the first read dereferences it. Missing keys do not
     * throw: optInt and optLong give 0 and optString gives an empty string, so an empty object {}
     * yields a bean with all counts and ids 0 and all text fields empty.
     */
    public static AlbumListBean parseFromJson(JSONObject jsonObject) {
        AlbumListBean bean = new AlbumListBean();
        bean.setPageCount(jsonObject.optInt("pageCount"));
        bean.setAllVideoNum(jsonObject.optInt("allVideoNum"));
        // A fresh empty raw list is stored whatever the JSON holds, so getMsglist never returns
        // null after parsing. A bean made with the constructor alone has msglist null until
        // setMsglist is called.
        bean.setMsglist(new ArrayList());
        bean.setVideoNum(jsonObject.optInt("videoNum"));
        bean.setPhotoCount(jsonObject.optInt("photoCount"));
        bean.setAlbumId(jsonObject.optLong("albumId"));
        bean.setAlbumName(jsonObject.optString("albumName"));
        bean.setCreateUserId(jsonObject.optLong("createUserId"));
        bean.setCreateUserName(jsonObject.optString("createUserName"));
        bean.setUserRole(jsonObject.optString("userRole"));
        bean.setCreateTime(jsonObject.optString("createTime"));
        bean.setBigPicUrl(jsonObject.optString("bigPicUrl"));
        bean.setSmallPicUrl(jsonObject.optString("smallPicUrl"));
        return bean;
    }


    public int getPageCount() {
        return pageCount;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public int getAllVideoNum() {
        return allVideoNum;
    }

    public void setAllVideoNum(int allVideoNum) {
        this.allVideoNum = allVideoNum;
    }

    public List getMsglist() {
        return msglist;
    }

    public void setMsglist(List msglist) {
        this.msglist = msglist;
    }

    public int getVideoNum() {
        return videoNum;
    }

    public void setVideoNum(int videoNum) {
        this.videoNum = videoNum;
    }

    public int getPhotoCount() {
        return photoCount;
    }

    public void setPhotoCount(int photoCount) {
        this.photoCount = photoCount;
    }

    public long getAlbumId() {
        return albumId;
    }

    public void setAlbumId(long albumId) {
        this.albumId = albumId;
    }

    public String getAlbumName() {
        return albumName;
    }

    public void setAlbumName(String albumName) {
        this.albumName = albumName;
    }

    public long getCreateUserId() {
        return createUserId;
    }

    public void setCreateUserId(long createUserId) {
        this.createUserId = createUserId;
    }

    public String getCreateUserName() {
        return createUserName;
    }

    public void setCreateUserName(String createUserName) {
        this.createUserName = createUserName;
    }

    public String getUserRole() {
        return userRole;
    }

    public void setUserRole(String userRole) {
        this.userRole = userRole;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getBigPicUrl() {
        return bigPicUrl;
    }

    public void setBigPicUrl(String bigPicUrl) {
        this.bigPicUrl = bigPicUrl;
    }

    public String getSmallPicUrl() {
        return smallPicUrl;
    }

    public void setSmallPicUrl(String smallPicUrl) {
        this.smallPicUrl = smallPicUrl;
    }
}
