package com.cmcc.andedu_phone.bean.a2_receiver;

import java.util.List;

/**
 * 指定接收人的收件列表返回数据Bean
 */
public class ReceiverAssignPsersonListBean {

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

            private String inboxId;
            private int msgType;
            private int readFlag;
            private String senderName;
            private String receiverUrl;
            private String receiveContent;
            private String receiveTime;
            private String imageUrls;
            private String voiceUrl;
            private String voiceTime;
            private boolean check;

            public String getInboxId() {
                return inboxId;
            }

            public int getMsgType() {
                return msgType;
            }

            public int getReadFlag() {
                return readFlag;
            }

            public String getSenderName() {
                return senderName;
            }

            public String getReceiverUrl() {
                return receiverUrl;
            }

            public String getReceiveContent() {
                return receiveContent;
            }

            public String getReceiveTime() {
                return receiveTime;
            }

            public String getImageUrls() {
                return imageUrls;
            }

            public String getVoiceUrl() {
                return voiceUrl;
            }

            public String getVoiceTime() {
                return voiceTime;
            }

            public boolean isCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }
        }
    }
}
