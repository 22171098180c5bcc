package com.cmcc.andedu_phone.bean.a2_main;

import java.util.List;

/**
 * 首页精彩活动模块：只用来判断列表是否为空
 */
public class MainHomeActBean {

    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public static class BodyBean {

        private List<Object> list;

        public List<Object> getList() {
            return list;
        }
    }
}
