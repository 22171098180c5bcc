/*
 * Callback that receives a post's acId when its popup's first button is tapped.
 */
package com.cmcc.andedu_phone.adapter.a2_dynamic;

public interface DynamicPopInterface {
    void onCommentClick(long acId);
}
