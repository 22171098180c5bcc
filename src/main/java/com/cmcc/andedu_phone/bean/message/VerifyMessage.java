package com.cmcc.andedu_phone.bean.message;

public class VerifyMessage {

    public static class BodyBean {

        public static class MsgListBean {

            public static class JsonBean {
            }

            public static class MsgBean {
            }
        }
    }
}
