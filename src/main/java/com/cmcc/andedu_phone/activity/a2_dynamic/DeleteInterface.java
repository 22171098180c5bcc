/*
 * Callback that reports a delete request by item id and list position.
 */
package com.cmcc.andedu_phone.activity.a2_dynamic;

/**
 * Describe:删除的监听接口，在activity中实现类的删除
 */

public interface DeleteInterface {
    void onDeleteClick(Long id, int position);
}
