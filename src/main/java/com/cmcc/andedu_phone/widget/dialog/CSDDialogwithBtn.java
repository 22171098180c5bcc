package com.cmcc.andedu_phone.widget.dialog;

import android.content.Context;

import com.cmcc.andedu_phone.widget.CommonDialogwithBtn;

/**
 * The common title, text and cancel/ok dialog under the name the newer screens use.
 */
public class CSDDialogwithBtn extends CommonDialogwithBtn {

    public CSDDialogwithBtn(Context context) {
        super(context);
    }

    public CSDDialogwithBtn(Context context, String title, String contentText, String cancel, String ok) {
        super(context, title, contentText, cancel, ok);
    }

    public CSDDialogwithBtn(Context context, String title, String contentText, String cancel, String ok,
                            boolean cancelshow, boolean okshow, boolean cancelable, boolean noticeshow) {
        super(context, title, contentText, cancel, ok, cancelshow, okshow, cancelable, noticeshow);
    }

    /**
     * The update dialog's form; its two trailing flags are false at every caller and change nothing.
     */
    public CSDDialogwithBtn(Context context, String title, String contentText, String cancel, String ok,
                            boolean cancelshow, boolean okshow, boolean cancelable, boolean noticeshow,
                            boolean unused1, boolean unused2) {
        this(context, title, contentText, cancel, ok, cancelshow, okshow, cancelable, noticeshow);
    }
}
