package com.cmcc.andedu_phone.activity.a2_sign;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.flyco.tablayout.SlidingTabLayout;

/**
 * 打卡统计。与打卡列表共用 activity_sign_in 的标题栏和分页布局，不显示发布按钮。
 */
public class SignStatisticsActivity extends BaseActivity {

    @BindView(R.id.title_back)
    ImageButton titleBack;
    @BindView(R.id.title_cancel)
    TextView titleCancel;
    @BindView(R.id.top_left_menu)
    LinearLayout topLeftMenu;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.title_text_vice)
    TextView titleTextVice;
    @BindView(R.id.choose_all)
    TextView chooseAll;
    @BindView(R.id.common_title_right_btn2)
    ImageButton commonTitleRightBtn2;
    @BindView(R.id.common_title_right_btn)
    ImageButton commonTitleRightBtn;
    @BindView(R.id.top_right_menu)
    LinearLayout topRightMenu;
    @BindView(R.id.common_title)
    RelativeLayout commonTitle;
    @BindView(R.id.sliding_tabLayout)
    SlidingTabLayout slidingTabLayout;
    @BindView(R.id.mViewPager)
    ViewPager mViewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_in);
        ButterKnife.bind(this);
        findViewById(R.id.iv_publish).setVisibility(View.GONE);
        titleText.setText("打卡统计");
        titleBack.setOnClickListener(v -> finish());
    }
}
