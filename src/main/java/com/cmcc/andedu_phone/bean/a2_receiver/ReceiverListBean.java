/*
 * Holds one reply listing received messages: a return code ret, a message msg, and a body whose
 * dataList carries one DataListBean per received item. Values only go in through setters and out
 * through getters, with no parsing or checks here, so every field keeps its Java default (0, false
 * or null) until a caller sets it. To reach an item, a reader goes from the top object to getBody,
 * then getDataList, then each entry. Either of the first two steps can return null if nothing was
 * set.
 */
package com.cmcc.andedu_phone.bean.a2_receiver;

import java.util.List;

/**
 * Nothing here ties a ret value to whether body is filled, so callers must check body and its
 * dataList for null before looping, whatever ret holds.
 */
public class ReceiverListBean {

    private int ret;
    private String msg;
    private BodyBean body;

    public int getRet() {
        return ret;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public BodyBean getBody() {
        return body;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    /**
     * Wraps only the list. getDataList returns the stored reference itself, so items added or
     * removed through it are seen by every holder of this body.
     */
    public static class BodyBean {
        private List<DataListBean> dataList;

        public List<DataListBean> getDataList() {
            return dataList;
        }

        public void setDataList(List<DataListBean> dataList) {
            this.dataList = dataList;
        }

        /**
         * One entry of dataList. The int fields provinceId, msgType, readFlag, smsStatus and
         * delMark read 0 until set, and the String fields read null, so a stored 0 cannot be told
         * apart from a value that was never given.
         */
        public static class DataListBean {

            private int provinceId;
            private String platformId;
            private String inboxId;
            private int msgType;
            private String receiverUrl;
            private String receiveContent;
            private String receiveTime;
            private String senderId;
            private String senderName;
            /**
             * Stored as an int rather than a boolean. These methods put no limit on its range.
             */
            private int readFlag;
            private int smsStatus;
            private String smsDesc;
            private String gradeId;
            private String gradeName;
            private String classId;
            private String className;
            private String studentId;
            private int delMark;
            /**
             * A separate flag with no link to readFlag or delMark. Setting it never changes them,
             * and it starts false.
             */
            private boolean check;

            public boolean isCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }

            public int getProvinceId() {
                return provinceId;
            }

            public void setProvinceId(int provinceId) {
                this.provinceId = provinceId;
            }

            public String getPlatformId() {
                return platformId;
            }

            public void setPlatformId(String platformId) {
                this.platformId = platformId;
            }

            public String getInboxId() {
                return inboxId;
            }

            public void setInboxId(String inboxId) {
                this.inboxId = inboxId;
            }

            public int getMsgType() {
                return msgType;
            }

            public void setMsgType(int msgType) {
                this.msgType = msgType;
            }

            public String getReceiverUrl() {
                return receiverUrl;
            }

            public void setReceiverUrl(String receiverUrl) {
                this.receiverUrl = receiverUrl;
            }

            public String getReceiveContent() {
                return receiveContent;
            }

            public void setReceiveContent(String receiveContent) {
                this.receiveContent = receiveContent;
            }

            public String getReceiveTime() {
                return receiveTime;
            }

            public void setReceiveTime(String receiveTime) {
                this.receiveTime = receiveTime;
            }

            public String getSenderId() {
                return senderId;
            }

            public void setSenderId(String senderId) {
                this.senderId = senderId;
            }

            public String getSenderName() {
                return senderName;
            }

            public void setSenderName(String senderName) {
                this.senderName = senderName;
            }

            public int getReadFlag() {
                return readFlag;
            }

            public void setReadFlag(int readFlag) {
                this.readFlag = readFlag;
            }

            public int getSmsStatus() {
                return smsStatus;
            }

            public void setSmsStatus(int smsStatus) {
                this.smsStatus = smsStatus;
            }

            public String getSmsDesc() {
                return smsDesc;
            }

            public void setSmsDesc(String smsDesc) {
                this.smsDesc = smsDesc;
            }

            /**
             * Declared to return Object while the field and setter use String, so a caller needs a
             * cast such as (String) item.getGradeId() to use String methods. The same holds for
             * getGradeName, getClassId, getClassName and getStudentId.
             */
            public Object getGradeId() {
                return gradeId;
            }

            public void setGradeId(String gradeId) {
                this.gradeId = gradeId;
            }

            public Object getGradeName() {
                return gradeName;
            }

            public void setGradeName(String gradeName) {
                this.gradeName = gradeName;
            }

            public Object getClassId() {
                return classId;
            }

            public void setClassId(String classId) {
                this.classId = classId;
            }

            public Object getClassName() {
                return className;
            }

            public void setClassName(String className) {
                this.className = className;
            }

            public Object getStudentId() {
                return studentId;
            }

            public void setStudentId(String studentId) {
                this.studentId = studentId;
            }

            public int getDelMark() {
                return delMark;
            }

            public void setDelMark(int delMark) {
                this.delMark = delMark;
            }
        }
    }
}
