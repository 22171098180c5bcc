/*
 * Displays score rule text passed in by the caller. onCreate sets the layout, binds tvContent,
 * styles the status bar and wires the back button to finish. It then renders the INTEGRAL_RULE
 * intent extra as HTML.
 */
package com.cmcc.andedu_phone.activity.a2_mine.score;

import android.os.Bundle;
import android.text.Html;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.utils.TextUtils;
import com.gyf.immersionbar.ImmersionBar;

/**
 * @类名: ScoreRuleActivity
 * @功能描述: 积分规则 Activity
 */
public class ScoreRuleActivity extends BaseActivity {

    /**
     * 沉浸式状态栏
     */
    private ImmersionBar mImmersionBar;

    private ImageButton titleBack;
    @BindView(R.id.tv_content)
    TextView tvContent;

    /**
     * Intent extra key under which callers pass the rule text. The text is rendered as HTML
     * markup.
     */
    public static final String INTEGRAL_RULE = "integralRule";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before ButterKnife.bind so that tvContent can be found.
        setContentView(R.layout.a2_activity_score_rule);
        //绑定ButterKnife
        ButterKnife.bind(this);
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.reset()
                .statusBarDarkFont(false, 0f)
                .fitsSystemWindows(false)
                .transparentStatusBar()
                .navigationBarColor(R.color.white)
                .init();
        //标题栏
        titleBack = findViewById(R.id.title_back);
        titleBack.setOnClickListener(view -> finish());
        String integralRule = getIntent().getStringExtra(INTEGRAL_RULE);
        // When the extra is missing or the app's TextUtils reports it empty, the text view keeps
        // its layout default.
        if (!TextUtils.isEmpty(integralRule)) {
            tvContent.setText(Html.fromHtml(integralRule));
        }
    }
}
