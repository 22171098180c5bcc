package com.cmcc.andedu_phone.bean.mine;

import java.io.Serializable;

/**
 * 学习记录子对象：一条学习记录
 */
public class StudyRecordChild implements Serializable {

    private String learnTime;
    private String learnTitle;

    public String getLearnTime() {
        return learnTime;
    }

    public String getLearnTitle() {
        return learnTitle;
    }
}
