package com.cmcc.andedu_phone.bean.a2_score;

public class ScoreDetailBean {

    public static class BodyBean {
    }
}
