package com.cmcc.andedu_phone.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.cmcc.andedu_phone.widget.xlistview.XListView;

/**
 * XListView that is as tall as all its rows, for use inside a ScrollView.
 */
public class MyXListView extends XListView {

    public MyXListView(Context context) {
        super(context);
    }

    public MyXListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
        // an empty one keeps the minHeight its layout gives it
        setMeasuredDimension(getMeasuredWidth(), Math.max(getMeasuredHeight(), getSuggestedMinimumHeight()));
    }
}
