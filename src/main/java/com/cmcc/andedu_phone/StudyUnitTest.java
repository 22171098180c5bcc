/*
 * Requests redirect URLs for the study record page and a course detail page. Each call sends one
 * fixed id (zone 8 or course 44321) with a label to BaseTestUtils. Neither call reads the captured
 * account, so both run the same with or without a logged-in user.
 */
package com.cmcc.andedu_phone;

import com.cmcc.andedu_phone.bean.login.UserInfo;
import com.cmcc.andedu_phone.consts.Consts;

import java.util.HashMap;

public class StudyUnitTest {
    private final String TAG = StudyUnitTest.class.getSimpleName();
    private BaseTestUtils baseTestUtils = new BaseTestUtils();
    private UserInfo userInfo = BaseApplication.getInstance().getCurrentAccount();

    //获取学习记录页的特殊跳转url地址
    public void GetViewCourseUrl() {
        String url = "https://portal.example" + Consts.STUDY_LIST;
        HashMap<String, String> params = new HashMap<>();
        params.put("zoneId", "8");
        baseTestUtils.WDStringJsonObjectRequest("获取学习记录跳转URL", url, params);
    }

    //课程跳转到详情，获取跳转的URL
    public void GetCoursesUrl() {
        String url = "https://portal.example" + Consts.STORE_CURSE_DETAIL;
        HashMap<String, String> params = new HashMap<>();
        params.put("courseId", "44321");
        baseTestUtils.WDStringJsonObjectRequest("课程跳转到详情，获取跳转的URL", url, params);
    }

}
