package com.cmcc.andedu_phone.bean.home;

public class SectionListData {

    public static class SectionList {
    }
}
