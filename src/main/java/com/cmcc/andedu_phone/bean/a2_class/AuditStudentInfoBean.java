package com.cmcc.andedu_phone.bean.a2_class;

/**
 * 加入班级申请详情
 */
public class AuditStudentInfoBean {

    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public static class BodyBean {

        private DataBean data;

        public DataBean getData() {
            return data;
        }

        public static class DataBean {

            private String tip;
            private int type;
            private int nameRepeatCount;
            private String schoolName;
            private String gradeName;
            private String className;
            private String desc;
            private ParentInfoBean parentInfo;
            private StudentInfoBean studentInfo;
            private TeacherInfoBean teacherInfo;

            public String getTip() {
                return tip;
            }

            public int getType() {
                return type;
            }

            public int getNameRepeatCount() {
                return nameRepeatCount;
            }

            public String getSchoolName() {
                return schoolName;
            }

            public String getGradeName() {
                return gradeName;
            }

            public String getClassName() {
                return className;
            }

            public String getDesc() {
                return desc;
            }

            public ParentInfoBean getParentInfo() {
                return parentInfo;
            }

            public StudentInfoBean getStudentInfo() {
                return studentInfo;
            }

            public TeacherInfoBean getTeacherInfo() {
                return teacherInfo;
            }

            public static class ParentInfoBean {

                private String name;
                private String phone;

                public String getName() {
                    return name;
                }

                public String getPhone() {
                    return phone;
                }
            }

            public static class StudentInfoBean {

                private String name;
                private int sex;
                private String birthday;
                private String preference;

                public String getName() {
                    return name;
                }

                public int getSex() {
                    return sex;
                }

                public String getBirthday() {
                    return birthday;
                }

                public String getPreference() {
                    return preference;
                }
            }

            public static class TeacherInfoBean {

                private String name;
                private String phone;
                private String role;

                public String getName() {
                    return name;
                }

                public String getPhone() {
                    return phone;
                }

                public String getRole() {
                    return role;
                }
            }
        }
    }
}
