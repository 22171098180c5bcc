/*
 * Runs a phone-number registration screen: the user enters a number, password and SMS code and
 * ticks the terms box, and the register button is enabled only while every required value is
 * present. When the number field loses focus, the server is asked whether that number is already
 * registered. Tapping the send-code label runs a background POST that requests an SMS code and, on
 * success, starts a 60-second countdown that greys the label out. A background GET for the captcha
 * image stores a session cookie in the shared field `cookie`, and the SMS request and register
 * requests send it back as their Cookie header. A successful registration returns the phone and
 * password to the caller and finishes; failed attempts fetch the captcha again.
 */
package com.cmcc.andedu_phone.activity.login;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.bean.tab.JudgePhone;
import com.cmcc.andedu_phone.consts.Consts;
import com.cmcc.andedu_phone.http.WDJsonObjectRequest;
import com.cmcc.andedu_phone.http.WDMicroServiceRequest;
import com.cmcc.andedu_phone.utils.AESUtils;
import com.cmcc.andedu_phone.utils.CookieUtils;
import com.cmcc.andedu_phone.utils.CustomProgressDialogUtils;
import com.cmcc.andedu_phone.utils.Des3;
import com.cmcc.andedu_phone.utils.OnSingleClickListener;
import com.cmcc.andedu_phone.utils.OtherUtils;
import com.cmcc.andedu_phone.utils.StatusUtils;
import com.cmcc.andedu_phone.utils.ToastUtils;
import com.cmcc.andedu_phone.utils.face.ApiRequestSigner;
import com.cmcc.andedu_phone.utils.logs.LogUtils;
import com.cmcc.andedu_phone.widget.dialog.CustomPhotoDialog;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.net.CookieStore;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.regex.Pattern;

import okhttp3.FormBody;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

public class RegisterNewActivity extends BaseActivity{
    /**
     * Starts true and is set false once the first captcha download task has completed, whether or
     * not it returned an image.
     */
    private boolean firstPicture=true;
    /**
     * Session cookie captured by MyTask on a background thread and sent by CodeTask and the
     * register and upgrade requests; it stays null until a captcha download succeeds with HTTP
     * 200.
     */
    private String cookie=null;
    private ProgressBar forgetProgressBar;
    private Button registerBtn;
    private TextView registerVakid,needKnow;
    private EditText registerNumber,registerPwd,registerValidCode,registerPictureCode;
    private CheckBox needCheck,showPwd;
    private String password,phoneNum,picCode,validCode;
    private TimeCount time;
    private CustomPhotoDialog privacyDialog;
    /**
     * Sent unchanged as the "origin" parameter of the SMS code request built in getPostParams.
     */
    private String origin="p11a01v1.5.3";
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_new);
        setTitle(R.string.edu_register);

        // Sixty-second countdown with one-second ticks; it is started only after the server
        // confirms the SMS code was sent.
        time = new TimeCount(60000, 1000);
        initView();
        setListener();
    }

    /**
     * Builds and immediately shows a privacy dialog that cannot be dismissed by back or by
     * touching outside, so the user must press its OK button to close it.
     */
    public void initDialog() {
        privacyDialog = new CustomPhotoDialog(this, R.style.MineMyDialogStyleBottom,R.layout.dialog_privacy);
        privacyDialog.setCancelable(false);
        privacyDialog.setCanceledOnTouchOutside(false);
        Window dialogWindow = privacyDialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The dialog width is then forced to the full display width through its window attributes,
        // on top of the MATCH_PARENT layout set above.
        Display display = getWindowManager().getDefaultDisplay();

        WindowManager.LayoutParams p = privacyDialog.getWindow().getAttributes();
        p.width = display.getWidth();
        privacyDialog.getWindow().setAttributes(p);
        privacyDialog.show();

        TextView to_privacy=(TextView) privacyDialog.findViewById(R.id.to_privacy_detail);
        TextView privacy_ok=(TextView) privacyDialog.findViewById(R.id.privacy_ok);

        // The detail link opens RegisterIntroduceActivity with type 1, the same value the privacy
        // span in initView uses.
        to_privacy.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                Intent intent=new Intent(RegisterNewActivity.this,RegisterIntroduceActivity.class);
                intent.putExtra(RegisterIntroduceActivity.type,1);
                startActivity(intent);
            }
        });
        privacy_ok.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                // cancel() closes the dialog; since it was made non-cancelable, this button is the
                // only way out.
                privacyDialog.cancel();
            }
        });
    }

    /**
     * Binds the form views and builds the clickable agreement text shown next to the terms
     * checkbox.
     */
    public void initView() {
        registerNumber = (EditText) findViewById(R.id.edu_register_number);
        registerPwd = (EditText) findViewById(R.id.edu_register_pwd);
        registerValidCode = (EditText) findViewById(R.id.edu_register_valid_code);
        registerVakid = (TextView) findViewById(R.id.edu_register_valid);
        registerBtn = (Button) findViewById(R.id.edu_register);
        needKnow=(TextView)findViewById(R.id.edu_register_know);
        needCheck=(CheckBox)findViewById(R.id.edu_register_agree);
        showPwd=(CheckBox)findViewById(R.id.edu_register_show);
        forgetProgressBar = (ProgressBar) findViewById(R.id.edu_register_progressbar);

        SpannableString text = new SpannableString("已阅读并同意《隐私政策》");
        // The span starts at index 6, the first character of the bracketed policy title, so only
        // the title is clickable and drawn in edu_blue without underline; tapping it opens
        // RegisterIntroduceActivity with type 0.
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent=new Intent(RegisterNewActivity.this,RegisterIntroduceActivity.class);
                intent.putExtra(RegisterIntroduceActivity.type,0);
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.edu_blue));
                ds.setUnderlineText(false);
            }
        }, 6, text.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);


        // A second span over everything after the leading character, which opens the introduction
        // page with type 1.
        SpannableString privacy = new SpannableString("和《隐私政策》");
        privacy.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent=new Intent(RegisterNewActivity.this,RegisterIntroduceActivity.class);
                intent.putExtra(RegisterIntroduceActivity.type,1);
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.edu_blue));
                ds.setUnderlineText(false);
            }
        }, 1, privacy.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);


        // Only the first spannable is appended; LinkMovementMethod is required for ClickableSpan
        // taps on a TextView to reach onClick.
        needKnow.append(text);
        needKnow.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Wires field listeners so each edit or checkbox change re-evaluates whether the register
     * button may be enabled.
     */
    public void setListener() {
        registerNumber.setOnFocusChangeListener(onFocusChangeListener);
        registerPwd.setOnFocusChangeListener(onPwdFocusChangeListener);
        registerVakid.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                // OnSingleClickListener routes taps to doOnClick, which starts the SMS code
                // request.
                getValidCodeFromNetWork();
            }
        });
        showPwd.setOnCheckedChangeListener(showPwdCheckedChangeListener);

        registerNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the phone number also clears the password, and that change triggers the
                // password watcher's own TextChangeStatus call.
                if (s.length()==0){
                    registerPwd.setText("");
                }
                TextChangeStatus();
            }
        });

        registerPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                TextChangeStatus();
            }
        });
        registerValidCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void afterTextChanged(Editable s) {
                TextChangeStatus();
            }
        });
        // Unticking the agreement shows a reminder toast and then disables the button through
        // TextChangeStatus.
        needCheck.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (!isChecked){
                    ToastUtils.showToast(RegisterNewActivity.this,"您还未勾选协议！");
                }
                TextChangeStatus();
            }
        });
    }

    /**
     * Re-reads the three text fields into the shared fields, then enables the button only if
     * phone, code, password and picCode are all non-empty and the terms box is ticked; any empty
     * value or an unticked box disables it.
     */
    public void TextChangeStatus() {
        phoneNum = registerNumber.getText().toString().trim();
        validCode = registerValidCode.getText().toString().trim();
        password = registerPwd.getText().toString().trim();
        if (TextUtils.isEmpty(phoneNum) || TextUtils.isEmpty(validCode) || TextUtils.isEmpty(password) || TextUtils.isEmpty(picCode)
                || !needCheck.isChecked()) {
            registerBtn.setEnabled(false);
        } else {
            registerBtn.setEnabled(true);
            // A fresh click listener is installed every time the button becomes enabled; a click
            // shows the progress dialog before getNetWorkRegister, which is responsible for
            // dismissing it on every exit path.
            registerBtn.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void doOnClick(View v) {
                    CustomProgressDialogUtils.showProgressDialog(RegisterNewActivity.this, "注册中...");
                    getNetWorkRegister();
                }
            });
        }
    }

    /**
     * Switches the password field between plain and masked display.
     */
    CompoundButton.OnCheckedChangeListener showPwdCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (isChecked) {
                registerPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                registerPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            // Changing the transformation method resets the cursor, so it is moved back to the end
            // of the text.
            registerPwd.setSelection(registerPwd.getText().length());
        }
    };

    /**
     * Leaving the phone field runs doRegister, which only checks that a number is present and then
     * asks the server whether it is already registered.
     */
    View.OnFocusChangeListener onFocusChangeListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (!hasFocus) {
                doRegister();
            }
        }
    };

    /**
     * Leaving the password field validates it and shows a toast if it fails; the boolean result is
     * not used here, so nothing is blocked.
     */
    View.OnFocusChangeListener onPwdFocusChangeListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            String s = registerPwd.getText().toString().trim();
            if (!hasFocus) {
                checkPassword(s);
            }
        }
    };

    /**
     * Returns true only for 8 to 20 characters mixing at least two of letters, digits and other
     * characters.
     */
    private boolean checkPassword(String s) {
        if (TextUtils.isEmpty(s)) {
            ToastUtils.showToast(RegisterNewActivity.this, "请输入密码");
            return false;
        } else if (!Pattern.compile("^(?![0-9]+$)(?![a-zA-Z]+$)(?![^a-zA-Z0-9]+$).{8,20}$").matcher(s)
                .matches()) {
            ToastUtils.showToast(RegisterNewActivity.this, "密码由8-20位字母、数字和符号至少两种组成", true);
            return false;
        }
        return true;
    }


    @Override
    protected void onDestroy() {
        // Cancelling the timer stops further onTick/onFinish callbacks from touching the label
        // after the activity is destroyed.
        time.cancel();
        super.onDestroy();
    }

    /**
     * Disables the resend label while counting and restores its text, colour and clickability when
     * time runs out.
     */
    class TimeCount extends CountDownTimer {
        /**
         * Captured on the first tick, before the label is greyed, so onFinish can restore the
         * original colours.
         */
        private ColorStateList normalColor;

        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // Resets the label text to the send-code prompt and makes it clickable again.
            registerVakid.setText("发送验证码");
            registerVakid.setTextColor(normalColor);
            registerVakid.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            if (normalColor == null) {
                normalColor = registerVakid.getTextColors();
            }
            registerVakid.setTextColor(Color.GRAY);
            registerVakid.setClickable(false);
            // Integer division gives whole seconds remaining, e.g. 59400 ms shows as 59s.
            registerVakid.setText("重新获取" + millisUntilFinished / 1000 + "s");
        }
    }

    /**
     * Refuses an empty number with a toast; otherwise delegates to getJudgePhone to check existing
     * registration.
     */
    public void doRegister() {
        if (TextUtils.isEmpty(registerNumber.getText().toString().trim())) {
            ToastUtils.showToast(RegisterNewActivity.this, "请输入手机号。");
            return;
        }
        getJudgePhone();
    }

    /**
     * Posts the number to the user microservice path /user/judgePhone and reports by toast if the
     * number already belongs to a user.
     */
    public void getJudgePhone() {
        String url = Consts.INTERDACE_SERVER + Consts.SERVER_PUBLIC;
        Map<String, String> params = new HashMap<String, String>();
        phoneNum = registerNumber.getText().toString().trim();

        try {
            // The number is URL-encoded and then Des3-encoded; if either step throws, the map has
            // no phone entry and the request is still sent.
            params.put("phone", Des3.encode(URLEncoder.encode(phoneNum, "UTF-8")));
        } catch (Exception e1) {
            e1.printStackTrace();
        }

        WDMicroServiceRequest request = new WDMicroServiceRequest(
                url, Request.Method.POST, params, "user_url", "/user/judgePhone", new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                String msg = response.optString("desc");
                LogUtils.d("reg_debug", "msg " + msg);
                LogUtils.d("校验手机号码：" + response);
                // A result of 0 means the lookup succeeded; the body's isUser and isXxt flags
                // choose which message is shown, and a number with isUser other than 1 produces no
                // message.
                if (response.optInt("result") == 0) {
                    JudgePhone judgePhone = JudgePhone.parseFromJson(response.optJSONObject("body"));
                    if (judgePhone.getIsUser() == 1) {
                        if (judgePhone.getIsXxt()==1)
                            ToastUtils.showToast(RegisterNewActivity.this, "您已是校讯通用户，请返回登录。");
                        else {
                            ToastUtils.showToast(RegisterNewActivity.this, "您输入的手机号已被注册，请返回登录。");
                        }
                    }
                } else {
                    // For a non-zero result the server's desc text is shown as given.
                    ToastUtils.showToast(RegisterNewActivity.this, msg);
                }
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                // Transport and HTTP errors are passed to StatusUtils for display.
                StatusUtils.handleError(error, RegisterNewActivity.this);
            }
        });

        // Tagging with TAG groups this request with the activity's other queued requests.
        BaseApplication.getInstance().addToRequestQueue(request, TAG);
    }

    /**
     * Starts a captcha download only if an active network is reported; otherwise the user is told
     * to turn the network on.
     */
    private void getValidPictureFromNetWork() {
        ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        if (info != null && info.isAvailable()) {
            // A random integer is appended to the captcha URL so each request URL differs,
            // together with the device id as udid.
            String url = Consts.INTERDACE_SERVER + Consts.SERVER_GET_KAPTCHA + new Random().nextInt() + "&udid=" + BaseApplication.getInstance().getImei();
            new MyTask().execute(url);
        } else {
            ToastUtils.showToast(RegisterNewActivity.this, "请打开网络以获取图形验证码");
        }
    }

    /**
     * Validates the number with OtherUtils.isMobileNo and, if accepted, runs CodeTask to request
     * an SMS code.
     */
    private void getValidCodeFromNetWork() {
        LogUtils.d("reg_debug", "akdfhksd");
        String phoneNumber = registerNumber.getText().toString().trim();
        LogUtils.d("reg_debug", "getValidCodeFromNetWork");
        if (!OtherUtils.isMobileNo(phoneNumber)) {
            ToastUtils.showToast(RegisterNewActivity.this, "您输入的手机号码有误，请重新输入！");
            return;
        }


        String url = Consts.INTERDACE_SERVER + Consts.SERVER_GetValidCode;
        new CodeTask().execute(url);
    }

    /**
     * True only for exactly 11 characters starting with "1", e.g. "13800000000"; digits are not
     * otherwise checked.
     */
    private boolean isTeleNum(String teleNum) {
        return teleNum.length() == 11 && teleNum.startsWith("1");
    }

    /**
     * Checks length only: "123456" passes and "12345" fails, and any six characters are accepted.
     */
    private boolean isVeriNum(String veriNum) {
        return veriNum.length() == 6;
    }

    /**
     * Builds the SMS-code parameters in a fixed order: phone, type, udid, origin and sig.
     */
    private List<NameValuePair> getPostParams() {
        String phone = "";
        try {
            // Here the number is Des3-encoded without URL-encoding first, unlike getJudgePhone and
            // the register request; on failure phone stays the empty string.
            phone = Des3.encode(registerNumber.getText().toString().trim());
        } catch (Exception e) {
            e.printStackTrace();
        }
        BasicNameValuePair phonePair = new BasicNameValuePair("phone", phone);
        BasicNameValuePair type = new BasicNameValuePair("type", "2");
        BasicNameValuePair udid = new BasicNameValuePair("udid", BaseApplication.getInstance().getImei());
        BasicNameValuePair origin_param = new BasicNameValuePair("origin",origin);
        // The signature is computed over a form holding only phone and type, so udid and origin
        // are not covered by sig.
        FormBody.Builder formbuilder = new FormBody.Builder();
        formbuilder.add("phone", phone);
        formbuilder.add("type", "2");
        BasicNameValuePair signPair = new BasicNameValuePair("sig", ApiRequestSigner.getins().signParams(BaseApplication.getInstance(),ApiRequestSigner.getins().formBodyToMap(formbuilder)));


        List<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(phonePair);
        params.add(type);
        params.add(udid);
        params.add(origin_param);
        params.add(signPair);
        return params;
    }

    /**
     * Validates the form, then posts the registration with encrypted phone and password plus the
     * SMS code and fixed channel values.
     */
    private void getNetWorkRegister() {
        String url = Consts.INTERDACE_SERVER + "/" + Consts.SERVER_RegisterOrForgetPassword;
        phoneNum = registerNumber.getText().toString().trim();
        validCode = registerValidCode.getText().toString().trim();
        password = registerPwd.getText().toString().trim();
        // picCode is refreshed from the picture-code field here, and that value is also what
        // TextChangeStatus tests afterwards.
        picCode = registerPictureCode.getText().toString().trim();
        // Checks run in order phone, password, six-character code, picture code, agreement; the
        // first failure shows its toast, dismisses the progress dialog and stops.
        if (TextUtils.isEmpty(phoneNum)) {
            ToastUtils.showToast(RegisterNewActivity.this, "请输入手机号");
            CustomProgressDialogUtils.dismissProgressDialog();
            return;
        }
        if (TextUtils.isEmpty(password)) {
            ToastUtils.showToast(RegisterNewActivity.this, "请输入密码！");
            CustomProgressDialogUtils.dismissProgressDialog();
            return;
        }
        if (TextUtils.isEmpty(validCode)||!isVeriNum(validCode)) {
            ToastUtils.showToast(RegisterNewActivity.this, "您输入的验证码有误，请重新输入");
            CustomProgressDialogUtils.dismissProgressDialog();
            return;
        }

        if (TextUtils.isEmpty(picCode)) {
            ToastUtils.showToast(RegisterNewActivity.this, "请输入图形验证码！");
            CustomProgressDialogUtils.dismissProgressDialog();
            return;
        }

        if (!needCheck.isChecked()){
            ToastUtils.showToast(RegisterNewActivity.this, "请选择条款协议");
            CustomProgressDialogUtils.dismissProgressDialog();
            return;
        }

        Map<String, String> params = new HashMap<String, String>();
        try {
            params.put("phone", Des3.encode(URLEncoder.encode(phoneNum, "UTF-8")));
            // The password goes through AESUtils.encryptPassword, whereas the phone is URL-encoded
            // then Des3-encoded.
            params.put("password", AESUtils.encryptPassword(password));
            params.put("type", "2");
            params.put("phoneKaptcha", validCode);
            params.put("objectUrl","register");
            params.put("termBrowser","android");
            params.put("source","7");
            params.put("k1","channelId");
            params.put("v1","00000");
        } catch (Exception e1) {
            e1.printStackTrace();
        }

        WDJsonObjectRequest request = new WDJsonObjectRequest(url,Request.Method.POST,params,true, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                CustomProgressDialogUtils.dismissProgressDialog();
                String desc = response.optString("desc");
                String msg =response.optString("msg");
                // desc is shown when non-empty, otherwise msg.
                String detail = (!TextUtils.isEmpty(desc))?desc:msg;
                // Success is "0" in any of code, result or ret; optString yields "" for a missing
                // key, so absent fields never count as success.
                if ("0".equals(response.optString("code"))||
                        "0".equals(response.optString("result"))||
                        "0".equals(response.optString("ret"))) {
                    ToastUtils.showToast(RegisterNewActivity.this, detail);

                    // The caller receives the plain phone and password as extras with RESULT_OK
                    // before the activity finishes.
                    Intent intent = new Intent();
                    intent.putExtra("phone", phoneNum);
                    intent.putExtra("password", password);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    // A rejected registration fetches a new captcha image, which also refreshes
                    // the stored cookie.
                    getValidPictureFromNetWork();
                    ToastUtils.showToast(RegisterNewActivity.this, detail);
                }
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                StatusUtils.handleError(error, RegisterNewActivity.this);
                // On a transport error the captcha and cookie are refreshed as well, then the
                // progress dialog is closed.
                getValidPictureFromNetWork();
                CustomProgressDialogUtils.dismissProgressDialog();
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<String, String>();
                headers.put("Cookie", cookie);
                return headers;

            }
        };
        BaseApplication.getInstance().addToRequestQueue(request, TAG);
    }

	/**
	 * Same flow as getNetWorkRegister against the account-upgrade endpoint, without the
	 * picture-code check and with a smaller parameter set.
	 */
	private void getNetWorkAccountUpgrade() {
        String url = Consts.INTERDACE_SERVER + Consts.SERVER_ACCOUNTUPGRADE;
        phoneNum = registerNumber.getText().toString().trim();
        validCode = registerValidCode.getText().toString().trim();
        password = registerPwd.getText().toString().trim();

        if (TextUtils.isEmpty(phoneNum)) {
            ToastUtils.showToast(RegisterNewActivity.this, "请输入手机号");
            CustomProgressDialogUtils.dismissProgressDialog();
            return;
        }
        if (TextUtils.isEmpty(password)) {
            ToastUtils.showToast(RegisterNewActivity.this, "请输入密码！");
            CustomProgressDialogUtils.dismissProgressDialog();
            return;
        }
        if (TextUtils.isEmpty(validCode) || !isVeriNum(validCode)) {
            ToastUtils.showToast(RegisterNewActivity.this, "请输入正确的验证码！");
            CustomProgressDialogUtils.dismissProgressDialog();
            return;
        }
        if (!needCheck.isChecked()){
            ToastUtils.showToast(RegisterNewActivity.this, "请选择条款协议");
            CustomProgressDialogUtils.dismissProgressDialog();
            return;
        }

        Map<String, String> params = new HashMap<String, String>();
        try {
            params.put("phone", Des3.encode(URLEncoder.encode(phoneNum, "UTF-8")));
            // Unlike registration, the password here is URL-encoded then Des3-encoded instead of
            // using AESUtils.
            params.put("password", Des3.encode(URLEncoder.encode(password, "UTF-8")));
            params.put("phoneKaptcha", validCode);
            // Only the parameter names are logged, not their values.
            LogUtils.d("账号升级参数："+params.keySet());
        } catch (Exception e1) {
            e1.printStackTrace();
        }

        WDJsonObjectRequest request = new WDJsonObjectRequest(url,Request.Method.POST,params,true, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                CustomProgressDialogUtils.dismissProgressDialog();
                String desc = response.optString("desc");
                String msg =response.optString("msg");
                // Chooses desc when it is non-null, otherwise msg.
                String detail = (desc!=null)?desc:msg;
                if ("0".equals(response.optString("code"))||
                        "0".equals(response.optString("result"))||
                        "0".equals(response.optString("ret"))) {
                    ToastUtils.showToast(RegisterNewActivity.this, detail);
                    Intent intent = new Intent();
                    // On success the result intent carries no extras.
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    getValidPictureFromNetWork();
                    ToastUtils.showToast(RegisterNewActivity.this, detail);
                }
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                StatusUtils.handleError(error, RegisterNewActivity.this);
                getValidPictureFromNetWork();
                CustomProgressDialogUtils.dismissProgressDialog();
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<String, String>();
                headers.put("Cookie", cookie);
                return headers;

            }
        };
        BaseApplication.getInstance().addToRequestQueue(request, TAG);
    }

    /**
     * Downloads the captcha image on a background thread and records the session cookie from the
     * response; the progress bar is shown for its duration.
     */
    private class MyTask extends AsyncTask<String, Integer, Bitmap> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            forgetProgressBar.setVisibility(View.VISIBLE);
        }

        @Override
        protected Bitmap doInBackground(String... params) {

            Bitmap bitmap = null;

            try {

                // An ACCEPT_ALL CookieManager is installed as the process-wide default handler, so
                // HttpURLConnection stores every Set-Cookie from this response in it.
                CookieManager cookieManager = new CookieManager();
                cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ALL);

                CookieHandler.setDefault(cookieManager);
                String url = params[0];
                URL urlPath = new URL(url);
                HttpURLConnection httpConnection = (HttpURLConnection) urlPath.openConnection();
                httpConnection.setConnectTimeout(5000);
                httpConnection.setReadTimeout(5000);
                httpConnection.setRequestMethod("GET");
                // Reading the header fields forces the request to complete, so the cookie store is
                // filled before it is read below.
                httpConnection.getHeaderFields();
                CookieStore cookieStore = cookieManager.getCookieStore();

                // Only an HTTP 200 updates the cookie and decodes the image; any other code or
                // exception leaves the bitmap null.
                if (httpConnection.getResponseCode() == 200) {

                    CookieUtils.responseUpdateCookieHttpURL(cookieStore);
                    // The string returned by CookieUtils from the current store becomes the shared
                    // cookie; this assignment runs on the background thread.
                    cookie = CookieUtils.responseUpdateCookieHttpURL(cookieStore);
                    InputStream in = httpConnection.getInputStream();
                    bitmap = BitmapFactory.decodeStream(in);
                    in.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return bitmap;
        }

        @Override
        protected void onPostExecute(Bitmap result) {
            super.onPostExecute(result);
            // The bitmap passed in is not used here; the task only marks the first download as
            // done and hides the progress bar.
            firstPicture = false;
            forgetProgressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Requests an SMS code by POST on a background thread and reacts to the JSON answer on the UI
     * thread.
     */
    private class CodeTask extends AsyncTask<String, Integer, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... params) {
            // getPostParams runs on the worker thread and reads the phone EditText from there.
            List<NameValuePair> postParams = getPostParams();
            String result = "";
            try {
                String url = params[0];
                StringBuilder sbuilder = new StringBuilder();
                // Joins the pairs as name=value with "&", URL-encoding each value, e.g.
                // "phone=...&type=2&udid=...&origin=...&sig=..."; the request has no body.
                for (int i = 0; i < postParams.size(); i++) {
                    if (i > 0) {
                        sbuilder.append("&");
                    }
                    sbuilder.append(String.format("%s=%s", postParams.get(i).getName(),
                            URLEncoder.encode(postParams.get(i).getValue(), "utf-8")));

                }
                URL urlPath = new URL(url + "?" + sbuilder.toString());
                HttpURLConnection httpConnection = (HttpURLConnection) urlPath.openConnection();
                httpConnection.setConnectTimeout(5000);
                httpConnection.setReadTimeout(5000);
                httpConnection.setRequestMethod("POST");
                // Sends the captcha session cookie, which is null if no captcha download has
                // succeeded.
                httpConnection.setRequestProperty("Cookie", cookie);
                httpConnection.getHeaderFields();

                // Only a 200 response is read; the body is copied in 1024-byte chunks and decoded
                // with the platform default charset.
                if (httpConnection.getResponseCode() == 200) {

                    InputStream in = httpConnection.getInputStream();
                    ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                    byte[] buffer = new byte[1024];
                    int len;

                    try {
                        while ((len = in.read(buffer)) != -1) {
                            outputStream.write(buffer, 0, len);
                        }
                    } finally {
                        // The finally block closes the stream and disconnects even if reading
                        // fails part way.
                        in.close();
                        httpConnection.disconnect();
                    }
                    outputStream.close();
                    result = outputStream.toString();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Returns "" for a non-200 code or any exception, which onPostExecute treats as a
            // failed request.
            return result;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // An empty result shows a failure toast, re-enables the label and fetches a new
            // captcha before returning.
            if (TextUtils.isEmpty(result)) {
                ToastUtils.showToast(RegisterNewActivity.this, "请求失败");
                registerVakid.setEnabled(true);
                getValidPictureFromNetWork();
                return;
            }

            try {

                JSONObject jsonobject = new JSONObject(result);

                // A result of 0 enables the register button and starts the 60-second countdown
                // that locks the send-code label.
                if (jsonobject.optInt("result") == 0) {
                    registerBtn.setEnabled(true);
                    time.start();
                    ToastUtils.showToast(RegisterNewActivity.this, "已发送短信验证码，请注意接收。");
                } else {
                    // Any other result re-enables the label, refreshes the captcha and lets
                    // StatusUtils report the server status.
                    registerVakid.setEnabled(true);
                    getValidPictureFromNetWork();
                    StatusUtils.handleStatus(jsonobject, RegisterNewActivity.this);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtils.showToast(RegisterNewActivity.this, "请重新获取");
                registerVakid.setEnabled(true);
            }

        }
    }

}
