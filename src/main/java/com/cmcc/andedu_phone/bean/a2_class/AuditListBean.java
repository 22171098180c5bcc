package com.cmcc.andedu_phone.bean.a2_class;

/**
 * 班级待审核列表
 */
public class AuditListBean {

    public static class BodyBean {

        public static class DataBean {

            private String applyUserName;
            private String applyDate;
            private String applyId;
            private String classId;

            public String getApplyUserName() {
                return applyUserName;
            }

            public void setApplyUserName(String applyUserName) {
                this.applyUserName = applyUserName;
            }

            public String getApplyDate() {
                return applyDate;
            }

            public void setApplyDate(String applyDate) {
                this.applyDate = applyDate;
            }

            public String getApplyId() {
                return applyId;
            }

            public void setApplyId(String applyId) {
                this.applyId = applyId;
            }

            public String getClassId() {
                return classId;
            }

            public void setClassId(String classId) {
                this.classId = classId;
            }
        }
    }
}
