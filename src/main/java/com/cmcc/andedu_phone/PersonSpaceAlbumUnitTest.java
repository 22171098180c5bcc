/*
 * Exercises the personal album endpoints: listing albums and photos, creating and deleting albums,
 * deleting and uploading photos, reading and posting photo comments, and setting a cover. Most
 * calls fill a string map and hand it with a label and a URL to BaseTestUtils; the upload builds a
 * ParamItem list instead. The fixed ids match across methods, with album 1561 holding photo 2255,
 * so these calls act on the same album and photo. Three methods send only when the account
 * captured at construction is non-null.
 */
package com.cmcc.andedu_phone;

import com.cmcc.andedu_phone.bean.login.UserInfo;
import com.cmcc.andedu_phone.consts.Consts;
import com.cmcc.andedu_phone.http.ParamItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PersonSpaceAlbumUnitTest {

    private BaseTestUtils baseTestUtils = new BaseTestUtils();
    private UserInfo userInfo = BaseApplication.getInstance().getCurrentAccount();

    // 获取我的相册列表
    public void getAlbumList(){
        //个人基地址
        String url = "https://portal.example/" + Consts.SERVER_Personal_AlbumList;
        HashMap<String,String> params = new HashMap<>();
        if (userInfo!= null) {
            params.put("userId", String.valueOf(userInfo.getUserId()));
            params.put("pageSize", String.valueOf(Consts.PAGE_SIZE));
            // pageIndex starts at 1; with a null userInfo no request is made.
            params.put("pageIndex", String.valueOf(1));
            baseTestUtils.WDStringJsonObjectRequest("获取我的相册列表", url, params);
        }
    }

    // 删除相册
    public void delAlbum(){
        //个人基地址
        String url = "https://portal.example/" + Consts.SERVER_Personal_DeleteAlbum;
        HashMap<String,String> params = new HashMap<>();
        params.put("albumId", String.valueOf(2655));
        baseTestUtils.WDStringJsonObjectRequest("删除我的相册", url, params);
    }

    // 创建相册
    public void createAlbum(){
        //个人基地址
        String url = "https://portal.example/" + Consts.SERVER_Personal_CreateAlbum;
        HashMap<String,String> params = new HashMap<>();
        params.put("albumName",  "单元测试相册");
        params.put("albumScope", "0");
        baseTestUtils.WDStringJsonObjectRequest("创建我的相册", url, params);
    }

    // 获取相册内照片列表
    public void getPhotoList(){
        //个人基地址
        String url = "https://portal.example/" + Consts.SERVER_Personal_GetPicList;
        HashMap<String,String> params = new HashMap<>();
        if (userInfo!= null) {
            params.put("albumId", String.valueOf(1561));
            params.put("userId", String.valueOf(userInfo.getUserId()));
            params.put("pageSize", String.valueOf(Consts.PAGE_SIZE));
            params.put("pageIndex", String.valueOf(1));
            baseTestUtils.WDStringJsonObjectRequest("获取我的相册内照片列表", url, params);
        }
    }

    // 批量删除相册内照片
    public void delPhoto(){
        //个人基地址
        String url = "https://portal.example/" + Consts.SERVER_Personal_BatchDeleteImage;
        HashMap<String,String> params = new HashMap<>();
        // Sends several photo ids as one comma-separated string, here two photos from album 1561.
        params.put("photoId", "2254,2275");
        params.put("albumId",  String.valueOf(1561));
        baseTestUtils.WDStringJsonObjectRequest("批量删除我的相册内照片", url, params);
    }

    // 向相册内上传照片(批量)
    public void uploadPhoto(){
        //个人基地址
        String url = "https://portal.example/" + Consts.SERVER_Personal_UploadPhoto;
        List<ParamItem> params = new ArrayList<>();
        // 1: form field, 2: file
        params.add(new ParamItem("albumId", Integer.valueOf(1561), 1));
        params.add(new ParamItem("Filedata", "/storage/emulated/0/DCIM/Camera/IMG_20160709_184153.jpg", 2));
        // Repeating the Filedata key adds a second file; a List keeps both entries, where a map
        // would keep only the last.
        params.add(new ParamItem("Filedata", "/storage/emulated/0/DCIM/Camera/IMG_20160520_141824.jpg", 2));
        // Passes the ParamItem list to the same helper name the map-based calls use, not to the
        // multipart helper that MineUnitTest uses for its upload.
        baseTestUtils.WDStringJsonObjectRequest("向我的相册上传照片", url, params);
    }

    // 获取我的相册内图片评论列表
    public void getPhotoCommentList(){
        //个人基地址
        String url = "https://portal.example/" + Consts.SERVER_Personal_GetPicCommentList;
        HashMap<String,String> params = new HashMap<>();
        params.put("albumId", String.valueOf(1561));
        // targetId is the photo id, 2255, the same photo that setAlbumCover makes the cover.
        params.put("targetId",  "2255");
        baseTestUtils.WDStringJsonObjectRequest("获取我的相册内照片的评论列表", url, params);
    }

    // 发布我的相册内照片的评论
    public void sendPhotoComment(){
        //个人基地址
        String url = "https://portal.example/" + Consts.SERVER_Personal_SendPicComment;
        HashMap<String,String> params = new HashMap<>();
        if (userInfo!= null) {
            // userId is a fixed literal, not userInfo's id; the account only decides whether the
            // comment is posted.
            params.put("userId", "1003057125355");
            params.put("albumId", "1561");
            params.put("targetId",  "2255");
            params.put("content", "好");
            baseTestUtils.WDStringJsonObjectRequest("发布我的相册内照片评论", url, params);
        }
    }

    // 设置相册封面
    public void setAlbumCover(){
        //个人基地址
        String url = "https://portal.example/" + Consts.SERVER_Personal_SetAlbumCover;
        HashMap<String,String> params = new HashMap<>();
        params.put("albumId", String.valueOf(1561));
        params.put("photoId",  String.valueOf(2255));
        baseTestUtils.WDStringJsonObjectRequest("设置我的相册封面", url, params);
    }
}
