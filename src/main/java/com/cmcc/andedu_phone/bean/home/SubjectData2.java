package com.cmcc.andedu_phone.bean.home;

public class SubjectData2 {

    public static class SubjectListBean {
    }
}
