/*
 * Binds the login screen's views to the fields of a LoginNewActivity and later releases them. The
 * constructor looks up each view under a root view by its resource id, checks it against the
 * expected widget class and assigns it to the matching activity field. unbind then sets every one
 * of those fields back to null. The binding must be created after the activity's layout is in
 * place, and unbind may run only once per binding. Butterknife's Utils lookups throw if an id is
 * absent or the view has a different type, so a layout missing any of these ids fails at bind time
 * instead of on first use.
 */
package com.cmcc.andedu_phone.activity.a2_main;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cmcc.andedu_phone.R;

public class LoginNewActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity from construction until unbind; null here marks the bindings as
   * already cleared, which is how unbind detects a second call.
   */
  private LoginNewActivity target;

  /**
   * Uses the activity window's decor view as the search root, so every id below is found anywhere
   * in the window, provided setContentView has already run.
   */
  public LoginNewActivity_ViewBinding(LoginNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any view whose subtree contains all the listed ids can serve as source; each lookup searches
   * only under it, so a partial root makes the first missing id throw and leaves later fields
   * unassigned.
   */
  public LoginNewActivity_ViewBinding(LoginNewActivity target, View source) {
    this.target = target;

    // The quoted string only names the field in the exception message when the lookup fails; the
    // class argument makes the result typed so it can be assigned without a cast.
    target.login_scroll = Utils.findRequiredViewAsType(source, R.id.login_scroll, "field 'login_scroll'", NestedScrollView.class);
    target.layoutPhoneLogin = Utils.findRequiredViewAsType(source, R.id.login_phone, "field 'layoutPhoneLogin'", LinearLayout.class);
    target.oneKeyPhone = Utils.findRequiredViewAsType(source, R.id.onekey_phone, "field 'oneKeyPhone'", TextView.class);
    target.oneKeyPhoneRz = Utils.findRequiredViewAsType(source, R.id.onekey_phone_rz, "field 'oneKeyPhoneRz'", TextView.class);
    target.layoutInputLogin = Utils.findRequiredViewAsType(source, R.id.login_input, "field 'layoutInputLogin'", LinearLayout.class);
    target.tab1_ry = Utils.findRequiredViewAsType(source, R.id.login_ly_tab1, "field 'tab1_ry'", LinearLayout.class);
    target.account = Utils.findRequiredViewAsType(source, R.id.login_phone_edt, "field 'account'", EditText.class);
    // Bound with TextView as the expected class, so the layout view and the activity field must
    // both accept TextView; a stricter type on either side fails here.
    target.validBtn = Utils.findRequiredViewAsType(source, R.id.login_getcode, "field 'validBtn'", TextView.class);
    target.validCode = Utils.findRequiredViewAsType(source, R.id.login_code_edt, "field 'validCode'", EditText.class);
    target.tab2_ry = Utils.findRequiredViewAsType(source, R.id.login_ly_tab2, "field 'tab2_ry'", LinearLayout.class);
    target.accountName = Utils.findRequiredViewAsType(source, R.id.edu_login_number, "field 'accountName'", EditText.class);
    target.password = Utils.findRequiredViewAsType(source, R.id.edu_login_password, "field 'password'", EditText.class);
    // Bound as a CheckBox, so the activity can read its checked state directly.
    target.passwordShow = Utils.findRequiredViewAsType(source, R.id.edu_show_password, "field 'passwordShow'", CheckBox.class);
    target.mImageVerifyCode = Utils.findRequiredViewAsType(source, R.id.edu_login_picture_et, "field 'mImageVerifyCode'", EditText.class);
    target.getPicture = Utils.findRequiredViewAsType(source, R.id.edu_login_picture_btn, "field 'getPicture'", Button.class);
    target.forgetProgressBar = Utils.findRequiredViewAsType(source, R.id.edu_login_progressbar, "field 'forgetProgressBar'", ProgressBar.class);
    target.layoutRoleAndArea = Utils.findRequiredViewAsType(source, R.id.layout_role_and_area, "field 'layoutRoleAndArea'", LinearLayout.class);
    target.chooseProvinceLayout = Utils.findRequiredViewAsType(source, R.id.layout_choose_area, "field 'chooseProvinceLayout'", LinearLayout.class);
    target.chooseProvinceTextView = Utils.findRequiredViewAsType(source, R.id.edu_choose_area, "field 'chooseProvinceTextView'", TextView.class);
    target.mProvinceArrowBtn = Utils.findRequiredViewAsType(source, R.id.edu_choose_area_btn, "field 'mProvinceArrowBtn'", ImageView.class);
    target.mRoleLayout = Utils.findRequiredViewAsType(source, R.id.login_choose_role, "field 'mRoleLayout'", LinearLayout.class);
    target.mRoleArrowBtn = Utils.findRequiredViewAsType(source, R.id.edu_choose_role_btn, "field 'mRoleArrowBtn'", ImageView.class);
    target.mChooseRoleTextView = Utils.findRequiredViewAsType(source, R.id.edu_choose_role, "field 'mChooseRoleTextView'", TextView.class);
    target.forgetPwd = Utils.findRequiredViewAsType(source, R.id.edu_Login_forget_pwd, "field 'forgetPwd'", TextView.class);
    target.loginBooksIcon = Utils.findRequiredViewAsType(source, R.id.login_books_icon, "field 'loginBooksIcon'", ImageView.class);
    target.isRegister1 = Utils.findRequiredViewAsType(source, R.id.edu_is_register_1, "field 'isRegister1'", TextView.class);
    target.isRegister2 = Utils.findRequiredViewAsType(source, R.id.edu_is_register_2, "field 'isRegister2'", TextView.class);
    target.isRegister3 = Utils.findRequiredViewAsType(source, R.id.edu_is_register_3, "field 'isRegister3'", TextView.class);
    target.loginTypePwd1 = Utils.findRequiredViewAsType(source, R.id.login_type_password_1, "field 'loginTypePwd1'", TextView.class);
    target.loginTypePwd2 = Utils.findRequiredViewAsType(source, R.id.login_type_password_2, "field 'loginTypePwd2'", TextView.class);
    target.loginTypeSms1 = Utils.findRequiredViewAsType(source, R.id.login_type_sms_1, "field 'loginTypeSms1'", TextView.class);
    target.loginTypeSms2 = Utils.findRequiredViewAsType(source, R.id.login_type_sms_2, "field 'loginTypeSms2'", TextView.class);
    target.loginTypeOneKey1 = Utils.findRequiredViewAsType(source, R.id.login_type_onekey_1, "field 'loginTypeOneKey1'", TextView.class);
    target.loginTypeOneKey2 = Utils.findRequiredViewAsType(source, R.id.login_type_onekey_2, "field 'loginTypeOneKey2'", TextView.class);
    // These three quick login entries are bound as ImageView, so the layout ids must point at
    // ImageView instances (or subclasses), not at container layouts.
    target.quickLoginQQ = Utils.findRequiredViewAsType(source, R.id.layout_qq, "field 'quickLoginQQ'", ImageView.class);
    target.quickLoginWX = Utils.findRequiredViewAsType(source, R.id.layout_weixin, "field 'quickLoginWX'", ImageView.class);
    target.quickLoginWB = Utils.findRequiredViewAsType(source, R.id.layout_weibo, "field 'quickLoginWB'", ImageView.class);
    // Looked up without a type check, so the result is a plain View and any widget class with this
    // id satisfies the binding.
    target.mDividerLineProvince = Utils.findRequiredView(source, R.id.divider_line_province, "field 'mDividerLineProvince'");
    target.edu_register_agree = Utils.findRequiredViewAsType(source, R.id.edu_register_agree, "field 'edu_register_agree'", CheckBox.class);
    target.read_agree = Utils.findRequiredViewAsType(source, R.id.read_agree, "field 'read_agree'", TextView.class);
    target.login = Utils.findRequiredViewAsType(source, R.id.edu_login_button, "field 'login'", Button.class);
    target.getSmsPicture = Utils.findRequiredViewAsType(source, R.id.edu_login_sms_picture_btn, "field 'getSmsPicture'", Button.class);
    target.forgetSmsProgressBar = Utils.findRequiredViewAsType(source, R.id.edu_login_sms_progressbar, "field 'forgetSmsProgressBar'", ProgressBar.class);
    target.mImageVerifyCodeSms = Utils.findRequiredViewAsType(source, R.id.edu_login_sms_picture_et, "field 'mImageVerifyCodeSms'", EditText.class);
  }

  @Override
  public void unbind() {
    // Copied into a local first so the field can be cleared before the activity's fields are
    // nulled through the local reference.
    LoginNewActivity target = this.target;
    // A second unbind, or one after the target was never set, lands here because the field is
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this first means any later unbind call hits the guard above instead of nulling
    // fields again.
    this.target = null;

    // Nulling every bound field drops the activity's references to the view hierarchy; code that
    // touches these fields after unbind sees null rather than stale views.
    target.login_scroll = null;
    target.layoutPhoneLogin = null;
    target.oneKeyPhone = null;
    target.oneKeyPhoneRz = null;
    target.layoutInputLogin = null;
    target.tab1_ry = null;
    target.account = null;
    target.validBtn = null;
    target.validCode = null;
    target.tab2_ry = null;
    target.accountName = null;
    target.password = null;
    target.passwordShow = null;
    target.mImageVerifyCode = null;
    target.getPicture = null;
    target.forgetProgressBar = null;
    target.layoutRoleAndArea = null;
    target.chooseProvinceLayout = null;
    target.chooseProvinceTextView = null;
    target.mProvinceArrowBtn = null;
    target.mRoleLayout = null;
    target.mRoleArrowBtn = null;
    target.mChooseRoleTextView = null;
    target.forgetPwd = null;
    target.loginBooksIcon = null;
    target.isRegister1 = null;
    target.isRegister2 = null;
    target.isRegister3 = null;
    target.loginTypePwd1 = null;
    target.loginTypePwd2 = null;
    target.loginTypeSms1 = null;
    target.loginTypeSms2 = null;
    target.loginTypeOneKey1 = null;
    target.loginTypeOneKey2 = null;
    target.quickLoginQQ = null;
    target.quickLoginWX = null;
    target.quickLoginWB = null;
    target.mDividerLineProvince = null;
    target.edu_register_agree = null;
    target.read_agree = null;
    target.login = null;
    target.getSmsPicture = null;
    target.forgetSmsProgressBar = null;
    target.mImageVerifyCodeSms = null;
  }
}
