/*
 * Shows a modal text-input dialog with an optional title, a cancel button and a confirm button.
 * Callers pass the title and initial content through a constructor and register an
 * OnDialogClickListener before show(), because onCreate reads these fields when the dialog is
 * first shown. Confirm hands the trimmed input to the listener but does not dismiss the dialog, so
 * the caller decides when to close it. While the user types, each edit goes through
 * OtherUtils.stringFilter, and some titles also cap the input length.
 */
package com.cmcc.andedu_phone.activity.home.course;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.utils.OtherUtils;

public class SubjectDialog extends Dialog {

    private Context context;
    private String title;
    /**
     * Only the (Context, boolean) constructor changes this flag. It is applied at the end of
     * onCreate and controls whether the back key can cancel the dialog.
     */
    private boolean cancelable = true;

    public SubjectDialog(Context context) {
        super(context, R.style.MyDialogStyle);
        this.context = context;
    }

    /**
     * Sets the same fields as the other constructors, but calls super directly instead of chaining
     * to this(context).
     */
    public SubjectDialog(Context context, String str) {
        //调用父类的构造器
        super(context, R.style.MyDialogStyle);
        this.title = str;
        this.context = context;
    }

    private String contentTxt;

    private OnDialogClickListener onSureListener;

    public OnDialogClickListener getOnSureListener() {
        return onSureListener;
    }

    public void setOnSureListener(OnDialogClickListener onSureListener) {
        this.onSureListener = onSureListener;
    }

    public SubjectDialog(Context context, String str, String contentTxt) {
        this(context);
        this.title = str;
        this.contentTxt = contentTxt;
    }

    public SubjectDialog(Context context, boolean cancelable) {
        this(context);
        this.cancelable = cancelable;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.subject_dialog);
        TextView cancelView = (TextView) findViewById(R.id.subject_cancel);
        final EditText et_subject = (EditText) findViewById(R.id.subject_et);
        TextView sureView = (TextView) findViewById(R.id.subject_sure);
        TextView tv_title = (TextView) findViewById(R.id.dialog_title);
        if (!TextUtils.isEmpty(title)) {
            tv_title.setText(title);
        }
        if (!TextUtils.isEmpty(contentTxt)) {
            // Only this exact text is treated as a placeholder and shown as a hint. Any other
            // non-empty content is placed in the field as editable text, and the hint is cleared.
            if (contentTxt.equals("输入2-10个字符组成的名称")) {
                et_subject.setHint(contentTxt);
            } else {
                et_subject.setHint("");
                et_subject.setText(contentTxt);
            }
        }
        sureView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog stays open after this call. With no listener set, the tap does
                // nothing.
                if (onSureListener != null)
                    onSureListener.onDialogSureClickListener(et_subject.getText().toString().trim());
            }
        });
        // setFilters replaces the field's whole filter array, so these titles get a hard cap of 24
        // or 8 chars. Any other title gets no length filter from this code.
        if ("添加好友".equals(title) || "申请入群".equals(title)) {
            et_subject.setFilters(new InputFilter[]{new InputFilter.LengthFilter(24)});
        }else if ("请输入昵称".equals(title)) {
            et_subject.setFilters(new InputFilter[]{new InputFilter.LengthFilter(8)});
        }
        et_subject.addTextChangedListener(new TextWatcher() {
            private int editStart;
            private int editEnd;
            private CharSequence temp;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                temp = s;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The whole text is re-filtered on every change. When stringFilter alters it,
                // setText fires this watcher again, and that nested pass stops once the text
                // equals its filtered form. The cursor is then moved to the end, because setText
                // resets it.
                String str = et_subject.getText().toString();
                String filter = OtherUtils.stringFilter(str.toString());
                if (!str.equals(filter)) {
                    et_subject.setText(filter);
                    Editable etable = et_subject.getText();
                    Selection.setSelection(etable, filter.length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Touches outside never close the dialog, whatever cancelable is set to. Only the back key
        // follows that flag.
        this.setCanceledOnTouchOutside(false);
        this.setCancelable(cancelable);
    }

    /**
     * Receives the trimmed text when confirm is tapped, and that text may be an empty string.
     */
    public interface OnDialogClickListener {
        void onDialogSureClickListener(String str);
    }


}
