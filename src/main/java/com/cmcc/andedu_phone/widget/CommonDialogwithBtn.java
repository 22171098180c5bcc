/*
 * A dialog with a title, a scrollable message, cancel and ok buttons, and a separate blue single
 * button. The constructors only store texts, flags and an optional message click listener; no view
 * is touched until onCreate inflates the layout and applies them. onCreate reads the button
 * listeners once, so the setters must be called before the dialog is first created. None of the
 * wired listeners dismisses the dialog, so the caller's listener has to do that. setContentText
 * writes straight to the message view and needs onCreate to have run.
 */
package com.cmcc.andedu_phone.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.utils.OnSingleClickListener;

public class CommonDialogwithBtn extends Dialog {
	private Context context;
    private LinearLayout ly_bottom;
	private TextView titleTextView, contentTextView, blueTextView;
	private RelativeLayout relativelayout2;
    private View div, bthx;
	private String title;
	/**
	 * Kept as CharSequence so it can carry spans; when set, it replaces contentText in the message
	 * view.
	 */
	private CharSequence moreContentText;
	private String contentText;
	private String cancel;
	private String ok;
	private String bluetext;
	private View.OnClickListener cancelListener;
	private View.OnClickListener okListener;
	private OnSingleClickListener contextOnClickListener;
	private View.OnClickListener blueListener;
	/**
	 * Defaults: both buttons shown, no recoloring, and dismissable by back key and outside touch.
	 */
	private boolean cancelshow = true;
	private boolean okshow = true;
	private boolean noticeshow = false;
	private boolean cancelable = true;
	private boolean bthxshow = true;

	/**
	 * Every other constructor chains here, so the dialog style is always applied.
	 */
	public CommonDialogwithBtn(Context context) {
		super(context, R.style.MineMyDialogStyleBottom);
		this.context = context;
	}

	/**
	 * The flags keep their defaults: both buttons visible and cancelable.
	 */
	public CommonDialogwithBtn(Context context, String title, String contentText, String cancel, String ok) {
		this(context);
		this.title = title;
		this.contentText = contentText;
		this.cancel = cancel;
		this.ok = ok;
		this.context = context;

	}

	public CommonDialogwithBtn(Context context, String title, String contentText, String cancel, String ok, boolean cancelshow, boolean okshow, boolean cancelable) {
		this(context);
		this.title = title;
		this.contentText = contentText;
		this.cancel = cancel;
		this.ok = ok;
		this.cancelshow = cancelshow;
		this.okshow = okshow;
		this.cancelable = cancelable;
		this.context = context;

	}
	/**
	 * bluetext is used only when both buttons are hidden and contentText is null or empty.
	 */
	public CommonDialogwithBtn(Context context, String title, String contentText, String cancel, String ok, boolean cancelshow, boolean okshow, String bluetext, boolean cancelable) {
		this(context);
		this.title = title;
		this.contentText = contentText;
		this.cancel = cancel;
		this.ok = ok;
		this.cancelshow = cancelshow;
		this.okshow = okshow;
		this.cancelable = cancelable;
		this.context = context;
		this.bluetext = bluetext;
	}

	/**
	 * noticeshow only recolors the ok button's text.
	 */
	public CommonDialogwithBtn(Context context, String title, String contentText, String cancel, String ok, boolean cancelshow, boolean okshow, boolean cancelable, boolean noticeshow) {
		this(context);
		this.title = title;
		this.contentText = contentText;
		this.cancel = cancel;
		this.ok = ok;
		this.cancelshow = cancelshow;
		this.okshow = okshow;
		this.cancelable = cancelable;
		this.noticeshow = noticeshow;
		this.context = context;

	}

	/**
	 * The resource is resolved at once; an unknown id makes getString throw
	 * Resources.NotFoundException.
	 */
	public CommonDialogwithBtn(Context context, String title, int contentTextId, String cancel, String ok, boolean cancelshow, boolean okshow, boolean cancelable) {
		this(context);
		this.title = title;
		this.contentText = context.getString(contentTextId);
		this.cancel = cancel;
		this.ok = ok;
		this.cancelshow = cancelshow;
		this.okshow = okshow;
		this.cancelable = cancelable;
		this.context = context;
	}

	/**
	 * 点击文字可进行跳转
	 * @param context
	 * @param title
	 * @param moreContentText
	 * @param cancel
	 * @param ok
	 * @param contextOnClickListener
	 */
	public CommonDialogwithBtn(Context context, String title, CharSequence moreContentText, String cancel, String ok, OnSingleClickListener contextOnClickListener) {
		// Only this constructor centers the window; the others keep the style's gravity.
		this(context);
		this.title = title;
		this.moreContentText = moreContentText;
		this.cancel = cancel;
		this.ok = ok;
		this.context = context;
		this.contextOnClickListener = contextOnClickListener;
		Window dialogWindow = this.getWindow();
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();
		lp.gravity = Gravity.CENTER;  // 居中
		dialogWindow.setAttributes(lp);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.edu_dialog_common);
        titleTextView = (TextView) findViewById(R.id.title);
		contentTextView = (TextView) findViewById(R.id.contentTextView);
        blueTextView = (TextView) findViewById(R.id.tv_know);//蓝色的按钮

        // Lets a long message scroll inside its TextView instead of growing the dialog.
        contentTextView.setMovementMethod(ScrollingMovementMethod.getInstance());

        Button cancelButton = (Button) findViewById(R.id.cancel);
        Button okButton = (Button) findViewById(R.id.ok);
        div = findViewById(R.id.div);
        ly_bottom = (LinearLayout) findViewById(R.id.layout_bottom);
        bthx = findViewById(R.id.bthx);
		relativelayout2 = (RelativeLayout)findViewById(R.id.relativelayout2);

        // With an empty title, the title view and bthx keep whatever visibility the layout gives
        // them.
        if (!TextUtils.isEmpty(title)) {
            titleTextView.setText(title);
            titleTextView.setVisibility(View.VISIBLE);
            titleTextView.setTypeface(null, Typeface.BOLD);
            bthx.setVisibility(View.VISIBLE);

        }

        if (noticeshow) {
            okButton.setTextColor(context.getResources().getColor(R.color.edu_dialog_btn_blue_text));
        }

        // The divider is hidden if either button is hidden, since it separates the two.
        if (!cancelshow) {
            cancelButton.setVisibility(View.GONE);
            div.setVisibility(View.GONE);
        }
        if (!okshow) {
            okButton.setVisibility(View.GONE);
            div.setVisibility(View.GONE);
        }
        // Null leaves the layout's visibility, but an empty string still makes the view visible.
        if (contentText != null) {
            contentTextView.setVisibility(View.VISIBLE);
            contentTextView.setText(contentText);
        }
        // With both buttons hidden the bottom bar goes away; the blue button appears only with
        // bluetext and no message, and the title is centered in a box 96 raw pixels high.
        if (!cancelshow && !okshow) {
            ly_bottom.setVisibility(View.GONE);
			if (!TextUtils.isEmpty(bluetext) && TextUtils.isEmpty(contentText)) {
				blueTextView.setVisibility(View.VISIBLE);
				blueTextView.setText(bluetext);
				findViewById(R.id.relativelayout2).setVisibility(View.GONE);
				findViewById(R.id.above_btn).setVisibility(View.GONE);
				titleTextView.setTypeface(null, Typeface.NORMAL);
				RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
						ViewGroup.LayoutParams.WRAP_CONTENT,
						96);
				layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
				titleTextView.setLayoutParams(layoutParams);
			} else {
                blueTextView.setVisibility(View.GONE);
            }

        }
        //带点击事件的信息
		if (moreContentText != null) {
			contentTextView.setVisibility(View.VISIBLE);
			contentTextView.setText(moreContentText);
			bthx.setVisibility(View.GONE);

			RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) titleTextView.getLayoutParams();
			RelativeLayout.LayoutParams params =
					(RelativeLayout.LayoutParams) contentTextView.getLayoutParams();
			// 10 dp converted to pixels and rounded; e.g. density 3.0 gives 30.5, cast to 30.
			int lr = (int) (10 * context.getResources().getDisplayMetrics().density + 0.5f);
			params.setMargins(0, lr, 0, 0);
			relativelayout2.setPadding(0, 0, 0, 0);

			titleTextView.setLayoutParams(layoutParams);
			contentTextView.setPadding(0, 0, 0, lr);
			titleTextView.setPadding(0, 0, 0, 0);

			// setTextSize with one argument uses sp units.
			titleTextView.setTextSize(17);
			contentTextView.setTextSize(15);

			okButton.setTextSize(15);
			okButton.setTextColor(context.getResources().getColor(R.color.edu_dialog_btn_text));
			cancelButton.setTextSize(15);
			cancelButton.setTextColor(context.getResources().getColor(R.color.edu_dialog_btn_text));
        }

        // An empty label keeps the button's text from the layout.
        if (!TextUtils.isEmpty(cancel)) {
            cancelButton.setText(cancel);
        }
        if (!TextUtils.isEmpty(ok)) {
            okButton.setText(ok);
        }
        if(contextOnClickListener != null) {
			contentTextView.setOnClickListener(contextOnClickListener);
		}

        // Listeners are read only here; one set later is not attached, and a null listener leaves
        // the button without an action.
        cancelButton.setOnClickListener(getCancelListener());
        okButton.setOnClickListener(getOkListener());
        blueTextView.setOnClickListener(getBlueListener());

		// One flag controls both outside-touch and back-key dismissal.
		setCanceledOnTouchOutside(cancelable);
		setCancelable(cancelable);
	}

	/**
	 * Returns null until setCancelListener is called.
	 */
	public View.OnClickListener getCancelListener() {
		return cancelListener;
	}

	public void setCancelListener(View.OnClickListener cancelListener) {
		this.cancelListener = cancelListener;
	}

	public View.OnClickListener getOkListener() {
		return okListener;
	}

	public void setBlueListener(View.OnClickListener blueListener) {
		this.blueListener = blueListener;
	}

	public View.OnClickListener getBlueListener() {
		return blueListener;
	}

	public void setOkListener(View.OnClickListener okListener) {
		this.okListener = okListener;
	}


    /**
     * A null argument is ignored; contentTextView is assigned only in onCreate, so this must be
     * called after the dialog is created.
     */
    public void setContentText(String contentText) {
        if (contentText != null) {
            this.contentText = contentText;
            contentTextView.setVisibility(View.VISIBLE);
            contentTextView.setText(this.contentText);
        }
    }

}
