package com.cmcc.andedu_phone.widget.recordvoice;

import android.app.Dialog;
import android.content.Context;
import android.media.MediaRecorder;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.databinding.MainRecordDialogBinding;

import java.io.File;
import java.util.UUID;

/**
 * Press-and-hold recording shared by the record buttons: pressing starts a MediaRecorder, sliding
 * the finger up off the view arms cancel, lifting finishes. Recordings under a second are dropped;
 * at 60 seconds the recording finishes by itself.
 */
class VoiceRecorder {
    static final String TIP_NORMAL = "按住 说话";
    static final String TIP_RECORDING = "松开 结束";
    static final String TIP_CANCEL = "松开手指，取消发送";
    private static final long MAX_MILLIS = 60000;

    interface Listener {
        void onTip(String tip);

        void onFinished(float seconds, String filePath);
    }

    private final View mView;
    private final Listener mListener;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mTimeout = () -> finish(true);
    private MainRecordDialogBinding mDialogViews;
    private Dialog mDialog;
    private MediaRecorder mRecorder;
    private File mFile;
    private long mStart;
    private boolean mCancel;

    VoiceRecorder(View view, boolean showDialog, Listener listener) {
        mView = view;
        mListener = listener;
        if (showDialog) {
            Context context = view.getContext();
            mDialogViews = MainRecordDialogBinding.inflate(LayoutInflater.from(context));
            mDialog = new Dialog(context, R.style.MineMyDialogStyleBottom);
            mDialog.setContentView(mDialogViews.getRoot());
        }
    }

    boolean onTouchEvent(MotionEvent e) {
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                start();
                break;
            case MotionEvent.ACTION_MOVE:
                if (mRecorder != null) {
                    // Cancel is armed 50dp above the view or beside it.
                    float limit = -50 * mView.getResources().getDisplayMetrics().density;
                    boolean cancel = e.getY() < limit || e.getX() < 0 || e.getX() > mView.getWidth();
                    if (cancel != mCancel) {
                        mCancel = cancel;
                        tip(cancel ? TIP_CANCEL : TIP_RECORDING);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                finish(!mCancel);
                break;
            case MotionEvent.ACTION_CANCEL:
                finish(false);
                break;
            default:
                break;
        }
        return true;
    }

    private void start() {
        Context context = mView.getContext();
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_MUSIC);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        dir.mkdirs();
        mFile = new File(dir, UUID.randomUUID() + ".amr");
        mRecorder = new MediaRecorder();
        try {
            mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mRecorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            mRecorder.setOutputFile(mFile.getAbsolutePath());
            mRecorder.prepare();
            mRecorder.start();
        } catch (Exception ex) {
            mRecorder.release();
            mRecorder = null;
            Toast.makeText(context, "录音失败，请检查录音权限", Toast.LENGTH_SHORT).show();
            return;
        }
        mStart = SystemClock.elapsedRealtime();
        mCancel = false;
        mHandler.postDelayed(mTimeout, MAX_MILLIS);
        tip(TIP_RECORDING);
        if (mDialog != null) {
            mDialog.show();
        }
    }

    private void finish(boolean keep) {
        mHandler.removeCallbacks(mTimeout);
        if (mRecorder == null) {
            return;
        }
        float seconds = (SystemClock.elapsedRealtime() - mStart) / 1000f;
        try {
            mRecorder.stop();
        } catch (RuntimeException ex) {
            // Stopping right after start leaves no valid file.
            keep = false;
        }
        mRecorder.release();
        mRecorder = null;
        if (mDialog != null) {
            mDialog.dismiss();
        }
        tip(TIP_NORMAL);
        if (keep && seconds < 1) {
            Toast.makeText(mView.getContext(), "录音时间太短", Toast.LENGTH_SHORT).show();
            keep = false;
        }
        if (keep) {
            mListener.onFinished(seconds, mFile.getAbsolutePath());
        } else {
            mFile.delete();
        }
    }

    private void tip(String tip) {
        if (mDialogViews != null) {
            mDialogViews.dialogTxt.setText(TIP_CANCEL.equals(tip) ? TIP_CANCEL : "手指上滑，取消发送");
        }
        mListener.onTip(tip);
    }
}
