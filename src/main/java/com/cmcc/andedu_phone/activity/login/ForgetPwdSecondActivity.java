/*
 * Requests an SMS verification code for the number passed in and shows a resend countdown. The
 * number comes from the "data" extra. Tapping the send label validates the number and posts it
 * through LoginCodeTask to the code endpoint. On a zero result it starts a 60-second TimeCount
 * that keeps the label unclickable and shows the seconds left. Other results and failures leave
 * the countdown idle and either pass the response to StatusUtils or show a retry toast.
 */
package com.cmcc.andedu_phone.activity.login;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.consts.Consts;
import com.cmcc.andedu_phone.http.LoginCodeTask;
import com.cmcc.andedu_phone.utils.OtherUtils;
import com.cmcc.andedu_phone.utils.StatusUtils;
import com.cmcc.andedu_phone.utils.ToastUtils;
import com.cmcc.andedu_phone.utils.logs.LogUtils;

import org.json.JSONObject;

public class ForgetPwdSecondActivity extends BaseActivity {
    /** 头部返回 */
    private ImageView iconBack;
    private String teleNum;
    private TextView eduSecondSendCode;
    private EditText eduSecondCode;
    private TimeCount time;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_second);
        // 60000 ms in total with a tick every 1000 ms, a one-minute wait shown in whole seconds;
        // the timer is created here and only started after a successful send.
        time = new TimeCount(60000, 1000);// 构造CountDownTimer对象
        initView();
    }

    public void initView() {
        iconBack = (ImageView) findViewById(R.id.icon_back);
        iconBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The number entered on the previous screen; it may be empty, which
        // getValidCodeFromNetWork rejects.
        teleNum = getIntent().getStringExtra("data");
        LogUtils.d("ForgetPwdSecond", "telenumber= " + teleNum);
        eduSecondSendCode = (TextView) findViewById(R.id.edu_second_send_code);
        eduSecondSendCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getValidCodeFromNetWork();

            }
        });
        eduSecondCode = (EditText) findViewById(R.id.edu_second_code);
    }

    private void getValidCodeFromNetWork() {
        // Both checks return before any request is made, so an empty or malformed number never
        // reaches the server.
        if (TextUtils.isEmpty(teleNum)) {
            ToastUtils.showToast(this, "请输入手机号");
            return;
        }
        if (!OtherUtils.isMobileNo(teleNum)) {
            ToastUtils.showToast(this, "请输入正确的手机号");
            return;
        }
        String url = Consts.INTERDACE_SERVER + Consts.SERVER_GETVALIDCODE_BYQUICKLOGIN;
        LoginCodeTask task = new LoginCodeTask(this, new LoginCodeTask.CodeTaskOnPostExecuteListener() {
            @Override
            public void OnCodePostExecute(String result) {
                if (!TextUtils.isEmpty(result)) {
                    try {
                        JSONObject jo = new JSONObject(result);
                        // optInt returns 0 when "result" is missing or not numeric, and 0 takes
                        // the success branch.
                        int status = jo.optInt("result");
                        if (status == 0) {
                            time.start();
                            ToastUtils.showToast(ForgetPwdSecondActivity.this, "已发送短信验证码，请注意接收。", true);
                        } else {
                            eduSecondSendCode.setEnabled(true);
                            StatusUtils.handleStatus(jo, ForgetPwdSecondActivity.this);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtils.showToast(ForgetPwdSecondActivity.this, "请重新获取");
                        eduSecondSendCode.setEnabled(true);
                    }

                } else {
                    ToastUtils.showToast(ForgetPwdSecondActivity.this, "请重新获取");
                    eduSecondSendCode.setEnabled(true);
                }
            }
        });
        task.execute(url, teleNum);
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops further onTick and onFinish callbacks from touching the views after the
        // activity is gone.
        time.cancel();
        super.onDestroy();
    }
    class TimeCount extends CountDownTimer {

        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {// 计时完毕时触发
            eduSecondSendCode.setTextColor(0xFF0096FF);
            eduSecondSendCode.setText("重新发送");
            // Restores the clickability that onTick removed, so the user can request another code.
            eduSecondSendCode.setClickable(true);


        }

        @Override
        public void onTick(long millisUntilFinished) {// 计时过程显示
            eduSecondSendCode.setClickable(false);
            eduSecondSendCode.setTextColor(0xff888888);
            // Integer division drops the fraction, e.g. 42900 ms remaining shows "重新获取42s".
            eduSecondSendCode.setText("重新获取" + millisUntilFinished / 1000 + "s");
        }
    }
}
