package com.cmcc.andedu_phone.bean.message;

public class FriendDetailBean {

    public static class BodyBean {

        public static class PlatformListBean {

            public static class RoleArrayBean {
            }
        }
    }
}
