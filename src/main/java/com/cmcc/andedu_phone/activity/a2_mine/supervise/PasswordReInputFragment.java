/*
 * Handles the second entry when a password is being set. It compares what the user types now
 * against the password passed in through newInstance. On a match it saves the value with
 * ParentControlActivity.updatePassword and then asks the registered PopInterface to close the
 * flow. A mismatch shows a message and resets the input so the user types again.
 */
package com.cmcc.andedu_phone.activity.a2_mine.supervise;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.utils.Buried;

/**
 *  第二次输入密码的界面
 */
public class PasswordReInputFragment extends PasswordSettingFragment {

    private static final String PASSWORD = "password";

    private String mLastPwd = "";//上一次设置的密码

    /**
     * This is optional. When it is unset, a matching password is still saved but nothing is
     * popped.
     */
    private PopInterface mPopInterface;

    public void setPopInterface(PopInterface popInterface) {
        mPopInterface = popInterface;
    }

    public static PasswordReInputFragment newInstance(String password) {
        PasswordReInputFragment fragment = new PasswordReInputFragment();
        Bundle args = new Bundle();
        args.putString(PASSWORD, password);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Without arguments, mLastPwd keeps its empty default.
            mLastPwd = getArguments().getString(PASSWORD);
        }
    }

    @Override
    public void initViews() {
        mSetTextView.setText(getResources().getString(R.string.setting_main_parent_control_password_input_again));
        // INVISIBLE rather than GONE keeps the hint's space, so the rest of the layout does not
        // shift.
        mDirectTextView.setVisibility(View.INVISIBLE);
        mNextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //再次输入密码是否一致
                if(mLastPwd.equals(mCurPwd)) {
                    //buried
                    Buried.buried("A508", "A5080010804");
                    ((ParentControlActivity)mActivity).updatePassword(mCurPwd);
                    // Order matters here: the password is saved before the flow is popped.
                    if (mPopInterface != null) {
                        mPopInterface.pop();
                    }
                } else {
                    Toast.makeText(mActivity.getApplicationContext(),
                            getResources().getString(R.string.setting_main_parent_control_password_confirm),
                            Toast.LENGTH_LONG).show();
                    // Resetting the field, the view's digits and the button returns the screen to
                    // its empty starting state.
                    mCurPwd = "";
                    mNumberInputView.setCurrentNumber(mCurPwd);
                    disableNextButton();
                }
            }
        });
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_password_setting;
    }

    public interface PopInterface {
        void pop();
    }
}
