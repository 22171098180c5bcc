/*
 * Base screen for entering a numeric password with NumberInputView. It is reused by subclasses
 * that override initViews and share the bound views and mCurPwd. onActivityCreated first gets the
 * input method manager and focuses the input. It then registers itself as the key listener, calls
 * initViews, and finally fills the forgot-password link text. Every digit change lands in
 * onCodeChange, which stores the digits and turns Next on or off. The default initViews sends the
 * entered digits on to PasswordConfirmFragment, and the keyboard is hidden on pause and whenever
 * the input completes.
 */
package com.cmcc.andedu_phone.activity.a2_mine.supervise;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.widget.KeyPopupWindow;
import com.cmcc.andedu_phone.widget.NumberInputView;

import java.lang.ref.WeakReference;

public class PasswordSettingFragment extends ParentControlBaseFragment implements NumberInputView.OnKeyEvent {

    @BindView(R.id.btn_next)
    Button mNextButton;
    @BindView(R.id.tv_set)
    TextView mSetTextView;
    @BindView(R.id.tv_direct)
    TextView mDirectTextView;
    @BindView(R.id.numberinputview)
    NumberInputView mNumberInputView;
    @BindView(R.id.tv_forget)
    TextView mForgetTextView;

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private InputMethodManager mInputMethodManager;

    /**
     * Holds the latest digits from onCodeChange, whether or not they are complete. Subclasses read
     * it on Next and reset it to an empty string after a rejected entry.
     */
    public String mCurPwd;

    public PasswordSettingFragment() {
    }

    public static PasswordSettingFragment newInstance() {
        PasswordSettingFragment fragment = new PasswordSettingFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The manager is captured once here so that closeInputMethod, called from onPause and
        // onCodeChange, has one to use.
        mInputMethodManager = (InputMethodManager)mNumberInputView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        mNumberInputView.requestFocus();
        // The listener is registered before initViews, so every digit change updates mCurPwd and
        // the Next button state from the start.
        mNumberInputView.setmOnKeyEvent(this);
        // Subclass overrides of initViews run here, after the views are bound and before the
        // forgot link text is set.
        initViews();
        setForgetText();
    }

    public void setForgetText() {
        SpannableString sp = new SpannableString(getResources().getString(R.string.setting_main_parent_control_password_forget));
        // Characters at indices 4 through 7 of the resource string become the clickable part. The
        // string must be at least 8 characters long, or setSpan rejects the range.
        sp.setSpan(new MyClickableSpan(mActivity), 4, 8, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        mForgetTextView.setText(sp);
        // LinkMovementMethod is what lets the ClickableSpan receive taps on the TextView.
        mForgetTextView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private static class MyClickableSpan extends ClickableSpan {

        /**
         * The reference is weak so that the span, which lives as long as the TextView's text, does
         * not keep the activity reachable.
         */
        private final WeakReference<Activity> mActivity;

        public MyClickableSpan(Activity activity) {
            mActivity = new WeakReference<Activity>(activity);
        }

        @Override
        public void onClick(View widget) {
            startFragment(RetrievePasswordFragment.newInstance(), true);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            // This colours the link text and underlines it on top of the default span styling.
            if (mActivity != null) {
                ds.setColor(mActivity.get().getResources().getColor(R.color.parent_control_blue));
            }
            ds.setUnderlineText(true);
        }
    }

    public void initViews() {
        mSetTextView.setText(getResources().getString(R.string.password_setting));
        mDirectTextView.setText(getResources().getString(R.string.setting_main_parent_control_password_setting));
        mNextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The default flow forwards the current digits to a confirmation screen.
                PasswordConfirmFragment passwordConfirmFragment = PasswordConfirmFragment.newInstance(mCurPwd);
                // Only hosts that implement PopAndAddInterface are wired into the confirm screen;
                // for other hosts it is left unset.
                if (mActivity instanceof PopAndAddInterface) {
                    passwordConfirmFragment.setmPopAndAddInterface((PopAndAddInterface) mActivity);
                }
                startFragment(passwordConfirmFragment, true);
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hiding the keyboard on pause stops it from staying on screen after this page leaves.
        closeInputMethod();
    }

    @Override
    public void onCodeChange(String number, boolean complete) {
        mCurPwd = number;
        // The complete flag comes from NumberInputView. While it is false, Next stays disabled;
        // the change that completes the input enables Next and hides the keyboard.
        if(complete) {
            enableNextButton();
            closeInputMethod();
        } else {
            disableNextButton();
        }
    }

    public void enableNextButton() {
        mNextButton.setEnabled(true);
        // Both helpers switch the text colour together with the enabled state, so use them rather
        // than setEnabled alone to keep the look in step.
        mNextButton.setTextColor(getResources().getColor(R.color.white));
    }

    public void disableNextButton() {
        mNextButton.setEnabled(false);
        mNextButton.setTextColor(getResources().getColor(R.color.parent_control_password_forget));
    }

    private void closeInputMethod() {
        mInputMethodManager.hideSoftInputFromWindow(mNumberInputView.getWindowToken(), 0);
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_password_setting;
    }

    public static KeyPopupWindow mKeyPopupWindow;

}
