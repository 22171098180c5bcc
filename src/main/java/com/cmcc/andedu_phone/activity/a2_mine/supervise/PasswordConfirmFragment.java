/*
 * Second step of setting a new password. The user retypes it, and it is compared with the first
 * entry passed in the arguments. On a match, the host ParentControlActivity stores the password,
 * then sets the option to "1". After that, TimeService starts and OpenFragment replaces this
 * screen. A mismatch shows a toast and clears the input. Server failures only dismiss the progress
 * dialog.
 */
package com.cmcc.andedu_phone.activity.a2_mine.supervise;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.service.TimeService;
import com.cmcc.andedu_phone.utils.CustomProgressDialogUtils;

/**
 * 输入新密码后，再确定密码
 */
public class PasswordConfirmFragment extends PasswordSettingFragment {

    /**
     * First entry of the new password, read from the arguments in onCreate.
     */
    private String mLastPwd;

    private static final String PASSWORD = "password";

    private static final String PASSWORD1 = "password1";

    private static final String PASSWORD2 = "password2";

    private static final String PASSWORD3 = "password3";

    private static final String PASSWORD4 = "password4";

    private PopAndAddInterface mPopAndAddInterface;

    public void setmPopAndAddInterface(PopAndAddInterface mPopAndAddInterface) {
        this.mPopAndAddInterface = mPopAndAddInterface;
    }

    /**
     * Stores the first entry under PASSWORD for onCreate to read back.
     */
    public static PasswordConfirmFragment newInstance(String password) {
        PasswordConfirmFragment fragment = new PasswordConfirmFragment();
        Bundle args = new Bundle();
        args.putString(PASSWORD, password);
        fragment.setArguments(args);
        return fragment;
    }

    public PasswordConfirmFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mLastPwd = getArguments().getString(PASSWORD);
        }
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_password_setting;
    }

    @Override
    public void initViews() {
        mSetTextView.setText(getResources().getString(R.string.password_confirm));

        mDirectTextView.setVisibility(View.INVISIBLE);

        mNextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 验证用户输入的密码与之前输入的密码是否一致
                if (mLastPwd.equals(mCurPwd)) {
                    // 显示动画
                    CustomProgressDialogUtils.showProgressDialog(mActivity);

                    // 插入密码
                    ((ParentControlActivity) mActivity).insertPassword(mCurPwd, new ParentControlActivity.InsertPasswordCallBack() {
                        @Override
                        public void onSucceed() {
                            // 密码插入成功，更新控制状态
                            ((ParentControlActivity) mActivity).updateOption("1", new ParentControlActivity.UpdateOptionCallBack() {
                                @Override
                                public void onSucceed() {
                                    // 消失动画
                                    CustomProgressDialogUtils.dismissProgressDialog();
                                    // 开启服务
                                    TimeService.start(mActivity);
                                    // 显示设置界面
                                    if (mPopAndAddInterface != null) {
                                        mPopAndAddInterface.popAndAdd(OpenFragment.newInstance("source_confirm"));
                                    }
                                }

                                @Override
                                public void onFailed() {
                                    // 消失动画
                                    CustomProgressDialogUtils.dismissProgressDialog();
                                }

                                @Override
                                public void onError() {
                                    // 消失动画
                                    CustomProgressDialogUtils.dismissProgressDialog();
                                }
                            });
                        }

                        // Insert failure or error leaves the input as typed and the screen
                        // unchanged, apart from closing the dialog.
                        @Override
                        public void onFailed() {
                            // 消失动画
                            CustomProgressDialogUtils.dismissProgressDialog();
                        }

                        @Override
                        public void onError() {
                            // 消失动画
                            CustomProgressDialogUtils.dismissProgressDialog();
                        }
                    });
                } else {
                    Toast.makeText(mActivity.getApplicationContext(), getResources().getString(R.string.setting_main_parent_control_password_confirm), Toast.LENGTH_LONG).show();
                    // Resets the retyped entry so the user types it again; the first entry in
                    // mLastPwd is kept.
                    mCurPwd = "";
                    mNumberInputView.setCurrentNumber(mCurPwd);
                }
            }
        });
    }
}
