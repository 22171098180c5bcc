package com.zn.hjy.xxb.education.model;

/**
 * 添加收藏M
 *
 */
public class CollectModel {
    /**
     * This is the payload carried in CollectResultModel.result.
     */
    public int special_id;// 微课ID
    public boolean collect;// 是否收藏成功
}
