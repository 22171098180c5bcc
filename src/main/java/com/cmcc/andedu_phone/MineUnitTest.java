/*
 * Builds request parameters for profile calls (nickname change, reading and setting the current
 * role, and an avatar upload). Each call gets a label and a URL made from a fixed host plus a
 * Consts path, and goes to the shared BaseTestUtils instance. The account that supplies userId is
 * read once, when the object is constructed, so every method sees the same snapshot.
 */
package com.cmcc.andedu_phone;

import com.cmcc.andedu_phone.bean.login.UserInfo;
import com.cmcc.andedu_phone.consts.Consts;
import com.cmcc.andedu_phone.http.ParamItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MineUnitTest {
    private final String TAG = MineUnitTest.class.getSimpleName();
    private BaseTestUtils baseTestUtils = new BaseTestUtils();
    /**
     * May be null; the three map-based methods then still make their call, only with an empty
     * parameter map.
     */
    private UserInfo userInfo = BaseApplication.getInstance().getCurrentAccount();

    // 修改昵称
    public void ModifyNickName(){
        String url = "https://portal.example" + Consts.SERVER_EDITNAME;
        HashMap<String, String> params = new HashMap<>();
        if (userInfo != null) {
            params.put("userId", userInfo.getUserId() + "");
            params.put("nickName", "单元测试");
        }
        baseTestUtils.WDStringJsonObjectRequest("修改昵称", url, params);
    }

    // 获取互联网用户当前角色
    public void FindcurrentRole(){
        String url = "https://portal.example" + Consts.GET_CURRENT_ROLE;
        HashMap<String, String> params = new HashMap<>();
        if (userInfo != null) {
            params.put("userId", userInfo.getUserId() + "");
        }
        baseTestUtils.WDStringJsonObjectRequest("获取互联网用户当前角色", url, params);
    }

    // 添加互联网用户当前角色
    public void AddcurrentRole(){
        String url = "https://portal.example" + Consts.SET_CURRENT_ROLE;
        HashMap<String, String> params = new HashMap<>();
        if (userInfo != null) {
            params.put("userId", userInfo.getUserId() + "");
            params.put("currentRole", "2");
        }
        baseTestUtils.WDStringJsonObjectRequest("设置互联网用户当前角色", url, params);
    }

    // 上传图片
    public void FristPhotoupload() {
        String url = "https://portal.example" + Consts.SEND_HEADER;
        // A list of ParamItem rather than a string map, so the multipart helper can be given file
        // entries and not only plain values.
        List<ParamItem> params = new ArrayList<>();
        // 2: file parameter
        params.add(new ParamItem("Filedata", "/storage/emulated/0/studywithme/imageavatar1484190063082.jpg", 2));

        baseTestUtils.WDJsonObjectMultipartRequest("上传头像", url, params);
    }
}
