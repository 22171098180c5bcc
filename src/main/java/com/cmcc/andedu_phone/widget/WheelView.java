package com.cmcc.andedu_phone.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.cmcc.andedu_phone.widget.picker.PickerView;

import java.util.List;

/**
 * Wheel of text items that tells its OnWheelViewListener the index and text of the item the user
 * settles on.
 */
public class WheelView extends PickerView {

    public interface OnWheelViewListener {
        void onSelected(int selectedIndex, String item);
    }

    private OnWheelViewListener mListener;

    public WheelView(Context context) {
        super(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setItems(List<String> items) {
        setDataList(items);
    }

    public void setSeletion(int index) {
        setSelectedIndex(index);
    }

    public void setOnWheelViewListener(OnWheelViewListener listener) {
        mListener = listener;
    }

    @Override
    protected void onSelected(int index) {
        super.onSelected(index);
        if (mListener != null) {
            mListener.onSelected(index, getSelectedItem());
        }
    }
}
