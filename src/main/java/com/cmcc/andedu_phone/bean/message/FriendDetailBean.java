package com.cmcc.andedu_phone.bean.message;

import java.io.Serializable;
import java.util.List;

/**
 * 用户详情（搜索好友、好友资料）
 */
public class FriendDetailBean implements Serializable {

    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public static class BodyBean implements Serializable {

        private long userId;
        private String nickName;
        private String trueName;
        private String headUrl;
        private String provinceName;
        private List<PlatformListBean> platformList;

        public long getUserId() {
            return userId;
        }

        public String getNickName() {
            return nickName;
        }

        public String getTrueName() {
            return trueName;
        }

        public String getHeadUrl() {
            return headUrl;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public List<PlatformListBean> getPlatformList() {
            return platformList;
        }

        public static class PlatformListBean implements Serializable {

            private List<RoleArrayBean> roleArray;

            public List<RoleArrayBean> getRoleArray() {
                return roleArray;
            }

            public static class RoleArrayBean implements Serializable {

                private String schoolName;
                private String className;

                public String getSchoolName() {
                    return schoolName;
                }

                public String getClassName() {
                    return className;
                }
            }
        }
    }
}
