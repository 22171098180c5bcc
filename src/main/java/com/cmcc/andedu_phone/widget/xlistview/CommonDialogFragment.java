/*
 * A confirmation dialog with a title and two buttons whose texts come from the four-argument
 * constructor. A null text leaves the layout's own text in place. Cancel just closes it, while the
 * sure button first calls the listener's onSureClick and then closes it. The window has a
 * transparent background and ignores taps outside itself. In onStart the dialog sizes itself to
 * 85% of the screen width, with its height following the content.
 */
package com.cmcc.andedu_phone.widget.xlistview;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.cmcc.andedu_phone.R;

public class CommonDialogFragment extends DialogFragment implements View.OnClickListener {

    private TextView cancel;//取消
    private TextView sure;
    private TextView title;
    /**
     * Set only through the four-argument constructor; instances built without a listener are
     * dismissed in onCreate.
     */
    public OnSureListener onSureListener;
    private String sureTv;
    private String cancelTv;
    private String titleTv;

    /**
     * The framework calls this constructor when it re-creates the dialog; the caller's listener is
     * gone then, so onCreate closes the dialog.
     */
    public CommonDialogFragment() {
    }

    /**
     * The texts are kept in fields and applied in onViewCreated, because the views do not exist
     * yet when the constructor runs.
     */
    public CommonDialogFragment(OnSureListener onSureListener, String mSureTV, String mCancelTV, String mTitleTV) {
        this.onSureListener = onSureListener;
        this.cancelTv = mCancelTV;
        this.sureTv = mSureTV;
        this.titleTv = mTitleTV;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (onSureListener == null) {
            dismiss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Colour 0 is fully transparent, so only the layout's own background is visible.
        this.getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getDialog().setCanceledOnTouchOutside(false);
        return inflater.inflate(R.layout.common_dialog_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        title = view.findViewById(R.id.common_des);

        cancel = view.findViewById(R.id.common_cancel);
        sure = view.findViewById(R.id.common_sure);

        // The title also gets this listener, but onClick acts only on the cancel and sure ids, so
        // a tap on the title does nothing.
        title.setOnClickListener(this);
        cancel.setOnClickListener(this);
        sure.setOnClickListener(this);
        if (cancelTv != null) {
            cancel.setText(cancelTv);
        }
        if (sureTv != null) {
            sure.setText(sureTv);
        }
        if (titleTv != null) {
            title.setText(titleTv);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null) {
            DisplayMetrics metrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
            Window window = getDialog().getWindow();
            // Example: a 1080-pixel width times 0.85 is 918.0, truncated to 918 by intValue.
            double width = (metrics.widthPixels) * 0.85;
            window.setLayout(new Double(width).intValue(), WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.common_cancel) {
            dismiss();
        } else if (id == R.id.common_sure) {
            // The callback runs first and dismiss second, so a listener that throws leaves the
            // dialog open.
            onSureListener.onSureClick();
            dismiss();
        }
    }

    public interface OnCancelListenr {
        void onCancleClick();
    }

    public interface OnSureListener {
        void onSureClick();
    }

}
