/*
 * Applies the same fixed offsets to every RecyclerView item through getItemOffsets.
 */
package com.cmcc.andedu_phone.widget;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView 间距：每项上方和右侧留出 margin
 */
public class GridDividerItemDecoration extends RecyclerView.ItemDecoration {

    private int margin;

    public GridDividerItemDecoration(Context context, int margin) {
        this.margin = margin;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // With margin 8, cells get 8 pixels between neighbours both ways, and the first row is
        // also pushed down 8.
        outRect.set(0, margin, margin, 0);
    }
}
