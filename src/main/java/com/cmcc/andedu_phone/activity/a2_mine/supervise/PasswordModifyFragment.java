/*
 * Checks the password the user types against the host activity before letting them continue to
 * PasswordInputFragment. It reuses the shared password layout and NumberInputView from
 * PasswordSettingFragment, whose onActivityCreated calls the initViews override here, and the
 * typed digits arrive in the inherited mCurPwd. Tapping Next sends mCurPwd to
 * ParentControlActivity.checkPassword behind a progress dialog, and the result comes back through
 * a CheckPasswordCallBack. A confirmed password pushes the next screen; a rejected one or an error
 * clears the entry so it must be typed again.
 */
package com.cmcc.andedu_phone.activity.a2_mine.supervise;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.utils.CustomProgressDialogUtils;

/**
 *  修改密码
 */
public class PasswordModifyFragment extends PasswordSettingFragment {

    private static final String PASSWORD = "password";

    public static PasswordModifyFragment newInstance() {
        PasswordModifyFragment fragment = new PasswordModifyFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void initViews() {
        mSetTextView.setText(getResources().getString(R.string.setting_main_AlterPassword));
        mDirectTextView.setText(getResources().getString(R.string.setting_main_parent_control_password_modify_tip));
        // The click handler casts mActivity to ParentControlActivity, so this screen assumes that
        // host; any other host makes the tap throw ClassCastException.
        mNextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomProgressDialogUtils.showProgressDialog(mActivity);
                ((ParentControlActivity)mActivity).checkPassword(mCurPwd, new ParentControlActivity.CheckPasswordCallBack() {
                    @Override
                    public void onSucceed() {
                        // Every callback dismisses the dialog shown before the check as its first
                        // step, so the dialog does not outlive the check.
                        CustomProgressDialogUtils.dismissProgressDialog();
                        // Only the success path advances to PasswordInputFragment.
                        startFragment(PasswordInputFragment.newInstance(), true);
                    }

                    @Override
                    public void onFailed() {
                        CustomProgressDialogUtils.dismissProgressDialog();
                        Toast.makeText(mActivity.getApplicationContext(),
                                getResources().getString(R.string.setting_main_parent_control_password_modify_toast),
                                Toast.LENGTH_LONG).show();
                        // Clearing both the field and the view's digits, then disabling Next,
                        // forces a full re-entry; onCodeChange enables Next again once
                        // NumberInputView reports the input complete.
                        mCurPwd = "";
                        mNumberInputView.setCurrentNumber(mCurPwd);
                        disableNextButton();
                    }

                    @Override
                    public void onError() {
                        // An error is handled exactly like a wrong password, with the same message
                        // and the same reset.
                        CustomProgressDialogUtils.dismissProgressDialog();
                        Toast.makeText(mActivity.getApplicationContext(),
                                getResources().getString(R.string.setting_main_parent_control_password_modify_toast),
                                Toast.LENGTH_LONG).show();
                        mCurPwd = "";
                        mNumberInputView.setCurrentNumber(mCurPwd);
                        disableNextButton();
                    }
                });
            }
        });
        // Unlike the base screen, this one shows the forgot-password link whose text setForgetText
        // builds.
        mForgetTextView.setVisibility(View.VISIBLE);
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_password_setting;
    }
}
