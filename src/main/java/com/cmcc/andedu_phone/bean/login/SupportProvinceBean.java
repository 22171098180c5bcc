package com.cmcc.andedu_phone.bean.login;

public class SupportProvinceBean {

    public static class ProvinceListBean {
    }
}
