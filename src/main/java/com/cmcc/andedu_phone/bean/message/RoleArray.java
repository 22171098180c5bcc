package com.cmcc.andedu_phone.bean.message;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 某一平台下的一个身份(角色)
 */
public class RoleArray implements Serializable {

    private String schoolName;
    private String className;

    public static List<RoleArray> parseFromJsonArray(JSONArray array) {
        List<RoleArray> roles = new ArrayList<>();
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                JSONObject json = array.optJSONObject(i);
                RoleArray role = new RoleArray();
                role.schoolName = json.optString("schoolName");
                role.className = json.optString("className");
                roles.add(role);
            }
        }
        return roles;
    }
}
