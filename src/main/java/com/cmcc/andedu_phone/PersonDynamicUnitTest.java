/*
 * Calls the personal-space activity endpoints: list, delete, comment, like and unlike. Each one
 * fills a string map and passes it with a label and a URL to BaseTestUtils. Only the list call
 * depends on the account captured at construction; the others use fixed activity ids. Here the
 * host ends with a slash before the Consts path, unlike the other test classes.
 */
package com.cmcc.andedu_phone;

import com.cmcc.andedu_phone.bean.login.UserInfo;
import com.cmcc.andedu_phone.consts.Consts;

import java.util.HashMap;

public class PersonDynamicUnitTest {

    private BaseTestUtils baseTestUtils = new BaseTestUtils();
    private UserInfo userInfo = BaseApplication.getInstance().getCurrentAccount();

    // 个人中心 我的动态列表UnitTest
    public void getDynamicList(){
        //个人基地址
        String url = "https://portal.example/" + Consts.SERVER_PERSON_PACTIONLIST;
        HashMap<String,String> params = new HashMap<>();
        if (userInfo!= null) {
            params.put("userId", String.valueOf(userInfo.getUserId()));
            params.put("pageSize", String.valueOf(Consts.PAGE_SIZE));
            // lastId 0 together with pageSize asks for the first page; when userInfo is null no
            // request is sent at all.
            params.put("lastId", "0");
            baseTestUtils.WDStringJsonObjectRequest("获取我的动态列表", url, params);
        }
    }

    // 删除动态
    public void delDynamic(){
        //个人基地址
        String url = "https://portal.example/" + Consts.SERVER_PERSON_DELETEPACTION;
        HashMap<String,String> params = new HashMap<>();
        // Uses a fixed id: delete targets action 4702203, while comment, like and unlike all
        // target 4702212.
        params.put("actionId", String.valueOf(4702203));
        baseTestUtils.WDStringJsonObjectRequest("删除我的动态", url, params);
    }

    // 评论动态
    public void addDynamicComment(){
        //个人基地址
        String url = "https://portal.example/" + Consts.SERVER_PERSON_ADDPACTIONCOMM;
        HashMap<String,String> params = new HashMap<>();
        params.put("actionId", String.valueOf(4702212));
        params.put("actionCommId",  "0");
        params.put("tuser", "0");
        params.put("tuserNickName", "0");
        params.put("content", "ok");
        baseTestUtils.WDStringJsonObjectRequest("评论我的动态", url, params);
    }

    // 点赞动态
    public void praiseDynamicComment(){
        //个人基地址
        String url = "https://portal.example/" + Consts.SERVER_PERSON_PRAISEPACTION;
        HashMap<String,String> params = new HashMap<>();
        params.put("actionId", String.valueOf(4702212));
        // Like and unlike share one endpoint and the same actionId; only type differs, 0 here and
        // 1 in cancelDynamicComment.
        params.put("type",  "0");
        baseTestUtils.WDStringJsonObjectRequest("点赞我的动态", url, params);
    }

    // 取消点赞动态
    public void cancelDynamicComment(){
        //个人基地址
        String url = "https://portal.example/" + Consts.SERVER_PERSON_PRAISEPACTION;
        HashMap<String,String> params = new HashMap<>();
        params.put("actionId", String.valueOf(4702212));
        params.put("type",  "1");
        baseTestUtils.WDStringJsonObjectRequest("取消点赞我的动态", url, params);
    }

}
