/*
 * Drives the class album endpoints one at a time: each method joins a base host with a Consts
 * endpoint, fills the parameters with fixed class, album and photo ids, and hands them to
 * BaseTestUtils, which blocks until the server replies and logs the timing. The delete, upload,
 * comment and cover calls use the same fixed ids on every run. The current account is read once,
 * when the instance is built.
 */
package com.cmcc.andedu_phone;

import com.cmcc.andedu_phone.bean.login.UserInfo;
import com.cmcc.andedu_phone.consts.Consts;
import com.cmcc.andedu_phone.http.ParamItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ClassSpaceAlbumUnitTest {
    private BaseTestUtils baseTestUtils = new BaseTestUtils();
    /**
     * Null when no one is signed in; getAlbumList and sendPhotoComment then send nothing, while
     * the other methods send regardless.
     */
    private UserInfo userInfo = BaseApplication.getInstance().getCurrentAccount();

    public void getAlbumList() {
        String url = "https://service.example/" + Consts.SERVER_Class_AlbumList;
        HashMap<String, String> params = new HashMap<String, String>();
        if (userInfo != null) {
            params.put("userId", String.valueOf(userInfo.getUserId()));
            // The l suffix is needed because 3391505505 is larger than the int maximum of
            // 2147483647, so it must be a long literal.
            params.put("classId", String.valueOf(3391505505l));
            params.put("pageSize", String.valueOf(Consts.PAGE_SIZE));
            params.put("pageIndex", String.valueOf(1));
            // The map overload sends a WDStringJsonObjectRequest, as does every map-based call in
            // this class.
            baseTestUtils.WDStringJsonObjectRequest("获取班级相册列表", url, params);
        }
    }

    public void delAlbum() {
        String url = "https://service.example/" + Consts.SERVER_Class_DeleteAlbum;
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("albumId", String.valueOf(1137662));
        params.put("classId", String.valueOf(3391505505l));
        baseTestUtils.WDStringJsonObjectRequest("删除班级相册", url, params);

    }

    public void createAlbum() {
        String url = "https://service.example/" + Consts.SERVER_Class_CreateAlbum;
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("albumName", "单元测试相册");
        params.put("classId", String.valueOf(3391505505l));
        baseTestUtils.WDStringJsonObjectRequest("创建班级相册", url, params);
    }

    public void getPhotoList() {
        String url = "https://service.example/" + Consts.SERVER_Class_GetPicList;
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("albumId", String.valueOf(1137636));
        params.put("classId", String.valueOf(3391505505l));
        params.put("pageSize", String.valueOf(Consts.PAGE_SIZE));
        params.put("pageIndex", String.valueOf(1));
        baseTestUtils.WDStringJsonObjectRequest("获取班级相册内照片列表", url, params);
    }

    public void delPhoto() {
        String url = "https://service.example/" + Consts.SERVER_Class_BatchDeleteImage;
        HashMap<String, String> params = new HashMap<String, String>();
        // Both photo ids go into one comma-separated value for the batch delete, since a HashMap
        // key holds only one value.
        params.put("photoId", "1137638,1137637");
        params.put("albumId", String.valueOf(1137636));
        params.put("classId", String.valueOf(3391505505l));
        baseTestUtils.WDStringJsonObjectRequest("批量删除班级相册内照片", url, params);
    }

    public void uploadPhoto() {
        String url = "https://service.example/" + Consts.SERVER_Class_UploadPhoto;
        List<ParamItem> params = new ArrayList<ParamItem>();
        // A list is used instead of a map so the key Filedata can repeat for each file; the third
        // ParamItem argument is 1 for the id and 2 for both paths.
        params.add(new ParamItem("albumId", 1137636, 1));
        params.add(new ParamItem("Filedata", "/storage/emulated/0/DCIM/Camera/IMG_20160709_184153.jpg", 2));
        params.add(new ParamItem("Filedata", "/storage/emulated/0/DCIM/Camera/IMG_20160520_141824.jpg", 2));
        // The list overload builds a WDJsonObjectBitmapFileRequest, not a
        // WDStringJsonObjectRequest.
        baseTestUtils.WDStringJsonObjectRequest("向班级相册上传照片", url, params);
    }

    public void getPhotoCommentList() {
        String url = "https://service.example/" + Consts.SERVER_Class_GetPicCommentList;
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("albumId", String.valueOf(1137636));
        params.put("photoId", String.valueOf(1137639));
        params.put("classId", String.valueOf(3391505505l));
        baseTestUtils.WDStringJsonObjectRequest("获取班级相册内照片的评论列表", url, params);
    }

    public void sendPhotoComment() {
        String url = "https://service.example/" + Consts.SERVER_Class_SendPicComment;
        HashMap<String, String> params = new HashMap<String, String>();
        // The signed-in check decides whether anything is sent, even though no user id goes into
        // these parameters.
        if (userInfo != null) {
            params.put("classId", String.valueOf(3391505505l));
            params.put("albumId", String.valueOf(1137636));
            params.put("photoId", String.valueOf(1137639));
            params.put("content", "好");
            baseTestUtils.WDStringJsonObjectRequest("发布班级相册内照片评论", url, params);
        }
    }

    public void setAlbumCover() {
        String url = "https://service.example/" + Consts.SERVER_Class_SetAlbumCover;
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("classId", String.valueOf(3391505505l));
        params.put("albumId", String.valueOf(1137575));
        params.put("photoId", String.valueOf(1137563));
        baseTestUtils.WDStringJsonObjectRequest("设置班级相册封面", url, params);
    }
}
