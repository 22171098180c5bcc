/*
 * Drives a phone-number and SMS-code login screen: it requests a code, checks it, looks up which
 * accounts the number is bound to, and then logs in with one of them. The code request runs in
 * CodeTask over HttpURLConnection, while the code check, the account lookup and the login are
 * Volley requests queued on the application under TAG. After a successful check, getAccountList
 * picks a path from the returned result: a type 1 login, a direct type 2 login for a single
 * account, or a match against the area and role chosen on screen, which may open
 * ChooseAccountActivity and resume in onActivityResult. The fields phoneNum, verifiNum, areaId,
 * checkid, verificationSign and rawCookies carry state between these steps, so the code check has
 * to succeed before a type 2 login can send its verificationSign. A successful login stores the
 * user in the application, sets the home province and opens MainActivity.
 */
package com.cmcc.andedu_phone.activity.login;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.activity.a2_main.MainActivity;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.bean.home.AnnouncementClass;
import com.cmcc.andedu_phone.bean.login.MultiAccount;
import com.cmcc.andedu_phone.bean.login.UserInfo;
import com.cmcc.andedu_phone.consts.Consts;
import com.cmcc.andedu_phone.consts.EventCenter;
import com.cmcc.andedu_phone.datebase.XXTDB;
import com.cmcc.andedu_phone.http.WDJsonObjectRequest;
import com.cmcc.andedu_phone.http.WDMicroServiceRequest;
import com.cmcc.andedu_phone.utils.ACache;
import com.cmcc.andedu_phone.utils.CookieUtils;
import com.cmcc.andedu_phone.utils.CustomProgressDialogUtils;
import com.cmcc.andedu_phone.utils.Des3;
import com.cmcc.andedu_phone.utils.OnSingleClickListener;
import com.cmcc.andedu_phone.utils.OtherUtils;
import com.cmcc.andedu_phone.utils.StatusUtils;
import com.cmcc.andedu_phone.utils.ToastUtils;
import com.cmcc.andedu_phone.utils.logs.LogUtils;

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

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Relies on members of BaseActivity that are not declared here: TAG, csdDialogwithBtn,
 * searchSupportProvince and the overridden onLoginSucceed.
 */
public class SMSLoginActivity extends BaseActivity {

    private EditText account;
    private EditText validCode;
    private Button loginBtn;
    private Button validBtn;
    private TextView loginIntroduce;
    private LinearLayout chooseRole;
    private RelativeLayout chooseArea;
    private EditText chooseArea_tv;
    private RadioGroup radioGroup;
    private RadioButton teacherBtn;
    private RadioButton parentBtn;
    private RadioButton studentBtn;
    private Button chooseAreaBtn;
    private StringBuffer roleBuffer;
    /**
     * Text of the checked radio button; setOnCheckedChangeListener maps it to checkid.
     */
    private String roleText = "";
    private String checkid = ""; // 用户标识, 1 教师, 3 家长, 2 学生

    private XXTDB db;
    /**
     * Holds the Set-Cookie value captured from the login response. It is written by
     * parseNetworkResponse on a Volley worker thread and read by getHeaders when the next login
     * request is built.
     */
    private String rawCookies;
    /**
     * Sixty-second countdown that locks the code button; it is started only after the server
     * accepts a code request.
     */
    private TimeCount time;
    /**
     * Trimmed copies of the two input boxes. They are refreshed by TextChangeStatus, checkSMSCode
     * and getNetWorkValidIsTrue, while getAccountList and the area chooser read phoneNum as last
     * stored.
     */
    private String phoneNum;
    private String verifiNum;
    /**
     * Province chosen in ChooseAreaActivity. In getAccountList case 2 it must equal an entry's
     * provinceId, and an empty value matches entries without a provinceId because optString
     * returns "" for a missing key.
     */
    private String areaId = "";
    private String areaName = "";

    private List<AnnouncementClass> classList = new ArrayList<>();
    /**
     * Body of a successful code check, sent as verificationSign on every type 2 login. It stays
     * empty until checkSMSCode succeeds.
     */
    private String verificationSign = "";

    /**
     * Request code for ChooseAccountActivity; ChooseAreaActivity is started with request code 0,
     * so onActivityResult tells the two apart by these values.
     */
    private static final int CHOOSEACCOUNT = 1001;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps the window's content out of screenshots and non-secure displays while
        // the phone number and code are shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_login_sms);

        setTitle(R.string.edu_sms_login);
        // 60000 ms in steps of 1000 ms gives one onTick per second for a minute, then onFinish.
        time = new TimeCount(60000, 1000);

        db = BaseApplication.getInstance().getDB();

        initView();
        setListener();
    }

    public void initView() {

        account = (EditText) findViewById(R.id.sms_login_number);
        validCode = (EditText) findViewById(R.id.sms_login_valid);
        loginBtn = (Button) findViewById(R.id.sms_login_sure);
        validBtn = (Button) findViewById(R.id.sms_login_valid_btn);
        loginIntroduce = (TextView) findViewById(R.id.sms_login_introduce);

        chooseRole = (LinearLayout) findViewById(R.id.layout_choose_role);
        chooseArea = (RelativeLayout) findViewById(R.id.layout_choose_area);
        chooseArea_tv = (EditText) findViewById(R.id.edu_choose_area);
        radioGroup = (RadioGroup) findViewById(R.id.radiogroup_choose);
        chooseAreaBtn = (Button) findViewById(R.id.edu_choose_area_btn);
        teacherBtn = (RadioButton) findViewById(R.id.rb_teacher);
        parentBtn = (RadioButton) findViewById(R.id.rb_parent);
        studentBtn = (RadioButton) findViewById(R.id.rb_student);

        SpannableString spStr = new SpannableString(getResources().getString(R.string.edu_sms_login_introduce));
        // The clickable span covers the introduction string from character offset 34 to its end;
        // tapping that tail opens RegisterIntroduceActivity.
        spStr.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                startActivity(new Intent(SMSLoginActivity.this, RegisterIntroduceActivity.class));
            }


            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Draws the link part in edu_blue with no underline, replacing the default link
                // style.
                ds.setColor(getResources().getColor(R.color.edu_blue));
                ds.setUnderlineText(false);
            }
        }, 34, spStr.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        loginIntroduce.append(spStr);
        // ClickableSpan only receives taps when the TextView uses LinkMovementMethod.
        loginIntroduce.setMovementMethod(LinkMovementMethod.getInstance());

    }

    public void setListener() {

        // The area text box and the button beside it start ChooseAreaActivity the same way. The
        // result comes back with request code 0 and fills areaId and areaName in onActivityResult.
        chooseArea_tv.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                Intent intent = new Intent(SMSLoginActivity.this, ChooseAreaActivity.class);
                intent.putExtra("extra_from", 1);
                intent.putExtra("extra_phone", phoneNum);
                startActivityForResult(intent, 0);
            }
        });

        chooseAreaBtn.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                Intent intent = new Intent(SMSLoginActivity.this, ChooseAreaActivity.class);
                intent.putExtra("extra_from", 1);
                intent.putExtra("extra_phone", phoneNum);
                startActivityForResult(intent, 0);
            }
        });

        // 设置单选择列表
        radioGroup.setOnCheckedChangeListener(setOnCheckedChangeListener);

        // 点击获取验证码按钮
        validBtn.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {

                // 获取号码为空
                if (TextUtils.isEmpty(account.getText().toString().trim())) {
                    ToastUtils.showToast(SMSLoginActivity.this, "请输入手机号");
                } else {
                    // 获取验证码
                    getNetWorkLoginType();
                    // getValidCodeFromNetWork repeats the empty check and also rejects numbers
                    // that fail OtherUtils.isMobileNo before it starts CodeTask.
                    getValidCodeFromNetWork();
                }
            }
        });

        // 输入框文字改变监听
        account.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // 当清空手机号输入框的时候，验证码框中的数字也要清空
                if (s.length() == 0) {
                    // Setting the code box to "" fires its own watcher as well, so
                    // TextChangeStatus runs twice here; both runs disable the login button.
                    validCode.setText("");
                }
                // Runs on every edit, so the login button's state always follows the current
                // contents of both boxes.
                TextChangeStatus();
            }
        });

        validCode.addTextChangedListener(new TextWatcher() {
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
    }

    /**
     * 组装登录方式查询参数，参数未被发送
     */
    public void getNetWorkLoginType() {
        Map<String, String> postParams = new HashMap<>();
        postParams.put("account", account.getText().toString().trim());

    }

    /**
     * 文字变化监听器的作用
     */
    public void TextChangeStatus() {

        phoneNum = account.getText().toString().trim();
        verifiNum = validCode.getText().toString().trim();

        // For example, a phone of "138..." with an empty code box gives verifiNum "" and keeps the
        // button disabled.
        if (TextUtils.isEmpty(phoneNum) || TextUtils.isEmpty(verifiNum)) {
            // 手机号和验证码都输入以后，登录按钮才能有效
            loginBtn.setEnabled(false);
        } else {
            loginBtn.setEnabled(true);
            // A fresh listener replaces the old one each time both boxes are filled; tapping the
            // button always goes through checkSMSCode.
            loginBtn.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void doOnClick(View v) {
                    checkSMSCode();
                }
            });
        }
    }

    /**
     * 验证号码是否绑定了多个账号,获取用户的角色列表和省份列表
     */
    public void getAccountList() {

        // The progress dialog shown here is dismissed in each branch below, or handed over to
        // getNetWorkValidIsTrue, whose callbacks dismiss it.
        CustomProgressDialogUtils.showProgressDialog(this);
        String url = Consts.INTERDACE_SERVER + Consts.SERVER_PUBLIC;
        HashMap<String, String> paramsApp = new HashMap();

        paramsApp.put("phone", phoneNum);

        // POSTs the phone to the user_url service path /user/getRolePhone through the public
        // server. The result field selects the login path below.
        WDMicroServiceRequest stringRequest = new WDMicroServiceRequest(url, Request.Method.POST, paramsApp, "user_url", "/user/getRolePhone", new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {

                String desc = response.optString("desc");
                LogUtils.d("getAccountList：" + response);
                int result = response.optInt("result");

                switch (result) {

                    case 0:

                        // Result 0 logs in by phone alone as type 1, with no account or platform
                        // id.
                        getNetWorkValidIsTrue("1", "", "");

                        break;

                    case 1:
                        // Result 1: body is an array of province entries. Each entry whose
                        // accountList holds exactly one account starts a type 2 login with that
                        // account, and entries with more accounts are passed over.
                        JSONArray multiArray = response.optJSONArray("body");
                        if (multiArray != null && multiArray.length() > 0) {

                            // 检查每一个省份返回的账号数据
                            for (int i = 0; i < multiArray.length(); i++) {
                                JSONObject multiObject = multiArray.optJSONObject(i);
                                String provinceId = multiObject.optString("provinceId");
                                String role = multiObject.optString("role");

                                // A missing provinceId, or the literal string "null", resets the
                                // chosen area and role. The later type 2 login then sends both
                                // provinceId and role as empty.
                                if (TextUtils.isEmpty(provinceId) || "null".equals(provinceId)) {// 如果省份没有返回数据，就忽略地区和角色
                                    areaId = "";
                                    checkid = "";
                                }

                                JSONArray accountArray = multiObject.optJSONArray("accountList");
                                // 只有一个账号时直接登录这个账号
                                if (accountArray != null && accountArray.length() > 0) {
                                    if (accountArray.length() == 1) {
                                        JSONObject accountObject = accountArray.optJSONObject(0);
                                        if (accountObject != null) {
                                            MultiAccount account = MultiAccount.parseFromJSONObject(accountObject);
                                            getNetWorkValidIsTrue("2", account.getAccount(), account.getPlatformId());
                                        }
                                    }
                                }
                            }

                        }

                        break;
                    case 2:

                        // 多账号：按所选地区和角色匹配账号
                        JSONArray accountArray = response.optJSONArray("body");
                        boolean matched = false;
                        if (accountArray != null && accountArray.length() > 0) {

                            for (int i = 0; i < accountArray.length(); i++) {

                                JSONObject accountObject = accountArray.optJSONObject(i);
                                String provinceId = accountObject.optString("provinceId");
                                String role = accountObject.optString("role");

                                LogUtils.e("provinceId = " + provinceId + ",role=" + role + ",rolebuffer=" + roleBuffer);

                                // String.equals with provinceId as receiver; optString never
                                // returns null, so this cannot throw even when the key is missing.
                                if (provinceId.equals(areaId)) {

                                    if (role.equals(checkid)) {

                                        JSONArray roleAccountArray = accountObject.optJSONArray("accountList");
                                        if (roleAccountArray != null && roleAccountArray.length() > 0) {
                                            matched = true;

                                            // One account is logged in directly; several accounts
                                            // hide the dialog and let the user pick one in
                                            // ChooseAccountActivity.
                                            if (roleAccountArray.length() == 1) {
                                                JSONObject fixObject = roleAccountArray.optJSONObject(0);
                                                if (fixObject != null) {
                                                    MultiAccount account = MultiAccount.parseFromJSONObject(fixObject);
                                                    getNetWorkValidIsTrue("2", account.getAccount(), account.getPlatformId());
                                                }
                                            } else {

                                                CustomProgressDialogUtils.dismissProgressDialog();
                                                List<MultiAccount> multiAccountList = MultiAccount.parseFromJSONArray(roleAccountArray);
                                                if (multiAccountList != null && multiAccountList.size() > 0) {

                                                    startActivityForResult(ChooseAccountActivity.startAccountActivityToLogin(SMSLoginActivity.this, multiAccountList, phoneNum), CHOOSEACCOUNT);

                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // matched is set once any area/role entry has a non-empty accountList.
                        // Without one, the dialog is closed and a message says no account was
                        // found.
                        if (!matched) {
                            CustomProgressDialogUtils.dismissProgressDialog();
                            ToastUtils.showToast(SMSLoginActivity.this, "未找到匹配的账号");
                        }

                        break;
                    // Any other result shows the server's desc text as the error.
                    default: // 用户获取角色接口报错等情况的发生
                        CustomProgressDialogUtils.dismissProgressDialog();
                        ToastUtils.showToast(SMSLoginActivity.this, desc);
                        break;
                }

            }

        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                // Network or HTTP errors close the dialog and leave the message to
                // StatusUtils.handleError; the same pattern is used by the other two Volley
                // requests.
                CustomProgressDialogUtils.dismissProgressDialog();
                StatusUtils.handleError(error, SMSLoginActivity.this);
            }
        });

        BaseApplication.getInstance().addToRequestQueue(stringRequest, TAG);
    }

    /**
     * 获取验证码
     */
    @SuppressWarnings("deprecation")
    private void getValidCodeFromNetWork() {
        String phone = account.getText().toString().trim();

        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showToast(SMSLoginActivity.this, "请输入手机号");
            return;
        } else if (!OtherUtils.isMobileNo(phone)) {
            ToastUtils.showToast(SMSLoginActivity.this, "请输入正确的手机号");
            return;
        }

        String url = Consts.INTERDACE_SERVER + Consts.SERVER_GETVALIDCODE_BYQUICKLOGIN;

        // The request runs on a background thread via AsyncTask; its result is handled in
        // CodeTask.onPostExecute on the UI thread.
        new CodeTask().execute(url);
    }

    private List<NameValuePair> getPostParams() {

        // Builds phone, origin and udid in that order, which is also their order in the query
        // string built by CodeTask.
        String origin = BaseApplication.getInstance().getRequestParamOrigin();
        String phone = "";
        try {
            // The phone is Des3-encoded; if encoding throws, the exception is only printed and
            // phone is sent as an empty string.
            phone = Des3.encode(account.getText().toString().trim());
        } catch (Exception e) {
            e.printStackTrace();
        }

        NameValuePair phoneNameValuePair = new BasicNameValuePair("phone", phone);
        NameValuePair originNameValuePair = new BasicNameValuePair("origin", origin);
        // The device IMEI goes in as udid. If it were null, URLEncoder.encode in CodeTask would
        // throw, and the catch there would turn the result into an empty string.
        NameValuePair udidNameValuePair = new BasicNameValuePair("udid", BaseApplication.getInstance().getImei());

        List<NameValuePair> params = new ArrayList<>();

        params.add(phoneNameValuePair);
        params.add(originNameValuePair);
        params.add(udidNameValuePair);

        LogUtils.d("短信登录获取验证码：" + params);

        return params;
    }

    /**
     * 验证验证码是否正确
     */
    private void checkSMSCode() {

        // Reads the boxes again, so the values checked are those present when the button was
        // tapped.
        phoneNum = account.getText().toString().trim();
        verifiNum = validCode.getText().toString().trim();

        if (TextUtils.isEmpty(phoneNum)) {
            ToastUtils.showToast(SMSLoginActivity.this, "请输入手机号");
            return;
        }
        if (TextUtils.isEmpty(verifiNum)) {
            ToastUtils.showToast(SMSLoginActivity.this, "请输入验证码！");
            return;
        }

        CustomProgressDialogUtils.showProgressDialog(SMSLoginActivity.this, "正在处理...");

        Map<String, String> paramsApp = new HashMap();
        try {
            // The phone is URL-encoded first and then Des3-encoded; the code is sent as typed. The
            // same encoding is used for the login request.
            paramsApp.put("phone", Des3.encode(URLEncoder.encode(phoneNum, "UTF-8")));
            paramsApp.put("code", verifiNum);
            // Only the parameter names are logged, so the phone and code values stay out of the
            // log.
            LogUtils.d("短信验证码参数：" + paramsApp.keySet());
        } catch (Exception e) {
            e.printStackTrace();
        }

        WDJsonObjectRequest stringRequest = new WDJsonObjectRequest(Consts.INTERDACE_SERVER + Consts.SERVER_CHECKVALIDCODE_BYQUICKLOGIN,
                Request.Method.POST, paramsApp,true,
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {

                        final String rc = response.optString("result");
                        LogUtils.d("判断短信验证码=response:" + rc);
                        CustomProgressDialogUtils.dismissProgressDialog();
                        String desc = response.optString("desc");

                        if ("0".equals(rc)) {
                            getAccountList();
                            // Stored after getAccountList queues its request, but still before
                            // that request's callback runs, because Volley delivers responses on
                            // the main thread after this handler returns.
                            verificationSign = response.optString("body");
                        } else {
                            ToastUtils.showToast(SMSLoginActivity.this, desc);
                        }
                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                CustomProgressDialogUtils.dismissProgressDialog();
                StatusUtils.handleError(error, SMSLoginActivity.this);
            }
        });

        BaseApplication.getInstance().addToRequestQueue(stringRequest, TAG);
    }

    /**
     * 短信验证通过后登录
     *
     * @param accountType 登录类型, "1" 或 "2"; "2" 时带上指定的账号
     */
    @SuppressWarnings("deprecation")
    private void getNetWorkValidIsTrue(String accountType, final String account, final String platformId) {

        // The dialog is shown here, and each caller relies on this request's callbacks to dismiss
        // it.
        CustomProgressDialogUtils.showProgressDialog(SMSLoginActivity.this, "正在处理...");

        phoneNum = this.account.getText().toString().trim();
        verifiNum = validCode.getText().toString().trim();

        if (TextUtils.isEmpty(phoneNum)) {
            ToastUtils.showToast(SMSLoginActivity.this, "请输入手机号");
            return;
        }
        if (TextUtils.isEmpty(verifiNum)) {
            ToastUtils.showToast(SMSLoginActivity.this, "请输入验证码！");
            return;
        }

        Map<String, String> paramsApp = new HashMap<>();
        // Type "1" sends only type and phone. Type "2" also sends verificationSign, the chosen
        // account, its platform id, and the area and role.
        if ("1".equals(accountType)) {
            paramsApp.put("type", accountType);
            try {
                paramsApp.put("phone", Des3.encode(URLEncoder.encode(phoneNum, "UTF-8")));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if ("2".equals(accountType)) {
            paramsApp.put("type", accountType);
            try {
                paramsApp.put("phone", Des3.encode(URLEncoder.encode(phoneNum, "UTF-8")));
            } catch (Exception e) {
                e.printStackTrace();
            }
            paramsApp.put("verificationSign", verificationSign);
            paramsApp.put("account", account);
            paramsApp.put("platformUserId", platformId);

            // When both areaId and checkid are empty, both go as "". Otherwise each is sent as
            // held; for example, areaId "" with checkid "1" gives provinceId "" and role "1".
            if (TextUtils.isEmpty(areaId) && TextUtils.isEmpty(checkid)) {
                paramsApp.put("provinceId", "");
                paramsApp.put("role", "");
            } else {
                paramsApp.put("provinceId", areaId);
                paramsApp.put("role", checkid);
            }
        }

        // Logs only the parameter names, as in checkSMSCode.
        LogUtils.d("短信登录参数：" + paramsApp.keySet());

        WDJsonObjectRequest stringRequest = new WDJsonObjectRequest(Consts.INTERDACE_SERVER + Consts.SERVER_QUICKLOGIN2,
                Request.Method.POST, paramsApp,true,
                new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {

                final String rc = response.optString("result");

                LogUtils.d("SERVER_QUICKLOGIN=response:" + rc);
                CustomProgressDialogUtils.dismissProgressDialog();
                String desc = response.optString("desc");

                if ("0".equals(rc)) {
                    try {

                        // fromJsonObjectQuick may throw JSONException, which the catch below turns
                        // into a "登录失败" toast.
                        UserInfo userInfo = UserInfo.fromJsonObjectQuick(response);

                        // Roles 1, 2 and 3 are sent to searchSupportProvince only when
                        // Consts.getINTERFACE_SERVER() equals the fixed address; every other case
                        // goes straight to onLoginSucceed.
                        if (userInfo.isSucceed()) {
                            // 角色为 1、2、3 的用户需要判断所在省份是否支持
                            if ((userInfo.getRole() == 1 || userInfo.getRole() == 2 || userInfo.getRole() == 3) && "https://api.example".equals(Consts.getINTERFACE_SERVER())) {
                                // 如果是生产环境，后台请求判断地区
                                searchSupportProvince(userInfo);

                            } else {
                                // 其他角色或非生产环境不做地区限制
                                onLoginSucceed(userInfo);
                            }

                        } else {
                            // 取消dialog
                            CustomProgressDialogUtils.dismissProgressDialog();
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                        ToastUtils.showToast(SMSLoginActivity.this, "登录失败");
                    }

                } else {
                    // A non-zero result shows the server's desc.
                    ToastUtils.showToast(SMSLoginActivity.this, desc);
                }
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                CustomProgressDialogUtils.dismissProgressDialog();
                StatusUtils.handleError(error, SMSLoginActivity.this);
            }
        }) {
            @Override
            protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
                Map<String, String> headers = response.headers;

                // Runs on the Volley worker before the response reaches onResponse. A non-empty
                // Set-Cookie header is kept in rawCookies and cached under LOGIN_COOKIE_KEY.
                rawCookies = headers.get("Set-Cookie");

                ACache cache = ACache.get(SMSLoginActivity.this);
                if (rawCookies != null && rawCookies.length() > 0) {
                    cache.put(Consts.LOGIN_COOKIE_KEY, rawCookies);
                }

                return super.parseNetworkResponse(response);
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {

                HashMap<String, String> tempHeader = new HashMap<>();
                // Builds a new header map with only the Cookie header, taking the value from the
                // last stored rawCookies.
                tempHeader.put("Cookie", rawCookies);
                return tempHeader;
            }
        };

        BaseApplication.getInstance().addToRequestQueue(stringRequest, TAG);
    }

    @Override
    protected void onLoginSucceed(UserInfo userInfo) {
        // new一个对象，把userinfo 复制过去
        UserInfo newInfo = new UserInfo();
        // The stored account is the text in the phone box, not the account name returned by the
        // server; all other fields are copied from the parsed response.
        newInfo.setAccount(account.getText().toString().trim());
        newInfo.setPhone(userInfo.getPhone());
        newInfo.setUserId(userInfo.getUserId());
        newInfo.setToken(userInfo.getToken());
        newInfo.setTrueName(userInfo.getTrueName());
        newInfo.setNickName(userInfo.getNickName());
        newInfo.setPhone(userInfo.getPhone());
        newInfo.setSex(userInfo.getSex());
        newInfo.setBirthday(userInfo.getBirthday());
        newInfo.setHead100(userInfo.getHead100());
        newInfo.setHead30(userInfo.getHead30());
        newInfo.setHead80(userInfo.getHead80());
        newInfo.setHead150(userInfo.getHead150());
        newInfo.setHead160(userInfo.getHead160());
        newInfo.setIntegral(userInfo.getIntegral());
        newInfo.setMail(userInfo.getMail());
        newInfo.setProvinceId(userInfo.getProvinceId());
        newInfo.setProvinceName(userInfo.getProvinceName());
        newInfo.setLoginProvinceId(userInfo.getLoginProvinceId());
        newInfo.setLoginProvinceName(userInfo.getLoginProvinceName());
        newInfo.setRole(userInfo.getRole());
        newInfo.setIsWeb(userInfo.getIsWeb());

        // updateAccount stores the copy, while the online flag is taken from the original response
        // object.
        BaseApplication.getInstance().updateAccount(newInfo);
        BaseApplication.getInstance().setIsOnline(userInfo.isOnline);

        // 设置首页地区选择地区的选项
        int isWeb = userInfo.getIsWeb();
        String provinceId = userInfo.getProvinceId();
        String provinceName = userInfo.getProvinceName();
        LogUtils.e("loginNew--", "---loginNew" + isWeb + "--provinceId" + provinceId + "loginProvinceId" + userInfo.getLoginProvinceId() + "provinceName" + provinceName);
        if (isWeb == 0) { // isWeb 为 0 时使用用户所属省份，否则使用登录省份
            BaseApplication.getInstance().setHomeChooseProvinceName(provinceName);
            BaseApplication.getInstance().setHomeChooseProvinceId(provinceId);
        } else {

            // For isWeb other than 0: an isOnline of "0" sets the home province id to "0",
            // otherwise it uses loginProvinceId. The name is loginProvinceName in both cases.
            if ("0".equals(userInfo.isOnline)) {
                BaseApplication.getInstance().setHomeChooseProvinceId(String.valueOf(0));
            } else {
                BaseApplication.getInstance().setHomeChooseProvinceId(String.valueOf(userInfo.getLoginProvinceId()));
            }

            BaseApplication.getInstance().setHomeChooseProvinceName(userInfo.getLoginProvinceName());
        }

        // In this order: close the dialog, start IM, post event 1 on EventBus, mark the result OK,
        // then open MainActivity with FLAG_ACTIVITY_CLEAR_TOP and finish this screen.
        CustomProgressDialogUtils.dismissProgressDialog();
        BaseApplication.getInstance().startIM();

        EventBus.getDefault().post(EventCenter.call(1));
        SMSLoginActivity.this.setResult(RESULT_OK);
        Intent intent = new Intent(SMSLoginActivity.this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    /**
     * 选择角色的监听
     */
    RadioGroup.OnCheckedChangeListener setOnCheckedChangeListener = new RadioGroup.OnCheckedChangeListener() {

        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {

            // Looks up the checked button through the group instead of using checkedId, then works
            // from that button's label.
            int radioButtonId = group.getCheckedRadioButtonId();
            RadioButton radioButton = (RadioButton) findViewById(radioButtonId);

            // 获取选择的按钮名字
            roleText = radioButton.getText().toString().trim();

            // Labels map to checkid: 教师 → "1", 家长 → "3", 学生 → "2". That value is what
            // getAccountList case 2 compares with each entry's role.
            if (roleText.equals("教师")) {
                checkid = "1";
            } else if (roleText.equals("家长")) {
                checkid = "3";
            } else if (roleText.equals("学生")) {
                checkid = "2";
            } else {
                // Any other label only shows a toast and leaves checkid at its previous value.
                ToastUtils.showToast(SMSLoginActivity.this, "用户角色不正确");
            }

        }
    };

    /**
     * 计时器
     */
    class TimeCount extends CountDownTimer {
        /**
         * Takes the total and the tick interval in milliseconds, as passed from onCreate.
         */
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);

        }

        @Override
        public void onFinish() {

            // When the minute is over, the button shows its label again and can be clicked.
            validBtn.setText("获取验证码");
            validBtn.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {

            validBtn.setClickable(false);
            // Integer division of the remaining milliseconds: 59400 ms shows "重新获取59s", and the
            // button stays unclickable until onFinish.
            validBtn.setText("重新获取" + millisUntilFinished / 1000 + "s");
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling the countdown stops any further ticks from updating validBtn once the
        // activity is gone.
        time.cancel();
        super.onDestroy();
    }

    /**
     * 点击返回键的功能
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // While the base class's csdDialogwithBtn is showing, returning false leaves the key
        // unhandled here, so back does not close this screen.
        if (null != csdDialogwithBtn && csdDialogwithBtn.isShowing()) {
            return false;
        }

        // A first back press (repeat count 0) finishes the activity and consumes the event; other
        // keys go to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {

            finish();

            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private class CodeTask extends AsyncTask<String, Integer, String> {
        @Override
        protected String doInBackground(String... params) {
            List<NameValuePair> postParams = getPostParams();
            String requestResult = "";
            HttpURLConnection conn = null;

            try {
                // Installs a new process-wide default CookieHandler that accepts all cookies, so
                // this connection stores its cookies in cookieManager's store.
                CookieManager cookieManager = new CookieManager();
                cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ALL);
                CookieHandler.setDefault(cookieManager);

                String requestUrl = params[0];

                // 参数拼接在URL中
                final StringBuilder stringBuilder = new StringBuilder();

                // Joins the parameters as name=value pairs with "&", each value URL-encoded in
                // UTF-8. For example, three pairs give "phone=…&origin=…&udid=…" appended after
                // "?" to the URL.
                for (int i = 0; i < postParams.size(); ++i) {
                    if (i > 0) {
                        stringBuilder.append("&");
                    }
                    stringBuilder.append(String.format("%s=%s",
                            postParams.get(i).getName(),
                            URLEncoder.encode(postParams.get(i).getValue(), "utf-8")));
                }
                // 打开连接
                URL url = new URL(requestUrl + "?" + stringBuilder.toString());
                // The parameters travel in the query string, and the POST has no request body.
                conn = (HttpURLConnection) url.openConnection();

                // 设置连接超时和读取超时的时间
                conn.setConnectTimeout(5000);
                conn.setReadTimeout(5000);

                // Connect and read each time out after 5000 ms; a timeout throws, is caught below,
                // and leaves the result empty.
                conn.setRequestMethod("POST");

                // 获取Response的Header
                conn.getHeaderFields();

                // getHeaderFields above sends the request and reads the response, so the cookie
                // store already holds the cookies from this response.
                CookieStore cookieJar = cookieManager.getCookieStore();

                // Only a 200 response is read; any other status returns "", which onPostExecute
                // treats as a failure.
                if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    // 更新Cookie
                    CookieUtils.responseUpdateCookieHttpURL(cookieJar);
                    // The cookie string built from the store is cached under LOGIN_COOKIE_KEY, the
                    // same key the login request's parseNetworkResponse writes to.
                    String rawCookies = CookieUtils.responseUpdateCookieHttpURL(cookieJar);
                    ACache cache = ACache.get(SMSLoginActivity.this);
                    LogUtils.i("login getcookie");
                    if (rawCookies != null && rawCookies.length() > 0) {
                        LogUtils.d("rawCookies saved");
                        cache.put(Consts.LOGIN_COOKIE_KEY, rawCookies);
                    }

                    InputStream inputStream = conn.getInputStream();
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    byte[] buffer = new byte[1024];
                    int read = -1;
                    try {
                        // Copies the body in chunks of up to 1024 bytes until read returns -1,
                        // then decodes it with the platform default charset.
                        while ((read = inputStream.read(buffer)) != -1) {
                            byteArrayOutputStream.write(buffer, 0, read);
                        }
                    } finally {
                        inputStream.close();
                        conn.disconnect();
                    }
                    byteArrayOutputStream.close();

                    requestResult = byteArrayOutputStream.toString();
                }

            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Disconnects on every path, including after an exception or a non-200 status.
                if (conn != null) {
                    conn.disconnect();
                }
            }

            return requestResult;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            // An empty string means a non-200 status, an exception or an empty body; the code
            // button is re-enabled so the user can try again.
            if (TextUtils.isEmpty(s)) {
                ToastUtils.showToast(SMSLoginActivity.this, "请重新获取");
                validBtn.setEnabled(true);
                return;
            }
            try {
                JSONObject response = new JSONObject(s);
                LogUtils.d("获取验证码返回数据：" + response);

                int rc = response.optInt("result");
                // Result 0 enables login and starts the sixty-second countdown. Any other result
                // re-enables the code button and passes the response to StatusUtils.handleStatus.
                if (rc == 0) {
                    loginBtn.setEnabled(true);
                    time.start();
                    ToastUtils.showToast(SMSLoginActivity.this, "已发送短信验证码，请注意接收。", true);
                } else {
                    validBtn.setEnabled(true);
                    StatusUtils.handleStatus(response, SMSLoginActivity.this);
                }
            } catch (Exception e) {
                // A body that is not valid JSON ends here and is handled the same way as an empty
                // one.
                e.printStackTrace();
                ToastUtils.showToast(SMSLoginActivity.this, "请重新获取");
                validBtn.setEnabled(true);
            }

        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are used; a cancelled chooser leaves the area and account state
        // as it was.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case CHOOSEACCOUNT:
                    if (data != null) {
                        // The account picked in ChooseAccountActivity, passed as a Serializable,
                        // goes straight into a type 2 login with its account and platform id.
                        MultiAccount account = (MultiAccount) data.getSerializableExtra("account");
                        if (account != null) {
                            getNetWorkValidIsTrue("2", account.getAccount(), account.getPlatformId());
                        }
                    }
                    break;
                case 0:
                    if (data != null) {
                        // Overwrites areaId and areaName with the extras from ChooseAreaActivity
                        // and shows the name in the area box; getAccountList case 2 then matches
                        // against the new areaId.
                        areaId = data.getStringExtra("areaId");
                        areaName = data.getStringExtra("areaName");
                        chooseArea_tv.setText(areaName);
                    }
                    break;
            }
        }
    }
}
