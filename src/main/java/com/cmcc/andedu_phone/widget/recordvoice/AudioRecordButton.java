package com.cmcc.andedu_phone.widget.recordvoice;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatButton;

/**
 * "Hold to talk" button: records while pressed, showing a recording dialog, and hands the file
 * and its length in seconds to the AudioFinishRecorderListener when the finger lifts.
 */
public class AudioRecordButton extends AppCompatButton {

    public interface AudioFinishRecorderListener {
        void onFinished(float seconds, String filePath);
    }

    private final VoiceRecorder mRecorder;
    private AudioFinishRecorderListener mListener;

    public AudioRecordButton(Context context) {
        this(context, null);
    }

    public AudioRecordButton(Context context, AttributeSet attrs) {
        this(context, attrs, true);
    }

    AudioRecordButton(Context context, AttributeSet attrs, boolean showDialog) {
        super(context, attrs);
        setText(VoiceRecorder.TIP_NORMAL);
        mRecorder = new VoiceRecorder(this, showDialog, new VoiceRecorder.Listener() {
            @Override
            public void onTip(String tip) {
                showTip(tip);
            }

            @Override
            public void onFinished(float seconds, String filePath) {
                if (mListener != null) {
                    mListener.onFinished(seconds, filePath);
                }
            }
        });
    }

    public void setAudioFinishRecorderListener(AudioFinishRecorderListener listener) {
        mListener = listener;
    }

    void showTip(String tip) {
        setText(tip);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mRecorder.onTouchEvent(event);
        super.onTouchEvent(event);
        return true;
    }
}
