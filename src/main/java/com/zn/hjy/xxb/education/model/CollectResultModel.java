/*
 * Reply to an add-favourite request, with its status, message and result.
 */
package com.zn.hjy.xxb.education.model;

/**
 * 添加收藏请求回执Model
 *
 */
public class CollectResultModel {

    public int status;
    public String msg;
    public CollectModel result;
}
