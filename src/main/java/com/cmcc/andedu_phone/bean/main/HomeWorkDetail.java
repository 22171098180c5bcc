package com.cmcc.andedu_phone.bean.main;

import java.io.Serializable;
import java.util.List;

/**
 * 作业详情：题目列表
 */
public class HomeWorkDetail {

    private List<MsglistBean> msglist;

    public List<MsglistBean> getMsglist() {
        return msglist;
    }

    public static class MsglistBean implements Serializable {

        private int questionid;
        private int problemsType;
        private String title;
        private String title_url;
        private String answer;
        private String analysis;
        private List<OptionsBean> options;

        public int getQuestionid() {
            return questionid;
        }

        public int getProblemsType() {
            return problemsType;
        }

        public String getTitle() {
            return title;
        }

        public String getTitle_url() {
            return title_url;
        }

        public String getAnswer() {
            return answer;
        }

        public String getAnalysis() {
            return analysis;
        }

        public List<OptionsBean> getOptions() {
            return options;
        }

        public static class OptionsBean implements Serializable {

            private String value;
            private String desc;
            private boolean choosed;

            public String getValue() {
                return value;
            }

            public String getDesc() {
                return desc;
            }

            public boolean isChoosed() {
                return choosed;
            }

            public void setChoosed(boolean choosed) {
                this.choosed = choosed;
            }
        }
    }
}
