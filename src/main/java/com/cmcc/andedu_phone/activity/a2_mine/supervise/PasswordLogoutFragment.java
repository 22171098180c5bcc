/*
 * Password check shown before signing out while parental control is on. Next sends the typed
 * password to the host ParentControlActivity. A match sets RESULT_OK and finishes the activity,
 * which hands the result back to whoever started it for a result. A wrong password or a request
 * error shows a toast, clears the input and disables Next, so the activity stays open.
 */
package com.cmcc.andedu_phone.activity.a2_mine.supervise;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.utils.CustomProgressDialogUtils;

/**
 * 输入旧密码后，退出账号的界面
 */
public class PasswordLogoutFragment extends PasswordSettingFragment {

    private static final String PASSWORD = "password";

    public static PasswordLogoutFragment newInstance() {
        return new PasswordLogoutFragment();
    }

    public PasswordLogoutFragment() {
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
        mSetTextView.setText(getResources().getString(R.string.setting_main_parent_control_password_input));

        mDirectTextView.setText(getResources().getString(R.string.setting_main_parent_control_logout_tip));
        // Left-aligned because this tip text is longer than on the other password screens that
        // share this layout.
        mDirectTextView.setGravity(Gravity.LEFT);

        mNextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 显示动画
                CustomProgressDialogUtils.showProgressDialog(mActivity);
                // 验证密码是否与服务器数据一致
                ((ParentControlActivity) mActivity).checkPassword(mCurPwd, new ParentControlActivity.CheckPasswordCallBack() {
                    @Override
                    public void onSucceed() {
                        // 消失动画，设置结果并关闭Activity
                        CustomProgressDialogUtils.dismissProgressDialog();
                        // RESULT_OK is set only on a verified password; finishing any other way
                        // leaves the activity's default result.
                        mActivity.setResult(Activity.RESULT_OK);
                        mActivity.finish();
                    }

                    @Override
                    public void onFailed() {
                        // 消失动画，提示用户再次输入
                        CustomProgressDialogUtils.dismissProgressDialog();
                        Toast.makeText(mActivity.getApplicationContext(), getResources().getString(R.string.setting_main_parent_control_password_modify_toast), Toast.LENGTH_LONG).show();
                        // Resets both the stored digits and the input view so they match before
                        // Next is disabled.
                        mCurPwd = "";
                        mNumberInputView.setCurrentNumber(mCurPwd);
                        disableNextButton();
                    }

                    @Override
                    public void onError() {
                        // 消失动画，提示用户再次输入
                        CustomProgressDialogUtils.dismissProgressDialog();
                        Toast.makeText(mActivity.getApplicationContext(), getResources().getString(R.string.setting_main_parent_control_password_modify_toast), Toast.LENGTH_LONG).show();
                        mCurPwd = "";
                        mNumberInputView.setCurrentNumber(mCurPwd);
                        disableNextButton();
                    }
                });
            }
        });

        // The forgot-password link is made visible on this screen.
        mForgetTextView.setVisibility(View.VISIBLE);
    }
}
