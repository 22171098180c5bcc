package com.cmcc.andedu_phone.bean.a2_mine;

public class OrderStateBean {

    public static class BodyBean {
    }
}
