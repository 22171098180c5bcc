/*
 * Shows the current run-time limit and offers to change the password or to turn control off.
 * onCreate reads the launch source and shows a success toast for SOURCE_CONFIRM. onActivityCreated
 * runs initData before initViews, because initViews formats both tip strings with the mCurTime
 * buffer that initData builds from TimeService.
 */
package com.cmcc.andedu_phone.activity.a2_mine.supervise;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.service.TimeService;
import com.cmcc.andedu_phone.utils.Buried;

public class OpenFragment extends ParentControlBaseFragment {
    public static final String TAG = "OpenFragment";
    public static final String SOURCE_MAIN = "source_main";          //主页面启动
    public static final String SOURCE_CONFIRM = "source_confirm";    //确认密码页面启动
    public static final String SOURCE_MODIFY = "source_modify";      //修改密码
    private static final String SOURCE = "source";
    @BindView(R.id.tv_tip1)
    TextView mTipTextView1;
    @BindView(R.id.tv_tip2)
    TextView mTipTextView2;
    @BindView(R.id.btn_pwd)
    Button mPwdButton;
    @BindView(R.id.btn_close)
    Button mCloseButton;
    /**
     * Owned by this instance, unlike CloseFragment's static buffer. It stays empty when the limit
     * is not positive, so the tips then show an empty time.
     */
    private StringBuffer mCurTime;
    private String mSource;

    public static OpenFragment newInstance(String source) {
        OpenFragment fragment = new OpenFragment();
        Bundle args = new Bundle();
        args.putString(SOURCE, source);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mSource = getArguments().getString(SOURCE);
            initToast();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData();
        initViews();
    }

    private void initToast() {
        if (SOURCE_CONFIRM.equals(mSource)) {
            Toast.makeText(mActivity.getApplicationContext(), getResources().getString(R.string.setting_main_parent_control_open_succeed), Toast.LENGTH_LONG).show();
        }
    }

    private void initData() {
        mCurTime = new StringBuffer();

        // A limit of 45 gives "45分钟". A limit of zero or less leaves the buffer empty.
        if (TimeService.getmRunTimeLimit() > 0) {
            mCurTime.append(TimeService.getmRunTimeLimit());
            mCurTime.append("分钟");
        }
    }


    private void initViews() {
        // The StringBuffer fills the format placeholder through its string value.
        String temp = String.format(getString(R.string.setting_main_parent_control_status_open_tip1), mCurTime);
        SpannableString spannableString = new SpannableString(temp);
        ForegroundColorSpan blueSpan = new ForegroundColorSpan(getResources().getColor(R.color.parent_control_blue));
        // Colours from character index 7 to the end of the formatted text. The start index is
        // fixed, so the coloured part follows the resource string's wording.
        spannableString.setSpan(blueSpan, 7, temp.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        mTipTextView1.setText(spannableString);

        String tip2 = String.format(getString(R.string.setting_main_parent_control_status_open_tip2), mCurTime);
        mTipTextView2.setText(tip2);
    }

    @OnClick({R.id.btn_close, R.id.btn_pwd})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.btn_pwd:
                // Opens the password change screen. No tracking call is made for this button.
                startFragment(PasswordModifyFragment.newInstance(), true);
                break;

            case R.id.btn_close:
                Buried.buried("A508", "A5080010803");
                // The close screen gets the host as its PopAndAddInterface only when the host
                // implements it. Otherwise none is set.
                PasswordCloseFragment passwordCloseFragment = PasswordCloseFragment.newInstance("");
                if (mActivity instanceof PopAndAddInterface) {
                    passwordCloseFragment.setmPopAndAddInterface((PopAndAddInterface) mActivity);
                }
                startFragment(passwordCloseFragment, true);
                break;
            default:
                break;
        }
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_open;
    }

}
