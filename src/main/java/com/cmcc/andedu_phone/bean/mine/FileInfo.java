/*
 * Represents one file in a cloud-space file list, holding ids, uploader details, a raw size, a
 * download count, a display size and a full download address. parseFromJson fills every field
 * except isExist from an org.json object. It turns the server's relative shareUrl into a full
 * address by putting the server base from Consts and "/files/webupload" in front of it. isExist
 * changes only through setExist, so it reads false on a freshly parsed object.
 */
package com.cmcc.andedu_phone.bean.mine;

import com.cmcc.andedu_phone.consts.Consts;

import org.json.JSONObject;

/**
 * 说明：云空间文件列表实体类
 */
public class FileInfo {
    private long shareId;
    private long classId;
    private long createUserId;
    private String createUserName;
    private String userRole;
    private String createTime;
    private String shareOriginalName;
    /**
     * Raw size as a long from the server; the readable form is kept separately in showShareSize,
     * and nothing here derives one from the other.
     */
    private long shareSize;
    private long downloads;
    private String shareUrl;
    /**
     * Kept as the int the server sends rather than a boolean; 0 when the key is absent.
     */
    private int isCanDel;
    private String  showShareSize;
    private boolean isExist;//文件是否存在

    /**
     * parseFromJson never sets this, so it stays false until setExist is called.
     */
    public boolean isExist() {
        return isExist;
    }

    public void setExist(boolean exist) {
        isExist = exist;
    }

    /*
     * 获取文件ID
     */

    public long getShareId() {
        return shareId;
    }

    public void setShareId(long shareId) {
        this.shareId = shareId;
    }

    /*
     * 获取班级ID
     */

    public long getClassId() {
        return classId;
    }

    public void setClassId(long classId) {
        this.classId = classId;
    }

    /*
     * 获取创建者id
     */
    public long getCreateUserId() {
        return createUserId;
    }

    public void setCreateUserId(long createUserId) {
        this.createUserId = createUserId;
    }

    /*
     * 获取创建者姓名
     */
    public String getCreateUserName() {
        return createUserName;
    }

    public void setCreateUserName(String createUserName) {
        this.createUserName = createUserName;
    }

    /*
     * 获取创建者角色
     */
    public String getUserRole() {
        return userRole;
    }

    public void setUserRole(String userRole) {
        this.userRole = userRole;
    }

    /*
     * 获取上传时间
     */
    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /*
     * 获取原始文件名
     */
    public String getShareOriginalName() {
        return shareOriginalName;
    }

    public void setShareOriginalName(String shareOriginalName) {
        this.shareOriginalName = shareOriginalName;
    }

    /*
     * 获取文件大小
     */
    public long getShareSize() {
        return shareSize;
    }

    public void setShareSize(long shareSize) {
        this.shareSize = shareSize;
    }

    /*
     * 获取下载次数
     */
    public long getDownloads() {
        return downloads;
    }

    public void setDownloads(long downloads) {
        this.downloads = downloads;
    }

    /*
     * 获取文件分享地址
     */
    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    /*
     * 是否能删除
     */
    public int getIsCanDel() {
        return isCanDel;
    }

    public void setIsCanDel(int isCanDel) {
        this.isCanDel = isCanDel;
    }

	public String getShowShareSize() {
		return showShareSize;
	}

	public void setShowShareSize(String showShareSize) {
		this.showShareSize = showShareSize;
	}
	public static FileInfo parseFromJson(JSONObject json){
		FileInfo info = new FileInfo();
		// optLong gives 0 when a key is missing or cannot be read as a number, so an id of 0 can
		// mean absent.
		info.setShareId(json.optLong("shareId"));
		info.setClassId(json.optLong("classId"));
		info.setCreateTime(json.optString("createTime"));
		info.setCreateUserId(json.optLong("createUserId"));
		info.setCreateUserName(json.optString("createUserName"));
		info.setDownloads(json.optLong("downloads"));
		info.setShareOriginalName(json.optString("shareOriginalName"));
		info.setShareSize(json.optLong("shareSize"));
		// Builds a full address from the relative path: a shareUrl of "/x/y.doc" becomes the
		// Consts server base plus "/files/webupload/x/y.doc". No slash is added after "webupload",
		// so the path must start with one. An absent key leaves the address ending in "webupload".
		info.setShareUrl( Consts.INTERDACE_SERVER + "/files/" + "webupload" + json.optString("shareUrl"));
		// The JSON key read is "isCandel", spelled differently from the field name.
		info.setIsCanDel(json.optInt("isCandel"));
		info.setShowShareSize(json.optString("showShareSize"));
		info.setUserRole(json.optString("userRole"));
		return info;
	}
}
