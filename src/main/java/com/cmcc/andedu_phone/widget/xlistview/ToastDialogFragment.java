/*
 * Shows a small notice with a message and an underlined action button, sized to 68% of the screen
 * width and 6% of its height, that closes itself after four seconds. The countdown starts in
 * onCreate, before any view exists, by queuing a TIMER message on mHandler. The handler dismisses
 * and, while the static flag is true, queues another TIMER. Tapping the button calls the
 * listener's onSureClick and then dismisses. onDestroy sets the flag to false and clears the
 * handler's queue, which ends the cycle.
 */
package com.cmcc.andedu_phone.widget.xlistview;

import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.cmcc.andedu_phone.R;

public class ToastDialogFragment extends DialogFragment implements View.OnClickListener {
    /**
     * Callback for the action button. It is a nested type of its own, distinct from
     * CommonDialogFragment's interface of the same name.
     */
    public interface OnSureListener {
        void onSureClick();
    }

    private static final int TIMER = 999;
    private TextView toastBtn;
    private TextView toastContent;
    /**
     * Static, so every instance shares it: once any instance's onDestroy sets it to false, no
     * later instance re-queues TIMER after its first dismiss.
     */
    private static boolean flag = true;
    public OnSureListener onSureListener;
    private String toastBtnTv;
    private String toastContentTv;

    /**
     * Each TIMER dismisses with the state-loss variant, which tolerates arriving after the host
     * has saved its state. A message re-queued here is removed by onDestroy if the fragment is
     * destroyed within the next four seconds.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case TIMER:
                    dismissAllowingStateLoss();
                    if (flag) {
                        Message message = mHandler.obtainMessage(TIMER);
                        mHandler.sendMessageDelayed(message, 4000);
                    }

                    break;
            }
        }
    };

    /**
     * The framework calls this constructor when it re-creates the notice; the caller's listener is
     * gone then, so onCreate closes the notice.
     */
    public ToastDialogFragment() {
    }

    public ToastDialogFragment(OnSureListener onSureListener, String mToastContentTV, String mToastBtnTV) {
        this.onSureListener = onSureListener;
        this.toastContentTv = mToastContentTV;
        this.toastBtnTv = mToastBtnTV;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (onSureListener == null) {
            dismiss();
        }
        // setStyle must run before the dialog is created, and onCreate comes first. It and
        // setTimer still run for an instance that was just dismissed above.
        setStyle(STYLE_NO_TITLE, R.style.MyDialog);
        // The four-second countdown starts at creation, not when the view appears.
        setTimer();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.toast_layout, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        toastContent = view.findViewById(R.id.toast_view_des);
        toastBtn = view.findViewById(R.id.toast_view_bt);
        // setFlags replaces all paint flags, so underline is the only flag left on the button's
        // paint.
        toastBtn.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        toastBtn.setOnClickListener(this);
        if (toastContentTv != null) {
            toastContent.setText(toastContentTv);
        }
        if (toastBtnTv != null) {
            toastBtn.setText(toastBtnTv);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null) {
            DisplayMetrics metrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
            Window window = getDialog().getWindow();
            // Example on a 1080 by 1920 screen: a width of 734.4 becomes 734 and a height of 115.2
            // becomes 115, both truncated by intValue. The height is fixed here rather than
            // WRAP_CONTENT.
            double width = (metrics.widthPixels) * 0.68;
            double height = (metrics.heightPixels) * 0.06;
            window.setLayout(new Double(width).intValue(), new Double(height).intValue());
        }


    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.toast_view_bt) {
            // The callback runs before dismiss; an instance built without a listener was already
            // dismissed in onCreate.
            onSureListener.onSureClick();
            dismiss();
        }
    }

    private void setTimer() {
        Message message = mHandler.obtainMessage(TIMER);
        mHandler.sendMessageDelayed(message, 4000);
    }

    /**
     * Clearing the shared flag stops the handler from re-queuing. Removing with null drops any
     * pending TIMER, so none fires after destruction.
     */
    private void stopTimer() {
        flag = false;
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopTimer();
    }
}
