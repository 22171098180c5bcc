/*
 * Maps one attendance-date JSON object onto five string fields, and maps a JSON array onto a list
 * of such records in array order. Each key is read with optString, so a missing key yields an
 * empty string rather than null. The getters and setters only store and return these values.
 */
package com.cmcc.andedu_phone.bean.a2_attend;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class AttendDateRecord implements Serializable{

    private String attendanceTime;
    private String clockIn;
    private String color;
    private String title;
    private String attendanceName;

    /**
     * Fills every field from its key of the same name, so one call fully populates a new record.
     */
    public static AttendDateRecord parseFromJson(JSONObject data) {
        AttendDateRecord entity = new AttendDateRecord();
        entity.setAttendanceTime(data.optString("attendanceTime"));
        entity.setClockIn(data.optString("clockIn"));
        entity.setColor(data.optString("color"));
        entity.setTitle(data.optString("title"));
        entity.setAttendanceName(data.optString("attendanceName"));
        return entity;
    }

    /**
     * Returns an empty list, never null, when the array is null or has no elements; otherwise one
     * record is added per index, in array order.
     */
    public static List<AttendDateRecord> parseFromJson(JSONArray data) {
        List<AttendDateRecord> entityList = new ArrayList<>();
        if (data != null && data.length() > 0) {
            for (int i = 0; i < data.length(); i ++) {
                entityList.add(parseFromJson(data.optJSONObject(i)));
            }
        }
        return entityList;
    }

    public String getAttendanceTime() {
        return attendanceTime;
    }

    public void setAttendanceTime(String attendanceTime) {
        this.attendanceTime = attendanceTime;
    }

    public String getClockIn() {
        return clockIn;
    }

    public void setClockIn(String clockIn) {
        this.clockIn = clockIn;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAttendanceName() {
        return attendanceName;
    }

    public void setAttendanceName(String attendanceName) {
        this.attendanceName = attendanceName;
    }
}
