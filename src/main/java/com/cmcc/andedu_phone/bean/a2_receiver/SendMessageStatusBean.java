package com.cmcc.andedu_phone.bean.a2_receiver;

import java.util.List;

/**
 * 发件的接收状态列表
 */
public class SendMessageStatusBean {

    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public static class BodyBean {

        private List<DataListBean> dataList;

        public List<DataListBean> getDataList() {
            return dataList;
        }

        public static class DataListBean {

            private String receiveName;
            private String studentName;
            private String smsStatus;
            private String readFlag;

            public String getReceiveName() {
                return receiveName;
            }

            public String getStudentName() {
                return studentName;
            }

            public String getSmsStatus() {
                return smsStatus;
            }

            public String getReadFlag() {
                return readFlag;
            }
        }
    }
}
