/*
 * Holds login settings read from JSON: two int flags, a province ID, and a list of roles stored as
 * SimpleValue id and name pairs.
 */
package com.cmcc.andedu_phone.bean.tab;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LoginType {
    private int showAreas;
    private int showRole;
    private String provinceId;
    private ArrayList<SimpleValue> roles;

    public int getShowAreas() {
        return showAreas;
    }

    public int getShowRole() {
        return showRole;
    }

    public void setShowAreas(int showAreas) {
        this.showAreas = showAreas;
    }

    public void setShowRole(int showRole) {
        this.showRole = showRole;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    public ArrayList<SimpleValue> getRoles() {
        return roles;
    }

    public void setRoles(ArrayList<SimpleValue> roles) {
        this.roles = roles;
    }

    public static LoginType parseFromJson(JSONObject jsonObj) {
        LoginType loginType = new LoginType();
        loginType.setShowAreas(jsonObj.optInt("showAreas"));
        loginType.setShowRole(jsonObj.optInt("showRole"));
        loginType.setProvinceId(jsonObj.optString("provinceId"));
        // roles may be a nested array or a string holding JSON array text, because optString
        // returns an array's text and that text is parsed again here.
        String rolesJsonStr = jsonObj.optString("roles");
        JSONArray jsonArray = null;
        // When roles is absent, optString gives "" and parsing fails with JSONException, which is
        // printed and leaves roles null rather than empty.
        try {
            jsonArray = new JSONArray(rolesJsonStr);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if(jsonArray!=null){
            ArrayList<SimpleValue> simpleList = new ArrayList<SimpleValue>();
            for(int i=0;i<jsonArray.length();i++){
                SimpleValue value = new SimpleValue();
                // Each role object maps roleId to the id and roleName to the name; missing keys
                // give 0 and an empty string.
                value.setId(jsonArray.optJSONObject(i).optInt("roleId"));
                value.setName(jsonArray.optJSONObject(i).optString("roleName"));
                simpleList.add(value);
            }
            loginType.setRoles(simpleList);
        }
        return loginType;
    }
}
