package com.cmcc.andedu_phone.bean.a2_mine;

/**
 * 我的页面订购状态
 */
public class OrderStateBean {

    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public static class BodyBean {

        private int state;
        private String msg;

        public int getState() {
            return state;
        }

        public String getMsg() {
            return msg;
        }
    }
}
