/*
 * Password screen that turns parental control off. Next sends the typed password to the host
 * ParentControlActivity for checking. On success it sets the option to "0", stops TimeService and
 * swaps in CloseFragment through the pop-and-add callback. A wrong password or a request error
 * shows a toast, clears the input and disables Next. The host activity must be a
 * ParentControlActivity, because both calls cast mActivity to it.
 */
package com.cmcc.andedu_phone.activity.a2_mine.supervise;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.service.TimeService;
import com.cmcc.andedu_phone.utils.CustomProgressDialogUtils;

/**
 * 输入旧密码后，点击关闭时的界面
 */
public class PasswordCloseFragment extends PasswordSettingFragment {

    private static final String PASSWORD = "password";

    /**
     * Optional; if it is unset, closing still succeeds but no next screen is shown.
     */
    private PopAndAddInterface mPopAndAddInterface;

    public void setmPopAndAddInterface(PopAndAddInterface mPopAndAddInterface) {
        this.mPopAndAddInterface = mPopAndAddInterface;
    }

    /**
     * Puts the given password into the fragment arguments under PASSWORD.
     */
    public static PasswordCloseFragment newInstance(String password) {
        PasswordCloseFragment fragment = new PasswordCloseFragment();
        Bundle args = new Bundle();
        args.putString(PASSWORD, password);
        fragment.setArguments(args);
        return fragment;
    }

    public PasswordCloseFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_password_setting;
    }

    @Override
    public void initViews() {
        mSetTextView.setText(getResources().getString(R.string.setting_main_parent_control_close));

        mDirectTextView.setText(getResources().getString(R.string.setting_main_parent_control_close_tip));

        mNextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 显示动画
                CustomProgressDialogUtils.showProgressDialog(mActivity);
                // 验证用户输入的密码与服务器数据库中的是否一致
                ((ParentControlActivity) mActivity).checkPassword(mCurPwd, new ParentControlActivity.CheckPasswordCallBack() {
                    @Override
                    public void onSucceed() {
                        // 更新控制状态
                        ((ParentControlActivity) mActivity).updateOption("0", new ParentControlActivity.UpdateOptionCallBack() {
                            @Override
                            public void onSucceed() {
                                // 消失动画
                                CustomProgressDialogUtils.dismissProgressDialog();

                                // 关闭服务
                                TimeService.stop(mActivity);

                                // 显示关闭界面
                                if (mPopAndAddInterface != null) {
                                    mPopAndAddInterface.popAndAdd(CloseFragment.newInstance("source_close"));
                                }
                            }

                            @Override
                            public void onFailed() {
                                CustomProgressDialogUtils.dismissProgressDialog();
                            }

                            @Override
                            public void onError() {
                                CustomProgressDialogUtils.dismissProgressDialog();
                            }
                        });
                    }

                    @Override
                    public void onFailed() {
                        // 消失动画
                        CustomProgressDialogUtils.dismissProgressDialog();
                        Toast.makeText(mActivity.getApplicationContext(), getResources().getString(R.string.setting_main_parent_control_password_modify_toast), Toast.LENGTH_LONG).show();
                        // Clearing both the field and the input view keeps them in step before
                        // Next is disabled for a fresh entry.
                        mCurPwd = "";
                        mNumberInputView.setCurrentNumber(mCurPwd);
                        disableNextButton();
                    }

                    @Override
                    public void onError() {
                        // 消失动画
                        CustomProgressDialogUtils.dismissProgressDialog();
                        Toast.makeText(mActivity.getApplicationContext(), getResources().getString(R.string.setting_main_parent_control_password_modify_toast), Toast.LENGTH_LONG).show();
                        mCurPwd = "";
                        mNumberInputView.setCurrentNumber(mCurPwd);
                        disableNextButton();
                    }
                });
            }
        });

        mForgetTextView.setVisibility(View.VISIBLE);
    }

}
