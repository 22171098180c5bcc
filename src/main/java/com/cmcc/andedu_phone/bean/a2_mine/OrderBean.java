package com.cmcc.andedu_phone.bean.a2_mine;

public class OrderBean {

    public static class OrderListBean {
    }
}
