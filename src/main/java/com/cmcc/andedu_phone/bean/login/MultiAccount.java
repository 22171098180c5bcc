package com.cmcc.andedu_phone.bean.login;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One of several platform accounts bound to a phone number.
 */
public class MultiAccount implements Serializable {

    private String account;
    private String platformId;
    private long userId;

    public static MultiAccount parseFromJSONObject(JSONObject json) {
        MultiAccount account = new MultiAccount();
        account.account = json.optString("account");
        account.platformId = json.optString("platformId");
        account.userId = json.optLong("userId");
        return account;
    }

    public static List<MultiAccount> parseFromJSONArray(JSONArray array) {
        List<MultiAccount> accounts = new ArrayList<>();
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                accounts.add(parseFromJSONObject(array.optJSONObject(i)));
            }
        }
        return accounts;
    }

    public String getAccount() {
        return account;
    }

    public String getPlatformId() {
        return platformId;
    }

    public long getUserId() {
        return userId;
    }
}
