/*
 * Response holding a list of EvaluateItem entries; EvaluateItem is a non-static inner class, so
 * creating one needs an EvaluateInfoModel instance.
 */
package com.zn.hjy.xxb.education.model;

import java.util.ArrayList;

/**
 * 练习评论标签model
 */

public class EvaluateInfoModel {
    public String status;
    public String msg;
    public ArrayList<EvaluateItem> result;

    public class EvaluateItem{
        public String id;
        public String type;
        public String description;
    }
}
