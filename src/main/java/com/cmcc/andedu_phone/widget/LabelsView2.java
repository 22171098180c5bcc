package com.cmcc.andedu_phone.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays out labels left to right, wrapping to new lines. A tap reports the label to the
 * OnLabelClickListener; with an OnLabelSelectChangeListener set, a tap also selects that label
 * alone (or deselects it again) and reports each change.
 */
public class LabelsView2 extends ViewGroup {

    public interface LabelTextProvider<T> {
        CharSequence getLabelText(TextView label, int position, T data);
    }

    public interface OnLabelClickListener {
        void onLabelClick(TextView label, Object data, int position);
    }

    public interface OnLabelSelectChangeListener {
        void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position);
    }

    private final List<Object> mLabels = new ArrayList<>();
    private final int mSpace;
    private OnLabelClickListener mClickListener;
    private OnLabelSelectChangeListener mSelectListener;

    public LabelsView2(Context context) {
        this(context, null);
    }

    public LabelsView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        mSpace = (int) (8 * context.getResources().getDisplayMetrics().density);
    }

    /** Shows each item's toString(). */
    public <T> void setLabels(List<T> labels) {
        setLabels(labels, (label, position, data) -> String.valueOf(data));
    }

    public <T> void setLabels(List<T> labels, LabelTextProvider<T> provider) {
        removeAllViews();
        mLabels.clear();
        if (labels == null) {
            return;
        }
        for (int i = 0; i < labels.size(); i++) {
            final int position = i;
            final TextView label = new TextView(getContext());
            label.setPadding(mSpace * 2, mSpace / 2, mSpace * 2, mSpace / 2);
            label.setText(provider.getLabelText(label, i, labels.get(i)));
            label.setOnClickListener(v -> onLabelTapped(label, position));
            mLabels.add(labels.get(i));
            paint(label, false);
            addView(label);
        }
    }

    public void setOnLabelClickListener(OnLabelClickListener listener) {
        mClickListener = listener;
    }

    public void setOnLabelSelectChangeListener(OnLabelSelectChangeListener listener) {
        mSelectListener = listener;
    }

    /** Selects the labels at the given positions, reporting each to the select listener. */
    public void setSelects(int... positions) {
        clearAllSelect();
        for (int position : positions) {
            if (position >= 0 && position < getChildCount()) {
                setSelect(position, true);
            }
        }
    }

    public void clearAllSelect() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i).isSelected()) {
                setSelect(i, false);
            }
        }
    }

    /** The labels' data in order. */
    protected List<Object> getLabelData() {
        return mLabels;
    }

    private void onLabelTapped(TextView label, int position) {
        if (mClickListener != null) {
            mClickListener.onLabelClick(label, mLabels.get(position), position);
        }
        if (mSelectListener != null) {
            if (label.isSelected()) {
                setSelect(position, false);
            } else {
                clearAllSelect();
                setSelect(position, true);
            }
        }
    }

    private void setSelect(int position, boolean select) {
        TextView label = (TextView) getChildAt(position);
        label.setSelected(select);
        paint(label, select);
        if (mSelectListener != null) {
            mSelectListener.onLabelSelectChange(label, mLabels.get(position), select, position);
        }
    }

    private void paint(TextView label, boolean selected) {
        GradientDrawable bg = new GradientDrawable();
        bg.setCornerRadius(mSpace * 2);
        bg.setColor(selected ? 0xFF2F7CF6 : 0xFFF2F2F2);
        label.setBackground(bg);
        label.setTextColor(selected ? Color.WHITE : 0xFF333333);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        boolean bounded = MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED;
        int x = 0, y = 0, lineHeight = 0, widest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.measure(MeasureSpec.makeMeasureSpec(Math.max(0, maxWidth), bounded ? MeasureSpec.AT_MOST : MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            if (bounded && x > 0 && x + child.getMeasuredWidth() > maxWidth) {
                x = 0;
                y += lineHeight + mSpace;
                lineHeight = 0;
            }
            x += child.getMeasuredWidth() + mSpace;
            widest = Math.max(widest, x - mSpace);
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
        setMeasuredDimension(resolveSize(widest + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(y + lineHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft(), y = getPaddingTop(), lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (x > getPaddingLeft() && x + child.getMeasuredWidth() > maxRight) {
                x = getPaddingLeft();
                y += lineHeight + mSpace;
                lineHeight = 0;
            }
            child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
            x += child.getMeasuredWidth() + mSpace;
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
    }
}
