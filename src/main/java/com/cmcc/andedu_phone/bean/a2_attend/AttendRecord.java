package com.cmcc.andedu_phone.bean.a2_attend;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One day of the attendance calendar: its date (yyyy-MM-dd) and state (0 means no record).
 */
public class AttendRecord implements Serializable {

    private String recordDate;
    private int state;

    public static AttendRecord parseFromJson(JSONObject data) {
        AttendRecord entity = new AttendRecord();
        entity.recordDate = data.optString("recordDate");
        entity.state = data.optInt("state");
        return entity;
    }

    public static List<AttendRecord> parseFromJson(JSONArray data) {
        List<AttendRecord> entityList = new ArrayList<>();
        if (data != null) {
            for (int i = 0; i < data.length(); i++) {
                entityList.add(parseFromJson(data.optJSONObject(i)));
            }
        }
        return entityList;
    }

    public String getRecordDate() {
        return recordDate;
    }

    public int getState() {
        return state;
    }
}
