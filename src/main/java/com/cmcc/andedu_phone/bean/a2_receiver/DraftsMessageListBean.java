package com.cmcc.andedu_phone.bean.a2_receiver;

import java.io.Serializable;
import java.util.List;

/**
 * 草稿箱列表返回数据Bean
 */
public class DraftsMessageListBean {

    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public static class BodyBean {

        private List<DataListBean> dataList;

        public List<DataListBean> getDataList() {
            return dataList;
        }

        public static class DataListBean implements Serializable {

            private String draftsId;
            private int msgType;
            private String orgName;
            private String isParentName;
            private String sendContent;
            private String signature;
            private String createTime;
            private String sendTime;
            private String imageUrls;
            private String voiceUrl;
            private String voiceTime;
            private List<ReceiverListBean> receiverList;
            private boolean check;

            public String getDraftsId() {
                return draftsId;
            }

            public int getMsgType() {
                return msgType;
            }

            public String getOrgName() {
                return orgName;
            }

            public String getIsParentName() {
                return isParentName;
            }

            public String getSendContent() {
                return sendContent;
            }

            public String getSignature() {
                return signature;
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

            public static class ReceiverListBean implements Serializable {

                private String receiverId;
                private String receiverName;
                private String studentId;

                public String getReceiverId() {
                    return receiverId;
                }

                public String getReceiverName() {
                    return receiverName;
                }

                public String getStudentId() {
                    return studentId;
                }
            }
        }
    }
}
