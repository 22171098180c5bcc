/*
 * Two no-argument hooks for a list row entering and leaving a selected state.
 */
package com.cmcc.andedu_phone.widget.taggridview;

public interface ItemTouchHelperViewHolder {

    void onItemSelected();

    void onItemClear();
}
