package com.cmcc.andedu_phone.bean.message;

import java.util.List;

/**
 * 好友/群组验证消息列表
 */
public class VerifyMessage {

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

            private MsgBean msg;
            private JsonBean json;

            public MsgBean getMsg() {
                return msg;
            }

            public JsonBean getJson() {
                return json;
            }

            public static class MsgBean {

                private int id;
                private long fuserId;
                private long tuserId;
                private long groupId;
                private int source;
                private int state;
                private int isread;

                public int getId() {
                    return id;
                }

                public long getFuserId() {
                    return fuserId;
                }

                public long getTuserId() {
                    return tuserId;
                }

                public long getGroupId() {
                    return groupId;
                }

                public int getSource() {
                    return source;
                }

                public int getState() {
                    return state;
                }

                public void setState(int state) {
                    this.state = state;
                }

                public int getIsread() {
                    return isread;
                }
            }

            public static class JsonBean {

                private String nickName;
                private String headUrl;
                private String remark;
                private String groupName;
                private String groupHead;

                public String getNickName() {
                    return nickName;
                }

                public String getHeadUrl() {
                    return headUrl;
                }

                public String getRemark() {
                    return remark;
                }

                public String getGroupName() {
                    return groupName;
                }

                public String getGroupHead() {
                    return groupHead;
                }
            }
        }
    }
}
