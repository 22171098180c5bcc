package com.cmcc.andedu_phone.bean.a2_score;

public class ExamListBean {

    public static class BodyBean {
    }
}
