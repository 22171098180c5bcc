/*
 * Paged response for exercise books: one page of BdExerciseBookItem in data, with pageno and
 * totalcount, inside a non-static inner page model.
 */
package com.zn.hjy.xxb.education.model;

import java.util.ArrayList;

/**
 * 会员期间的 加入练习接口
 */

public class ExerciseBookListInMemberTimeResult {
    public String msg;
    public int status;
    public ExerciseBookListInMemberTimeModel result;



    public class ExerciseBookListInMemberTimeModel {
        public ArrayList<BdExerciseBookItem> data;
        public int pageno;
        public int totalcount;

    }
}
