/*
 * Runs the login screen in three modes held in loginType: one-tap login with a SIM token through
 * mAuthnHelper, phone plus SMS code, and account plus password plus image code. It also offers QQ,
 * WeChat and Weibo sign-in through ShareSDK. Mode changes and results from other threads become
 * messages for handleMessage on the main looper, where UI_SWITCH rebuilds the form and rebinds the
 * shared login button. Each route ends in a Volley request or a LoginRequestController call; a
 * success goes through processLogin to onLoginSucceed, which stores the session in BaseApplication
 * and finishes with RESULT_OK. Province, role and verification state from earlier requests is kept
 * in fields for later steps to read.
 */
package com.cmcc.andedu_phone.activity.a2_main;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.os.StrictMode;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.activity.login.BindingPhoneActivity;
import com.cmcc.andedu_phone.activity.login.ChooseAreaActivity;
import com.cmcc.andedu_phone.activity.login.ForgetPwdActivity;
import com.cmcc.andedu_phone.activity.login.HbScanLoginActivity;
import com.cmcc.andedu_phone.activity.login.RegisterActivity;
import com.cmcc.andedu_phone.activity.login.RegisterIntroduceActivity;
import com.cmcc.andedu_phone.activity.mine.MyCommonDialog;
import com.cmcc.andedu_phone.adapter.LoginRoleListAdapter;
import com.cmcc.andedu_phone.adapter.MultiLoginAccountAdapter;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.bean.login.PlatformAccount;
import com.cmcc.andedu_phone.bean.login.UserInfo;
import com.cmcc.andedu_phone.bean.login.UserInfoRes;
import com.cmcc.andedu_phone.consts.Consts;
import com.cmcc.andedu_phone.consts.EventCenter;
import com.cmcc.andedu_phone.consts.UrlConsts;
import com.cmcc.andedu_phone.http.LoginCodeTask;
import com.cmcc.andedu_phone.http.LoginRequestController;
import com.cmcc.andedu_phone.http.WDJsonObjectRequest;
import com.cmcc.andedu_phone.http.WDStringJsonObjectRequest;
import com.cmcc.andedu_phone.listener.OnLoginListener;
import com.cmcc.andedu_phone.listener.OnLoginTypeListener;
import com.cmcc.andedu_phone.listener.OnRequestImageCodeListener;
import com.cmcc.andedu_phone.utils.Buried;
import com.cmcc.andedu_phone.utils.ConnectionChangeUtil;
import com.cmcc.andedu_phone.utils.CustomProgressDialogUtils;
import com.cmcc.andedu_phone.utils.Des3;
import com.cmcc.andedu_phone.utils.OnSingleClickListener;
import com.cmcc.andedu_phone.utils.OtherUtils;
import com.cmcc.andedu_phone.utils.PreferenceUtils;
import com.cmcc.andedu_phone.utils.ProgressDialogUtils;
import com.cmcc.andedu_phone.utils.SoftKeyboardUtils;
import com.cmcc.andedu_phone.utils.StatusUtils;
import com.cmcc.andedu_phone.utils.TimeUtils;
import com.cmcc.andedu_phone.utils.ToastUtils;
import com.cmcc.andedu_phone.utils.crypto.SM2Util;
import com.cmcc.andedu_phone.utils.logs.LogUtils;
import com.cmcc.andedu_phone.widget.CustomListView;
import com.cmcc.andedu_phone.widget.dialog.CSDDialogwithBtn;
import com.cmcc.andedu_phone.widget.dialog.CustomPhotoDialog;
import com.cmic.sso.sdk.auth.AuthnHelper;
import com.cmic.sso.sdk.auth.TokenListener;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.calnenix.mobile.analytics.CalnenixDataCollector;
import com.yanzhenjie.permission.AndPermission;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements Handler.Callback so that handler, built over this activity, delivers its messages to
 * handleMessage. Implements PlatformActionListener so that authorize can receive the third-party
 * results in onComplete, onError and onCancel.
 */
public class LoginNewActivity extends BaseActivity implements View.OnClickListener, Handler.Callback, PlatformActionListener {

    @BindView(R.id.login_books_icon)
    ImageView loginBooksIcon;
    @BindView(R.id.login_phone)
    LinearLayout layoutPhoneLogin;
    @BindView(R.id.login_input)
    LinearLayout layoutInputLogin;
    @BindView(R.id.login_scroll)
    NestedScrollView login_scroll;    //键盘顶起scroll

    /**
     * Holds the masked number from the prefetch and stays empty until UI_SHOW_PHONE arrives;
     * switchLoginType reads it to decide whether one-tap mode must request the phone permission.
     */
    @BindView(R.id.onekey_phone)
    TextView oneKeyPhone;
    /**
     * Hidden once the masked number has been shown.
     */
    @BindView(R.id.onekey_phone_rz)
    TextView oneKeyPhoneRz;
    /**
     * Account field of the password form; the SMS form uses the separate account field instead,
     * and each form's validation reads only its own field.
     */
    @BindView(R.id.edu_login_number)
    EditText accountName;
    @BindView(R.id.edu_login_password)
    EditText password;
    @BindView(R.id.edu_Login_forget_pwd)
    TextView forgetPwd;
    @BindView(R.id.edu_show_password)
    CheckBox passwordShow;
    @BindView(R.id.edu_login_button)
    Button login;
    /**
     * Read by every login action and every third-party button; while it is unchecked each of them
     * only hides the keyboard and shows a warning.
     */
    @BindView(R.id.edu_register_agree)
    CheckBox edu_register_agree;
    @BindView(R.id.read_agree)
    TextView read_agree;
    //手机号码
    @BindView(R.id.login_phone_edt)
    EditText account;
    //获取短信验证码
    @BindView(R.id.login_getcode)
    TextView validBtn;

    //验证码
    @BindView(R.id.login_code_edt)
    EditText validCode;
    /**
     * All three registration links are routed through onClick to RegisterActivity with request
     * code 1.
     */
    @BindView(R.id.edu_is_register_1)
    TextView isRegister1;
    @BindView(R.id.edu_is_register_2)
    TextView isRegister2;
    @BindView(R.id.edu_is_register_3)
    TextView isRegister3;
    /**
     * tab1_ry is shown in SMS mode and tab2_ry in password mode; switchLoginType always shows one
     * and hides the other.
     */
    @BindView(R.id.login_ly_tab1)
    LinearLayout tab1_ry;
    @BindView(R.id.login_ly_tab2)
    LinearLayout tab2_ry;

    //选择身份
    @BindView(R.id.layout_role_and_area)
    LinearLayout layoutRoleAndArea;
    @BindView(R.id.edu_choose_role)
    TextView mChooseRoleTextView;
    @BindView(R.id.edu_choose_role_btn)
    ImageView mRoleArrowBtn;
    @BindView(R.id.login_choose_role)
    LinearLayout mRoleLayout;

    //选择地区
    @BindView(R.id.edu_choose_area)
    TextView chooseProvinceTextView;
    @BindView(R.id.layout_choose_area)
    LinearLayout chooseProvinceLayout;
    @BindView(R.id.divider_line_province)
    View mDividerLineProvince;
    @BindView(R.id.edu_choose_area_btn)
    ImageView mProvinceArrowBtn;
    //图片验证码
    @BindView(R.id.edu_login_picture_btn)
    Button getPicture;//图形验证码按钮
    @BindView(R.id.edu_login_picture_et)
    EditText mImageVerifyCode;//图形验证码
    @BindView(R.id.edu_login_progressbar)
    ProgressBar forgetProgressBar;//获取图形验证码等待提示

    //OneKey_Login
    @BindView(R.id.login_type_onekey_1)
    TextView loginTypeOneKey1;
    @BindView(R.id.login_type_onekey_2)
    TextView loginTypeOneKey2;
    //PWD_Login
    @BindView(R.id.login_type_password_1)
    TextView loginTypePwd1;
    @BindView(R.id.login_type_password_2)
    TextView loginTypePwd2;
    //SMS_Login
    @BindView(R.id.login_type_sms_1)
    TextView loginTypeSms1;
    @BindView(R.id.login_type_sms_2)
    TextView loginTypeSms2;
    //图片验证码
    @BindView(R.id.edu_login_sms_picture_btn)
    Button getSmsPicture;//图形验证码按钮
    @BindView(R.id.edu_login_sms_picture_et)
    EditText mImageVerifyCodeSms;//图形验证码
    @BindView(R.id.edu_login_sms_progressbar)
    ProgressBar forgetSmsProgressBar;//获取短信图形验证码等待提示


    //第三方登录
// QQ 新浪 微信
    @BindView(R.id.layout_qq)
    ImageView quickLoginQQ;
    @BindView(R.id.layout_weibo)
    ImageView quickLoginWB;
    @BindView(R.id.layout_weixin)
    ImageView quickLoginWX;
    /**
     * Only switchLoginType reads this value, so a change has no visible effect until a UI_SWITCH
     * message is handled; every place that assigns it also sends that message.
     */
    private int loginType = 2;      //1-一键登录；2-短信登录（默认）；3-密码登录
    /**
     * Created in onCreate, started only after the SMS-code request reports result 0, and cancelled
     * in onDestroy.
     */
    private TimeCount time;
    /**
     * Set only by judgeWhetherShowProvinceAndRole from the account lookup. showRoleDialog and
     * controlProvinceAndRole check it for null first; the area branch of onActivityResult calls it
     * directly, so that branch expects a lookup to have completed.
     */
    private PlatformAccount mpPlatformAccount;    // 用户身份信息/地区信息
    /**
     * Reset to 0 when the looked-up account is not an XXT user. Otherwise it takes the default
     * province, or the id the area picker returns. The password login sends it.
     */
    private long mProvinceId = 0;            // 地区的ID
    private String mProvinceName = "";      // 地区名字
    /**
     * Kept across showRoleDialog calls; when no account data is loaded, that method reuses the
     * adapter from its previous call.
     */
    private LoginRoleListAdapter mAdapter;
    private MultiLoginAccountAdapter mAccountAdapter;
    /**
     * Holds "1", "2" or "3" for the platform whose user info arrived last; a platform that matches
     * none of the three names leaves the earlier value in place.
     */
    private String curPlatform;
    CustomPhotoDialog dialog_choose_role;
    CustomPhotoDialog dialog_choose_account;
    /**
     * Shared by the role dialog and the account dialog; each dialog points it at its own list view
     * when it opens.
     */
    private CustomListView lv_role;
    private CSDDialogwithBtn to_psw_dialog;
    /**
     * Filled by checkCanLogin from the trimmed fields; loginNumber is also set when the area
     * picker opens.
     */
    private String loginNumber;
    private String loginPwd;
    private String loginPic;
    /**
     * Set from the body of a successful code check in checkSMSCode and sent by smsLoginSimple; it
     * stays empty until a check succeeds.
     */
    private String verificationSign = "";
    private AuthnHelper mAuthnHelper;
    /**
     * Written by handleMessage from the platform database, and by onClickThirdLogin when the
     * server answers result "1"; both paths write the same field.
     */
    private String unionId;

    // 定义消息常量
    private final int MSG_AUTH_CANCEL = 1;
    /**
     * onComplete, onError and onCancel send the MSG_AUTH codes, and only for ACTION_USER_INFOR
     * results.
     */
    private final int MSG_AUTH_ERROR = 2;
    private final int MSG_AUTH_COMPLETE = 3;
    /**
     * In handleMessage, MSG_SIM only shows a toast, while MSG_SIM_TWO, MSG_SIM_1 and MSG_SIM_2 all
     * run getSimToken again.
     */
    private final int MSG_SIM = 4;
    private final int MSG_SIM_TWO = 5;
    private final int MSG_SIM_1 = 6;
    private final int MSG_SIM_2 = 7;
    /**
     * UI_SWITCH asks for the form to be rebuilt for the current loginType. UI_SHOW_PHONE carries
     * the masked number in msg.obj.
     */
    private final int UI_SWITCH = 8;
    private final int UI_SHOW_PHONE = 9;
    /**
     * Built in onCreate on the main thread with this activity as its callback, so a message sent
     * from any thread is handled on the main looper.
     */
    private Handler handler;
    /**
     * Role id kept as a string, empty when no role applies. It is sent with the password login and
     * compared with "1", "2" and "3" to choose the weak-password dialog text.
     */
    String currentRoleIdStr = "";
    private MyCommonDialog registerDialog;
    /**
     * Intent extra key read into equityLoginType. In onLoginSucceed a value of 1 posts event 187,
     * a value of 2 opens HbScanLoginActivity, and any other value adds nothing.
     */
    public static final String EQUITY_LOGIN = "equity_login";
    private int equityLoginType;

    /**
     * Decides whether to hand off to face or fingerprint login before any layout is inflated; an
     * intent extra "from" equal to 1 skips both hand-offs. The face setting is stored as
     * "userId_flag". For example, "1024_1" together with a last logged-out account whose id is
     * 1024 starts FaceRecognitionInfoActivity and finishes this screen at once. Only when no
     * hand-off happens are the layout, timer, listeners and one-tap helper set up, the number
     * prefetch started and a UI_SWITCH queued.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps this window's content out of screenshots and the recent-apps preview.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        int from = getIntent().getIntExtra("from", 0);
        String setFaceLogin = PreferenceUtils.getString(LoginNewActivity.this, "SET_FACE_LOGIN", "");
        if (!TextUtils.isEmpty(setFaceLogin) && setFaceLogin.contains("_")) {
            String[] saveLog = setFaceLogin.split("_");
            String useId = saveLog[0];
            String isUseFaceLogin = saveLog[1];
            UserInfo userInfo = getUserInfoDB().getLastLogoutAccount();
            if (userInfo != null) {
                if (String.valueOf(userInfo.getUserId()).equals(useId)) {
                    if ("1".equals(isUseFaceLogin)) {
                        if (from != 1) {
                            Intent intent = new Intent(LoginNewActivity.this, FaceRecognitionInfoActivity.class);
                            startActivity(intent);
                            finish();
                            return;
                        }
                    }
                }
            }
        }

        // Fingerprint hand-off needs both a saved setting for the last logged-out account and
        // enrolled fingerprint hardware on the device.
        if (isSetFingerLogin() && isPhoneOpenFinger()) {
            if (from != 1) {
                Intent intent = new Intent(LoginNewActivity.this, LoginFingerActivity.class);
                startActivity(intent);
                finish();
                return;
            }
        }

        // Read only after the hand-off checks, so this extra is ignored whenever face or
        // fingerprint login takes over.
        equityLoginType = getIntent().getIntExtra(EQUITY_LOGIN, 0);
        LogUtils.e("LoginNewActivity---" + equityLoginType);

        setContentView(R.layout.a2_activity_login_new);
        mImmersionBar.statusBarDarkFont(true).navigationBarDarkIcon(true).fullScreen(true).init();
        if (Build.VERSION.SDK_INT > 9) {
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
        }
        handler = new Handler(this);//使其可以在主handler里操作
        ImageButton backBtn = (ImageButton) this.findViewById(R.id.title_back);

        // Back closes the screen with RESULT_CANCELED, so a caller that started it for a result
        // can tell that no login took place.
        backBtn.setOnClickListener(new OnSingleClickListener() {

            @Override
            public void doOnClick(View v) {
                setResult(RESULT_CANCELED);
                finish();
            }
        });
        // Counts 60000 ms in 1000 ms steps; TimeCount shows how each step updates validBtn.
        time = new TimeCount(60000, 1000);// 构造CountDownTimer对象

        setListener();

        BaseApplication.getInstance().boundUnlogin();
        mAuthnHelper = AuthnHelper.getInstance(this);
        // The helper gets its app id, key, a 12000 ms timeout and the debug flag before
        // getSimToken, which uses it, is called.
        mAuthnHelper.init(Consts.AUTH_APP_ID, Consts.AUTH_APP_KEY);
        mAuthnHelper.setTimeOut(12000);
        mAuthnHelper.setDebugMode(Consts.isShowLog);
        // The SIM token fetch is posted to the main looper, so it runs only after onCreate
        // returns.
        getSimToken();
        // Queued rather than called directly, so the first switchLoginType runs from the looper
        // after onCreate, with loginType still at its default of 2.
        handler.sendEmptyMessage(UI_SWITCH);
        // Guarded because EventBus throws when the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(LoginNewActivity.this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Reads the biometric setting stored under "set_biometric_" plus BaseApplication's getImei
     * value, in the same "userId_flag" form as the face setting. Returns true only when the value
     * contains an underscore, a last logged-out account exists, its id equals the first part, and
     * the second part is "1". Any other case returns false, for example "1024_0", or "1024_1" when
     * the last account's id is 77.
     */
    private boolean isSetFingerLogin() {
        String fingerSetting = PreferenceUtils.getString(LoginNewActivity.this, "set_biometric_" + BaseApplication.getInstance().getImei(), "");
        if (TextUtils.isEmpty(fingerSetting)) {
            return false;
        } else {
            if (fingerSetting.contains("_")) {
                String[] saveLog = fingerSetting.split("_");
                String useId = saveLog[0];
                String isUseFaceLogin = saveLog[1];
                UserInfo userInfo = getUserInfoDB().getLastLogoutAccount();
                if (userInfo != null) {
                    if (String.valueOf(userInfo.getUserId()).equals(useId)) {
                        if ("1".equals(isUseFaceLogin)) {
                            return true;
                        } else {
                            return false;
                        }
                    } else {
                        return false;
                    }
                } else {
                    return false;
                }

            } else {
                return false;
            }

        }
    }


    /**
     * Both checks must pass: fingerprint hardware is present and at least one fingerprint is
     * enrolled.
     */
    private boolean isPhoneOpenFinger() {
        return FingerprintManagerCompat.from(context).isHardwareDetected() && FingerprintManagerCompat.from(context).hasEnrolledFingerprints();
    }

    /**
     * Attached to accountName. Losing focus is when the typed account is looked up to decide
     * whether the province and role rows appear.
     */
    View.OnFocusChangeListener onFocusChangeListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (!hasFocus) {
                judgeWhetherShowProvinceAndRole();
            }
        }
    };

    /**
     * Wires every listener once, from onCreate. The login button is left alone here because
     * switchLoginType rebinds it for each mode.
     */
    public void setListener() {
        // 显示密码
        passwordShow.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
                // Checked shows the password as plain text and unchecked masks it again; after the
                // transformation method is swapped, setSelection puts the cursor back at the end.
                if (arg1) {
                    password.setTransformationMethod(HideReturnsTransformationMethod
                            .getInstance());
                    password.setSelection(password.length());
                } else {
                    password.setTransformationMethod(PasswordTransformationMethod
                            .getInstance());
                    password.setSelection(password.length());
                }
            }
        });
        // 协议
        edu_register_agree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
                // Unchecking warns at once. Checking does nothing more here, because each login
                // action reads the box itself.
                if (!arg1) {
                    SoftKeyboardUtils.hideSystemSoftKeyboard(LoginNewActivity.this);
                    ToastUtils.showToast(LoginNewActivity.this, "请勾选同意《中国移动认证服务协议》以及《用户服务协议》和《隐私政策》！", false);
                }
            }
        });
        // Tapping the agreement text toggles the box as well; turning it off through setChecked
        // also fires the checkbox listener above.
        read_agree.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (edu_register_agree.isChecked()) {
                    edu_register_agree.setChecked(false);
                    SoftKeyboardUtils.hideSystemSoftKeyboard(LoginNewActivity.this);
                    ToastUtils.showToast(LoginNewActivity.this, "请勾选同意《中国移动认证服务协议》以及《用户服务协议》和《隐私政策》！", false);

                } else {
                    edu_register_agree.setChecked(true);
                }
            }
        });
        // Losing focus on this field starts the province and role lookup.
        accountName.setOnFocusChangeListener(onFocusChangeListener);

        // These nine views share onClick, which routes registration and mode-tab clicks by view
        // id.
        isRegister1.setOnClickListener(this);
        isRegister2.setOnClickListener(this);
        isRegister3.setOnClickListener(this);
        loginTypePwd1.setOnClickListener(this);
        loginTypePwd2.setOnClickListener(this);
        loginTypeSms1.setOnClickListener(this);
        loginTypeSms2.setOnClickListener(this);
        loginTypeOneKey1.setOnClickListener(this);
        loginTypeOneKey2.setOnClickListener(this);
        // 忘记密码
        forgetPwd.setOnClickListener(new OnSingleClickListener() {

            @Override
            public void doOnClick(View arg0) {
                // ForgetPwdActivity opens with request code 2. onActivityResult has no case for
                // it, so its result only reaches the default branch.
                Buried.buried("100", "100104");
                Intent intent = new Intent(LoginNewActivity.this,
                        ForgetPwdActivity.class);
                startActivityForResult(intent, 2);
            }
        });
        //选择地区
        chooseProvinceLayout.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View view) {
                // The trimmed account is sent as extra_phone. The picker returns with request code
                // 0, which onActivityResult handles by updating province and role.
                loginNumber = accountName.getText().toString().trim();
                Intent intent = new Intent(LoginNewActivity.this, ChooseAreaActivity.class);
                intent.putExtra("extra_from", 1);
                intent.putExtra("extra_phone", loginNumber);
                startActivityForResult(intent, 0);
            }
        });
        // 图片验证码 ,拿到验证码
        getPicture.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                // The old entry is cleared before a new image is requested, so an answer typed for
                // the previous image is not kept.
                mImageVerifyCode.setText("");
                fetchImageVerifyCode();
            }
        });
        // 图片验证码 ,拿到验证码
        getSmsPicture.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                mImageVerifyCodeSms.setText("");
                fetchImageVerifyCodeSms();
            }
        });
        account.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Emptying the phone field also clears the SMS code entry.
                if (s.length() == 0) {
                    validCode.setText("");
                }
            }
        });

        // Builds the linked agreement line; showAgreeView sets out the span offsets.
        showAgreeView();

        // 第三方登录
        quickLoginQQ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A third-party sign-in starts only with the agreement ticked; otherwise the
                // keyboard is hidden and the warning shown, as with every other login action.
                if (edu_register_agree.isChecked()) {
                    Buried.buried("A604", "A604002");
                    Platform qq = ShareSDK.getPlatform(QQ.NAME);
                    authorize(qq);
                } else {
                    SoftKeyboardUtils.hideSystemSoftKeyboard(LoginNewActivity.this);
                    ToastUtils.showToast(LoginNewActivity.this, "请勾选同意《中国移动认证服务协议》以及《用户服务协议》和《隐私政策》!", false);
                }
            }
        });

        quickLoginWX.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (edu_register_agree.isChecked()) {
                    Buried.buried("A604", "A604001");
                    Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
                    authorize(wechat);
                } else {
                    SoftKeyboardUtils.hideSystemSoftKeyboard(LoginNewActivity.this);
                    ToastUtils.showToast(LoginNewActivity.this, "请勾选同意《中国移动认证服务协议》以及《用户服务协议》和《隐私政策》!", false);
                }
            }
        });

        quickLoginWB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (edu_register_agree.isChecked()) {
                    Buried.buried("A604", "A604003");
                    // The variable is named wechat but holds the Weibo platform; handleMessage
                    // later maps its result to curPlatform "3".
                    Platform wechat = ShareSDK.getPlatform(SinaWeibo.NAME);
                    authorize(wechat);
                } else {
                    SoftKeyboardUtils.hideSystemSoftKeyboard(LoginNewActivity.this);
                    ToastUtils.showToast(LoginNewActivity.this, "请勾选同意《中国移动认证服务协议》以及《用户服务协议》和《隐私政策》!", false);
                }
            }
        });

        mRoleLayout.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View arg0) {
                showRoleDialog();
            }
        });

//获取短信验证码
        validBtn.setOnClickListener(new OnSingleClickListener() {
            // The agreement is checked before the phone. Exceptions from the request are printed
            // and reported with a toast.
            @Override
            public void doOnClick(View arg0) {
                // 验证码，先核对数据
                if (!edu_register_agree.isChecked()) {
                    ToastUtils.showToast(LoginNewActivity.this, "请勾选同意《中国移动认证服务协议》以及《用户服务协议》和《隐私政策》!");
                    return;
                }
                if (TextUtils.isEmpty(account.getText().toString().trim())) {
                    ToastUtils.showToast(LoginNewActivity.this, "请输入手机号");
                    return;
                }
                // getValidCodeFromNetWork checks the phone again, then its format and the image
                // code, before any SMS request is sent.
                try {
                    getValidCodeFromNetWork();
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.showToast(LoginNewActivity.this, "请重新获取");
                }

            }
        });

    }

    /**
     * Rebuilds the form for loginType and binds a new click listener to the shared login button,
     * so a tap only runs the action of the mode shown last. The saved account is recovered by
     * Base64-decoding the stored string and decrypting it with SM2Util, the reverse of what login
     * writes after a password login succeeds. Modes 2 and 3 each fetch a new image code and
     * prefill accountName when the result is non-empty. Any other loginType value changes only the
     * scroll position.
     */
    private void switchLoginType() {
        SharedPreferences sharedpreferences = getSharedPreferences("account_defult", Context.MODE_PRIVATE);
        String account_str = sharedpreferences.getString("account_defult", "");
        byte[] base64account = Base64.decode(account_str.getBytes(), Base64.DEFAULT);
        String account_ = SM2Util.getInstance().decode(base64account);
        switch (loginType) {
            case 1:
                //本机号码一键登录
                if (TextUtils.isEmpty(oneKeyPhone.getText()))
                    oneKeyRequest();
                // The permission request just above runs only while oneKeyPhone is still empty,
                // that is, while the prefetch has not shown a number.
                loginBooksIcon.setVisibility(View.GONE);
                layoutPhoneLogin.setVisibility(View.VISIBLE);
                layoutPhoneLogin.requestFocus();
                layoutInputLogin.setVisibility(View.GONE);
                forgetPwd.setVisibility(View.GONE);
                login.setText("本机号码一键登录");
                // One-tap mode checks only the agreement; the button does not read any input
                // field.
                login.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (!edu_register_agree.isChecked()) {
                            SoftKeyboardUtils.hideSystemSoftKeyboard(LoginNewActivity.this);
                            ToastUtils.showToast(LoginNewActivity.this, "请勾选同意《中国移动认证服务协议》以及《用户服务协议》和《隐私政策》!");
                            return;
                        }
                        oneKeyLogin();
                    }
                });
                break;
            case 2:
                //短信验证码登录
                fetchImageVerifyCodeSms();
                Buried.buried("A602", "A602001");
                loginBooksIcon.setVisibility(View.VISIBLE);
                layoutPhoneLogin.setVisibility(View.GONE);
                layoutInputLogin.setVisibility(View.VISIBLE);
                layoutInputLogin.requestFocus();
                tab1_ry.setVisibility(View.VISIBLE);
                tab2_ry.setVisibility(View.GONE);
                // INVISIBLE hides the link but keeps its space; mode 3 shows it, and mode 1
                // removes it with GONE.
                forgetPwd.setVisibility(View.INVISIBLE);
                if (!TextUtils.isEmpty(account_)) {
                    accountName.setText(account_);
                    accountName.setSelection(account_.length());
                }
                accountName.requestFocus();
                login.setText("登录");
                login.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void doOnClick(View view) {
                        if (!edu_register_agree.isChecked()) {
                            SoftKeyboardUtils.hideSystemSoftKeyboard(LoginNewActivity.this);
                            ToastUtils.showToast(LoginNewActivity.this, "请勾选同意《中国移动认证服务协议》以及《用户服务协议》和《隐私政策》！");
                            return;
                        }
                        Buried.buried("A602", "A602001");
                        // SMS login continues through checkSMSCode, then getAccountListByPhone,
                        // and ends in smsLoginSimple or the account picker.
                        checkSMSCode();
                    }
                });
                break;
            case 3:
                //密码登录
                fetchImageVerifyCode();
                Buried.buried("A603", "A603001");
                loginBooksIcon.setVisibility(View.VISIBLE);
                layoutPhoneLogin.setVisibility(View.GONE);
                layoutInputLogin.setVisibility(View.VISIBLE);
                layoutInputLogin.requestFocus();
                tab1_ry.setVisibility(View.GONE);
                tab2_ry.setVisibility(View.VISIBLE);
                forgetPwd.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(account_)) {
                    accountName.setText(account_);
                    accountName.setSelection(account_.length());
                }
                accountName.requestFocus();
                login.setText("登录");
                login.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void doOnClick(View view) {
                        if (!edu_register_agree.isChecked()) {
                            SoftKeyboardUtils.hideSystemSoftKeyboard(LoginNewActivity.this);
                            ToastUtils.showToast(LoginNewActivity.this, "请勾选同意《中国移动认证服务协议》以及《用户服务协议》和《隐私政策》！");
                            return;
                        }
                        // The progress dialog appears only after checkCanLogin passes; both
                        // callbacks in login close it.
                        if (checkCanLogin()) {
                            CustomProgressDialogUtils.showProgressDialog(LoginNewActivity.this);
                            Buried.buried("A603", "A603001");
                            login();
                        }

                    }
                });
                break;
        }
        // Returns the scroll view to the top after the visible sections have changed.
        login_scroll.scrollTo(0, 0);

    }

    /**
     * Builds one line from four SpannableStrings, each with one ClickableSpan that opens
     * RegisterIntroduceActivity with type 2, 3, 0 and 1 in that order. Offsets count UTF-16 units.
     * The first string is 20 units and its span runs from 6 to 18. The second is 7 units with a
     * span from 0 to 4, and the third is 9 units with a span from 0 to 6. The fourth is 5 units
     * with a span from 0 to 4, which leaves its closing bracket plain.
     */
    public void showAgreeView() {
        SpannableString spanStr1;
        SpannableString spanStr2;
        SpannableString spanStr3;
        SpannableString spanStr4;
        spanStr1 = new SpannableString("已阅读并同意《中国移动认证服务协议》、《");
        spanStr1.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(LoginNewActivity.this, RegisterIntroduceActivity.class);
                intent.putExtra(RegisterIntroduceActivity.type, 2);
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Each span draws in edu_blue with no underline. The super call comes first, so
                // the rest of the link paint still applies.
                ds.setColor(getResources().getColor(R.color.edu_blue));
                ds.setUnderlineText(false); //去掉下划线
            }
        }, 6, spanStr1.length() - 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spanStr2 = new SpannableString("承诺书》以及《");
        spanStr2.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(LoginNewActivity.this, RegisterIntroduceActivity.class);
                intent.putExtra(RegisterIntroduceActivity.type, 3);
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.edu_blue));
                ds.setUnderlineText(false); //去掉下划线
            }
        }, 0, spanStr2.length() - 3, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spanStr3 = new SpannableString("用户服务协议》和《");
        spanStr3.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(LoginNewActivity.this, RegisterIntroduceActivity.class);
                intent.putExtra(RegisterIntroduceActivity.type, 0);
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.edu_blue));
                ds.setUnderlineText(false); //去掉下划线
            }
        }, 0, spanStr3.length() - 3, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spanStr4 = new SpannableString("隐私政策》");
        spanStr4.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(LoginNewActivity.this, RegisterIntroduceActivity.class);
                intent.putExtra(RegisterIntroduceActivity.type, 1);
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.edu_blue));
                ds.setUnderlineText(false); //去掉下划线
            }
        }, 0, spanStr4.length() - 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        // The text is cleared first so that repeated calls do not stack the spans. Without
        // LinkMovementMethod the spans would draw but not respond to taps.
        read_agree.setText("");
        read_agree.append(spanStr1);
        read_agree.append(spanStr2);
        read_agree.append(spanStr3);
        read_agree.append(spanStr4);
        read_agree.setMovementMethod(LinkMovementMethod.getInstance());
    }


    /**
     * 一键登录权限请求
     */
    private void oneKeyRequest() {
        // Wi-Fi and mobile data both lead to the same phone-state permission flow; only when
        // ConnectionChangeUtil reports neither type is the network warning shown.
        if (ConnectionChangeUtil.getNetWorkState(this) == ConnectivityManager.TYPE_WIFI) {
            startReadPhoneState(LoginNewActivity.class.getName());
        } else if (ConnectionChangeUtil.getNetWorkState(this) == ConnectivityManager.TYPE_MOBILE) {
            startReadPhoneState(LoginNewActivity.class.getName());
        } else {
            ToastUtils.showToast(this, "请检查您的网络");
        }

    }

    /**
     * 一键登录
     */
    private void oneKeyLogin() {
        // Without READ_PHONE_STATE, the tap only requests the permission and returns, so the user
        // must tap again once it is granted. With the permission, the token request is posted to a
        // Handler made on this thread, so it starts after the click handler returns, with the
        // progress dialog already showing.
        Buried.buried("A601", "A601001");
        if (!AndPermission.hasPermission(this, Manifest.permission.READ_PHONE_STATE)) {
            oneKeyRequest();
            return;
        }
        CustomProgressDialogUtils.showProgressDialog(LoginNewActivity.this, this.getString(R.string.is_doing_login));
        Handler handler = new Handler();
        handler.post(new Runnable() {
            @Override
            public void run() {
                startOneKeyLogin();
            }
        });

    }

    /**
     * Only resultCode "103000" continues to simTokenCheck with the returned token; any other code
     * shows resultDesc as a toast. A null result only closes the progress dialog.
     */
    private void startOneKeyLogin() {
        mAuthnHelper.getTokenImp("3", new TokenListener() {
            @Override
            public void onGetTokenComplete(JSONObject data) {
                CustomProgressDialogUtils.dismissProgressDialog();

                // 返回数据中含有登录令牌，只记录结果码
                LogUtils.d("一键登录 onGetTokenComplete resultCode=" + (data != null ? data.optString("resultCode") : null));

                if (data != null) {
                    String code = data.optString("resultCode");
                    if ("103000".equals(code)) {
                        String token = data.optString("token");
                        simTokenCheck(token);
                    } else {
                        ToastDialog(data.optString("resultDesc"));
                    }
                }
            }
        }, false);

    }

    /**
     * Checks that the phone is present, that its format is valid, and that an image code was
     * typed, in that order. It then validates the image code through getResultForCheckVerifyCode,
     * whose answer this method receives as a return value. An empty answer, or a "ret" other than
     * 0, refreshes the image and stops. With ret 0, LoginCodeTask posts the phone to the code
     * endpoint. Result 0 starts the countdown, and other results go to StatusUtils.handleStatus.
     * An answer that is not a JSON object with "ret" throws out to the click listener.
     */
    private void getValidCodeFromNetWork() throws Exception {

        String phone = account.getText().toString().trim();
        String verifyCode = mImageVerifyCodeSms.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showToast(this, "请输入手机号");
            return;
        }
        //如果用户输入手机号不是手机号格式
        if (!OtherUtils.isMobileNo(phone)) {
            ToastUtils.showToast(this, "请输入正确的手机号");
            return;
        }
        if (TextUtils.isEmpty(verifyCode)) {
            ToastUtils.showToast(this, "请输入图像验证码");
            return;
        }
        LogUtils.e("verifyCode---" + verifyCode);
        String response = LoginRequestController.INSTANCE.getResultForCheckVerifyCode(verifyCode);
        if (TextUtils.isEmpty(response)) {
            ToastUtils.showToast(this, "请输入正确的图像验证码");
            fetchImageVerifyCodeSms();
            return;
        }
        JsonParser jsonParser = new JsonParser();
        JsonObject jsonObject = jsonParser.parse(response).getAsJsonObject();
        if (jsonObject.get("ret").getAsInt() == 0) {
            String serverUrl = Consts.INTERDACE_SERVER + Consts.SERVER_GETVALIDCODE_BYQUICKLOGIN;
            new LoginCodeTask(this, new LoginCodeTask.CodeTaskOnPostExecuteListener() {
                @Override
                public void OnCodePostExecute(String result) {
                    if (TextUtils.isEmpty(result)) {
                        ToastUtils.showToast(LoginNewActivity.this, "请重新获取");
                        validBtn.setEnabled(true);
                        return;
                    }
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        int resultCode = jsonObject.optInt("result");
                        if (resultCode == 0) {
                            time.start();

                            ToastUtils.showToast(LoginNewActivity.this, "已发送短信验证码，请注意接收。",
                                    true);
                        } else {
                            validBtn.setEnabled(true);
                            StatusUtils.handleStatus(jsonObject, LoginNewActivity.this);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtils.showToast(LoginNewActivity.this, "请重新获取");
                        validBtn.setEnabled(true);
                    }
                }
            }).execute(serverUrl, account.getText().toString());
        } else {
            jsonObject.get("msg").getAsString();
            ToastUtils.showToast(this, "请输入正确的图像验证码");
            fetchImageVerifyCodeSms();
        }
    }

    private void getSimInfo() {
        return;
    }


    /**
     * Drives the resend label on validBtn. Each tick blocks clicks and shows whole seconds by
     * integer division, so 59400 ms left shows 59. onFinish restores the label and makes the
     * button clickable again.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {// 计时完毕时触发
            validBtn.setText("获取验证码");
            validBtn.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {// 计时过程显示
            validBtn.setClickable(false);
            validBtn.setText("重新获取" + millisUntilFinished / 1000 + "s");
        }
    }

    /**
     * Returns a leading comma, then TimeUtils.formatNow(null), another comma and
     * TimeUtils.randomInt().
     */
    public String getExtend() {
        return "," + TimeUtils.formatNow(null) + "," + TimeUtils.randomInt();
    }

    /**
     * 预取号，获取脱敏的本机号码
     */
    public void getSimToken() {
        // Shows the load_token progress dialog, then posts simGetToken so it starts after the
        // current call returns. The token callback closes the dialog, and so does handleMessage
        // for any message. The MSG_SIM_TWO, MSG_SIM_1 and MSG_SIM_2 cases also lead here.
        CustomProgressDialogUtils.showProgressDialog(LoginNewActivity.this, this.getString(R.string.load_token));
        Handler handler = new Handler();
        handler.post(new Runnable() {
            @Override
            public void run() {
                simGetToken();
            }
        });
    }

    /**
     * umcLoginPre fetches a masked number for the one-tap form ahead of time. Only resultCode
     * "103000" reaches the UI: securityphone travels in msg.obj to UI_SHOW_PHONE after 200 ms, so
     * the view is updated on the main looper. Any other code, or null data, leaves oneKeyPhone
     * empty, and switchLoginType then requests the permission whenever mode 1 is shown.
     */
    private void simGetToken() {
        mAuthnHelper.umcLoginPre(new TokenListener() {
            @Override
            public void onGetTokenComplete(JSONObject data) {
                CustomProgressDialogUtils.dismissProgressDialog();

                LogUtils.d("一键登录 umcLoginPre onGetTokenComplete=" + data);

                if (data != null) {
                    String code = data.optString("resultCode");
                    if ("103000".equals(code)) {
                        String securityPhone = data.optString("securityphone");
                        Message msg = new Message();
                        msg.what = UI_SHOW_PHONE;
                        msg.obj = securityPhone;
                        handler.sendMessageDelayed(msg, 200);
                    }
                }

            }
        }, false);
    }

    /**
     * 校验一键登录取得的token，并获取账号列表
     *
     * @param token
     */
    private void simTokenCheck(final String token) {

        // Sends the one-tap token to the server to get the accounts tied to that number. A desc
        // containing "注销" shows the re-register dialog before result is checked. With result 0,
        // the raw response is stored and the list read back from UserInfo.getAccountListData().
        // Five or more entries route to password login, two to four open the picker with type 2,
        // and exactly one logs in at once. An empty or null list leads to nothing further.
        String serverUrl = Consts.INTERDACE_SERVER + Consts.SIMTOKENCHECK;

        HashMap<String, String> map = new HashMap<String, String>();
        map.put("token", token);
        map.put("version", "1.0");
        map.put("id", "YOUR_APP_ID");
        map.put("idtype", "0");
        map.put("key", "YOUR_APP_KEY");
        WDJsonObjectRequest request = new WDJsonObjectRequest(serverUrl, Request.Method.POST, map, true, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject result) {
                CustomProgressDialogUtils.dismissProgressDialog();
                PlatformAccount platformAccount = (new Gson()).fromJson(result.toString(), PlatformAccount.class);
                if (!TextUtils.isEmpty(platformAccount.desc) && platformAccount.desc.contains("注销")) {
                    showDialogRegister();
                } else if (platformAccount.result == 0) {
                    OtherUtils.storageAccountListData(LoginNewActivity.this, result.toString());
                    //  这里获取用户的账号列表数据
                    List<PlatformAccount.AccountBean> accountBeanList = UserInfo.getAccountListData();
                    if (accountBeanList != null) {
                        if (accountBeanList.size() >= 5) {
                            showDialogToPassWord();
                        } else if (accountBeanList.size() > 1) {
                            showAccountDialog(accountBeanList, 2);
                        } else if (accountBeanList.size() == 1) {
                            LogUtils.d(accountBeanList.get(0).toString());
                            simLogin(accountBeanList.get(0));
                        }
                    }
                } else ToastUtils.showToast(LoginNewActivity.this, result.optString("desc"));
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                LogUtils.d("第二个接口失败" + volleyError.getMessage());
                CustomProgressDialogUtils.dismissProgressDialog();
                ToastUtils.showToast(LoginNewActivity.this, getString(R.string.check_token_timeout));
            }
        });
        BaseApplication.getInstance().addToRequestQueue(request, TAG);

    }

    /**
     * Logs in with the first entry of the bean's accountList, so the bean must hold at least one;
     * the province comes from the bean itself. Success marks the account switcher visible and
     * passes a UserInfo built from the response to processLogin. Failure shows the server's desc.
     */
    public void simLogin(PlatformAccount.AccountBean account) {
        CustomProgressDialogUtils.showProgressDialog(LoginNewActivity.this, this.getString(R.string.is_doing_login));
        LogUtils.d("上传之前" + account.accountList.get(0).platformUserId);
        LoginRequestController.INSTANCE.quickLogin(account.accountList.get(0).account, account.provinceId, account.accountList.get(0).platformUserId, "", 0, 1, new OnLoginListener() {
            @Override
            public void onLoginSuccess(UserInfoRes data) {
                OtherUtils.storageSwitchAccountVisiable(true);
                CustomProgressDialogUtils.dismissProgressDialog();
                UserInfo userInfo = UserInfo.fromResponse(data);
                processLogin(userInfo);
            }

            @Override
            public void onLoginFailed(int code, String desc) {
                CustomProgressDialogUtils.dismissProgressDialog();
                ToastUtils.showToast(LoginNewActivity.this, desc);
            }

        });
    }

    /**
     * 地区或地区下的角色改变时，可以点击角色，弹出选择
     */
    public void showRoleDialog() {
        // Builds a new bottom sheet on every call. With account data, the adapter lists the roles
        // of mProvinceId when that province is supported, and otherwise is a plain adapter.
        // Without account data, the adapter from an earlier call is kept. The current role is
        // marked by parsing currentRoleIdStr, and a pick updates the label, currentRoleIdStr and
        // the highlighted row.
        dialog_choose_role = new CustomPhotoDialog(LoginNewActivity.this, R.style.MineMyDialogStyleBottom, R.layout.dialog_login_choose);

        Window window = dialog_choose_role.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);

        dialog_choose_role.show();

        lv_role = dialog_choose_role.findViewById(R.id.choose_dialog_list);
        final TextView exitTextView = dialog_choose_role.findViewById(R.id.exit_choose);

        dialog_choose_role.setCancelable(true);

        if (mpPlatformAccount != null) {
            if (mpPlatformAccount.isSupportProvince(mProvinceId)) {
                String[] roleStrArr = mpPlatformAccount.getRoleIdStrArray(mProvinceId);
                mAdapter = new LoginRoleListAdapter(LoginNewActivity.this, getRoleInfoArray(roleStrArr));
            } else {
                mAdapter = new LoginRoleListAdapter(LoginNewActivity.this);
            }
        }

        if (mAdapter == null)
            return;

        lv_role.setAdapter(mAdapter);

        int roleId = OtherUtils.parseInt(currentRoleIdStr);
        mAdapter.setCurrentRole(roleId);

        lv_role.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                dialog_choose_role.dismiss();

                LoginRoleListAdapter.RoleInfo roleInfo = mAdapter.getItem(arg2);

                // A null item keeps the previous label and role id, but the highlight still moves
                // to the tapped row.
                if (roleInfo != null) {
                    mChooseRoleTextView.setText(OtherUtils.getEmptyString(roleInfo.roleName));
                    currentRoleIdStr = String.valueOf(roleInfo.roleId);
                }
                mAdapter.setIndex(arg2);
                mAdapter.notifyDataSetChanged();
            }
        });

        exitTextView.setOnClickListener(new OnSingleClickListener() {

            @Override
            public void doOnClick(View arg0) {
                dialog_choose_role.dismiss();

            }
        });

    }

    /**
     * Starts the same phone-state permission flow, with this class name, that oneKeyRequest uses.
     */
    @Override
    protected void onSendSmsPermissionGranted() {
        startReadPhoneState(LoginNewActivity.class.getName());
    }

    @Override
    protected void readPhoneState() {
        getSimInfo();
    }

    /**
     * Lists the accounts for one phone number in a bottom sheet built new on every call. Type 1
     * sends the picked bean to smsLoginSimple, and any other type sends it to simLogin;
     * getAccountListByPhone passes 1 and simTokenCheck passes 2. Closing the sheet logs nothing
     * in.
     */
    public void showAccountDialog(final List<PlatformAccount.AccountBean> accountBeanList, final int type) {
        dialog_choose_account = new CustomPhotoDialog(LoginNewActivity.this, R.style.MineMyDialogStyleBottom, R.layout.dialog_login_choose);
        Window window = dialog_choose_account.getWindow();
        window.setGravity(Gravity.BOTTOM);

        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        dialog_choose_account.show();
        getWindowManager();
        lv_role = dialog_choose_account.findViewById(R.id.choose_dialog_list);
        final TextView exitTextView = dialog_choose_account.findViewById(R.id.exit_choose);

        dialog_choose_account.setCancelable(true);

        mAccountAdapter = new MultiLoginAccountAdapter(this, accountBeanList);
        lv_role.setAdapter(mAccountAdapter);

        lv_role.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
                dialog_choose_account.dismiss();
                // type 1：短信登录；其他：一键登录
                if (type == 1) {
                    smsLoginSimple(accountBeanList.get(position));
                } else {
                    simLogin(accountBeanList.get(position));
                }
            }
        });

        exitTextView.setOnClickListener(new OnSingleClickListener() {

            @Override
            public void doOnClick(View arg0) {
                dialog_choose_account.dismiss();
            }
        });
    }

    private void ToastDialog(String desc) {
        ToastUtils.showToast(this, desc);
    }

    /**
     * Spaces are removed from the account and written back to the field, so "user 01" is sent and
     * later saved as "user01". The image code and password go as typed, without trimming.
     */
    private void login() {
        String command = accountName.getText().toString();
        String password_edt = password.getText().toString();
        String Pic = mImageVerifyCode.getText().toString();
        if (!TextUtils.isEmpty(command)) {
            String commandTrim = command.replace(" ", "");
            accountName.setText(commandTrim);
            command = commandTrim;
        }
        // Sends the image code, account, password, mProvinceId and currentRoleIdStr together; the
        // server validates all of them in one call.
        LoginRequestController.INSTANCE.login(Pic, command, password_edt, mProvinceId, String.valueOf(currentRoleIdStr), new OnLoginListener() {
            @Override
            public void onLoginSuccess(UserInfoRes data) {
                OtherUtils.storageSwitchAccountVisiable(false);
                CustomProgressDialogUtils.dismissProgressDialog();
                UserInfo userInfo = UserInfo.fromResponse(data);
                // Saves the field, trimmed and SM2-encrypted, as Base64 under "account_defult",
                // which switchLoginType reads to prefill the next login.
                SharedPreferences sp_acount = getSharedPreferences("account_defult", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor_account = sp_acount.edit();
                byte[] account_encode = SM2Util.getInstance().encode(accountName.getText().toString().trim());
                editor_account.putString("account_defult", new String(Base64.encode(account_encode, 0)));
                editor_account.apply();
                processLogin(userInfo);
            }

            @Override
            public void onLoginFailed(int code, String desc) {
                CustomProgressDialogUtils.dismissProgressDialog();
                LogUtils.e(desc);
                // A desc containing "注销" is checked before the codes. Codes 103 and 104 both open
                // the weak-password dialog, and any other failure shows desc.
                if (desc.contains("注销")) {
                    showDialogRegister();
                } else if (code == 103) {
                    showWeakPasswordDialog(code);
                } else if (code == 104) {
                    showWeakPasswordDialog(code);
                } else ToastUtils.showToast(LoginNewActivity.this, desc);
                // Every failure fetches a new image and clears its entry, so the next attempt
                // starts with a new code.
                fetchImageVerifyCode();//刷新验证码
                mImageVerifyCode.setText("");
            }
        });
    }

    /**
     * Every login route ends here; onLoginSucceed does the work.
     */
    private void processLogin(final UserInfo data) {
        onLoginSucceed(data);
    }

    /**
     * Created once and reused, so its buttons are bound again each time it opens.
     */
    private CustomPhotoDialog weakPwdDialog;

    /***
     * 展示弱密码的弹窗
     * @param code
     */
    private void showWeakPasswordDialog(int code) {
        // Opens a centred dialog that cannot be cancelled, or returns at once if it is already
        // showing, leaving its text and buttons as they are. Width is 80% of the screen. Height is
        // 45% for code 103 with role "1", "2" or "3", and 30% otherwise; a 1080 by 2400 screen
        // gives 864 by 1080 or 864 by 720. In the role case, OK only closes the dialog. In every
        // other case, code 104 included, OK opens ForgetPwdActivity with request code 2.
        if (weakPwdDialog == null)
            weakPwdDialog = new CustomPhotoDialog(this, R.style.MineMyDialogStyleBottom, R.layout.a2_pop_weak_password);
        weakPwdDialog.setCancelable(false);
        weakPwdDialog.setCanceledOnTouchOutside(false);
        final Window window = weakPwdDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        if (!weakPwdDialog.isShowing()) {
            weakPwdDialog.show();
        } else {
            return;
        }
        DisplayMetrics d = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(d);
        final WindowManager.LayoutParams p = window.getAttributes();
        p.width = (int) (d.widthPixels * 0.8);
        TextView passWordTitleTv = weakPwdDialog.findViewById(R.id.weak_password_title);
        TextView passWordContentTv = weakPwdDialog.findViewById(R.id.weak_password_text);
        TextView passWordCancelTv = weakPwdDialog.findViewById(R.id.password_cancel);
        TextView passWordOKTv = weakPwdDialog.findViewById(R.id.password_ok);
        if (code == 103) {
            if (currentRoleIdStr != null && (currentRoleIdStr.equals("1") || currentRoleIdStr.equals("2") || currentRoleIdStr.equals("3"))) {
                passWordTitleTv.setText(getString(R.string.dialog_weak_password2));
                passWordContentTv.setText(getString(R.string.dialog_weak_password3));
                passWordContentTv.setVisibility(View.VISIBLE);
                p.height = (int) (d.heightPixels * 0.45);
                passWordOKTv.setText("确认");
                passWordOKTv.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void doOnClick(View v) {
                        weakPwdDialog.cancel();
                    }
                });
            } else {
                passWordTitleTv.setText(getString(R.string.dialog_weak_password));
                passWordContentTv.setVisibility(View.GONE);
                p.height = (int) (d.heightPixels * 0.3);
                passWordOKTv.setText("重置密码");
                passWordOKTv.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void doOnClick(View v) {
                        weakPwdDialog.cancel();
                        Buried.buried("100", "100104");
                        Intent intent = new Intent(LoginNewActivity.this, ForgetPwdActivity.class);
                        startActivityForResult(intent, 2);
                    }
                });
            }
        } else {
            passWordTitleTv.setText(getString(R.string.dialog_weak_password));
            passWordContentTv.setVisibility(View.GONE);
            p.height = (int) (d.heightPixels * 0.3);
            passWordOKTv.setText("重置密码");
            passWordOKTv.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void doOnClick(View v) {
                    weakPwdDialog.cancel();
                    Buried.buried("100", "100104");
                    Intent intent = new Intent(LoginNewActivity.this, ForgetPwdActivity.class);
                    startActivityForResult(intent, 2);
                }
            });
        }
        // The size goes to the window after show, once the branch above has chosen the height.
        window.setAttributes(p);
        passWordCancelTv.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                weakPwdDialog.cancel();
            }
        });
    }

    /**
     * Acts only on RESULT_OK. Request 0 is the area picker: areaId is parsed to a long, the
     * province label updated, and the role reset to that province's default from mpPlatformAccount
     * before controlProvinceAndRole rechecks the rows. Request 3 shows a toast and 7799 finishes
     * this screen. Requests 1 and 2, used for register and forgot password, reach the default
     * branch.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 3:
                    ToastUtils.showToast(this, getString(R.string.edu_account_toast));
                    break;
                case 0://地区
                    mProvinceId = OtherUtils.parseLong(data.getStringExtra("areaId"));
                    mProvinceName = data.getStringExtra("areaName");
                    chooseProvinceTextView.setText(OtherUtils.getEmptyString(mProvinceName));

                    String roleIdStr = mpPlatformAccount.getDefaultRoleIdStr(mProvinceId);
                    currentRoleIdStr = roleIdStr;
                    mChooseRoleTextView.setText(OtherUtils.getEmptyString(PlatformAccount.getARoleName(roleIdStr)));

                    controlProvinceAndRole();
                    break;
                case 7799:
                    finish();
                    break;
                default:
                    break;
            }
        }
    }

    // 平台都准备就绪
    private void authorize(Platform plat) {
        // Starts a user-info request on the given ShareSDK platform; a null platform is ignored.
        if (plat == null)
            return;

        // A still-valid authorization is removed first, so showUser authorizes again instead of
        // reusing the stored credentials.
        if (plat.isAuthValid()) {
            plat.getDb().getUserId();
            plat.removeAccount(true);
        }
        plat.setPlatformActionListener(this);
        // true不使用SSO授权，false使用SSO授权
        plat.SSOSetting(false);
        // showUser answers through onComplete, onError or onCancel with ACTION_USER_INFOR, which
        // reach this activity because it set itself as listener just above.
        plat.showUser(null);
    }

    /**
     * Wraps the platform and its info map together in msg.obj and sends them to handler, so the UI
     * work happens on the main looper whatever thread calls back.
     */
    @Override
    public void onComplete(Platform platform, int action, HashMap<String, Object> hashMap) {
        if (action == Platform.ACTION_USER_INFOR) {
            Message msg = new Message();
            msg.what = this.MSG_AUTH_COMPLETE;
            msg.obj = new Object[]{platform, hashMap};
            handler.sendMessage(msg);
        }
    }

    /**
     * Only the user-info action is forwarded; the stack trace is printed for every action.
     */
    @Override
    public void onError(Platform platform, int action, Throwable throwable) {
        if (action == Platform.ACTION_USER_INFOR) {
            Message msg = new Message();
            msg.what = this.MSG_AUTH_ERROR;
            msg.obj = throwable;
            handler.sendMessage(msg);
        }
        throwable.printStackTrace();
    }

    @Override
    public void onCancel(Platform platform, int action) {
        if (action == Platform.ACTION_USER_INFOR) {
            handler.sendEmptyMessage(MSG_AUTH_CANCEL);
        }
    }

    /**
     * Registration links open RegisterActivity with request code 1. The mode tabs only set
     * loginType and queue UI_SWITCH, so the form is always rebuilt through handleMessage.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.edu_is_register_1:
            case R.id.edu_is_register_2:
            case R.id.edu_is_register_3:
                Buried.buried("100", "100109");
                Intent intent = new Intent(LoginNewActivity.this, RegisterActivity.class);
                intent.putExtra("title", getString(R.string.edu_register));
                intent.putExtra("button", getString(R.string.edu_register));
                startActivityForResult(intent, 1);
                break;
            case R.id.login_type_password_1://密码登录
            case R.id.login_type_password_2:
                loginType = 3;
                handler.sendEmptyMessage(UI_SWITCH);
                break;
            case R.id.login_type_sms_1://短信登录
            case R.id.login_type_sms_2:
                loginType = 2;
                handler.sendEmptyMessage(UI_SWITCH);
                break;
            case R.id.login_type_onekey_1://免密登录
            case R.id.login_type_onekey_2:
                loginType = 1;
                handler.sendEmptyMessage(UI_SWITCH);
                break;
            default:
                break;
        }

    }

    /**
     * Closes any progress dialog before dispatching, whatever the message. Returning false lets
     * the Handler's own handleMessage run as well; for a plain Handler that method does nothing.
     */
    @Override
    public boolean handleMessage(Message msg) {
        Platform platform = null;
        CustomProgressDialogUtils.dismissProgressDialog();
        switch (msg.what) {
            case MSG_AUTH_CANCEL: {
                ToastUtils.showToast(this, "取消授权");
            }
            break;
            case MSG_AUTH_ERROR: {
                if (msg.obj != null) {
                    // Errors are sorted by exception class name only. The three WeChat client
                    // exceptions ask for the client to be installed, and any other error, or a
                    // null object, gives the generic failure toast.
                    String exMsg = msg.obj.getClass().getSimpleName();
                    if ("WechatClientNotExistException".equals(exMsg) || "WechatTimelineNotSupportedException".equals(exMsg) || "WechatFavoriteNotSupportedException".equals(exMsg)) {
                        ToastUtils.showToast(this, "请先安装微信客户端");
                    } else
                        ToastUtils.showToast(this, "授权失败");
                } else
                    ToastUtils.showToast(this, "授权失败");
            }
            break;
            case MSG_AUTH_COMPLETE: {
                // openid comes from the info map. unionId is also read from the map, but then
                // replaced by the platform database's "unionid" entry a few steps later.
                Object[] objs = (Object[]) msg.obj;
                platform = (Platform) objs[0];
                String openId = "";
                HashMap<String, Object> map = (HashMap<String, Object>) objs[1];
                for (String key : map.keySet()) {
                    Object value = map.get(key);
                    if ("openid".equals(key)) {
                        openId = value.toString();
                    }
                    if ("unionid".equals(key)) {
                        unionId = value.toString();
                    }
                }
                String token = platform.getDb().getToken();
                String refreshToken = platform.getDb().get("refresh_token");
                String scope = platform.getDb().get("scope");
                unionId = platform.getDb().get("unionid");
                String plat = platform.getName();
                // For Weibo and QQ, an empty unionid falls back to the database user id; WeChat
                // has no fallback, so its unionId may stay empty.
                if (SinaWeibo.NAME.equals(plat)) {
                    curPlatform = "3";
                    if (TextUtils.isEmpty(unionId)) {
                        unionId = platform.getDb().getUserId();
                    }
                } else if (QQ.NAME.equals(plat)) {
                    curPlatform = "1";
                    if (TextUtils.isEmpty(unionId)) {
                        unionId = platform.getDb().getUserId();
                    }
                } else if (Wechat.NAME.equals(plat)) {
                    curPlatform = "2";
                }
                onClickThirdLogin(token, refreshToken, openId, unionId, scope, curPlatform);
            }
            break;
            case MSG_SIM: {
                ToastUtils.showToast(this, "仅支持移动卡一键登录", false);
            }
            break;
            // These three codes run the number prefetch again.
            case MSG_SIM_TWO:
            case MSG_SIM_1:
            case MSG_SIM_2:
                getSimToken();
                break;
            case UI_SWITCH:
                switchLoginType();
                break;
            case UI_SHOW_PHONE:
                String extra = (String) msg.obj;
                oneKeyPhone.setText(extra);
                oneKeyPhoneRz.setVisibility(View.GONE);
                break;
            default:
                break;
        }
        return false;
    }

    /**
     * 点击第三方登录按钮，并成功获取到授权信息后，调用此方法
     *
     * @param accessToken 第三方平台返回的token值
     * @param refreshToken 第三方平台返回的刷新token值
     * @param openId 第三方平台返回的openID
     * @param unionId 第三方平台返回的unionID
     * @param scope 第三方平台返回的授权范围
     * @param platform 第三方登录的平台（1：QQ 2：微信 3：微博）
     */
    private void onClickThirdLogin(String accessToken, String refreshToken, String openId, String unionId, String scope, String platform) {
        // Sends the third-party credentials with a new random clientRandNum, which the response
        // must echo exactly. A sent value of -42 passes only when "clientRandNum" reads "-42"; a
        // missing field reads as an empty string and is rejected.
        CustomProgressDialogUtils.showProgressDialog(this, "正在处理...");
        int clientRandNum = new Random().nextInt();
        HashMap<String, String> map = new HashMap();
        String origin = BaseApplication.getInstance().getRequestParamOrigin();
        map.put("accessToken", accessToken);
        map.put("platform", platform);//第三方平台：1：QQ 2：微信 3：微博
        map.put("unionId", unionId);
        map.put("type", "2");
        map.put("os", "Android");
        map.put("origin", origin);
        // Only platform "2" packs its token set into data, with expires_in fixed at "7200"; the
        // other platforms send an empty data value.
        if ("2".equals(platform)) {//2是微信，授权数据放在data里传递
            JSONObject jsonObj = new JSONObject();
            try {
                jsonObj.put("access_token", accessToken);
                jsonObj.put("expires_in", "7200");
                jsonObj.put("refresh_token", refreshToken);
                jsonObj.put("openid", openId);
                jsonObj.put("scope", scope);
                jsonObj.put("unionid", unionId);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            map.put("data", jsonObj.toString());
        } else {
            map.put("data", "");
        }
        map.put("clientRandNum", String.valueOf(clientRandNum));
        WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(UrlConsts.getInstance().thirdLogin, Request.Method.POST, map, true, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject result) {
                CustomProgressDialogUtils.dismissProgressDialog();
                String desc = result.optString("desc");

                String clientRandNum_res = result.optString("clientRandNum");
                if (!String.valueOf(clientRandNum).equals(clientRandNum_res)) {
                    ToastUtils.showToast(LoginNewActivity.this, "请求不合法，请重新请求");
                    return;
                }
                // Outer result "0": a desc containing "注销" shows the re-register dialog, and
                // otherwise the account list for the user's phone is fetched before login
                // completes. Result "1": the body supplies unionId and a key for
                // BindingPhoneActivity. Any other result shows desc.
                if ("0".equals(result.optString("result"))) {
                    UserInfoRes userInfoRes = (UserInfoRes) OtherUtils.json2Obj(result.toString(), new TypeToken<UserInfoRes>() {
                    }.getType());
                    UserInfo userInfo = UserInfo.fromResponse(userInfoRes);
                    if (userInfoRes.getResult() == 0) {
                        if (userInfoRes.getDesc().contains("注销")) {
                            showDialogRegister();
                        } else {
                            getThirdLoginAccountListByPhone(userInfo);
                        }
                    } else {
                        ToastUtils.showToast(LoginNewActivity.this, result.optString("desc"));
                    }
                } else if ("1".equals(result.optString("result"))) {
                    //未绑定手机号，跳转绑定页面
                    JSONObject jsonObject = result.optJSONObject("body");
                    LoginNewActivity.this.unionId = jsonObject.optString("unionId");
                    String key = jsonObject.optString("key");
                    BindingPhoneActivity.startPhoneActivity(LoginNewActivity.this, key, platform);
                } else ToastUtils.showToast(LoginNewActivity.this, desc);
            }
        }, new Response.ErrorListener() {
            // A network error only closes the progress dialog, with no message to the user.
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                CustomProgressDialogUtils.dismissProgressDialog();
            }
        });
        BaseApplication.getInstance().addToRequestQueue(request, TAG);
    }

    /**
     * 根据输入的账号查询地区/角色信息，并决定是否显示地区/角色选项
     */
    public void judgeWhetherShowProvinceAndRole() {
        // An empty field does nothing. Otherwise spaces are removed and written back first, so the
        // field shows exactly the account that is sent. On success the raw JSON is stored, parsed
        // into mpPlatformAccount and applied by processPlatformAccount. A failure is ignored,
        // which leaves the province and role state as it was.
        String command = accountName.getText().toString();
        if (TextUtils.isEmpty(command)) {
            return;
        }
        String commandTrim = command.replace(" ", "");
        accountName.setText(commandTrim);
        LoginRequestController.INSTANCE.requestLoginTypeNew(commandTrim, new OnLoginTypeListener() {
            @Override
            public void onLoginSuccess(String json) {
                LogUtils.e("--json--" + json);

                OtherUtils.storageAccountListData(LoginNewActivity.this, json);
                mpPlatformAccount = PlatformAccount.jsonToInstance(json);
                processPlatformAccount(mpPlatformAccount);
            }

            @Override
            public void onLoginFailed(int code, String desc) {

            }
        });


    }

    /**
     * Only result 0 changes any field. When isXXTUser() is false, province and role are cleared
     * and their rows hidden. Otherwise the default province is applied; the role row then shows
     * the default role when isShowRole() is true, and is cleared and hidden when it is false.
     * controlProvinceAndRole runs after either branch, and after a nonzero result too.
     */
    private void processPlatformAccount(PlatformAccount mpPlatformAccount) {
        if (mpPlatformAccount != null) {
            switch (mpPlatformAccount.result) {
                case 0:
                    if (!mpPlatformAccount.isXXTUser()) {
                        //  非XXT用户，隐藏地区和角色选项
                        mProvinceId = 0;
                        mProvinceName = "";
                        chooseProvinceTextView.setText("");
                        currentRoleIdStr = "";
                        mRoleLayout.setVisibility(View.GONE);
                        layoutRoleAndArea.setVisibility(View.GONE);
                        mDividerLineProvince.setVisibility(View.GONE);
                    } else {
                        layoutRoleAndArea.setVisibility(View.VISIBLE);
                        mDividerLineProvince.setVisibility(View.VISIBLE);
                        mProvinceId = mpPlatformAccount.getDefaultProvinceId();
                        mProvinceName = mpPlatformAccount.getDefaultProvinceName();
                        chooseProvinceTextView.setText(OtherUtils.getEmptyString(mProvinceName));
                        chooseProvinceLayout.setVisibility(View.VISIBLE);

                        if (mpPlatformAccount.isShowRole()) {
                            //  显示角色（即角色选项可选）
                            currentRoleIdStr = mpPlatformAccount.getDefaultRoleIdStr();
                            mChooseRoleTextView.setText(mpPlatformAccount.getDefaultRoleName());
                            mRoleLayout.setVisibility(View.VISIBLE);
                        } else {
                            currentRoleIdStr = "";
                            mRoleLayout.setVisibility(View.GONE);
                        }
                    }
                    break;
                default:
                    break;
            }
            controlProvinceAndRole();
        }
    }


    /**
     * 控制地区和角色的选择。可点击、可显示、可不显示
     */
    private void controlProvinceAndRole() {
        // Sets the role row from the role ids of mProvinceId; in every branch the province arrow
        // is hidden and the province row stays enabled. One role: the row is shown but disabled,
        // with an invisible arrow. Two or more roles: row and arrow are enabled. No array: the row
        // is INVISIBLE and disabled. An empty array matches neither size test and changes nothing.
        // An unsupported province makes the role row selectable.
        if (mpPlatformAccount != null) {
            String[] roleIdStrArray;
            if (mpPlatformAccount.isSupportProvince(mProvinceId)) {
                roleIdStrArray = mpPlatformAccount.getRoleIdStrArray(mProvinceId);
                if (roleIdStrArray != null) {
                    if (roleIdStrArray.length == 1) {
                        //   角色不可选
                        mRoleArrowBtn.setVisibility(View.INVISIBLE);
                        mProvinceArrowBtn.setVisibility(View.GONE);
                        mRoleLayout.setVisibility(View.VISIBLE);

                        chooseProvinceLayout.setEnabled(true);
                        mRoleLayout.setEnabled(false);
                    } else if (roleIdStrArray.length > 1) {
                        //  角色可选
                        mRoleArrowBtn.setVisibility(View.VISIBLE);
                        mProvinceArrowBtn.setVisibility(View.GONE);
                        mRoleLayout.setVisibility(View.VISIBLE);

                        chooseProvinceLayout.setEnabled(true);
                        mRoleLayout.setEnabled(true);
                    }
                } else {
                    //  返回没有角色id项
                    mRoleArrowBtn.setVisibility(View.INVISIBLE);
                    mProvinceArrowBtn.setVisibility(View.GONE);
                    mRoleLayout.setVisibility(View.INVISIBLE);

                    chooseProvinceLayout.setEnabled(true);
                    mRoleLayout.setEnabled(false);
                }
            } else {
                mRoleArrowBtn.setVisibility(View.VISIBLE);
                mProvinceArrowBtn.setVisibility(View.GONE);
                mRoleLayout.setVisibility(View.VISIBLE);

                chooseProvinceLayout.setEnabled(true);
                mRoleLayout.setEnabled(true);
            }
        }
    }

    /**
     * Copies the response into a new UserInfo and makes it the app's account. The account name
     * falls back from account to phone to user id, so an empty account, an empty phone and id 42
     * give "42". AuthenticationTime is set to the current time in ms, and status to "1".
     */
    @Override
    protected void onLoginSucceed(UserInfo data) {
        UserInfo account = new UserInfo();
        if (TextUtils.isEmpty(data.getAccount())) {
            if (!TextUtils.isEmpty(data.getPhone())) {
                account.setAccount(data.getPhone());
            } else {
                account.setAccount(data.getUserId() + "");
            }
        } else {
            account.setAccount(data.getAccount());
        }
        account.setPhone(data.getPhone());
        account.setUserId(data.getUserId());
        account.setToken(data.getToken());
        account.setTrueName(data.getTrueName());
        account.setNickName(data.getNickName());
        account.setPhone(data.getPhone());
        account.setSex(data.getSex());
        account.setBirthday(data.getBirthday());
        account.setHead100(data.getHead100());
        account.setHead30(data.getHead30());
        account.setHead80(data.getHead80());
        account.setHead150(data.getHead150());
        account.setHead160(data.getHead160());
        account.setIntegral(data.getIntegral());
        account.setMail(data.getMail());
        account.setProvinceId(data.getProvinceId());
        account.setProvinceName(data.getProvinceName());
        account.setCityId(data.getCityId());
        account.setCityName(data.getCityName());
        account.setLoginProvinceId(data.getLoginProvinceId());
        account.setLoginProvinceName(data.getLoginProvinceName());
        account.setRole(data.getRole());
        account.setIsWeb(data.getIsWeb());
        account.setAuthenticationTime(System.currentTimeMillis() + "");
        account.setStatus("1");
        // Analytics errors are caught and printed, so a failure there does not stop the login.
        try {
            String poolId = account.getUserId() + "";
            CalnenixDataCollector.getInstance().setCustomVisitorId(poolId);
            String VISITOR_ACCOUNT_ID = "WT.uid";
            String DCS_ID = "WT.appid";
            String CALNENIX_DATA_COLLECTOR_APP_ID = Consts.CALNENIX_DATA_COLLECTOR_APP_ID;
            String APP_VERSION = "WT.av";
            String APP_VERSION_VALUE = "android_318";
            String preference = "WT.mobile";
            String account1 = account.getAccount();
            Map<String, String> params = new HashMap<String, String>();
            params.put(DCS_ID, CALNENIX_DATA_COLLECTOR_APP_ID);
            params.put(VISITOR_ACCOUNT_ID, poolId);
            params.put(APP_VERSION, APP_VERSION_VALUE);
            params.put(preference, account1);
            CalnenixDataCollector.getInstance().onCustomEvent("/Logon", "Logon", params);
        } catch (Exception e) {
            e.printStackTrace();
        }
        CustomProgressDialogUtils.dismissProgressDialog();
        BaseApplication.getInstance().updateAccount(account);
        BaseApplication.getInstance().setIsOnline(data.isOnline);
        // The home province depends on isWeb. When it is nonzero, the login province is used, with
        // id "0" instead when isOnline equals "0". When it is zero, the profile province id and
        // name are used.
        boolean isWEB = data.getIsWeb() != 0;

        String provinceId = data.getProvinceId();
        String provinceName = data.getProvinceName();
        String login_provinceId = String.valueOf(data.getLoginProvinceId());
        // lnUserInfo sends its request and returns; its answer fills BaseApplication later, and
        // nothing here waits for it.
        lnUserInfo(login_provinceId);
        LogUtils.e("loginNew--", "---loginNew" + data.getIsWeb() + "--provinceId" + provinceId + "login" +
                "ProvinceId" + login_provinceId + "provinceName" + provinceName);
        if (isWEB) {
            if ("0".equals(data.isOnline)) {
                BaseApplication.getInstance().setHomeChooseProvinceId(String.valueOf(0));
            } else {
                BaseApplication.getInstance().setHomeChooseProvinceId(String.valueOf(data.getLoginProvinceId()));
            }
            BaseApplication.getInstance().setHomeChooseProvinceName(data.getLoginProvinceName());
        } else {
            BaseApplication.getInstance().setHomeChooseProvinceName(provinceName);
            BaseApplication.getInstance().setHomeChooseProvinceId(provinceId);
        }

        BaseApplication.getInstance().startIM();
        BaseApplication.getInstance().boundLoginEntrance();
        // This activity is itself subscribed to type 1 with POSTING, so this post also runs its
        // onEventBus right away, which sets RESULT_OK and calls finish. The remaining steps still
        // run, because finish only schedules the teardown.
        EventBus.getDefault().post(EventCenter.call(1));
        BaseApplication.getInstance().setKickOut(false);
        setResult(RESULT_OK);
        // A value of 1 posts event 187, and 2 opens HbScanLoginActivity before this screen closes.
        if (equityLoginType == 1) {
            LogUtils.e("LoginNewActivity---RefreshEquityLogin");
            EventBus.getDefault().post(EventCenter.call(187));
        } else if (equityLoginType == 2) {
            Intent intent_canset = new Intent(this, HbScanLoginActivity.class);
            startActivity(intent_canset);
        }
        finish();
    }

    /**
     * 查询地区版角色
     *
     * @param provinceId
     */
    private void lnUserInfo(String provinceId) {
        // Posts the login province. On result 0 it stores highAuthRole and isOrder in
        // BaseApplication as strings. optInt returns 0 for a missing field, so a response without
        // them stores "0" for each. Errors are ignored.
        LogUtils.e("lnUserInfo", "--");
        String url = UrlConsts.getInstance().USER_INFO_LN;
        HashMap<String, String> mHashMap = new HashMap<>();
        mHashMap.put("provinceId", provinceId);
        WDStringJsonObjectRequest moduleRequest = new WDStringJsonObjectRequest(url, Request.Method.POST, mHashMap
                , true, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject result) {
                int response = result.optInt("result");
                if (response == 0) {
                    int highAuthRole = result.optInt("highAuthRole");
                    int isOrder = result.optInt("isOrder");
                    LogUtils.e("highAuthRoleFromLn--login" + highAuthRole + "isOrderFromLn--" + isOrder);
                    if (!com.cmcc.andedu_phone.utils.TextUtils.isEmpty(String.valueOf(highAuthRole))) {
                        BaseApplication.getInstance().setHighAuthRoleFromLn(String.valueOf(highAuthRole));
                    }
                    if (!com.cmcc.andedu_phone.utils.TextUtils.isEmpty(String.valueOf(isOrder))) {
                        BaseApplication.getInstance().setIsOrderFromLn(String.valueOf(isOrder));
                    }
                }
            }

        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError e) {
            }
        });
        BaseApplication.getInstance().addToRequestQueue(moduleRequest, TAG);
    }

    /**
     * Completes SMS login for one account, or with type "1" and empty account fields when the bean
     * is null. For a bean, type is "2" and its first accountList entry supplies account and
     * platformUserId. Province is sent only when it is above 0, and role is the first
     * comma-separated part, so "3,5" gives "3". The phone is URL-encoded, then Des3-encoded; if
     * either step throws, phone is left out of the request.
     */
    public void smsLoginSimple(PlatformAccount.AccountBean account) {
        CustomProgressDialogUtils.showProgressDialog(LoginNewActivity.this, this.getString(R.string.is_doing_login));
        // 生成随机数，防盗刷
        int clientRandNum = new Random().nextInt();

        HashMap<String, String> map = new HashMap<String, String>();

        String phone = LoginNewActivity.this.account.getText().toString();

        if (account == null) {
            map.put("account", "");
            map.put("platformUserId", "");
            map.put("type", "1");
        } else {
            if (account.accountList.size() > 0) {
                map.put("account", account.accountList.get(0).account);
                map.put("platformUserId", account.accountList.get(0).platformUserId + "");
            }
            if (account.provinceId > 0) {
                map.put("province", account.provinceId + "");
            }

            if (!TextUtils.isEmpty(account.role)) {
                String role = account.role.split(",")[0];
                map.put("role", "" + role);
            } else {
                map.put("role", "");
            }

            map.put("type", "2");
        }

        try {
            map.put("phone", Des3.encode(URLEncoder.encode(phone, "UTF-8")));
        } catch (Exception e) {
            e.printStackTrace();
        }
        map.put("verificationSign", verificationSign);
        map.put("clientRandNum", String.valueOf(clientRandNum));
        WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(Consts.INTERDACE_SERVER + Consts.SMSLOGIN, Request.Method.POST, map, true, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject result) {
                ProgressDialogUtils.dismissProgressBar();
                CustomProgressDialogUtils.dismissProgressDialog();

                // Same clientRandNum check as onClickThirdLogin; a mismatch stops before any login
                // state changes.
                String clientRandNum_res = result.optString("clientRandNum");
                if (!String.valueOf(clientRandNum).equals(clientRandNum_res)) {
                    ToastUtils.showToast(LoginNewActivity.this, "请求不合法，请重新请求");
                    return;
                }
                OtherUtils.storageSwitchAccountVisiable(true);
                UserInfoRes userInfoRes = (UserInfoRes) OtherUtils.json2Obj(result.toString(), new TypeToken<UserInfoRes>() {
                }.getType());
                // Result 0 with a desc containing "注销" shows the re-register dialog instead of
                // logging in; a nonzero result shows desc.
                if (userInfoRes.getResult() == 0) {
                    if (userInfoRes.getDesc().contains("注销")) {
                        showDialogRegister();
                    } else {
                        UserInfo data = UserInfo.fromResponse(userInfoRes);
                        processLogin(data);
                    }
                } else ToastUtils.showToast(LoginNewActivity.this, result.optString("desc"));
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                CustomProgressDialogUtils.dismissProgressDialog();
                ProgressDialogUtils.dismissProgressBar();
                StatusUtils.handleError(volleyError, LoginNewActivity.this);
            }
        });
        BaseApplication.getInstance().addToRequestQueue(request, TAG);

    }

    /**
     * Checks, in order, that the phone is present, that the code is present and that the phone
     * format is valid; each failure shows a toast and returns. The phone is URL-encoded and
     * Des3-encoded, then the code is added; an exception during encoding sends the request without
     * either field. Result "0" stores the body as verificationSign and continues to
     * getAccountListByPhone, and anything else shows desc.
     */
    private void checkSMSCode() {
        String _phone = account.getText().toString().trim();
        String _validcode = validCode.getText().toString().trim();
        if (TextUtils.isEmpty(_phone)) {
            ToastUtils.showToast(LoginNewActivity.this, "请输入手机号");
            return;
        }
        if (TextUtils.isEmpty(_validcode)) {
            ToastUtils.showToast(LoginNewActivity.this, "请输入验证码！");
            return;
        }
        if (!OtherUtils.isMobileNo(account.getText().toString().trim())) {
            ToastUtils.showToast(LoginNewActivity.this, "请输入正确的手机号");
            return;
        }
        CustomProgressDialogUtils.showProgressDialog(LoginNewActivity.this, "正在处理...");
        HashMap<String, String> map = new HashMap<String, String>();
        try {
            map.put("phone", Des3.encode(URLEncoder.encode(_phone, "UTF-8")));
            map.put("code", _validcode);
        } catch (Exception e) {
            e.printStackTrace();
        }

        WDJsonObjectRequest request = new WDJsonObjectRequest(Consts.INTERDACE_SERVER + Consts.SERVER_CHECKVALIDCODE_BYQUICKLOGIN, Request.Method.POST, map, true, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject result) {
                CustomProgressDialogUtils.dismissProgressDialog();
                String desc = result.optString("desc");

                if ("0".equals(result.optString("result"))) {
                    verificationSign = result.optString("body");
                    getAccountListByPhone();
                } else {
                    ToastUtils.showToast(LoginNewActivity.this, desc);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                StatusUtils.handleError(volleyError, LoginNewActivity.this);
                CustomProgressDialogUtils.dismissProgressDialog();
            }
        });

        BaseApplication.getInstance().addToRequestQueue(request, TAG);
    }

    /***
     * 短信登录后按手机号获取账号列表
     */
    public void getAccountListByPhone() {
        // Posts the phone field as typed and branches on the size of the stored list. Five or more
        // show the password-only dialog, two to four open the picker with type 1, and one logs in
        // directly. Zero, or no list at all, logs in with a null bean. A nonzero result shows
        // desc.
        String serverUrl = Consts.INTERDACE_SERVER + Consts.ACCOUNT_LIST_BY_PHONE_ENCRYPT;
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("phone", account.getText().toString());

        WDJsonObjectRequest request = new WDJsonObjectRequest(serverUrl, Request.Method.POST, map, true, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject result) {
                ProgressDialogUtils.dismissProgressBar();

                PlatformAccount platformAccount = PlatformAccount.jsonToInstance(result.toString());
                if (platformAccount.result == 0) {
                    //  将请求到的数据存起来
                    OtherUtils.storageAccountListData(LoginNewActivity.this, result.toString());
                    //  这里获取用户的账号列表数据
                    List<PlatformAccount.AccountBean> accountBeanList = UserInfo.getAccountListData();
                    if (accountBeanList != null) {
                        if (accountBeanList.size() >= 5) {
                            showDialogToPassWord();
                        } else if (accountBeanList.size() > 1) {
                            showAccountDialog(accountBeanList, 1);
                        } else if (accountBeanList.size() == 1) {
                            smsLoginSimple(accountBeanList.get(0));
                        } else if (accountBeanList.size() == 0) {
                            smsLoginSimple(null);
                        }
                    } else {
                        //  没有账号列表的数据
                        smsLoginSimple(null);
                    }

                } else {
                    ToastUtils.showToast(LoginNewActivity.this, result.optString("desc"));
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                ProgressDialogUtils.dismissProgressBar();
                LogUtils.d(volleyError.getMessage());
                StatusUtils.handleError(volleyError, LoginNewActivity.this);
            }
        });
        BaseApplication.getInstance().addToRequestQueue(request, TAG);
    }

    /**
     * Builds a new dialog on every call. OK sets loginType to 3 and queues UI_SWITCH, so the
     * password form replaces the SMS form.
     */
    private void showDialogToPassWord() {
        to_psw_dialog = new CSDDialogwithBtn(this,
                "提示", "该手机号只能使用账号密码登录", "取消", "确定", true, true, true, true);
        to_psw_dialog.setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                to_psw_dialog.dismiss();
            }
        });
        to_psw_dialog.setOkListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (to_psw_dialog.isShowing())
                    to_psw_dialog.dismiss();
                loginType = 3;
                handler.sendEmptyMessage(UI_SWITCH);
            }
        });
        to_psw_dialog.show();
    }

    /**
     * An empty phone ends the flow here, without calling processLogin. Otherwise the account list
     * is fetched. Result 0 stores it and marks the switcher visible, and any other result shows
     * desc; in both cases login then completes with the userInfo from the third-party response. A
     * network error shows the error and logs nothing in.
     */
    public void getThirdLoginAccountListByPhone(final UserInfo userInfo) {
        String phone = userInfo.getPhone();
        if (TextUtils.isEmpty(phone)) {
            return;
        }
        String serverUrl = Consts.INTERDACE_SERVER + "/" + Consts.ACCOUNT_LIST_BY_PHONE;
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("phone", phone);

        WDJsonObjectRequest request = new WDJsonObjectRequest(serverUrl, Request.Method.POST, map, true, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject result) {
                ProgressDialogUtils.dismissProgressBar();

                PlatformAccount platformAccount = (new Gson()).fromJson(result.toString(), PlatformAccount.class);
                if (platformAccount.result == 0) {
                    //  将请求到的数据存起来
                    OtherUtils.storageAccountListData(LoginNewActivity.this, result.toString());
                    OtherUtils.storageSwitchAccountVisiable(true);
                } else {
                    ToastUtils.showToast(LoginNewActivity.this, result.optString("desc"));
                }
                processLogin(userInfo);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                ProgressDialogUtils.dismissProgressBar();
                LogUtils.d(volleyError.getMessage());
                StatusUtils.handleError(volleyError, LoginNewActivity.this);
            }
        });
        BaseApplication.getInstance().addToRequestQueue(request, TAG);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    /**
     * With true, both image-code buttons get the send_code placeholder and the "click to get"
     * label. With false, their labels are only cleared, so a bitmap background set just before
     * shows through.
     */
    private void setPictureBtnBackground(boolean isReget) {
        if (isReget) {
            getPicture.setBackgroundResource(R.mipmap.send_code);
            getPicture.setText(R.string.edu_login_click_get);
            getPicture.setTextSize(12);
            getPicture.setGravity(Gravity.CENTER);
            getPicture.setTextColor(0xFF7A7A7A);
        } else {
            getPicture.setText("");
        }
        if (isReget) {
            getSmsPicture.setBackgroundResource(R.mipmap.send_code);
            getSmsPicture.setText(R.string.edu_login_click_get);
            getSmsPicture.setTextSize(12);
            getSmsPicture.setGravity(Gravity.CENTER);
            getSmsPicture.setTextColor(0xFF7A7A7A);
        } else {
            getSmsPicture.setText("");
        }
    }

    /**
     * 获取图片验证码
     */
    public void fetchImageVerifyCode() {
        // Without a network, only a toast is shown and the old image stays. The button stays
        // disabled from the start of the request until it succeeds or fails, so taps cannot start
        // fetches that overlap. A null bitmap counts as failure and shows a toast; a real bitmap
        // becomes the button background.
        if (!OtherUtils.isNetworkAvailable(this)) {
            ToastUtils.showToast(this, getString(R.string.network_error));
            return;
        }
        LoginRequestController.INSTANCE.requestImageVerifyCode(new OnRequestImageCodeListener() {
            @Override
            public void onRequestStart() {
                forgetProgressBar.setVisibility(View.VISIBLE);
                getPicture.setEnabled(false);
            }

            @Override
            public void onRequestSuccess(String server, Bitmap data) {
                forgetProgressBar.setVisibility(View.GONE);
                if (data == null) {
                    ToastUtils.showToast(LoginNewActivity.this, getString(R.string.edu_get_code_failed));
                    setPictureBtnBackground(true);
                } else {
                    BitmapDrawable bd = new BitmapDrawable(getResources(), data);
                    getPicture.setBackground(bd);
                    setPictureBtnBackground(false);
                }
                getPicture.setEnabled(true);
            }

            @Override
            public void onRequestFailed() {
                forgetProgressBar.setVisibility(View.GONE);
                getPicture.setEnabled(true);
                setPictureBtnBackground(true);
            }
        });
    }

    /**
     * 获取短信图片验证码
     */
    public void fetchImageVerifyCodeSms() {
        // Same flow as fetchImageVerifyCode, but for the SMS form's button and progress bar.
        if (!OtherUtils.isNetworkAvailable(this)) {
            ToastUtils.showToast(this, getString(R.string.network_error));
            return;
        }
        LoginRequestController.INSTANCE.requestImageVerifyCode(new OnRequestImageCodeListener() {
            @Override
            public void onRequestStart() {
                forgetSmsProgressBar.setVisibility(View.VISIBLE);
                getSmsPicture.setEnabled(false);
            }

            @Override
            public void onRequestSuccess(String server, Bitmap data) {
                forgetSmsProgressBar.setVisibility(View.GONE);
                if (data == null) {
                    ToastUtils.showToast(LoginNewActivity.this, getString(R.string.edu_get_code_failed));
                    setPictureBtnBackground(true);
                } else {
                    BitmapDrawable bd = new BitmapDrawable(getResources(), data);
                    getSmsPicture.setBackground(bd);
                    setPictureBtnBackground(false);
                }
                getSmsPicture.setEnabled(true);
            }

            @Override
            public void onRequestFailed() {
                forgetSmsProgressBar.setVisibility(View.GONE);
                getSmsPicture.setEnabled(true);
                setPictureBtnBackground(true);
            }
        });
    }


    /**
     * Copies the trimmed account, password and image code into fields, then rejects the first
     * empty one, in that order, with a toast and a dismissed progress dialog.
     */
    public boolean checkCanLogin() {
        loginNumber = accountName.getText().toString().trim();
        loginPwd = password.getText().toString().trim();
        loginPic = mImageVerifyCode.getText().toString().trim();

        if (TextUtils.isEmpty(loginNumber)) {
            ToastUtils.showToast(this, "请输入手机号/账号");
            CustomProgressDialogUtils.dismissProgressDialog();
            return false;
        }

        if (TextUtils.isEmpty(loginPwd)) {

            ToastUtils.showToast(this, "请输入密码");
            CustomProgressDialogUtils.dismissProgressDialog();
            return false;
        }
        if (TextUtils.isEmpty(loginPic)) {

            ToastUtils.showToast(this, "请输入验证码");
            CustomProgressDialogUtils.dismissProgressDialog();
            return false;
        }
        return true;
    }

    /**
     * Maps role id strings to RoleInfo entries named by UserInfo.getRoleName, keeping their order,
     * so {"1","3"} gives ids 1 and 3. Null or empty input returns null.
     */
    private LoginRoleListAdapter.RoleInfo[] getRoleInfoArray(String[] strArr) {
        LoginRoleListAdapter.RoleInfo[] roleInfoArr = null;
        if (strArr != null && strArr.length > 0) {
            roleInfoArr = new LoginRoleListAdapter.RoleInfo[strArr.length];
            int ind = 0;
            for (String str : strArr) {
                int roleId = OtherUtils.parseInt(str);
                roleInfoArr[ind] = new LoginRoleListAdapter.RoleInfo(roleId, UserInfo.getRoleName(roleId));
                ++ind;
            }
        }

        return roleInfoArr;
    }

    /**
     * POSTING delivers on the thread that posts. Event type 1, which onLoginSucceed also posts,
     * closes this screen with RESULT_OK; other types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventBus(EventCenter eventCenter) {
        switch (eventCenter.getEventType()) {
            case 1:
                setResult(RESULT_OK);
                finish();
                break;
        }
    }

    /***
     * 销毁的时候从eventbus中取消注册
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(LoginNewActivity.this)) {
            EventBus.getDefault().unregister(LoginNewActivity.this);
        }
        // Volley requests tagged TAG are cancelled so their listeners are not called after
        // teardown, and the timer stops so onTick no longer updates validBtn.
        BaseApplication.getInstance().cancelPendingRequests(TAG);
        if (time != null) {
            time.cancel();
        }

    }

    /**
     * 注销的用户登录的时候需要提示显示并进行重新注册。
     */
    private void showDialogRegister() {
        // Built once and reused, so its listeners are bound only the first time; show is skipped
        // while it is already visible. OK starts RegisterActivity normally, not for a result.
        if (registerDialog == null) {
            registerDialog = new MyCommonDialog(context, "提示", "您的账号已注销,请重新注册", "取消", "去注册");
            registerDialog.setOkListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (registerDialog.isShowing()) {
                        registerDialog.dismiss();
                    }
                    startActivity(new Intent(LoginNewActivity.this, RegisterActivity.class));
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
        if (!registerDialog.isShowing()) {
            registerDialog.show();
        }
    }
}
