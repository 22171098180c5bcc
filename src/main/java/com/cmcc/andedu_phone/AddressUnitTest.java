/*
 * Sends test requests to the class address-book service through BaseTestUtils, using the account
 * read once at construction and the contact groups stored locally at each call. hidePhone and
 * showPhone post to the same endpoint with status 1 or 2, built from the first stored group's id
 * and a trimmed class name. If no group is stored locally, they request the address book from the
 * network instead.
 */
package com.cmcc.andedu_phone;

import com.cmcc.andedu_phone.bean.home.ClassContactGroup;
import com.cmcc.andedu_phone.bean.login.UserInfo;
import com.cmcc.andedu_phone.consts.Consts;

import java.util.ArrayList;
import java.util.HashMap;

public class AddressUnitTest {

    private boolean hasGetNet = false;

    private final String TAG = AddressUnitTest.class.getSimpleName();
    private BaseTestUtils baseTestUtils = new BaseTestUtils();
    /**
     * Read once, when the object is built; if it is null, none of the methods below send a
     * request.
     */
    private UserInfo userInfo = BaseApplication.getInstance().getCurrentAccount();

    /**
     * 获取当前账户班级通讯簿
     */
    public void getAddressBookFromNet() {
        String url = "https://edu.example/"+ Consts.ANDEDU_ADDRESSBOOK_LIST;
        HashMap<String, String> params = new HashMap<>();
        // With no current account nothing is sent and no error is raised.
        if (userInfo != null){
            params.put("role", ""+userInfo.getRole());
            baseTestUtils.WDStringJsonObjectRequest("获取通讯录",url, params);
        }
    }

    /**
     * 隐藏手机号，本地无班级时先从网络获取通讯录
     */
    public void hidePhone() {
        ArrayList<ClassContactGroup> result = BaseApplication.getInstance().getDB().getClassContactGroup();
        if (result != null && result.size() != 0) {
            String url = "https://edu.example/"+ Consts.ANDEDU_ADDRESSBOOK_HIDENPHONENUMBER;
            HashMap<String, String> params = new HashMap<>();
            // Only the first group is used.
            if (userInfo != null && result.size() >= 1){
                params.put("status", "1");
                params.put("classId", ""+result.get(0).getClassId());
                //截取
                String name = result.get(0).getClassName();
                // Keeps the text after the last 级 through the last 班, e.g. "2019级3班": start 5, end
                // 7, giving "3班"; with neither character present, start and end are both 0 and the
                // full name is sent.
                int start = name.lastIndexOf("级")+1;
                int end = name.lastIndexOf("班")+1;
                params.put("className", end > start ? name.substring(start, end) : name);
                params.put("role", ""+userInfo.getRole());

                baseTestUtils.WDStringJsonObjectRequest("隐藏手机号",url, params);
            }
        } else {
            // Only the address-book fetch is sent on this call; hiding must be called again
            // afterwards.
            getAddressBookFromNet();
        }
    }




    /**
     * 显示手机号
     */
    public void showPhone() {
        ArrayList<ClassContactGroup> result = BaseApplication.getInstance().getDB().getClassContactGroup();
        if (result != null && result.size() != 0) {
            String url = "https://edu.example/"+ Consts.ANDEDU_ADDRESSBOOK_HIDENPHONENUMBER;
            HashMap<String, String> params = new HashMap<>();
            if (userInfo != null && result.size() >= 1){
                // Same request as hidePhone except for this status value, 2 instead of 1.
                params.put("status", "2");
                params.put("classId", ""+result.get(0).getClassId());
                //截取
                String name = result.get(0).getClassName();
                int start = name.lastIndexOf("级")+1;
                int end = name.lastIndexOf("班")+1;
                params.put("className", end > start ? name.substring(start, end) : name);
                params.put("role", ""+userInfo.getRole());

                baseTestUtils.WDStringJsonObjectRequest("公开手机号",url, params);
            }
        } else {
            getAddressBookFromNet();
        }
    }



}
