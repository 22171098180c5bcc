package com.cmcc.andedu_phone.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.cmcc.andedu_phone.activity.a2_main.LoginNewActivity;
import com.cmcc.andedu_phone.base.BaseActivity;

/**
 * 旧版登录页（布局 activity_login_new，视图见 LoginActivity_ViewBinding）。
 * 登录由 LoginNewActivity 完成：打开时转到新版登录页，登录结果直接返回给调用方。
 */
public class LoginActivity extends BaseActivity {
    RadioGroup tab_grouds;
    RadioButton tab1;
    RadioButton tab2;
    LinearLayout tab1_ry;
    LinearLayout tab2_ry;
    ScrollView login_scroll;
    TextView mChooseRoleTextView;
    LinearLayout mRoleLayout;
    Button bt_quick;
    LinearLayout quickLoginQQ;
    LinearLayout quickLoginWX;
    LinearLayout quickLoginWB;
    TextView validBtn;
    EditText validCode;
    EditText account;
    View mDividerLineProvince;
    CheckBox edu_register_agree;
    TextView read_agree;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = new Intent(this, LoginNewActivity.class);
        if (getIntent().getExtras() != null) {
            intent.putExtras(getIntent().getExtras());
        }
        startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT));
        finish();
    }
}
