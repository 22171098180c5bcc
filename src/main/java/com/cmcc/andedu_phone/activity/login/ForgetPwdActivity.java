package com.cmcc.andedu_phone.activity.login;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.android.volley.Request;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.consts.Consts;
import com.cmcc.andedu_phone.databinding.ActivityForgetpwdBinding;
import com.cmcc.andedu_phone.http.LoginCodeTask;
import com.cmcc.andedu_phone.http.LoginRequestController;
import com.cmcc.andedu_phone.http.WDJsonObjectRequest;
import com.cmcc.andedu_phone.listener.OnRequestImageCodeListener;
import com.cmcc.andedu_phone.utils.AESUtils;
import com.cmcc.andedu_phone.utils.CustomProgressDialogUtils;
import com.cmcc.andedu_phone.utils.Des3;
import com.cmcc.andedu_phone.utils.OtherUtils;
import com.cmcc.andedu_phone.utils.StatusUtils;
import com.cmcc.andedu_phone.utils.ToastUtils;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 忘记密码：手机号 + 图形验证码 + 短信验证码 + 新密码，提交到注册/找回密码接口（type 1）。
 * 成功后返回 RESULT_OK。
 */
public class ForgetPwdActivity extends BaseActivity {
    private static final String TAG = "ForgetPwdActivity";
    private ActivityForgetpwdBinding binding;
    /** 图形验证码请求返回的 cookie，找回密码时带回 */
    private String cookie = "";
    private CountDownTimer timer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            binding.eduForgetValidBt.setText("重新获取" + millisUntilFinished / 1000 + "s");
        }

        @Override
        public void onFinish() {
            binding.eduForgetValidBt.setText("重新发送");
            binding.eduForgetValidBt.setEnabled(true);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgetpwd);
        binding = ActivityForgetpwdBinding.bind(findViewById(R.id.all_window));
        binding.titleBack.setOnClickListener(v -> finish());
        binding.layoutChooseArea.setVisibility(View.GONE);
        binding.eduForgetPicture.setOnClickListener(v -> fetchPicture());
        binding.eduForgetValidBt.setOnClickListener(v -> sendSmsCode());
        binding.eduForgetShow.setOnCheckedChangeListener((buttonView, isChecked) -> binding.eduForgetSurePwd.setTransformationMethod(isChecked
                ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance()));
        binding.readAgree.setOnClickListener(v -> startActivity(new Intent(this, RegisterIntroduceActivity.class)
                .putExtra(RegisterIntroduceActivity.type, 2)));
        binding.eduForgetSure.setOnClickListener(v -> resetPassword());
        fetchPicture();
    }

    private String phone() {
        return binding.eduForgetNumber.getText().toString().trim();
    }

    private void fetchPicture() {
        LoginRequestController.INSTANCE.requestImageVerifyCode(new OnRequestImageCodeListener() {
            @Override
            public void onRequestStart() {
                binding.eduForgetProgressbar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onRequestSuccess(String server, Bitmap data) {
                binding.eduForgetProgressbar.setVisibility(View.GONE);
                cookie = server;
                if (data != null) {
                    binding.eduForgetPicture.setText("");
                    binding.eduForgetPicture.setBackground(new BitmapDrawable(getResources(), data));
                }
            }

            @Override
            public void onRequestFailed() {
                binding.eduForgetProgressbar.setVisibility(View.GONE);
                ToastUtils.showToast(ForgetPwdActivity.this, "图形验证码获取失败，请点击重试");
            }
        });
    }

    private void sendSmsCode() {
        if (!OtherUtils.isMobileNo(phone())) {
            ToastUtils.showToast(this, "请输入正确的手机号");
            return;
        }
        binding.eduForgetValidBt.setEnabled(false);
        new LoginCodeTask(this, result -> {
            try {
                JSONObject jo = new JSONObject(result);
                if (jo.optInt("result") == 0) {
                    timer.start();
                    ToastUtils.showToast(this, "已发送短信验证码，请注意接收。");
                    return;
                }
                StatusUtils.handleStatus(jo, this);
            } catch (Exception e) {
                ToastUtils.showToast(this, "请重新获取");
            }
            binding.eduForgetValidBt.setEnabled(true);
        }).execute(Consts.INTERDACE_SERVER + Consts.SERVER_GETVALIDCODE_BYQUICKLOGIN, phone());
    }

    private void resetPassword() {
        String picCode = binding.eduForgetPictureCode.getText().toString().trim();
        String validCode = binding.eduForgetValidEt.getText().toString().trim();
        String password = binding.eduForgetSurePwd.getText().toString().trim();
        if (!OtherUtils.isMobileNo(phone())) {
            ToastUtils.showToast(this, "请输入正确的手机号");
        } else if (TextUtils.isEmpty(picCode)) {
            ToastUtils.showToast(this, "请输入图形验证码");
        } else if (TextUtils.isEmpty(validCode)) {
            ToastUtils.showToast(this, "请输入验证码");
        } else if (!password.matches("^(?![0-9]+$)(?![a-zA-Z]+$)(?![^a-zA-Z0-9]+$).{8,20}$")) {
            ToastUtils.showToast(this, "密码为8-20位，不能是纯数字、纯字母或纯符号");
        } else if (!binding.eduRegisterAgree.isChecked()) {
            ToastUtils.showToast(this, "请勾选同意服务协议");
        } else {
            HashMap<String, String> param = new HashMap<>();
            try {
                param.put("phone", Des3.encode(URLEncoder.encode(phone(), "UTF-8")));
                param.put("password", AESUtils.encryptPassword(password));
            } catch (Exception e) {
                ToastUtils.showToast(this, "提交失败，请重试");
                return;
            }
            param.put("type", "1");
            param.put("imageKaptcha", picCode);
            param.put("phoneKaptcha", validCode);
            CustomProgressDialogUtils.showProgressDialog(this, "正在提交...");
            WDJsonObjectRequest request = new WDJsonObjectRequest(Consts.INTERDACE_SERVER + "/" + Consts.SERVER_RegisterOrForgetPassword,
                    Request.Method.POST, param, true, response -> {
                CustomProgressDialogUtils.dismissProgressDialog();
                ToastUtils.showToast(this, response.optString("desc", response.optString("msg")));
                if (response.optInt("result", -1) == 0 || response.optInt("ret", -1) == 0) {
                    setResult(RESULT_OK);
                    finish();
                } else {
                    fetchPicture();
                }
            }, error -> {
                CustomProgressDialogUtils.dismissProgressDialog();
                StatusUtils.handleError(error, this);
                fetchPicture();
            }) {
                @Override
                public Map<String, String> getHeaders() {
                    Map<String, String> headers = new HashMap<>();
                    headers.put("Cookie", cookie);
                    return headers;
                }
            };
            BaseApplication.getInstance().addToRequestQueue(request, TAG);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        timer.cancel();
    }
}
