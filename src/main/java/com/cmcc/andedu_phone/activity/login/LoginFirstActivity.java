package com.cmcc.andedu_phone.activity.login;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * 旧版首次登录页（视图见 LoginFirstActivity_ViewBinding），同 LoginActivity 转到 LoginNewActivity。
 */
public class LoginFirstActivity extends LoginActivity {
    TextView sendCodeBtn;
    EditText account2;
    EditText eduLoginPassword2;
    TextView eduOnekeyLogin;
    TextView eduAccountLogin;
    TextView eduVerifyLogin;
    RelativeLayout onekeyLl;
    LinearLayout eduPwdll;
}
