/*
 * Calls the friend album endpoints through BaseTestUtils, each as a blocking
 * WDStringJsonObjectRequest POST whose timing is appended to log.txt. The reads target a fixed
 * friend user id and album, and only the comment post depends on the signed-in account.
 */
package com.cmcc.andedu_phone;

import com.cmcc.andedu_phone.bean.login.UserInfo;
import com.cmcc.andedu_phone.consts.Consts;

import java.util.HashMap;

public class FriendSpaceAlbumUnitTest {
    private final String TAG = FriendSpaceAlbumUnitTest.class.getSimpleName();

    private BaseTestUtils baseTestUtils = new BaseTestUtils();
    private UserInfo userInfo = BaseApplication.getInstance().getCurrentAccount();

    public void getAlbumList() {
        String url = "https://service.example/" + Consts.SERVER_Friend_AlbumList;
        HashMap<String, String> params = new HashMap<String, String>();
        // This is a fixed friend id, not the current account, and it needs the l suffix because
        // 1003057125355 is beyond int range.
        params.put("userId", String.valueOf(1003057125355l));
        params.put("pageSize", String.valueOf(Consts.PAGE_SIZE));
        params.put("pageIndex", String.valueOf(1));
        baseTestUtils.WDStringJsonObjectRequest("获取好友相册列表", url, params);
    }

    public void getPhotoList() {
        String url = "https://service.example/" + Consts.SERVER_Friend_GetPicList;
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("albumId", String.valueOf(2257));
        params.put("pageSize", String.valueOf(Consts.PAGE_SIZE));
        params.put("pageIndex", String.valueOf(1));
        params.put("userId", String.valueOf(1003057125355l));
        baseTestUtils.WDStringJsonObjectRequest("获取好友相册内照片列表", url, params);
    }

    public void getPhotoCommentList() {
        // The comment list uses the SERVER_Personal endpoint constant and names the photo by
        // targetId, not photoId as in the class album tests.
        String url = "https://service.example/" + Consts.SERVER_Personal_GetPicCommentList;
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("albumId", String.valueOf(2257));
        params.put("targetId", String.valueOf(279));
        baseTestUtils.WDStringJsonObjectRequest("获取好友相册内照片的评论列表", url, params);
    }

    public void sendPhotoComment() {
        String url = "https://service.example/" + Consts.SERVER_Friend_SendPicComment;
        HashMap<String, String> params = new HashMap<String, String>();
        // With no account nothing is sent, since the comment's userId comes from the current user.
        if(userInfo != null) {
            params.put("albumId", String.valueOf(2257));
            params.put("targetId", String.valueOf(279));
            params.put("content", "好");
            params.put("userId", String.valueOf(userInfo.getUserId()));
            baseTestUtils.WDStringJsonObjectRequest("发布好友相册内照片评论", url, params);
        }
    }
}
