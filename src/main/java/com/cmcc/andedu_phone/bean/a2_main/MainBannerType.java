package com.cmcc.andedu_phone.bean.a2_main;

public class MainBannerType {

    public static class ObjectBean {

        public static class ContentBean {
        }
    }
}
