package com.cmcc.andedu_phone.widget.loopview;

import android.content.Context;
import android.util.AttributeSet;

import com.cmcc.andedu_phone.widget.picker.PickerView;

import java.util.List;

/**
 * Endless wheel of text items (after the last comes the first again) that reports dragging to a
 * ScrollListener and the settled index to a LoopListener.
 */
public class LoopView extends PickerView {
    private LoopListener mLoopListener;
    private ScrollListener mScrollListener;

    public LoopView(Context context) {
        this(context, null);
    }

    public LoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setCanScrollLoop(true);
    }

    public static int getSelectItem(LoopView loopView) {
        return loopView.getSelectedIndex();
    }

    public void setArrayList(List<String> items) {
        setDataList(items);
    }

    public void setCurrentItem(int index) {
        setSelectedIndex(index);
    }

    public void setTextSize(float sp) {
        setTextSizeSp(sp);
    }

    public void setLoopListener(LoopListener listener) {
        mLoopListener = listener;
    }

    public void setScrollListener(ScrollListener listener) {
        mScrollListener = listener;
    }

    @Override
    protected void onScrolling() {
        if (mScrollListener != null) {
            mScrollListener.onScrolling();
        }
    }

    @Override
    protected void onSelected(int index) {
        super.onSelected(index);
        if (mLoopListener != null) {
            mLoopListener.onItemSelect(index);
        }
    }
}
