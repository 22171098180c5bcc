package com.cmcc.andedu_phone.bean.a2_message;

import java.util.List;

/**
 * 辽宁 选择消息接收人：学校 -> 教师组 -> 教师
 */
public class MessageUserLNSchoolBean {

    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public static class BodyBean {

        private List<SchoolListBean> schoolList;

        public List<SchoolListBean> getSchoolList() {
            return schoolList;
        }

        public static class SchoolListBean {

            private String schoolId;
            private String schoolName;
            private boolean check;
            private List<TeacherGroupInfoListBean> teacherGroupInfoList;

            public String getSchoolId() {
                return schoolId;
            }

            public String getSchoolName() {
                return schoolName;
            }

            public boolean isCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }

            public List<TeacherGroupInfoListBean> getTeacherGroupInfoList() {
                return teacherGroupInfoList;
            }

            public static class TeacherGroupInfoListBean {

                private String groupName;
                private boolean check;
                private List<TeaListBean> teaList;

                public String getGroupName() {
                    return groupName;
                }

                public boolean isCheck() {
                    return check;
                }

                public void setCheck(boolean check) {
                    this.check = check;
                }

                public List<TeaListBean> getTeaList() {
                    return teaList;
                }

                public static class TeaListBean {

                    private long teacherId;
                    private String teacherName;
                    private boolean check;

                    public long getTeacherId() {
                        return teacherId;
                    }

                    public String getTeacherName() {
                        return teacherName;
                    }

                    public boolean isCheck() {
                        return check;
                    }

                    public void setCheck(boolean check) {
                        this.check = check;
                    }
                }
            }
        }
    }
}
