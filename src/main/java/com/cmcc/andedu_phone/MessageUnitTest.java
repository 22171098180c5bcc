/*
 * Drives the message and group endpoints by hand. Each public method builds a full URL from a
 * fixed base plus a Consts path, fills a parameter map with fixed IDs and text, and hands it with
 * a descriptive label to BaseTestUtils.WDStringJsonObjectRequest. The methods check nothing
 * themselves and share only the two fields, so they can be called in any order. Methods that need
 * the logged-in user read userInfo and send nothing when it is null.
 */
package com.cmcc.andedu_phone;

import com.cmcc.andedu_phone.bean.login.UserInfo;
import com.cmcc.andedu_phone.consts.Consts;

import java.util.HashMap;

/**
 * 消息模块单元测试类
 */
public class MessageUnitTest {
    /**
     * Shared helper that every method sends its request through.
     */
    private BaseTestUtils baseTestUtils = new BaseTestUtils();
    /**
     * Read once when the object is created, so a login or logout afterwards is not reflected.
     */
    private UserInfo userInfo = BaseApplication.getInstance().getCurrentAccount();

    /**
     * 获取系统消息列表
     */
    public void getSysMessage() {
        String url = "https://edu.example/" + Consts.GET_SYSTEM_MESSAGE;
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("source", "1");
        params.put("pageIndex", "1");
        // Asks for the first page, sized by the app's common page size.
        params.put("pageSize", String.valueOf(Consts.PAGE_SIZE));
        baseTestUtils.WDStringJsonObjectRequest("获取系统消息列表", url, params);
    }

    /**
     * 删除系统消息
     */
    public void delSysMessage() {
            // Same base URL pattern as the listing; msgId names the message to remove.
            String url = "https://edu.example/" + Consts.DEL_SYSTEM_MESSAGE;
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("msgId", "42200");
        baseTestUtils.WDStringJsonObjectRequest("删除系统消息", url, params);
    }

    /**
     * 更新消息是否已处理
     */
    public void updateSysMessage() {
        // Uses the same endpoint as updateMessageState, but without a state field.
        String url = "https://edu.example/" + Consts.UPDATE_MESSAGE_STATE;
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("msgId", "42200");
        baseTestUtils.WDStringJsonObjectRequest("更新系统消息状态", url, params);
    }

    /**
     * 发送加好友推送
     */
    public void sendAddFriendPush() {
        String url = "https://edu.example/" + Consts.SEND_ADD_FRIEND_PUSH;
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("alertTitle", "好友申请");
        if (userInfo != null) {
            params.put("alertContent", userInfo.getNickName() + "申请加您为好友");
            // content carries the same type value as the type field, wrapped as a JSON string.
            params.put("content", "{\"type\":600}");
            params.put("tag", "USER_100017842476");
            params.put("type", "600");
            baseTestUtils.WDStringJsonObjectRequest("加好友推送", url, params);
        }
    }

    /**
     * 发送加好友请求
     */
    public void sendAddFriendRequest() {
        String url = "https://edu.example/" + Consts.SEND_ADD_FRIEND_MESSAGE;
        HashMap<String, String> params = new HashMap<String, String>();
        if (userInfo != null) {
            params.put("friendId", "100017842476");
            // The remark sent with the request is the sender's own nickname.
            params.put("remark", userInfo.getNickName());
            baseTestUtils.WDStringJsonObjectRequest("发送加好友请求", url, params);
        }
    }

    /**
     * 获取验证信息
     */
    public void getValidationMessage() {
        String url = "https://edu.example/" + Consts.GET_FRIEND_MESSAGE;
        HashMap<String, String> params = new HashMap<String, String>();
        // No parameters are added, so the endpoint gets an empty map.
        baseTestUtils.WDStringJsonObjectRequest("获取验证消息", url, params);
    }

    /**
     * 删除验证消息
     */
    public void delValidationMessage() {
        // Shares DEL_SYSTEM_MESSAGE with delSysMessage; only the msgId differs.
        String url = "https://edu.example/" + Consts.DEL_SYSTEM_MESSAGE;
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("msgId", String.valueOf(45628));
        baseTestUtils.WDStringJsonObjectRequest("删除验证消息", url, params);
    }

    /**
     * 更新验证消息是否已读
     */
    public void updateValidationMessage() {
        String url = "https://edu.example/" + Consts.CHANGE_MESSAGE_ISREAD;
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("msgId", "48172");
        baseTestUtils.WDStringJsonObjectRequest("更新验证消息读取状态", url, params);
    }

    /**
     * 发送邀请入群请求
     */
    public void sendInviteGroupRequest() {
        String url = "https://edu.example/" + Consts.GET_FRIEND_GROUP_MESSAGE;
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("tuserId", "1003057125363");
        params.put("groupName", "短信的等待");
        params.put("groupId", "67830200");
        baseTestUtils.WDStringJsonObjectRequest("发送邀请入群请求", url, params);
    }

    /**
     * 发送申请入群请求
     */
    public void sendAddGroupRequest() {
        String url = "https://edu.example/" + Consts.GET_FRIEND_GROUP_JOOIN;
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("tuserId", "1003057125362");
        params.put("groupName", "广告111");
        params.put("groupId", "67830480");
        params.put("remark", "测试用户qqqqqq 申请加入群组!");
        baseTestUtils.WDStringJsonObjectRequest("发送申请入群请求", url, params);
    }

    /**
     * 更改验证消息同意状态
     */
    public void updateMessageState() {
        String url = "https://edu.example/" + Consts.UPDATE_MESSAGE_STATE;
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("msgId", "42765");
        // Same endpoint as updateSysMessage, here with state set to 0.
        params.put("state", "0");
        baseTestUtils.WDStringJsonObjectRequest("更改验证消息同意状态", url, params);
    }
    /**
     * 踢出群组
     */
    public void quitGroup() {
        // quitGroup and dismissGroup share SERVER_QUIT_GROUP and differ by type: here type is 2,
        // with a fixed member as userId and the current user as groupAdminId.
        String url = "https://edu.example/" + Consts.SERVER_QUIT_GROUP;
        HashMap<String, String> params = new HashMap<String, String>();
        if (userInfo != null) {
            params.put("userId", "100267501575");
            params.put("groupAdminId", userInfo.getUserId() + "");
            params.put("type", "2");
            params.put("groupName", "短信的等待");
            params.put("groupId", "67830200");
            baseTestUtils.WDStringJsonObjectRequest("踢出群组", url, params);
        }
    }
    /**
     * 解散群组
     */
    public void dismissGroup() {
        String url = "https://edu.example/" + Consts.SERVER_QUIT_GROUP;
        HashMap<String, String> params = new HashMap<String, String>();
        if (userInfo != null) {
            // Type 3, and the current user is both userId and groupAdminId.
            params.put("userId", userInfo.getUserId() + "");
            params.put("groupAdminId", userInfo.getUserId() + "");
            params.put("type", "3");
            params.put("groupName", "5555555");
            params.put("groupId", "67830585");
            baseTestUtils.WDStringJsonObjectRequest("解散群组", url, params);
        }
    }
}
