/*
 * Sends test requests for supported provinces, the area list and the homework list through
 * BaseTestUtils, the last built from the account captured at construction.
 */
package com.cmcc.andedu_phone;

import com.cmcc.andedu_phone.bean.login.UserInfo;
import com.cmcc.andedu_phone.consts.Consts;

import java.util.HashMap;

/**
 * 安卓单元测试类
 */
public class AndroidUnitTest {

    private final String TAG = AndroidUnitTest.class.getSimpleName();
    private BaseTestUtils baseTestUtils = new BaseTestUtils();
    private UserInfo userInfo = BaseApplication.getInstance().getCurrentAccount();

    /**
     * 查询安卓端支持哪些省份数据
     */
    public void searchSupportProvince() {
        // Uses StringRequest on a fixed URL with no parameters, not the server constant from
        // Consts.
        baseTestUtils.StringRequest("获取当前应用支持的省份列表",  "http://203.0.113.10:9005/eduapi/resource/province.json");

    }

    public void getAreaList() {
        String url = Consts.INTERDACE_SERVER+"/"+ Consts.SERVER_CHOOSEAREALIST;
        HashMap<String, String> params = new HashMap<>();
        // The parameter map is sent empty.
        baseTestUtils.WDStringJsonObjectRequest("获取省份列表",url, params);
    }
    //获取作业列表
    public void getHomeWorkList() {
        String url = Consts.INTERDACE_SERVER+"/"+ Consts.SERVER_GETWORKLIST;
        HashMap<String, String> params = new HashMap<>();
        // Unlike AddressUnitTest, the request is still sent without an account, just with empty
        // parameters.
        if (userInfo != null) {
            params.put("userId", "" + userInfo.getUserId());
            // Asks for the first page of up to 20 entries.
            params.put("page","1");
            params.put("pageSize","20");
            params.put("role", ""+userInfo.getRole());
            // The student id is the account's own user id.
            params.put("studentId", ""+userInfo.getUserId());
        }
        baseTestUtils.WDStringJsonObjectRequest("获取作业列表",url, params);
    }


}
