package com.cmcc.andedu_phone.bean.main;

public class MainEquityBean {

    public static class BodyBean {

        public static class MsgListBean {
        }
    }
}
