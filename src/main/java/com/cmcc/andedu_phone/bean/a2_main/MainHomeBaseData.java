/*
 * Describes one module entry as an int sort plus a string moduleId, and builds entry lists either
 * from a JSON array, ordered by ascending sort through compareTo, or from a fixed default set
 * whose last three entries depend on the user's role and the application's online flag.
 */
package com.cmcc.andedu_phone.bean.a2_main;

import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.bean.login.UserInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class MainHomeBaseData implements Comparable {

    private int sort;// 排序值
    private String moduleId;

    public MainHomeBaseData(int sort, String moduleId) {
        this.sort = sort;
        this.moduleId = moduleId;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getModuleId() {
        return moduleId;
    }

    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
    }

    @Override
    public int compareTo(Object o) {
        MainHomeBaseData other = (MainHomeBaseData) o;
        // Example: sorts 2 and 5 give -3, so the entry with sort 2 comes first.
        return this.getSort() - other.getSort();
    }

    public static List<MainHomeBaseData> parseArray(JSONArray array) {

        List<MainHomeBaseData> list = new ArrayList<>();

        if (array != null && array.length() > 0) {
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.optJSONObject(i);
                MainHomeBaseData data = new MainHomeBaseData(
                        object.optInt("sort"), object.optString("moduleId"));
                list.add(data);
            }
        }

        // Collections.sort is stable, so entries with equal sort keep their array order; a null or
        // empty array yields an empty list.
        Collections.sort(list);// 按sort排序

        return list;
    }

    public static List<MainHomeBaseData> init(UserInfo userInfo) {
        List<MainHomeBaseData> list = new ArrayList<>();

        list.add(new MainHomeBaseData(0, String.valueOf(1000)));
        list.add(new MainHomeBaseData(1, String.valueOf(1001)));
        list.add(new MainHomeBaseData(2, String.valueOf(1002)));
        list.add(new MainHomeBaseData(3, String.valueOf(1009)));
        list.add(new MainHomeBaseData(4, String.valueOf(1008)));

        // role为1且在线时使用另一组模块
        if (userInfo != null && userInfo.getRole() == 1 && BaseApplication.getInstance().getIsOnline()==1) {
            // Reached only when userInfo is non-null, its role is 1 and the online flag is 1.
            list.add(new MainHomeBaseData(5, String.valueOf(1007)));
            list.add(new MainHomeBaseData(6, String.valueOf(1004)));
            list.add(new MainHomeBaseData(7, String.valueOf(1006)));
        } else {
            // Both branches end with 1006, at sort 7 or 8, so the list is already ascending
            // without sorting.
            list.add(new MainHomeBaseData(5, String.valueOf(1003)));
            list.add(new MainHomeBaseData(6, String.valueOf(1004)));
            list.add(new MainHomeBaseData(8, String.valueOf(1006)));
        }

        return list;
    }

}
