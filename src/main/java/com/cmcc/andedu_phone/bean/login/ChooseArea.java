package com.cmcc.andedu_phone.bean.login;

import android.text.TextUtils;
import org.json.JSONObject;

import java.io.Serializable;

/**
 * A province or area the user can log in to, with the services it offers.
 */
public class ChooseArea implements Serializable {

    private String areaId;
    private String areaName;
    private String areaCode;
    private String spellAll;
    private String isOnline;
    private int AND_BABY_AVAILABLE;
    private int SMART_SCHOOL_AVAILABLE;
    private String letter;

    public static ChooseArea parseFromJson(JSONObject json) {
        ChooseArea area = new ChooseArea();
        area.areaId = json.optString("areaId");
        area.areaName = json.optString("areaName");
        area.areaCode = json.optString("areaCode");
        area.spellAll = json.optString("spellAll");
        area.isOnline = json.optString("isOnline");
        area.AND_BABY_AVAILABLE = json.optInt("AND_BABY_AVAILABLE");
        area.SMART_SCHOOL_AVAILABLE = json.optInt("SMART_SCHOOL_AVAILABLE");
        return area;
    }

    /**
     * Grouped format: each group has a "title" and a "list" of entries. The group title names the
     * area; index is the entry's place in its group, and an entry after the first keeps its own
     * "areaName" when it has one.
     */
    public static ChooseArea parseFromJsonNew(int index, String title, JSONObject json) {
        ChooseArea area = parseFromJson(json);
        if (index == 0 || TextUtils.isEmpty(area.areaName)) {
            area.areaName = title;
        }
        return area;
    }

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getSpellAll() {
        return spellAll;
    }

    public void setSpellAll(String spellAll) {
        this.spellAll = spellAll;
    }

    public String getIsOnline() {
        return isOnline;
    }

    public int getAND_BABY_AVAILABLE() {
        return AND_BABY_AVAILABLE;
    }

    public int getSMART_SCHOOL_AVAILABLE() {
        return SMART_SCHOOL_AVAILABLE;
    }

    public String getLetter() {
        return letter;
    }

    public void setLetter(String letter) {
        this.letter = letter;
    }
}
