package com.cmcc.andedu_phone.bean.a2_sign;

public class SignContactsBean {

    public static class BodyBean {

        public static class OrgListBean {

            public static class MemberListBean {
            }
        }
    }
}
