package com.cmcc.andedu_phone.bean.home;

import java.util.List;

/**
 * 布置作业可选的学科
 */
public class SubjectData2 {

    private List<SubjectListBean> subjectList;

    public List<SubjectListBean> getSubjectList() {
        return subjectList;
    }

    public static class SubjectListBean {

        private String subjectId;
        private String subjectName;

        public String getSubjectId() {
            return subjectId;
        }

        public String getSubjectName() {
            return subjectName;
        }
    }
}
