package com.cmcc.andedu_phone.bean.a2_score;

import java.util.List;

/**
 * 老师查看成绩时的学生名单
 */
public class TeacherSelectStudentName {

    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public static class BodyBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private long studentId;
            private String studentName;

            public long getStudentId() {
                return studentId;
            }

            public String getStudentName() {
                return studentName;
            }
        }
    }
}
