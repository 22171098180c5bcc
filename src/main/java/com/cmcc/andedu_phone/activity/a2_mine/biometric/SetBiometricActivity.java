/*
 * Turns fingerprint login on or off for the signed-in account and keeps its state in preferences
 * as "userId_flag" strings. The key "set_biometric_" plus the device IMEI holds the device's
 * binding; isSetFingerLogin reads it to set the checkbox, and the change listener rewrites it.
 * Each change also rewrites the separate SET_FACE_LOGIN value when that value belongs to the last
 * logged-out account. The listener is attached after the first setChecked, so showing the saved
 * state writes nothing.
 */
package com.cmcc.andedu_phone.activity.a2_mine.biometric;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.bean.login.UserInfo;
import com.cmcc.andedu_phone.utils.Buried;
import com.cmcc.andedu_phone.utils.PreferenceUtils;
import com.cmcc.andedu_phone.utils.ToastUtils;
import com.cmcc.andedu_phone.utils.logs.LogUtils;

public class SetBiometricActivity extends BaseActivity {
    private CheckBox checkBox;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a2_activity_set_biometric);
        setTitleWhite("指纹登录");
        checkBox = findViewById(R.id.check_biometric);

        if (isSetFingerLogin()){
            checkBox.setChecked(true);
        }else {
            checkBox.setChecked(false);
        }
        LogUtils.e("--checkBox--" + checkBox.isChecked());
        checkBox.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                LogUtils.e("--checkBox-1-" + isChecked);
                // SET_FACE_LOGIN is rewritten only when its user id equals the last logged-out
                // account's id. Flag 1 stays 1; any other flag becomes 2 when the box is checked
                // and 0 when it is not, always under the current user's id. Example: stored
                // "42_0", last logout 42, current user 42, box checked gives "42_2".
                String setFaceLogin = PreferenceUtils.getString(SetBiometricActivity.this, "SET_FACE_LOGIN", "");
                if (!TextUtils.isEmpty(setFaceLogin) && setFaceLogin.contains("_")) {
                    String[] split = setFaceLogin.split("_");
                    String s = split[0];
                    String s1 = split[1];
                    UserInfo lastLogoutAccount = getUserInfoDB().getLastLogoutAccount();
                    if (lastLogoutAccount != null && String.valueOf(lastLogoutAccount.getUserId()).equals(s)) {
                        if ("1".equals(s1)) {
                            //如果是true就保存1
                            PreferenceUtils.putString(SetBiometricActivity.this, "SET_FACE_LOGIN", getCurrentAccount().getUserId() + "_" + 1);
                        } else {
                            //否则按勾选状态保存2或0
                            PreferenceUtils.putString(SetBiometricActivity.this, "SET_FACE_LOGIN", getCurrentAccount().getUserId() + "_" + (checkBox.isChecked() ? 2 : 0));
                        }
                    }
                }

                if (!isChecked){
                    Buried.buried("A508", "A5080010501_1");//关闭指纹绑定
                    // Unchecking writes the current user's id with flag 0, for example "42_0", so
                    // isSetFingerLogin returns false from then on.
                    PreferenceUtils.putString(SetBiometricActivity.this, "set_biometric_" + BaseApplication.getInstance().getImei(), getCurrentAccount().getUserId() + "_0");

                }else {
                    String biometric = PreferenceUtils.getString(SetBiometricActivity.this, "set_biometric_" + BaseApplication.getInstance().getImei(), "");
                        if (!TextUtils.isEmpty(biometric) && biometric.contains("_")) {
                            String[] split = biometric.split("_");
                            String flag = split[1];
                            // Only the stored flag is compared, not its user id, so a flag-1
                            // binding held by any account blocks this one. The box is reset
                            // instead of being saved.
                            if ("1".equals(flag)) {
                                //本设备已绑定过指纹登录，取消勾选并提示
                                checkBox.setChecked(false);
                                ToastUtils.showToast(SetBiometricActivity.this, "本设备已经绑定过用户指纹登录，不能再次绑定");
                            } else {
                                //业务走通，保存账号信息--
                                PreferenceUtils.putString(SetBiometricActivity.this, "set_biometric_" + BaseApplication.getInstance().getImei(), getCurrentAccount().getUserId() + "_" + 1);
                            }

                        } else {
                            Buried.buried("A508", "A5080010501_0");//开启指纹登录
                            // Nothing usable is stored yet (the value is empty or has no
                            // underscore), so this is the device's first binding and "userId_1" is
                            // stored.
                            PreferenceUtils.putString(SetBiometricActivity.this, "set_biometric_" + BaseApplication.getInstance().getImei(), getCurrentAccount().getUserId() + "_" + 1);
                        }
                }
            }
        });

    }
    /**
     * 判断当前账号是否已经设置过指纹登录
     * @return
     */
    private boolean isSetFingerLogin() {
        // Returns true only for a stored "userId_1" whose id equals the current user's. With
        // current user 42, "42_1" gives true, while "42_0", "7_1", an empty value or one without
        // an underscore give false.
        String string = PreferenceUtils.getString(this, "set_biometric_" + BaseApplication.getInstance().getImei(), "");
        if (TextUtils.isEmpty(string)) {
            return false;
        } else {
            if (string.contains("_")) {
                String[] split = string.split("_");
                String s = split[0];
                String s1 = split[1];
                if (String.valueOf(getCurrentAccount().getUserId()).equals(s) && "1".equals(s1)) {
                    return true;
                } else {
                    return false;
                }
            } else {
                return false;
            }
        }
    }

}
