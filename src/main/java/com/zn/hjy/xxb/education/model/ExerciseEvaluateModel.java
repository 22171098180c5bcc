/*
 * Response wrapper for exercise comments: a list of ExerciseEvaluateItemModel plus totalNum, held
 * in a non-static inner result class.
 */
package com.zn.hjy.xxb.education.model;

import java.util.ArrayList;

/**
 * 练习评论的Model  -- 列表
 */

public class ExerciseEvaluateModel {

    public int status;

    public String msg;

    public ExerciseEvaluateResultModel result;

    public class ExerciseEvaluateResultModel {
        public ArrayList<ExerciseEvaluateItemModel> data;
        public int totalNum;

    }

}
