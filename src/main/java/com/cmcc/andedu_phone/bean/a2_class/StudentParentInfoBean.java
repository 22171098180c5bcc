package com.cmcc.andedu_phone.bean.a2_class;

/**
 * 学生的家长信息
 */
public class StudentParentInfoBean {

    public static class ParentListBean {

        private String name;
        private String phone;

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }
    }
}
