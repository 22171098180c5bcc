package com.cmcc.andedu_phone.bean.a2_integral;

public class MyScoreBean {

    public static class BodyBean {

        public static class TaskListBean {
        }
    }
}
