package com.cmcc.andedu_phone.bean.resource;

public class ResourceLable {

    public static class SubjectListBean {

        public static class VersionListBean {

            public static class GradeListBean {

                public static class TermListBean {
                }
            }
        }
    }
}
