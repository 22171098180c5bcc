package com.cmcc.andedu_phone.bean.main;

public class HomeWorkDetail {

    public static class MsglistBean {

        public static class OptionsBean {
        }
    }
}
