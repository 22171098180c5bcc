/*
 * Fills LoginFirstActivity's 25 view fields from a root view and sets each one back to null in
 * unbind. No click listeners are attached. The first 17 lookups match LoginActivity's bindings
 * without login_scroll. The other eight add a send-code text, a second account and password pair,
 * three TextViews from edu_onekey_login, edu_account_login and edu_verify_login, and two
 * containers. Every lookup is required and checks the widget type, so a layout missing any of
 * these ids fails at bind time with the field named.
 */
package com.cmcc.andedu_phone.activity.login;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cmcc.andedu_phone.R;

public class LoginFirstActivity_ViewBinding implements Unbinder {
  private LoginFirstActivity target;

  public LoginFirstActivity_ViewBinding(LoginFirstActivity target) {
    // Searches the window's decor view, so the layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in order and stop at the first missing or mistyped view; the fields before it stay
   * set.
   */
  public LoginFirstActivity_ViewBinding(LoginFirstActivity target, View source) {
    this.target = target;

    target.tab_grouds = Utils.findRequiredViewAsType(source, R.id.tab_grouds, "field 'tab_grouds'", RadioGroup.class);
    target.tab1 = Utils.findRequiredViewAsType(source, R.id.tab1, "field 'tab1'", RadioButton.class);
    target.tab2 = Utils.findRequiredViewAsType(source, R.id.tab2, "field 'tab2'", RadioButton.class);
    // tab1_ry and tab2_ry are LinearLayouts from login_ly_tab1 and login_ly_tab2.
    target.tab1_ry = Utils.findRequiredViewAsType(source, R.id.login_ly_tab1, "field 'tab1_ry'", LinearLayout.class);
    target.tab2_ry = Utils.findRequiredViewAsType(source, R.id.login_ly_tab2, "field 'tab2_ry'", LinearLayout.class);
    target.mChooseRoleTextView = Utils.findRequiredViewAsType(source, R.id.edu_choose_role, "field 'mChooseRoleTextView'", TextView.class);
    target.mRoleLayout = Utils.findRequiredViewAsType(source, R.id.login_choose_role, "field 'mRoleLayout'", LinearLayout.class);
    target.bt_quick = Utils.findRequiredViewAsType(source, R.id.edu_login_quick_button, "field 'bt_quick'", Button.class);
    target.quickLoginQQ = Utils.findRequiredViewAsType(source, R.id.layout_qq, "field 'quickLoginQQ'", LinearLayout.class);
    target.quickLoginWX = Utils.findRequiredViewAsType(source, R.id.layout_weixin, "field 'quickLoginWX'", LinearLayout.class);
    target.quickLoginWB = Utils.findRequiredViewAsType(source, R.id.layout_weibo, "field 'quickLoginWB'", LinearLayout.class);
    target.validBtn = Utils.findRequiredViewAsType(source, R.id.login_getcode, "field 'validBtn'", TextView.class);
    target.validCode = Utils.findRequiredViewAsType(source, R.id.login_code_edt, "field 'validCode'", EditText.class);
    target.account = Utils.findRequiredViewAsType(source, R.id.login_phone_edt, "field 'account'", EditText.class);
    // Bound with no cast, so mDividerLineProvince is a plain View.
    target.mDividerLineProvince = Utils.findRequiredView(source, R.id.divider_line_province, "field 'mDividerLineProvince'");
    target.edu_register_agree = Utils.findRequiredViewAsType(source, R.id.edu_register_agree, "field 'edu_register_agree'", CheckBox.class);
    target.read_agree = Utils.findRequiredViewAsType(source, R.id.read_agree, "field 'read_agree'", TextView.class);
    // sendCodeBtn (login_sendcode) is a separate TextView from validBtn (login_getcode); the
    // layout must contain both.
    target.sendCodeBtn = Utils.findRequiredViewAsType(source, R.id.login_sendcode, "field 'sendCodeBtn'", TextView.class);
    // account2 and eduLoginPassword2 are EditTexts from edu_login_number2 and edu_login_password2,
    // separate from account and validCode above.
    target.account2 = Utils.findRequiredViewAsType(source, R.id.edu_login_number2, "field 'account2'", EditText.class);
    target.eduLoginPassword2 = Utils.findRequiredViewAsType(source, R.id.edu_login_password2, "field 'eduLoginPassword2'", EditText.class);
    // These three are TextViews, not buttons or radio buttons.
    target.eduOnekeyLogin = Utils.findRequiredViewAsType(source, R.id.edu_onekey_login, "field 'eduOnekeyLogin'", TextView.class);
    target.eduAccountLogin = Utils.findRequiredViewAsType(source, R.id.edu_account_login, "field 'eduAccountLogin'", TextView.class);
    target.eduVerifyLogin = Utils.findRequiredViewAsType(source, R.id.edu_verify_login, "field 'eduVerifyLogin'", TextView.class);
    // onekeyLl must be a RelativeLayout, while eduPwdll, from edu_Login_forget_pwd_ll, must be a
    // LinearLayout.
    target.onekeyLl = Utils.findRequiredViewAsType(source, R.id.onekey_ll, "field 'onekeyLl'", RelativeLayout.class);
    target.eduPwdll = Utils.findRequiredViewAsType(source, R.id.edu_Login_forget_pwd_ll, "field 'eduPwdll'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LoginFirstActivity target = this.target;
    // unbind may run once; a repeat throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All 25 fields set in the constructor are cleared, so LoginFirstActivity must not use them
    // after unbind.
    target.tab_grouds = null;
    target.tab1 = null;
    target.tab2 = null;
    target.tab1_ry = null;
    target.tab2_ry = null;
    target.mChooseRoleTextView = null;
    target.mRoleLayout = null;
    target.bt_quick = null;
    target.quickLoginQQ = null;
    target.quickLoginWX = null;
    target.quickLoginWB = null;
    target.validBtn = null;
    target.validCode = null;
    target.account = null;
    target.mDividerLineProvince = null;
    target.edu_register_agree = null;
    target.read_agree = null;
    target.sendCodeBtn = null;
    target.account2 = null;
    target.eduLoginPassword2 = null;
    target.eduOnekeyLogin = null;
    target.eduAccountLogin = null;
    target.eduVerifyLogin = null;
    target.onekeyLl = null;
    target.eduPwdll = null;
  }
}
