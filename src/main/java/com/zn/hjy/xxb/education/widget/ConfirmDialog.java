package com.zn.hjy.xxb.education.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A message (HTML allowed) over two buttons: the left one answers onCancel, the right one
 * onConfirm. Type 1 shows both buttons, any other type only the right one.
 */
public class ConfirmDialog extends Dialog implements View.OnClickListener {
    private final ConfirmDialogListener listener;
    private final Button cancelButton;
    private final Button confirmButton;

    public interface ConfirmDialogListener {
        void onConfirm();

        void onCancel();
    }

    public ConfirmDialog(Context context, int theme, int type, String cancelText, String confirmText,
                         String message, ConfirmDialogListener listener) {
        super(context, theme);
        this.listener = listener;
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        root.setBackgroundColor(Color.WHITE);
        TextView messageView = new TextView(context);
        messageView.setText(Html.fromHtml(message == null ? "" : message));
        messageView.setPadding(0, 0, 0, pad);
        root.addView(messageView);
        LinearLayout buttons = new LinearLayout(context);
        cancelButton = addButton(buttons, cancelText);
        confirmButton = addButton(buttons, confirmText);
        cancelButton.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
        root.addView(buttons);
        setContentView(root);
    }

    public ConfirmDialog(Context context, int type, String message, String cancelText, String confirmText,
                         ConfirmDialogListener listener) {
        this(context, 0, type, cancelText, confirmText, message, listener);
    }

    private Button addButton(LinearLayout parent, String text) {
        Button button = new Button(getContext());
        button.setText(text);
        button.setOnClickListener(this);
        parent.addView(button, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        return button;
    }

    @Override
    public void onClick(View v) {
        dismiss();
        if (listener == null) {
            return;
        }
        if (v == confirmButton) {
            listener.onConfirm();
        } else {
            listener.onCancel();
        }
    }
}
