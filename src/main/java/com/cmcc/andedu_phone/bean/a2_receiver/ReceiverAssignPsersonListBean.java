package com.cmcc.andedu_phone.bean.a2_receiver;

public class ReceiverAssignPsersonListBean {

    public static class BodyBean {

        public static class DataListBean {
        }
    }
}
