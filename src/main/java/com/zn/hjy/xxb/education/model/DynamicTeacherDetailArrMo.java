/*
 * Wraps the list of teacher work-activity details.
 */
package com.zn.hjy.xxb.education.model;

import java.util.ArrayList;

/**
 * 工作动态 老师Arr
 *
 */
public class DynamicTeacherDetailArrMo {
    public ArrayList<DynamicTeacherDetailMo> result;// 详情Mo
}
