package com.cmcc.andedu_phone.bean.a2_message;

public class MessageUserLNSchoolBean {

    public static class BodyBean {

        public static class SchoolListBean {

            public static class TeacherGroupInfoListBean {

                public static class TeaListBean {
                }
            }
        }
    }
}
