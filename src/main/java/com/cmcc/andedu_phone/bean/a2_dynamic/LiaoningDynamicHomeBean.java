package com.cmcc.andedu_phone.bean.a2_dynamic;

import java.util.List;

/**
 * 辽宁校园圈动态列表返回数据Bean
 */
public class LiaoningDynamicHomeBean {

    private List<AclistBean> aclist;

    public List<AclistBean> getAclist() {
        return aclist;
    }

    public static class AclistBean {

        private long id;
        private String userHeadUrl;
        private String createUserNickName;
        private String createTime;
        private String acContent;
        private int praiseCount;
        private int isCanPraise;
        private int isCanDel;
        private List<String> imgList;
        private List<ReplyListBean> replyList;

        public long getId() {
            return id;
        }

        public String getUserHeadUrl() {
            return userHeadUrl;
        }

        public String getCreateUserNickName() {
            return createUserNickName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getAcContent() {
            return acContent;
        }

        public int getPraiseCount() {
            return praiseCount;
        }

        public int getIsCanPraise() {
            return isCanPraise;
        }

        public int getIsCanDel() {
            return isCanDel;
        }

        public List<String> getImgList() {
            return imgList;
        }

        public List<ReplyListBean> getReplyList() {
            return replyList;
        }

        public static class ReplyListBean {

            private long id;
            private int acId;
            private String content;
            private String createUserName;
            private String replyUserName;
            private long replyCommentId;

            public long getId() {
                return id;
            }

            public int getAcId() {
                return acId;
            }

            public String getContent() {
                return content;
            }

            public String getCreateUserName() {
                return createUserName;
            }

            public String getReplyUserName() {
                return replyUserName;
            }

            public long getReplyCommentId() {
                return replyCommentId;
            }
        }
    }
}
