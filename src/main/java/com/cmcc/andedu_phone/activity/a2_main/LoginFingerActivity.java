/*
 * Signs a returning user in by fingerprint. onCreate loads the last logged-out account from the
 * local database, shows its avatar and phone, and starts listening for a finger. A successful scan
 * calls onAuthenticated, which POSTs to the fingerprint-login endpoint to get a verification sign.
 * smsLoginSimple then sends that sign with the encrypted phone and a random number the server must
 * echo back. A matching echo leads to onLoginSucceed, which copies the profile, updates
 * application-wide account and province state, posts a login event and finishes with RESULT_OK;
 * onPause and onResume stop and restart listening.
 */
package com.cmcc.andedu_phone.activity.a2_main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.android.volley.Request.Method;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.activity.login.RegisterActivity;
import com.cmcc.andedu_phone.activity.mine.MyCommonDialog;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.bean.login.PlatformAccount;
import com.cmcc.andedu_phone.bean.login.UserInfo;
import com.cmcc.andedu_phone.bean.login.UserInfoRes;
import com.cmcc.andedu_phone.consts.Consts;
import com.cmcc.andedu_phone.consts.EventCenter;
import com.cmcc.andedu_phone.fragment.main.RefreshMainFragmentEvent;
import com.cmcc.andedu_phone.http.WDJsonObjectRequest;
import com.cmcc.andedu_phone.http.WDStringJsonObjectRequest;
import com.cmcc.andedu_phone.utils.CustomProgressDialogUtils;
import com.cmcc.andedu_phone.utils.Des3;
import com.cmcc.andedu_phone.utils.FingerPrintUtils;
import com.cmcc.andedu_phone.utils.ImageUtils;
import com.cmcc.andedu_phone.utils.OnSingleClickListener;
import com.cmcc.andedu_phone.utils.OtherUtils;
import com.cmcc.andedu_phone.utils.ProgressDialogUtils;
import com.cmcc.andedu_phone.utils.StatusUtils;
import com.cmcc.andedu_phone.utils.TextUtils;
import com.cmcc.andedu_phone.utils.ToastUtils;
import com.cmcc.andedu_phone.utils.logs.LogUtils;
import com.cmcc.andedu_phone.widget.CircularImage;
import com.google.gson.reflect.TypeToken;
import com.calnenix.mobile.analytics.CalnenixDataCollector;

import java.net.URLEncoder;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class LoginFingerActivity extends BaseActivity {

    private CircularImage userAvatar;
    private TextView userPhone, otherLoginType;
    private UserInfo userInfo;
    /**
     * Counts recoverable failed scans in the current listening session. It is reset to 0 on
     * success, on error, on pause, and once it passes FingerPrintRetryMax.
     */
    private int fingerPrintRetryNum = 0;
    /**
     * Set in onPause so onResume knows listening was cancelled and must start again. It stays
     * false on the first resume after onCreate, which has already started listening.
     */
    private boolean fingerPrintPaused = false;
    private static final int FingerPrintRetryMax = 5;
    /**
     * Created on first use by showDialogRegister and reused after that, so its listeners are
     * attached only once.
     */
    private MyCommonDialog registerDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a2_activity_login_finger);
        userAvatar = (CircularImage) findViewById(R.id.user_avatar);
        userPhone = (TextView) findViewById(R.id.user_login_name);
        otherLoginType = (TextView) findViewById(R.id.other_login_type);
        // Choosing another login method opens LoginNewActivity with from=1 and finishes this
        // screen, so Back does not return to the fingerprint prompt.
        otherLoginType.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                Intent intent = new Intent(LoginFingerActivity.this, LoginNewActivity.class);
                intent.putExtra("from", 1);
                startActivity(intent);
                finish();
            }
        });


        // The last logged-out account supplies the avatar and phone shown here, and later the
        // phone that smsLoginSimple sends. When there is none, the result is set to cancelled, but
        // the activity stays open and fingerprint listening still starts.
        userInfo = getUserInfoDB().getLastLogoutAccount();
        if (userInfo == null) {
            setResult(RESULT_CANCELED);
        } else {
            showUserInfo();
        }
        startFingerPrint();
    }

    private void showUserInfo() {
        ImageUtils.loadImageNoCache(userAvatar, userInfo.getHead100(), R.drawable.mine_face_defult_gray, R.drawable.mine_face_defult_gray);
        // When the stored phone is empty, the label keeps its layout text.
        if (!TextUtils.isEmpty(userInfo.getPhone()))
            userPhone.setText(userInfo.getPhone());
    }

    private void startFingerPrint() {
        // Registers the callbacks with FingerPrintUtils. Each ending path calls cancelCallback, so
        // the sensor stops before login goes on or the user is told to use another method.
        FingerPrintUtils.init(LoginFingerActivity.this, new FingerPrintUtils.FingerPrintResult() {

            @Override
            public void success() {
                fingerPrintRetryNum = 0;
                FingerPrintUtils.cancelCallback();
                onAuthenticated();
            }

            @Override
            public void error(int errMsgId, CharSequence errString) {
                // A sensor error ends this session without a retry. Listening starts again only
                // after the screen is paused and resumed.
                ToastUtils.showToast(LoginFingerActivity.this, "识别失败，请使用其他方式登录。");
                fingerPrintRetryNum = 0;
                FingerPrintUtils.cancelCallback();
            }

            @Override
            public void retry(int helpMsgId, CharSequence helpString) {
                // Retries 1 to 5 only show a toast and keep listening. The sixth makes the count
                // 6, which exceeds FingerPrintRetryMax of 5, so the count resets and listening is
                // cancelled.
                fingerPrintRetryNum += 1;
                LogUtils.e("----" + fingerPrintRetryNum);
                ToastUtils.showToast(LoginFingerActivity.this, "识别失败,请重试。");
                if (fingerPrintRetryNum > FingerPrintRetryMax) {
                    fingerPrintRetryNum = 0;
                    FingerPrintUtils.cancelCallback();
                }
            }
        });
    }

    /**
     * finger print successfully
     */
    public void onAuthenticated() {
        CustomProgressDialogUtils.showProgressDialog(LoginFingerActivity.this, getString(R.string.is_doing_login));
        // No parameters are added, so the request is sent with an empty map.
        HashMap<String, String> mParams = new HashMap<String, String>();
        WDJsonObjectRequest mRequest = new WDJsonObjectRequest(Consts.INTERDACE_SERVER + Consts.FingerLOGIN,
                Method.POST, mParams, true,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        CustomProgressDialogUtils.dismissProgressDialog();
                        int result = jsonObject.optInt("result");
                        // Only result 0 goes on; any other result just closes the progress dialog
                        // with no message. The body string is the verification sign, passed to
                        // smsLoginSimple with the first entry of UserInfo's account list.
                        if (result == 0) {
                            String verificationSign = jsonObject.optString("body");
                            List<PlatformAccount.AccountBean> accountList = UserInfo.getAccountListData();
                            smsLoginSimple(accountList.get(0), verificationSign);
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                CustomProgressDialogUtils.dismissProgressDialog();
                StatusUtils.handleError(error, LoginFingerActivity.this);
            }
        });
        BaseApplication.getInstance().addToRequestQueue(mRequest, TAG);
    }

    @Override
    protected void onLoginSucceed(UserInfo userInfo) {
        // Builds a fresh copy of the returned profile. The account falls back from account to
        // phone to userId as a string; for example, with an empty account and phone and userId
        // 1024, the account becomes "1024".
        UserInfo user = new UserInfo();
        if (android.text.TextUtils.isEmpty(userInfo.getAccount())) {
            if (android.text.TextUtils.isEmpty(userInfo.getPhone())) {
                user.setAccount(userInfo.getUserId() + "");
            } else {
                user.setAccount(userInfo.getPhone());
            }
        } else {
            user.setAccount(userInfo.getAccount());
        }
        user.setPhone(userInfo.getPhone());
        user.setUserId(userInfo.getUserId());
        user.setToken(userInfo.getToken());
        user.setTrueName(userInfo.getTrueName());
        user.setNickName(userInfo.getNickName());
        user.setPhone(userInfo.getPhone());
        user.setSex(userInfo.getSex());
        user.setBirthday(userInfo.getBirthday());
        user.setHead100(userInfo.getHead100());
        user.setHead30(userInfo.getHead30());
        user.setHead80(userInfo.getHead80());
        user.setHead150(userInfo.getHead150());
        user.setHead160(userInfo.getHead160());
        user.setIntegral(userInfo.getIntegral());
        user.setMail(userInfo.getMail());
        user.setProvinceId(userInfo.getProvinceId());
        user.setProvinceName(userInfo.getProvinceName());
        user.setCityId(userInfo.getCityId());
        user.setCityName(userInfo.getCityName());
        user.setLoginProvinceId(userInfo.getLoginProvinceId());
        user.setLoginProvinceName(userInfo.getLoginProvinceName());
        user.setRole(userInfo.getRole());
        user.setIsWeb(userInfo.getIsWeb());
        // Stamps the login time in milliseconds and a status of "1" on the copy before it is
        // saved.
        user.setAuthenticationTime(String.valueOf(System.currentTimeMillis()));
        user.setStatus(String.valueOf(1));
        // From here the field holds the copy. The name userInfo below still refers to the
        // parameter, which is where isOnline is read, since the copy never sets it.
        this.userInfo = user;
        // Analytics reporting is wrapped so that any exception from the collector is only printed
        // and never stops the login.
        try {
            String userId = user.getUserId() + "";
            CalnenixDataCollector.getInstance().setCustomVisitorId(userId);
            Map<String, String> wdcParams = new HashMap<>();
            wdcParams.put("WT.appid", Consts.CALNENIX_DATA_COLLECTOR_APP_ID);
            wdcParams.put("WT.uid", userId);
            wdcParams.put("WT.av", "android_318");
            wdcParams.put("WT.mobile", user.getAccount());
            CalnenixDataCollector.getInstance().onCustomEvent("/Logon", "Logon", wdcParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
        CustomProgressDialogUtils.dismissProgressDialog();
        // Saves the copy as the current account before the province choice and the IM start.
        BaseApplication.getInstance().updateAccount(user);
        BaseApplication.getInstance().setIsOnline(userInfo.isOnline);
        int isWeb = userInfo.getIsWeb();
        String provinceId = userInfo.getProvinceId();
        String provinceName = userInfo.getProvinceName();
        LogUtils.e("loginNew--", "---loginNew" + isWeb + "--provinceId" + provinceId
                + "loginProvinceId" + String.valueOf(userInfo.getLoginProvinceId()) + "provinceName" + provinceName);
        // For the home province, isWeb 0 takes the profile's province id and name. Otherwise the
        // id is "0" when isOnline equals "0" and the login province id in any other case, and the
        // login province name is used either way.
        if (isWeb == 0) {
            BaseApplication.getInstance().setHomeChooseProvinceName(provinceName);
            BaseApplication.getInstance().setHomeChooseProvinceId(provinceId);
        } else {
            if ("0".equals(userInfo.isOnline)) {
                BaseApplication.getInstance().setHomeChooseProvinceId(String.valueOf(0));
            } else {
                BaseApplication.getInstance().setHomeChooseProvinceId(String.valueOf(userInfo.getLoginProvinceId()));
            }
            BaseApplication.getInstance().setHomeChooseProvinceName(userInfo.getLoginProvinceName());
        }
        BaseApplication.getInstance().startIM();
        // Posts the login event and clears the kicked-out flag, then returns RESULT_OK to the
        // caller.
        EventBus.getDefault().post(EventCenter.call(1));
        BaseApplication.getInstance().setKickOut(false);
        setResult(RESULT_OK);
        finish();
    }

    public void smsLoginSimple(final PlatformAccount.AccountBean result, String verificationSign) {
        CustomProgressDialogUtils.showProgressDialog(LoginFingerActivity.this, getString(R.string.is_doing_login));
        // A SecureRandom int is sent as clientRandNum and must come back unchanged. For example,
        // seed -4821 is sent as "-4821"; any other echoed string is rejected with a toast.
        final Random r = new SecureRandom();
        final int seed = r.nextInt();
        String url = Consts.INTERDACE_SERVER + Consts.SMSLOGIN;
        HashMap<String, String> mParams = new HashMap<String, String>();
        String saveUserName = userInfo != null ? userInfo.getPhone() : null;
        // A null account bean sends an empty account and platform id with type 1. Otherwise it
        // sends type 2 with the first platform account, the province when it is positive, and only
        // the first role of a comma list, so "2,3" sends "2".
        if (result == null) {
            mParams.put("account", "");
            mParams.put("platformUserId", "");
            mParams.put("type", "1");
        } else {
            if (result.accountList.size() > 0) {
                mParams.put("account", result.accountList.get(0).account);
                mParams.put("platformUserId", result.accountList.get(0).platformUserId + "");
            }
            if (result.provinceId > 0) {
                mParams.put("province", result.provinceId + "");
            }
            if (!android.text.TextUtils.isEmpty(result.role))
                mParams.put("role", result.role.split(",")[0]);
            else
                mParams.put("role", "");
            mParams.put("type", "2");
        }
        try {
            // The phone is URL-encoded as UTF-8, then Des3-encoded. If saveUserName is null,
            // URLEncoder.encode throws, the exception is printed and the request goes out with no
            // phone parameter.
            mParams.put("phone", Des3.encode(URLEncoder.encode(saveUserName, "UTF-8")));
        } catch (Exception e) {
            e.printStackTrace();
        }
        mParams.put("verificationSign", verificationSign);
        mParams.put("clientRandNum", String.valueOf(seed));
        WDStringJsonObjectRequest mRequest = new WDStringJsonObjectRequest(url,
                Method.POST, mParams, true,
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        // Both progress helpers are dismissed because either one may be showing.
                        ProgressDialogUtils.dismissProgressBar();
                        CustomProgressDialogUtils.dismissProgressDialog();
                        String server = jsonObject.optString("clientRandNum");
                        if (String.valueOf(seed).equals(server)) {
                            // The switch-account option is made visible as soon as the echo
                            // matches, before the result code is checked.
                            OtherUtils.storageSwitchAccountVisiable(true);
                            UserInfoRes res = (UserInfoRes) OtherUtils.json2Obj(jsonObject.toString(), new TypeToken<UserInfoRes>() {
                            }.getType());
                            // With result 0, a description containing the checked text opens the
                            // register dialog instead of logging in. Otherwise the response is
                            // turned into a UserInfo by fromResponse and passed to onLoginSucceed.
                            // A nonzero result shows the server's desc.
                            if (res.getResult() == 0) {
                                if (res.getDesc().contains("注销")) {
                                    showDialogRegister();
                                } else {
                                    UserInfo user = UserInfo.fromResponse(res);
                                    onLoginSucceed(user);
                                }
                            } else {
                                ToastUtils.showToast(LoginFingerActivity.this, jsonObject.optString("desc"));
                            }
                        } else {
                            ToastUtils.showToast(LoginFingerActivity.this, "请求不合法，请重新请求");
                        }
                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                CustomProgressDialogUtils.dismissProgressDialog();
                ProgressDialogUtils.dismissProgressBar();
                StatusUtils.handleError(error, LoginFingerActivity.this);
            }
        });
        BaseApplication.getInstance().addToRequestQueue(mRequest, TAG);
    }

    /**
     * Fetches the current role of the saved account and stores it. A nonzero currentRoleIdStr is
     * saved as it is, while 0 or a missing field stores role 3, and each saved change posts
     * RefreshMainFragmentEvent(1). No request is made when there is no current account.
     */
    private void getCurrentRole() {
        HashMap<String, String> mParams = new HashMap<String, String>();
        if (BaseApplication.getInstance().getCurrentAccount() != null) {
            mParams.put("userId", BaseApplication.getInstance().getCurrentAccount().getUserId() + "");
            WDStringJsonObjectRequest mRequest = new WDStringJsonObjectRequest(Consts.INTERDACE_SERVER + Consts.GET_CURRENT_ROLE, Method.POST, mParams, true,
                    new Response.Listener<JSONObject>() {

                        @Override
                        public void onResponse(JSONObject jsonObject) {
                            ProgressDialogUtils.dismissProgressBar();
                            if (jsonObject.optInt("result") == 0) {
                                int currentRoleIdStr = jsonObject.optInt("currentRoleIdStr", 0);
                                if (currentRoleIdStr != 0) {
                                    if (BaseApplication.getInstance().getCurrentAccount() != null) {
                                        // The current account is read again when the response
                                        // arrives, and the null check is repeated, so a missing
                                        // account skips the update.
                                        UserInfo userInfo = BaseApplication.getInstance().getCurrentAccount();
                                        userInfo.setCurrentRole(currentRoleIdStr);
                                        BaseApplication.getInstance().updateAccount(userInfo);
                                        EventBus.getDefault().post(new RefreshMainFragmentEvent(1));
                                    }
                                } else {
                                    if (BaseApplication.getInstance().getCurrentAccount() != null) {
                                        UserInfo userInfo = BaseApplication.getInstance().getCurrentAccount();
                                        userInfo.setCurrentRole(3);
                                        BaseApplication.getInstance().updateAccount(userInfo);
                                        EventBus.getDefault().post(new RefreshMainFragmentEvent(1));
                                    }
                                }
                            } else {
                                ToastUtils.showToast(LoginFingerActivity.this, jsonObject.optString("desc"));
                            }
                        }
                    }, new Response.ErrorListener() {

                @Override
                public void onErrorResponse(VolleyError error) {
                    ProgressDialogUtils.dismissProgressBar();
                    StatusUtils.handleError(error, LoginFingerActivity.this);
                }
            });
            BaseApplication.getInstance().addToRequestQueue(mRequest, TAG);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cancelling on pause stops the sensor while the screen is hidden. The flag makes onResume
        // start a new session with a fresh retry count.
        fingerPrintRetryNum = 0;
        FingerPrintUtils.cancelCallback();
        fingerPrintPaused = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Listening is started again when the screen returns to the foreground after a pause.
        if (fingerPrintPaused) {
            fingerPrintPaused = false;
            startFingerPrint();
        }
    }

    private void showDialogRegister() {
        // OK dismisses the dialog and opens RegisterActivity while this screen stays open; Cancel
        // only dismisses it.
        if (registerDialog == null) {
            registerDialog = new MyCommonDialog(context, "提示", "您的账号已注销,请重新注册", "取消", "去注册");
            registerDialog.setOkListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (registerDialog.isShowing()) {
                        registerDialog.dismiss();
                    }
                    Intent intent = new Intent(LoginFingerActivity.this, RegisterActivity.class);
                    startActivity(intent);
                }
            });
            registerDialog.setCancelListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (registerDialog.isShowing()) {
                        registerDialog.dismiss();
                    }
                }
            });
        }
        // show is skipped when the dialog is already visible, so repeated responses do not stack
        // dialogs.
        if (!registerDialog.isShowing()) {
            registerDialog.show();
        }
    }
}
