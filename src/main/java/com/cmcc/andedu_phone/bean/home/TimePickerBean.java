package com.cmcc.andedu_phone.bean.home;

/**
 * 课程表一节课的名称和起止时间
 */
public class TimePickerBean {

    private String sectionName;
    private String startTime;
    private String entTime;

    public String getSectionName() {
        return sectionName;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEntTime() {
        return entTime;
    }

    public void setEntTime(String entTime) {
        this.entTime = entTime;
    }
}
