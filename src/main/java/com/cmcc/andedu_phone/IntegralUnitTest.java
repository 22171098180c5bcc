/*
 * Times the points query and the points-rules fetch through BaseTestUtils, logging each to
 * log.txt.
 */
package com.cmcc.andedu_phone;

import com.cmcc.andedu_phone.bean.login.UserInfo;
import com.cmcc.andedu_phone.consts.Consts;

import java.util.HashMap;

public class IntegralUnitTest {
    private final String TAG = IntegralUnitTest.class.getSimpleName();
    private BaseTestUtils baseTestUtils = new BaseTestUtils();
    private UserInfo userInfo;

    public void GetIntegralByUserId() {
        String url = "https://service.example" + Consts.SERVER_MY_POINTS;
        HashMap<String, String> params = new HashMap<String, String>();
        // The map is empty, so this POST carries no parameters.
        baseTestUtils.WDStringJsonObjectRequest("获取我的积分", url, params);
    }

    public void GetIntegralRules() {
        String url = "https://service.example" + Consts.SERVER_POINTS_RULES;
        // The rules endpoint is fetched as a GET with no parameters.
        baseTestUtils.StringRequest("获取我的积分规则",url);
    }
}
