package com.cmcc.andedu_phone.widget.recordvoice;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Record button of the sign-in page: records like AudioRecordButton but shows no dialog; it
 * reports each recording state's hint to the AudioStatusChangeListener instead.
 */
public class SignRecordButton extends AudioRecordButton {

    public interface AudioStatusChangeListener {
        void onChanged(String result);
    }

    private AudioStatusChangeListener mStatusListener;

    public SignRecordButton(Context context) {
        this(context, null);
    }

    public SignRecordButton(Context context, AttributeSet attrs) {
        super(context, attrs, false);
    }

    public void setAudioStatusChangeListener(AudioStatusChangeListener listener) {
        mStatusListener = listener;
    }

    @Override
    void showTip(String tip) {
        super.showTip(tip);
        if (mStatusListener != null) {
            mStatusListener.onChanged(tip);
        }
    }
}
