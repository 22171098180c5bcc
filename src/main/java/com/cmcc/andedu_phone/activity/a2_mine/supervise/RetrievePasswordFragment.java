/*
 * Shows a fixed retrieval notice with part of its text coloured blue. This is the screen the
 * forgot-password link in PasswordSettingFragment opens.
 */
package com.cmcc.andedu_phone.activity.a2_mine.supervise;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import butterknife.BindView;

import com.cmcc.andedu_phone.R;

/**
 *  找回密码页面
 */
public class RetrievePasswordFragment extends ParentControlBaseFragment {

    @BindView(R.id.tv_set)
    TextView mSetTextView;

    public RetrievePasswordFragment() {

    }

    public static RetrievePasswordFragment newInstance() {
        RetrievePasswordFragment fragment = new RetrievePasswordFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The colouring runs from the first 'e' through the last 'm', inclusive. For example, 'e'
        // at index 3 and the last 'm' at index 10 colours indices 3 to 10. The string must contain
        // both letters in that order, or setSpan rejects the range.
        String directString = getString(R.string.setting_main_parent_control_password_retrieve);
        SpannableString sp = new SpannableString(directString);
        //设置蓝色字体
        sp.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.parent_control_blue)), directString.indexOf("e"), directString.lastIndexOf("m")+1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        mSetTextView.setText(sp);
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_retrieve_password;
    }
}
