package com.cmcc.andedu_phone.widget.recordvoice;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Record button drawn as an image: records while pressed like AudioRecordButton. After a
 * recording it closes the recording panel (setLinearLayout) and shows the voice button
 * (setIfHide) again.
 */
public class AudioRecordImage extends AppCompatImageView {

    public interface AudioFinishRecorderListener {
        void onFinished(float seconds, String filePath);
    }

    private final VoiceRecorder mRecorder;
    private AudioFinishRecorderListener mListener;
    private View mIfHide;
    private View mPanel;

    public AudioRecordImage(Context context) {
        this(context, null);
    }

    public AudioRecordImage(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRecorder = new VoiceRecorder(this, true, new VoiceRecorder.Listener() {
            @Override
            public void onTip(String tip) {
            }

            @Override
            public void onFinished(float seconds, String filePath) {
                if (mPanel != null) {
                    mPanel.setVisibility(GONE);
                }
                if (mIfHide != null) {
                    mIfHide.setVisibility(VISIBLE);
                }
                if (mListener != null) {
                    mListener.onFinished(seconds, filePath);
                }
            }
        });
    }

    public void setIfHide(View view) {
        mIfHide = view;
    }

    public void setLinearLayout(View panel) {
        mPanel = panel;
    }

    public void setAudioFinishRecorderListener(AudioFinishRecorderListener listener) {
        mListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return mRecorder.onTouchEvent(event);
    }
}
