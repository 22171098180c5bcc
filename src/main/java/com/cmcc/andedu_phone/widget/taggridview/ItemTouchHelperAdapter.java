/*
 * Contract for moving an item from one position to another and removing the item at a position.
 */
package com.cmcc.andedu_phone.widget.taggridview;

public interface ItemTouchHelperAdapter {

    boolean onItemMove(int fromPosition, int toPosition);

    void onItemDismiss(int position);

}
