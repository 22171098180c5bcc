/*
 * Holds one platform's id, the user id on it and the list of roles for that id, built from JSON
 * either singly or as an array of entries.
 */
package com.cmcc.andedu_phone.bean.message;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 某一平台下的家长列表
 */

public class PlatformList implements Serializable{

    /**
     * platformId : 0
     * platformUserId : 0
     * platformList : ""
     */

    private long platformId;
    private long platformUserId;
    //某一平台下id对应的多个身份(角色)的数据集合
    private List<RoleArray> roleArray = new ArrayList<>();

    public long getPlatformId() {
        return platformId;
    }

    public void setPlatformId(long platformId) {
        this.platformId = platformId;
    }

    public long getPlatformUserId() {
        return platformUserId;
    }

    public void setPlatformUserId(long platformUserId) {
        this.platformUserId = platformUserId;
    }

    public List<RoleArray> getRoleArray() {
        return roleArray;
    }

    public void setRoleArray(List<RoleArray> roleArray) {
        this.roleArray = roleArray;
    }

    /**
     * Reads the role entries from the key "platformList", while parseFromJsonArray reads
     * "roleArray". The two parsers therefore accept differently shaped objects.
     */
    public static PlatformList parseFromJson(JSONObject data) {
        PlatformList pl = new PlatformList();
        pl.setPlatformId(data.optLong("platformId"));
        pl.setPlatformUserId(data.optLong("platformUserId"));
        pl.setRoleArray(RoleArray.parseFromJsonArray(data.optJSONArray("platformList")));
        return pl;
    }

    /**
     * A null array gives an empty list. Each element must be a JSON object, because optJSONObject
     * returns null for anything else and the following line would then throw.
     */
    public static ArrayList<PlatformList> parseFromJsonArray(JSONArray array){
        ArrayList<PlatformList> sparseArray = new ArrayList<>();
        if (array == null)
            return sparseArray;
        for (int i = 0 ; i < array.length() ; i++) {
            JSONObject jsonObject = array.optJSONObject(i);
            PlatformList pl = new PlatformList();
            pl.setPlatformId(jsonObject.optLong("platformId"));
            pl.setPlatformUserId(jsonObject.optLong("platformUserId"));
            pl.setRoleArray(RoleArray.parseFromJsonArray(jsonObject.optJSONArray("roleArray")));
            sparseArray.add(pl);
        }
        return sparseArray;
    }

}
