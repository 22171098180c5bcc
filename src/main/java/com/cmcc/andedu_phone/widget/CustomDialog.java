package com.cmcc.andedu_phone.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cmcc.andedu_phone.R;

/**
 * Holds a dialog whose content is a layout set with setCustomView, shown inside the dialog frame
 * (custom_dialog_layout, root dialog_layout); bottom says whether it slides up from the bottom of
 * the screen or sits in the centre.
 */
public class CustomDialog {
    private final Dialog dialog;

    public CustomDialog(Context context, boolean bottom) {
        dialog = new Dialog(context, R.style.MineMyDialogStyleBottom);
        dialog.getWindow().setGravity(bottom ? Gravity.BOTTOM : Gravity.CENTER);
    }

    public void setCustomView(int layout) {
        dialog.setContentView(R.layout.custom_dialog_layout);
        LayoutInflater.from(dialog.getContext()).inflate(layout, (ViewGroup) dialog.findViewById(R.id.dialog_custom_view_container));
    }

    public Dialog getDialog() {
        return dialog;
    }

    public <T extends View> T findViewById(int id) {
        return dialog.findViewById(id);
    }

    public void setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
