/*
 * Holds one photo or video file entry parsed from a JSON object, plus state kept on the client.
 * parseFromJson fills the id, type, name and the two image URLs. imgSize and selected are never
 * read from JSON and stay 0 and false until a caller sets them.
 */
package com.cmcc.andedu_phone.bean.a2_album;

import java.io.Serializable;

import org.json.JSONObject;

public class PhotoTinyBean implements Serializable {

    private long photoId;
    private long imgSize;
    private int fileType;
    private String fileName;
    private String smallFileUrl;
    private String viewFileUrl;
    /**
     * Not part of the parsed data. It changes only through setSelected, and a freshly parsed bean
     * always starts unselected.
     */
    private boolean selected;

    /**
     * jsonObject must not be null; missing keys give 0 or an empty string.
     */
    public static PhotoTinyBean parseFromJson(JSONObject jsonObject) {
        PhotoTinyBean bean = new PhotoTinyBean();
        bean.setPhotoId(jsonObject.optLong("photoId"));
        bean.setFileType(jsonObject.optInt("fileType"));
        bean.setFileName(jsonObject.optString("fileName"));
        bean.setSmallFileUrl(jsonObject.optString("smallFileUrl"));
        bean.setViewFileUrl(jsonObject.optString("viewFileUrl"));
        return bean;
    }

    public long getImgSize() {
        return imgSize;
    }

    public void setImgSize(long imgSize) {
        this.imgSize = imgSize;
    }

    public long getPhotoId() {
        return photoId;
    }

    public void setPhotoId(long photoId) {
        this.photoId = photoId;
    }

    public int getFileType() {
        return fileType;
    }

    public void setFileType(int fileType) {
        this.fileType = fileType;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getSmallFileUrl() {
        return smallFileUrl;
    }

    public void setSmallFileUrl(String smallFileUrl) {
        this.smallFileUrl = smallFileUrl;
    }

    public String getViewFileUrl() {
        return viewFileUrl;
    }

    public void setViewFileUrl(String viewFileUrl) {
        this.viewFileUrl = viewFileUrl;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
