package com.cmcc.andedu_phone.bean.a2_main;

public class MainHomeLiveBean {

    public static class CourseListBean {

        public static class TeacherListBean {
        }
    }
}
