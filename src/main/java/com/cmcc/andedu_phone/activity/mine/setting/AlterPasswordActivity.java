/*
 * Runs the change-password screen: the submit button calls verify, which checks the three fields,
 * and then complete, which posts the AES-encrypted old and new passwords with the account's user
 * id and login province id. The server's "desc" text is always shown as a toast. When "result" is
 * 0, the handler logs the account out 300 ms later, resets the teaching book, posts event 2 and
 * opens the login screen. The isCanOnClick flag is shared between the click handler and the
 * network callbacks, so only one submission is in flight at a time.
 */
package com.cmcc.andedu_phone.activity.mine.setting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.activity.a2_main.LoginNewActivity;
import com.cmcc.andedu_phone.base.ActivityMgr;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.bean.login.UserInfo;
import com.cmcc.andedu_phone.bean.mine.TeachBook;
import com.cmcc.andedu_phone.consts.EventCenter;
import com.cmcc.andedu_phone.consts.UrlConsts;
import com.cmcc.andedu_phone.http.WDStringJsonObjectRequest;
import com.cmcc.andedu_phone.utils.AESUtils;
import com.cmcc.andedu_phone.utils.Buried;
import com.cmcc.andedu_phone.utils.CustomProgressDialogUtils;
import com.cmcc.andedu_phone.utils.OnSingleClickListener;
import com.cmcc.andedu_phone.utils.StatusUtils;
import com.cmcc.andedu_phone.utils.ToastUtils;
import com.cmcc.andedu_phone.utils.logs.LogUtils;
import com.cmcc.andedu_phone.widget.AndroidWindow;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * 修改密码页面
 */
public class AlterPasswordActivity extends BaseActivity {

    private EditText old_password;
    private EditText new_password;
    private EditText confirm_password;
    private UserInfo userInfo;
    private String oldPassword;
    private String newPassword;
    private String confirmPassword;

    /**
     * Cleared by complete before the request is queued, and set back to true by the delayed
     * success runnable or by the error listener.
     */
    private boolean isCanOnClick = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps this window out of screenshots and off non-secure displays while
        // passwords are on screen.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_alterpassword);
        //1. 初始化页面
        AndroidWindow.assistActivity(findViewById(R.id.all_window));
        // Read once at creation; complete dereferences it for the user id and province id, so an
        // account must be logged in when this screen opens.
        userInfo = BaseApplication.getInstance().getCurrentAccount();
        initViews();
        setTitle(R.string.setting_main_AlterPassword);

        //提交按钮点击事件
        findViewById(R.id.edu_commit_button).setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                // Clicks made while a request is pending are dropped here, on top of whatever
                // debouncing OnSingleClickListener does.
                if (isCanOnClick)
                    verify();
            }
        });
    }

    /**
     * 验证输入内容是否合法
     */
    private void verify() {
        // The checks run in a fixed order and stop at the first failure with its own toast; for
        // example, new "abc" with confirm "abd" stops at the mismatch and never reaches the format
        // check.
        oldPassword = old_password.getText().toString();
        newPassword = new_password.getText().toString();
        confirmPassword = confirm_password.getText().toString();

        if (TextUtils.isEmpty(oldPassword)) {
            ToastUtils.showToast(this, "旧密码不能为空", true);
            return;
        }

        if (TextUtils.isEmpty(newPassword)) {
            ToastUtils.showToast(this, "新密码不能为空", true);
            return;
        }
        if (TextUtils.isEmpty(confirmPassword)) {
            ToastUtils.showToast(this, "确认新密码不能为空", true);
            return;
        }

        if (!confirmPassword.equals(newPassword)) {
            ToastUtils.showToast(this, "两次输入的密码不一致", true);
            return;
        }
        // checkPassword shows its own toast on failure, so this branch only returns.
        if (!checkPassword(newPassword)) {
            return;
        }
        Buried.buried("A508", "A5080010401");
        complete();
    }

    /**
     * 校验密码格式
     *
     * @param string
     * @return
     */
    private boolean checkPassword(String string) {
        if (TextUtils.isEmpty(string)) {
            ToastUtils.showToast(this, "请输入密码");
            return false;
        }
        // The three lookaheads reject text made only of digits, only of letters, or only of other
        // characters, and the body limits it to 8 to 20 characters: "12345678", "password" and
        // "!@#$%^&*" fail, "abc1234" fails on length, and "abc12345" passes.
        String rulePassword = "^(?![0-9]+$)(?![a-zA-Z]+$)(?![^a-zA-Z0-9]+$).{8,20}$";
        Pattern phonePat2 = Pattern.compile(rulePassword);
        Matcher mat2 = phonePat2.matcher(string);
        boolean booleanPassword = mat2.matches();
        if (!booleanPassword) {
            ToastUtils.showToast(this, "密码由8-20位字母、数字和符号至少两种组成", true);
            return false;
        }
        return true;
    }

    /**
     * 请求网络提交密码相关内容
     */
    private void complete() {
        // Blocking further clicks comes before any other work, so a second tap cannot queue a
        // duplicate request.
        isCanOnClick = false;
        final String url = UrlConsts.getInstance().UPDATE_PWD;
        CustomProgressDialogUtils.showProgressDialog(this, "提交中...");

        Map<String, String> params = new HashMap<String, String>();
        // Concatenating with "" turns the id into the string form that the parameter map needs.
        params.put("userId", userInfo.getUserId() + "");

        try {
            params.put("oldPwd", AESUtils.encryptPassword(oldPassword));
            params.put("newPwd", AESUtils.encryptPassword(newPassword));
        } catch (Exception e) {
            e.printStackTrace();
        }

        params.put("loginProvinceId", userInfo.getLoginProvinceId() + "");

        WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(url, Request.Method.POST, params, true, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(final JSONObject response) {
                LogUtils.e("CSD:修改密码:response =" + response);
                CustomProgressDialogUtils.dismissProgressDialog();
                // The toast shows the server's "desc" whatever the result, so a failure reason
                // also reaches the user this way.
                ToastUtils.showToast(AlterPasswordActivity.this, response.optString("desc"));

                // A Handler created without a looper binds to the current thread's looper, so the
                // logout step runs on the same thread 300 ms later.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        //修改密码成功
                        if (response.optInt("result") == 0) {
                            /**
                             * 修改成功后退出登录,跳转到登录页
                             */
                            BaseApplication.getInstance().logoutAccout();
                            BaseApplication.getInstance().setTeachBook(new TeachBook());
                            EventBus.getDefault().post(EventCenter.call(2));
                            // The login intent is built from the top activity and started with
                            // FLAG_ACTIVITY_NEW_TASK before the stack is popped back to the main
                            // activity.
                            Activity activity = ActivityMgr.getInstance().getTop();
                            Intent intent = new Intent(activity, LoginNewActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                            ActivityMgr.getInstance().popUntilMain();
                        }
                        isCanOnClick = true;
                    }
                }, 300);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                LogUtils.e("CSD:修改密码:onErrorResponse");
                // Re-enabling the button here means a failed request can be retried; dismissing
                // the dialog first keeps it from covering the error handling that follows.
                isCanOnClick = true;
                CustomProgressDialogUtils.dismissProgressDialog();

                StatusUtils.handleError(error, AlterPasswordActivity.this);
            }
        });
        BaseApplication.getInstance().addToRequestQueue(request, TAG);
    }

    /**
     * 初始化View及相关
     */
    private void initViews() {
        old_password = findViewById(R.id.old_password_text);
        new_password = findViewById(R.id.new_password_text);
        confirm_password = findViewById(R.id.confirm_password_text);

        old_password.setOnFocusChangeListener(onOldPwdFocusChangeListener);
        new_password.setOnFocusChangeListener(onNewPwdFocusChangeListener);
    }

    View.OnFocusChangeListener onOldPwdFocusChangeListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            String text = old_password.getText().toString().trim();
        }
    };

    View.OnFocusChangeListener onNewPwdFocusChangeListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            String text = new_password.getText().toString().trim();
        }
    };
}
