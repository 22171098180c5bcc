/*
 * Callbacks across one drag: its start, each hover with the start and current positions, its start
 * and end positions, and a drop on a remove target.
 */
package com.cmcc.andedu_phone.widget.taggridview;

import android.view.View;

public interface OnDragDropListener {

    void onDragStarted(int adapterPos, int startPos, View draggedView);

    void onDragHovered(int startPos, int curPos, View draggedView);

    void onDragFinished(int startPos, int endPos);

    void onDroppedOnRemove();
}
