/*
 * Exercises the favourites endpoints. Each method fills a parameter map with fixed or current-user
 * values and sends it as a WDJsonObjectRequest POST through BaseTestUtils, which waits for the
 * reply and appends the timing to log.txt.
 */
package com.cmcc.andedu_phone;

import com.cmcc.andedu_phone.bean.login.UserInfo;
import com.cmcc.andedu_phone.consts.Consts;

import java.util.HashMap;

public class CollectUnitTest {
    private final String TAG = CollectUnitTest.class.getSimpleName();

    private BaseTestUtils baseTestUtils = new BaseTestUtils();
    /**
     * Read once at construction; when it is null, the methods here still send, only without the
     * user fields.
     */
    private UserInfo userInfo = BaseApplication.getInstance().getCurrentAccount();

    public void cancelCollect() {
        String url = "https://service.example/" + Consts.SERVER_StoreDelet;
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("zyId", "44549");
        params.put("type", "2");
        params.put("optionType", "0");
        baseTestUtils.WDJsonObjectRequest("收藏或取消资源、课程", url, params);
    }

    public void getProductCollect() {
        String url = "https://service.example/" + Consts.SERVER_courseStoreList;
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("pagesize", String.valueOf(Consts.PAGE_SIZE));
        params.put("favid", "1");
        baseTestUtils.WDJsonObjectRequest("课程收藏列表", url, params);
    }

    public void getAskCollect() {
        // No slash is added after the host here, unlike most endpoints in these classes, so any
        // separator must come from the constant.
        String url = "https://service.example" + Consts.SERVER_QUESTION_COLLECTQUESTIONLIST;
        HashMap<String, String> params = new HashMap<String, String>();
        // Without an account the map stays empty, and the request goes out with no parameters.
        if (userInfo != null) {
            params.put("pageSize", String.valueOf(Consts.PAGE_SIZE));
            params.put("userId",userInfo.getUserId()+"");
            params.put("pageIndex", "1");
        }
        baseTestUtils.WDJsonObjectRequest("问答收藏列表", url, params);
    }

    public void getResourceCollect() {
        String url = "https://service.example/" + Consts.SERVER_resourceStoreList_v2;
        HashMap<String, String> params = new HashMap<String, String>();
        if (userInfo != null) {
            params.put("pageSize", String.valueOf(Consts.PAGE_SIZE));
            params.put("userId", userInfo.getUserId()+"");
            params.put("pageIndex", "1");
        }
        baseTestUtils.WDJsonObjectRequest("资源收藏列表v2", url, params);
    }

    public void cancelAskCollect() {
        String url = "https://service.example/" + Consts.SERVER_askStoreDelet;
        HashMap<String, String> params = new HashMap<String, String>();
        if(userInfo != null) {
            // msgids carries a single fixed question id as a string.
            params.put("msgids", "101528116");
            params.put("userId",""+ userInfo.getUserId());
        }
        baseTestUtils.WDJsonObjectRequest("收藏或取消问答收藏", url, params);
    }
}
