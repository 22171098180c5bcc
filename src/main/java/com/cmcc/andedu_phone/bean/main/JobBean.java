package com.cmcc.andedu_phone.bean.main;

import java.io.Serializable;
import java.util.List;

/**
 * 作业列表返回数据Bean
 */
public class JobBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private String id;
        private int messageType;
        private String messageContent;
        private String subjectName;
        private String recvUserName;
        private String recvTime;
        private int readFlag;
        private int status;
        private int pageCount;

        public String getId() {
            return id;
        }

        public int getMessageType() {
            return messageType;
        }

        public String getMessageContent() {
            return messageContent;
        }

        public String getSubjectName() {
            return subjectName;
        }

        public String getRecvUserName() {
            return recvUserName;
        }

        public String getRecvTime() {
            return recvTime;
        }

        public int getReadFlag() {
            return readFlag;
        }

        public void setReadFlag(int readFlag) {
            this.readFlag = readFlag;
        }

        public int getStatus() {
            return status;
        }

        public int getPageCount() {
            return pageCount;
        }
    }
}
