/*
 * First step of setting a new password, with no server call. Next passes the typed digits to a
 * PasswordReInputFragment. That fragment gets the host activity as its pop callback when the
 * activity implements PopInterface, and is then shown through
 * ParentControlBaseFragment.startFragment.
 */
package com.cmcc.andedu_phone.activity.a2_mine.supervise;

import android.os.Bundle;
import android.view.View;

import com.cmcc.andedu_phone.R;

/**
 * 输入新密码页面
 */
public class PasswordInputFragment extends PasswordSettingFragment {

    private static final String PASSWORD = "password";

    public static PasswordInputFragment newInstance() {
        return new PasswordInputFragment();
    }

    public PasswordInputFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_password_setting;
    }

    @Override
    public void initViews() {
        mSetTextView.setText(getResources().getString(R.string.setting_main_parent_control_password_input_new));

        mDirectTextView.setVisibility(View.INVISIBLE);

        mNextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 显示再次输入密码界面
                PasswordReInputFragment fragment = PasswordReInputFragment.newInstance(mCurPwd);
                // The callback is wired only when the host implements PopInterface; otherwise the
                // next fragment has none.
                if (mActivity instanceof PasswordReInputFragment.PopInterface) {
                    fragment.setPopInterface((PasswordReInputFragment.PopInterface) mActivity);
                }
                ParentControlBaseFragment.startFragment(fragment, true);
            }
        });

    }

}
