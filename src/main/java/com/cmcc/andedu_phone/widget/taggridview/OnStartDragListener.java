/*
 * Single callback that hands over the RecyclerView row whose drag should begin.
 */
package com.cmcc.andedu_phone.widget.taggridview;

import androidx.recyclerview.widget.RecyclerView;

public interface OnStartDragListener {

    void onStartDrag(RecyclerView.ViewHolder viewHolder);

}
