/*
 * Groups a learnDate string with its list of StudyRecordChild entries; Java serialization of it
 * succeeds only if the list and every entry are themselves serializable.
 */
package com.cmcc.andedu_phone.bean.mine;

import java.io.Serializable;
import java.util.List;

/**
 * 学习记录父对象
 */

public class StudyRecord implements Serializable{
    private String learnDate;
    private List<StudyRecordChild> recordList;

    public String getLearnDate() {
        return learnDate;
    }

    public void setLearnDate(String learnDate) {
        this.learnDate = learnDate;
    }

    public List<StudyRecordChild> getRecordList() {
        return recordList;
    }

    public void setRecordList(List<StudyRecordChild> recordList) {
        this.recordList = recordList;
    }
}
