/*
 * Maps one JSON group of uploaded photos onto a bean: uploader details, counts, creation time and
 * a list of files. parseFromJson copies the scalar keys, then hands each element of the fileList
 * array to PhotoTinyBean.parseFromJson and stores the resulting list. The nested beans are
 * Serializable too, so the whole bean, file list included, can be serialized as one object.
 */
package com.cmcc.andedu_phone.bean.a2_album;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class PhotoListBean implements Serializable {
    /**
     * Fixed version id, so serialized copies stay readable across builds as long as the field
     * layout stays compatible.
     */
    private static final long serialVersionUID = -8370941438997777949L;
    private long createUserId;// 用户id
    private String createUserName;// 用户名称
    private String userPic;// 用户头像
    private String userRole;// 用户角色
    private int photoCount;// 数量
    private int videoNum;
    private String createTime;// 创建时间
    /**
     * photoId:相片编号
     * fileType:文件类型
     * fileName:文件名
     * smallFileUrl:缩略图
     * viewFileUrl:预览图
     */
    private List<PhotoTinyBean> fileList;// 相片列表

    /**
     * jsonObject must not be null. Absent scalar keys become 0 or an empty string.
     */
    public static PhotoListBean parseFromJson(JSONObject jsonObject) {
        PhotoListBean bean = new PhotoListBean();
        bean.setCreateUserId(jsonObject.optLong("createUserId"));
        bean.setCreateUserName(jsonObject.optString("createUserName"));
        bean.setCreateTime(jsonObject.optString("createTime"));
        bean.setUserPic(jsonObject.optString("userPic"));
        bean.setPhotoCount(jsonObject.optInt("photoCount"));
        bean.setUserRole(jsonObject.optString("userRole"));
        bean.setVideoNum(jsonObject.optInt("videoNum"));
        JSONArray fileListJsonArray = jsonObject.optJSONArray("fileList");
        // The stored list is never null. A missing or empty fileList array leaves it empty, and
        // three array entries yield three PhotoTinyBean objects in the same order.
        List<PhotoTinyBean> fileList = new ArrayList<PhotoTinyBean>();
        if (fileListJsonArray != null && fileListJsonArray.length() > 0) {
            fileList.clear();
            for (int i = 0; i < fileListJsonArray.length(); i++) {
                // Each element is cast to JSONObject, so a non-object entry such as a number or a
                // JSON null throws ClassCastException and aborts the whole parse.
                fileList.add(PhotoTinyBean.parseFromJson((JSONObject) fileListJsonArray.opt(i)));
            }
        }
        bean.setFileList(fileList);
        return bean;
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

    public String getUserPic() {
        return userPic;
    }

    public void setUserPic(String userPic) {
        this.userPic = userPic;
    }

    public String getUserRole() {
        return userRole;
    }

    public void setUserRole(String userRole) {
        this.userRole = userRole;
    }

    public int getPhotoCount() {
        return photoCount;
    }

    public void setPhotoCount(int photoCount) {
        this.photoCount = photoCount;
    }

    public int getVideoNum() {
        return videoNum;
    }

    public void setVideoNum(int videoNum) {
        this.videoNum = videoNum;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public List<PhotoTinyBean> getFileList() {
        return fileList;
    }

    public void setFileList(List<PhotoTinyBean> fileList) {
        this.fileList = fileList;
    }
}
