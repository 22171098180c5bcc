/*
 * Sends a QR-code login confirmation using a token saved in shared preferences plus the current
 * account's details. onCreate loads the token. A tap on the confirm button starts a worker thread
 * running confirmLogin, which POSTs a form and hands an HTTP 200 reply body to
 * handlerHbLoginConfirm on the main thread. A result of 0 shows a success dialog that a timer
 * dismisses after two seconds, finishing the screen. Any other result shows the server's desc text
 * and clears isLogin, so the next tap opens QrCaptureActivity instead. onDestroy cancels the timer
 * and drops queued replies.
 */
package com.cmcc.andedu_phone.activity.login;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.activity.app.QrCaptureActivity;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.consts.Consts;
import com.cmcc.andedu_phone.utils.AESUtils;
import com.cmcc.andedu_phone.utils.SharedPreferencesUtils;
import com.cmcc.andedu_phone.utils.ToastUtils;
import com.cmcc.andedu_phone.utils.logs.LogUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

public class HbScanLoginActivity extends BaseActivity {

    public static String HB_CODE_TOKEN = "hb_code_token";

    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_login_cancel)
    TextView tvLoginCancel;
    @BindView(R.id.img_bottom)
    ImageView imgBottom;
    @BindView(R.id.tv_out_time)
    TextView tvOutTime;
    @BindView(R.id.btn_sure_login)
    Button btnSureLogin;
    /**
     * Starts true and is set false only by a non-zero result; from then on the confirm button
     * relaunches scanning instead of sending the request.
     */
    private boolean isLogin = true;//本次二维码是否可用，若不可用，置灰
    private SharedPreferencesUtils preferences;
    /**
     * Holds whatever onCreate read, possibly null or empty; in that case tapping confirm does
     * nothing, because the click handler checks it with TextUtils.isEmpty.
     */
    private String token = "";
    private TimerTask taskTips;
    private Timer timerTips;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a2_activity_hb_sacn_login);
        ButterKnife.bind(this);
        if (preferences == null) {
            preferences = new SharedPreferencesUtils(this, "HB_LOGIN_TOKEN");
        }
        // Read from the preferences file HB_LOGIN_TOKEN under the key hb_login_token.
        token = preferences.getObject("hb_login_token", String.class);
        LogUtils.e("hb---" + !TextUtils.isEmpty(token));
    }

    @OnClick({R.id.btn_sure_login, R.id.tv_login_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_sure_login:
                // After a refusal the same token is not retried: the user is sent back to
                // QrCaptureActivity and this screen closes.
                if (!isLogin) {
                    //登录已失效，扫码重新登录
                    startActivity(new Intent(this, QrCaptureActivity.class));
                    finish();
                } else {
                    if (!TextUtils.isEmpty(token)) {
                        // The request blocks on the network, so it runs on a new thread; its
                        // result comes back only through handlerHbLoginConfirm.
                        new Thread(this::confirmLogin).start();
                    }
                }

                break;
            case R.id.tv_login_cancel:
                finish();
                break;
        }
    }

    /**
     * Runs on the worker thread. It URL-encodes token, AESUtils.encryptId(uid), role, province id
     * and province name as UTF-8 form fields and POSTs them to LOGIN_AUTHENTICATION +
     * /rqcodeLoginConfirmNew with 5-second connect and read timeouts. On HTTP 200 it sends the
     * whole body as message 1. Any other status, or an IOException, is only printed and sends
     * nothing, so the screen stays as it was.
     */
    private void confirmLogin() {
        HttpURLConnection conn = null;
        try {
            URL url = new URL(Consts.LOGIN_AUTHENTICATION + "/rqcodeLoginConfirmNew");
            conn = (HttpURLConnection) url.openConnection();
            conn.setConnectTimeout(5000);
            conn.setReadTimeout(5000);
            conn.setDoOutput(true);
            conn.setDoInput(true);
            conn.setUseCaches(false);
            conn.setRequestMethod("POST");
            conn.setRequestProperty("Connection", "Keep-Alive");
            // 设置维持长连接
            conn.setRequestProperty("Charset", "utf-8");
            // 设置文件字符集:
            conn.setRequestProperty("Content-Type",
                    "application/x-www-form-urlencoded");
            // getCurrentAccount() must return an account here; a NullPointerException is not
            // caught below and would end the worker thread.
            String uid = String.valueOf(BaseApplication.getInstance().getCurrentAccount().getUserId());
            String loginRole = String.valueOf(BaseApplication.getInstance().getCurrentAccount().getRole());
            String provinceId = String.valueOf(BaseApplication.getInstance().getCurrentAccount().getLoginProvinceId());
            String provinceName = String.valueOf(BaseApplication.getInstance().getCurrentAccount().getLoginProvinceName());
            String data = "";
            try {
                // Builds a body like
                // token=...&id=...&role=...&loginProvinceId=...&loginProvinceName=...; URLEncoder
                // escapes & and = inside values, so no value can split a field.
                data = "token=" + URLEncoder.encode(token, "UTF-8") + "&id=" + URLEncoder.encode(AESUtils.encryptId(uid), "UTF-8") + "&role=" + URLEncoder.encode(loginRole, "UTF-8")
                        + "&loginProvinceId=" + URLEncoder.encode(provinceId, "UTF-8") + "&loginProvinceName=" + URLEncoder.encode(provinceName, "UTF-8");
            } catch (Exception e) {
                // Any failure while encoding or encrypting is rethrown unchecked, which ends the
                // thread; the finally block still disconnects.
                throw new RuntimeException(e);
            }
            LogUtils.e("Qr--a---" + "role=" + loginRole + "&loginProvinceId=" + provinceId + "&loginProvinceName=" + provinceName);
            OutputStream outStream = conn.getOutputStream();
            // 写入请求的字符串
            outStream.write(data.getBytes());
            outStream.flush();
            outStream.close();

            if (conn.getResponseCode() == 200) {

                // 读取返回数据
                InputStream is = conn.getInputStream();
                StringBuilder sb = new StringBuilder();
                byte[] bytes = new byte[1024];
                int length;
                // read returns -1 at end of stream; each chunk is decoded as UTF-8 and appended.
                while ((length = is.read(bytes)) != -1) {
                    sb.append(new String(bytes, 0, length, "utf-8"));
                }
                is.close();

                // what = 1 is the only code the handler acts on.
                Message msg = handlerHbLoginConfirm.obtainMessage(1);
                msg.obj = sb.toString();
                handlerHbLoginConfirm.sendMessage(msg);

            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    /**
     * Built as a field while the activity is constructed, so it runs on the main looper and may
     * update views.
     */
    private Handler handlerHbLoginConfirm = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The request runs on its own thread, so a reply can arrive after the screen is gone.
            if (msg != null && !isDestroyed()) {
                switch (msg.what) {
                    case 1:
                        String obj = (String) msg.obj;
                        String data = new String(obj.getBytes(), Charset.forName("utf-8"));
                        JSONObject json = null;

                        try {
                            json = new JSONObject(data);
                            // optInt returns 0 when result is missing or not a number, so such a
                            // reply takes the success branch.
                            int result = json.optInt("result");//返回认证结果
                            String desc = json.optString("desc");
                            LogUtils.e("Qr--" + result + "--" + desc);
                            if (result == 0) {
                                //成功
                                dialogTips();
                            } else {
                                ToastUtils.showToast(HbScanLoginActivity.this, desc);
                                // Failure state: the button gets the fail background and the
                                // rescan label, and the timeout text becomes visible.
                                btnSureLogin.setBackgroundResource(R.mipmap.icon_hb_login_fail);
                                btnSureLogin.setText(R.string.text_hb_login_again_scan);
                                tvOutTime.setVisibility(View.VISIBLE);
                                isLogin = false;
                            }
                        } catch (JSONException e) {
                            // Unparseable JSON is only printed; isLogin stays true and the button
                            // keeps its confirm behaviour.
                            e.printStackTrace();
                        }

                        LogUtils.e("----data-hb-confirm", data);
                        break;
                }

            }
        }
    };


    /**
     * Shows a centred success dialog whose width comes from R.dimen.edu_dp_307 and which ignores
     * touches outside it. It then schedules a one-shot task for 2000 ms later. If the dialog is
     * still showing at that point, the task dismisses it and finishes the activity.
     */
    private void dialogTips() {

        final Dialog dialog = new Dialog(context);
        dialog.setContentView(LayoutInflater.from(context).inflate(R.layout.a2_dialog_hb_login_success, null));
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.bg_dialog_6_radius);
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.width = context.getResources().getDimensionPixelSize(R.dimen.edu_dp_307);
        dialog.getWindow().setAttributes(layoutParams);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        taskTips = new TimerTask() {
            @Override
            public void run() {
                // Back can still close the dialog; then this check fails and the activity is not
                // finished by the timer.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                    finish();
                }
            }
        };
        // java.util.Timer runs the task on its own background thread, not the main thread.
        timerTips = new Timer();
        timerTips.schedule(taskTips, 2000);
    }

    @Override
    protected void onDestroy() {
        // Cancelling the timer and task stops a pending dismiss from finishing an already
        // destroyed activity. Clearing the handler drops a queued reply; a reply posted later is
        // still skipped by the isDestroyed check.
        super.onDestroy();
        if (timerTips != null) {
            timerTips.cancel();
            timerTips = null;
        }
        if (taskTips != null) {
            taskTips.cancel();
            taskTips = null;
        }
        if (handlerHbLoginConfirm != null) {
            handlerHbLoginConfirm.removeCallbacksAndMessages(null);
        }

    }
}
