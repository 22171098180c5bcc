package com.cmcc.andedu_phone.bean.a2_integral;

import java.util.List;

/**
 * 我的积分返回数据Bean
 */
public class MyScoreBean {

    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public static class BodyBean {

        private int integral;
        private String integralInfo;
        private String integralRule;
        private String getIntegralRule;
        private int signStatus;
        private int signDay;
        private List<TaskListBean> taskList;

        public int getIntegral() {
            return integral;
        }

        public String getIntegralInfo() {
            return integralInfo;
        }

        public String getIntegralRule() {
            return integralRule;
        }

        public String getGetIntegralRule() {
            return getIntegralRule;
        }

        public int getSignStatus() {
            return signStatus;
        }

        public int getSignDay() {
            return signDay;
        }

        public List<TaskListBean> getTaskList() {
            return taskList;
        }

        public static class TaskListBean {

            private int type;
            private String title;
            private String icon;
            private String integralInfo;
            private int isComplete;
            private String jumpBtnName;
            private String shareUrl;
            private String shareTitle;
            private String shareIcon;

            public int getType() {
                return type;
            }

            public String getTitle() {
                return title;
            }

            public String getIcon() {
                return icon;
            }

            public String getIntegralInfo() {
                return integralInfo;
            }

            public int getIsComplete() {
                return isComplete;
            }

            public String getJumpBtnName() {
                return jumpBtnName;
            }

            public String getShareUrl() {
                return shareUrl;
            }

            public String getShareTitle() {
                return shareTitle;
            }

            public String getShareIcon() {
                return shareIcon;
            }
        }
    }
}
