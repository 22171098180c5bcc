/*
 * Dialog that shows a loading message; its constructors mirror those of Dialog. Only the two
 * message constructors inflate the layout, so the plain constructors give a dialog with no content
 * view.
 */
package com.cmcc.andedu_phone.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.widget.TextView;

import com.cmcc.andedu_phone.R;

public class CustomProgressDialog extends Dialog {

    public CustomProgressDialog(Context context) {
        super(context);
    }

    public CustomProgressDialog(Context context, int theme) {
        super(context, theme);
    }

    protected CustomProgressDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public CustomProgressDialog(Context context, String message) {
        // Defaults the theme to the loading dialog style and passes the message on.
        this(context, R.style.loading_dialog, message);
    }

    public CustomProgressDialog(Context context, int theme, String message) {
        super(context, theme);
        this.setContentView(R.layout.customprogressdialog);
        // Centres the window before it is shown. The text is set only when the layout holds a
        // message view; if that view is missing, the step is skipped without error.
        this.getWindow().getAttributes().gravity = Gravity.CENTER;
        TextView tv_msg = (TextView) this.findViewById(R.id.tv_message);
        if (tv_msg != null) {
            tv_msg.setText(message);
        }
    }
}
