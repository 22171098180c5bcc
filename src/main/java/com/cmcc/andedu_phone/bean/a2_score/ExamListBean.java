package com.cmcc.andedu_phone.bean.a2_score;

import java.util.List;

/**
 * 考试列表返回数据Bean
 */
public class ExamListBean {

    private List<BodyBean> body;

    public List<BodyBean> getBody() {
        return body;
    }

    public static class BodyBean {

        private String examId;
        private String examName;

        public String getExamId() {
            return examId;
        }

        public String getExamName() {
            return examName;
        }
    }
}
