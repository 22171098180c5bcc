package com.cmcc.andedu_phone.bean.main;

import java.util.List;

/**
 * 首页权益模块数据
 */
public class MainEquityBean {

    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public static class BodyBean {

        private List<MsgListBean> msgList;

        public List<MsgListBean> getMsgList() {
            return msgList;
        }

        public static class MsgListBean {

            private String equityId;
            private String equityName;
            private String equityDesc;
            private String equityPicUrl;
            private String equityUrl;
            private int typeId;
            private String clientId;
            private String redirectUrl;

            public String getEquityId() {
                return equityId;
            }

            public String getEquityName() {
                return equityName;
            }

            public String getEquityDesc() {
                return equityDesc;
            }

            public String getEquityPicUrl() {
                return equityPicUrl;
            }

            public String getEquityUrl() {
                return equityUrl;
            }

            public int getTypeId() {
                return typeId;
            }

            public String getClientId() {
                return clientId;
            }

            public String getRedirectUrl() {
                return redirectUrl;
            }
        }
    }
}
