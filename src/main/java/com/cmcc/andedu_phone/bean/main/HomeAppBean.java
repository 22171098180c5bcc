package com.cmcc.andedu_phone.bean.main;

/**
 * 老师首页的一个应用
 */
public class HomeAppBean {

    private String name;
    private String icon;

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }
}
