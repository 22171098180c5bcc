/*
 * Password gate shown inside ParentControlActivity. It hides the activity title and shows a hint
 * built from TimeService's run-time limit. On Next it checks the typed password through the
 * activity. A correct password calls toBack(null), sets TimeService's run time for today to zero
 * and starts the service. A wrong password or an error clears the input. The base
 * onActivityCreated runs initViews before this class hides the title.
 */
package com.cmcc.andedu_phone.activity.a2_mine.supervise;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.service.TimeService;
import com.cmcc.andedu_phone.utils.CustomProgressDialogUtils;

/**
 *  触发密码输入框
 */
public class PasswordTriggerFragment extends PasswordSettingFragment {

    public static final String TAG = "PasswordTriggerFragment";

    public static PasswordTriggerFragment newInstance() {
        PasswordTriggerFragment fragment = new PasswordTriggerFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Hosts that are not a ParentControlActivity keep their title visible.
        if(mActivity!= null && mActivity instanceof ParentControlActivity){
            ((ParentControlActivity) mActivity).showOrHideTitle(View.INVISIBLE);//密码输入的title不显示
        }
    }

    @Override
    public void initViews() {
        mSetTextView.setText(getResources().getString(R.string.setting_main_parent_control_password_input));
        StringBuffer directString = new StringBuffer();
        // With no positive limit, the hint keeps the layout's own text and its gravity is
        // unchanged.
        if(TimeService.getmRunTimeLimit()>0){
            // For example, a limit of 40 builds "40分钟", which is then formatted into the trigger
            // tip string.
            directString.append(TimeService.getmRunTimeLimit()).append("分钟");
            String directStringformat = String.format(getString(R.string.setting_main_parent_control_trigger_tip),directString);
            SpannableString sp = new SpannableString(directStringformat);
            // Indices 8 through 11 of the formatted string are coloured, so the formatted text
            // must be at least 12 characters long.
            sp.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.edu_blue)), 8, 12, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            mDirectTextView.setText(sp);
            mDirectTextView.setGravity(Gravity.LEFT);
        }
        mNextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog stays up until one of the three callbacks below dismisses it.
                CustomProgressDialogUtils.showProgressDialog(mActivity);
                ((ParentControlActivity)mActivity).checkPassword(mCurPwd, new ParentControlActivity.CheckPasswordCallBack() {
                    @Override
                    public void onSucceed() {
                        CustomProgressDialogUtils.dismissProgressDialog();
                        ((ParentControlActivity)mActivity).toBack(null);
                        // Today's run time is set to zero after toBack(null) and before
                        // TimeService.start, so the service starts with a zeroed total.
                        TimeService.setmRunTimeToday(0);
                        TimeService.start(mActivity);
                    }

                    @Override
                    public void onFailed() {
                        CustomProgressDialogUtils.dismissProgressDialog();
                        Toast.makeText(mActivity.getApplicationContext(),
                                getResources().getString(R.string.setting_main_parent_control_password_modify_toast),
                                Toast.LENGTH_LONG).show();
                        // Failure and error share the same message and reset the entry, so the
                        // password must be typed again in full.
                        mCurPwd = "";
                        mNumberInputView.setCurrentNumber(mCurPwd);
                        disableNextButton();
                    }

                    @Override
                    public void onError() {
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

        // Makes the forgot-password link from setForgetText visible on this screen.
        mForgetTextView.setVisibility(View.VISIBLE);
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_password_setting;
    }
}
