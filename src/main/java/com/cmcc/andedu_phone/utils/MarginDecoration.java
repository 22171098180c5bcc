/*
 * Gives the items of a three-column RecyclerView grid a side margin of 7 dp on the outer edges,
 * and only for items of view type 0.
 */
package com.cmcc.andedu_phone.utils;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class MarginDecoration extends RecyclerView.ItemDecoration {

    private int margin;

    public MarginDecoration(Context context) {
        margin = MoblieUtils.dp2px(context, 7);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        final int itemPosition = parent.getChildAdapterPosition(view);
        // Items without an adapter or of any other view type keep the offsets they were given.
        if (parent.getAdapter() == null || parent.getAdapter().getItemViewType(itemPosition) != 0)
            return;
        // The column is the adapter position modulo 3, so it counts every item before this one,
        // whatever its type. For example, position 5 gives 2, the right-hand column, which gets
        // only a right margin.
        int position = parent.getChildAdapterPosition(view) % 3;
        if (position == 0) {
            outRect.set(margin, 0, 0, 0);
        } else if (position == 1) {
            outRect.set(0, 0, 0, 0);
        } else {
            outRect.set(0, 0, margin, 0);
        }

    }
}
