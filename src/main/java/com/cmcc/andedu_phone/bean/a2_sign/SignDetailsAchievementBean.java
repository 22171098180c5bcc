package com.cmcc.andedu_phone.bean.a2_sign;

public class SignDetailsAchievementBean {

    public static class BodyBean {

        public static class ClockInDetailsBean {
        }
    }
}
