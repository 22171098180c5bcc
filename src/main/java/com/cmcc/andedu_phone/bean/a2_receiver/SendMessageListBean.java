package com.cmcc.andedu_phone.bean.a2_receiver;

import java.util.List;

/**
 * 发件箱列表返回数据Bean
 */
public class SendMessageListBean {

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

            private String outboxId;
            private int msgType;
            private int auditStatus;
            private String orgName;
            private String identifier;
            private String sendContent;
            private String createTime;
            private String sendTime;
            private String imageUrls;
            private String voiceUrl;
            private String voiceTime;
            private List<ReceiverListBean> receiverList;
            private boolean check;

            public String getOutboxId() {
                return outboxId;
            }

            public int getMsgType() {
                return msgType;
            }

            public int getAuditStatus() {
                return auditStatus;
            }

            public String getOrgName() {
                return orgName;
            }

            public String getIdentifier() {
                return identifier;
            }

            public String getSendContent() {
                return sendContent;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getSendTime() {
                return sendTime;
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

            public List<ReceiverListBean> getReceiverList() {
                return receiverList;
            }

            public boolean isCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }

            public static class ReceiverListBean {

                private String classId;
                private String className;

                public String getClassId() {
                    return classId;
                }

                public String getClassName() {
                    return className;
                }
            }
        }
    }
}
