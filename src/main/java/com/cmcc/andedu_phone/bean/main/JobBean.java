package com.cmcc.andedu_phone.bean.main;

public class JobBean {

    public static class DataBean {
    }
}
