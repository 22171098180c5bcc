package com.cmcc.andedu_phone.bean.a2_score;

public class TeacherSelectStudentName {

    public static class BodyBean {

        public static class ListBean {
        }
    }
}
