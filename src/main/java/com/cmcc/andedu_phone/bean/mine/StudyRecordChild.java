package com.cmcc.andedu_phone.bean.mine;

public class StudyRecordChild {
}
