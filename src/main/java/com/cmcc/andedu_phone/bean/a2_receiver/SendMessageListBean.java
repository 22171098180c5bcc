package com.cmcc.andedu_phone.bean.a2_receiver;

public class SendMessageListBean {

    public static class BodyBean {

        public static class DataListBean {

            public static class ReceiverListBean {
            }
        }
    }
}
