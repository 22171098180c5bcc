/*
 * Models one shared file of a class cloud disk, filled from a server JSON object. It also holds
 * client-side state that the JSON parser never sets: a selection flag, two folder flags and a
 * download state. parseFromJson and parseFromJsonList turn server records into entries, while
 * parseFolderFromJson and its list form produce folder entries marked with a flag the caller
 * supplies. getLocalFullPath works out where the downloaded file is expected on external storage,
 * using the current account and the last segment of shareUrl.
 */
package com.cmcc.andedu_phone.bean.a2_class;

import android.os.Environment;

import com.cmcc.andedu_phone.BaseApplication;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class CloudDisk implements Serializable {
    private long shareId;
    private long classId;
    private long createUserId;
    private String createUserName;
    private String userRole;
    private String createTime;
    private String shareOriginalName;
    private long shareSize;

    /**
     * Display form of the size, read from its own JSON key rather than computed from shareSize in
     * this class.
     */
    private String showShareSize;

    private int downloads;
    private String shareUrl;
    private int isCanDel;

    /**
     * Selection state for the UI; it starts false and changes only through setChecked.
     */
    private boolean isChecked;

    /**
     * isFolder and isInTargetFolderList are set by parseFolderFromJson; parseFromJson leaves both
     * false.
     */
    private boolean isFolder;
    private boolean isInTargetFolderList;

    /**
     * Holds one of DOWNLOADING, PAUSING or FINISHED once set; the default value 0 matches none of
     * them.
     */
    private int downloadState;
    public final static int DOWNLOADING = 1;
    public final static int PAUSING = 2;
    public final static int FINISHED = 3;

    public long getShareId() {
        return shareId;
    }

    public void setShareId(long shareId) {
        this.shareId = shareId;
    }

    public long getClassId() {
        return classId;
    }

    public void setClassId(long classId) {
        this.classId = classId;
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

    public String getShareOriginalName() {
        return shareOriginalName;
    }

    public void setShareOriginalName(String shareOriginalName) {
        this.shareOriginalName = shareOriginalName;
    }

    public long getShareSize() {
        return shareSize;
    }

    public void setShareSize(long shareSize) {
        this.shareSize = shareSize;
    }

    public int getDownloads() {
        return downloads;
    }

    public void setDownloads(int downloads) {
        this.downloads = downloads;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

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

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public boolean isFolder() {
        return isFolder;
    }

    public void setFolder(boolean folder) {
        isFolder = folder;
    }

    public boolean isInTargetFolderList() {
        return isInTargetFolderList;
    }

    public void setInTargetFolderList(boolean inTargetFolderList) {
        isInTargetFolderList = inTargetFolderList;
    }

    public int getDownloadState() {
        return downloadState;
    }

    public void setDownloadState(int downloadState) {
        this.downloadState = downloadState;
    }

    /**
     * Missing keys fall back to 0 for optLong and optInt and to the empty string for optString, so
     * a partial record still yields an entry; the client-side flags keep their defaults.
     */
    public static CloudDisk parseFromJson(JSONObject data) {
        CloudDisk entity = new CloudDisk();
        entity.setShareId(data.optLong("shareId"));
        entity.setClassId(data.optLong("classId"));
        entity.setCreateUserId(data.optLong("createUserId"));
        entity.setCreateUserName(data.optString("createUserName"));
        entity.setUserRole(data.optString("userRole"));
        entity.setCreateTime(data.optString("createTime"));
        entity.setShareOriginalName(data.optString("shareOriginalName"));
        entity.setShareSize(data.optLong("shareSize"));
        entity.setDownloads(data.optInt("downloads"));
        entity.setShareUrl(data.optString("shareUrl"));
        entity.setIsCanDel(data.optInt("isCanDel"));
        entity.setShowShareSize(data.optString("showShareSize"));
        return entity;
    }

    /**
     * Marks the new entry as a folder and stores the caller's isInTargetFolderList flag; every
     * entry from one call of parseFolderFromJsonList gets the same flag.
     */
    public static CloudDisk parseFolderFromJson(JSONObject data, boolean isInTargetFolderList) {
        CloudDisk entity = new CloudDisk();
        entity.setFolder(true);
        entity.setInTargetFolderList(isInTargetFolderList);
        return entity;
    }

    /**
     * A null or empty array gives an empty list, never null; entries keep the array's order.
     */
    public static List<CloudDisk> parseFromJsonList(JSONArray data) {
        List<CloudDisk> entityList = new ArrayList<>();
        if (data != null && data.length() > 0) {
            for (int i = 0; i < data.length(); i ++) {
                CloudDisk entity = parseFromJson(data.optJSONObject(i));
                if (entity != null) {
                    entityList.add(entity);
                }
            }
        }
        return entityList;
    }

    /**
     * Same loop as parseFromJsonList but builds folder entries, passing one isInTargetFolderList
     * value to all of them.
     */
    public static List<CloudDisk> parseFolderFromJsonList(JSONArray data, boolean isInTargetFolderList) {
        List<CloudDisk> entityList = new ArrayList<>();
        if (data != null && data.length() > 0) {
            for (int i = 0; i < data.length(); i ++) {
                CloudDisk entity = parseFolderFromJson(data.optJSONObject(i), isInTargetFolderList);
                if (entity != null) {
                    entityList.add(entity);
                }
            }
        }
        return entityList;
    }

    public String getLocalFullPath() {
        String path = "";
        try {
            String objectId;
            if (BaseApplication.getInstance().getCurrentAccount() == null)
                objectId = "0";
            else
                objectId = BaseApplication.getInstance().getCurrentAccount().getUserId() + "";
            // String.split drops trailing empty strings, so a/b/ yields b and a URL with no slash
            // is used whole. A URL made only of slashes gives an empty array, so index -1 throws
            // and the method returns the empty path.
            String[] split = shareUrl.split("/");
            String filename = split[split.length - 1];
            String localPath = Environment.getExternalStorageDirectory().toString() + "/EDU/clouddisk/" + objectId;
            path = localPath + "/" + filename;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return path;
    }
}
