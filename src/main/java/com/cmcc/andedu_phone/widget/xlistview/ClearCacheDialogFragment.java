/*
 * Shows a notice with a transparent window background, 85% of screen width, that taps outside do
 * not close. Two seconds after its view is built, it switches its text to a done message and makes
 * clear_ll visible, then closes itself two seconds later. The steps run as a chain of delayed
 * messages on one Handler: onViewCreated queues TIMER, the TIMER case queues FINISH, and FINISH
 * dismisses. onDestroy drops every pending message, so neither step fires once the fragment is
 * gone.
 */
package com.cmcc.andedu_phone.widget.xlistview;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.cmcc.andedu_phone.R;

public class ClearCacheDialogFragment extends DialogFragment implements View.OnClickListener {
    /**
     * Message codes for the two delayed steps; the handler only needs them to differ.
     */
    private static final int TIMER = 999;
    private static final int FINISH = 1000;
    private TextView clear_cache_tv; //清除缓存提示
    private ImageView clear_cache_icon; //icon
    private static boolean flag = true;
    private LinearLayout clearLl;

    /**
     * The TIMER case uses views looked up in onViewCreated, and setTimer, called there after the
     * lookups, is the only place TIMER is queued, so they are set when it runs.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case TIMER:
                    clear_cache_tv.setText("清除完成");
                    clearLl.setVisibility(View.VISIBLE);
                    Message message = mHandler.obtainMessage(FINISH);
                    mHandler.sendMessageDelayed(message, 2000);
                    break;
                case FINISH:
                    // The state-loss variant is used because this runs from a delayed message,
                    // which can arrive after the host has saved its state, when plain dismiss
                    // would throw.
                    dismissAllowingStateLoss();
                    break;
            }
        }
    };

    public ClearCacheDialogFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Colour 0 is fully transparent, so only the inflated layout's own background shows.
        this.getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getDialog().setCanceledOnTouchOutside(false);
        return inflater.inflate(R.layout.clear_cache_dialog_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        clear_cache_tv = view.findViewById(R.id.clear_cache_tv);
        clear_cache_icon = view.findViewById(R.id.clear_cache_icon);
        clearLl = view.findViewById(R.id.clear_ll);
        setTimer();
    }


    private void setTimer() {
        Message message = mHandler.obtainMessage(TIMER);
        mHandler.sendMessageDelayed(message, 2000);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null) {
            DisplayMetrics metrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
            Window window = getDialog().getWindow();
            // 85% of the display width, truncated by intValue: a 1080-pixel screen gives 918.0, so
            // 918. Height follows the content.
            double width = (metrics.widthPixels) * 0.85;
            window.setLayout(new Double(width).intValue(), WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
        }
    }

    /**
     * Removing with null clears every message and callback queued on this handler, so a dialog
     * destroyed mid-sequence runs neither the text update nor a second dismiss.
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
