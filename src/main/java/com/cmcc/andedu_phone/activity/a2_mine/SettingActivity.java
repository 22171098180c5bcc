/*
 * A settings screen that keeps per-user switches in step across local preferences, the checkboxes
 * and a message-status service. These switches are notifications, a do-not-disturb time range, an
 * eye-care overlay and hiding the phone number. On create, the boxes are filled from preferences
 * keyed by the current user's id; initMsgStatus then asks the server for the do-not-disturb and
 * phone-number states and overwrites the boxes from its reply. Changes go back through
 * saveSetting, and do-not-disturb and hide-number changes also go to the server through
 * updateMsgStatus, whose request is built from the mType, mStatus, startTime and endTime fields.
 * The supervise row waits for a sticky ParentControlStatusEvent from EventBus before it navigates,
 * and logout clears the session and closes the screen on Handler delays.
 */
package com.cmcc.andedu_phone.activity.a2_mine;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.activity.a2_main.BiologicalRecognitionActivity;
import com.cmcc.andedu_phone.activity.a2_mine.supervise.ParentControlActivity;
import com.cmcc.andedu_phone.activity.login.RegisterIntroduceActivity;
import com.cmcc.andedu_phone.activity.mine.MyCommonDialog;
import com.cmcc.andedu_phone.activity.mine.setting.AlterPasswordActivity;
import com.cmcc.andedu_phone.activity.mine.setting.FeedbackActivity;
import com.cmcc.andedu_phone.activity.mine.setting.ServiceTerms;
import com.cmcc.andedu_phone.activity.mine.setting.TimeSetActivity;
import com.cmcc.andedu_phone.activity.mine.setting.VersionCheckActivity;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.bean.mine.TeachBook;
import com.cmcc.andedu_phone.consts.EventCenter;
import com.cmcc.andedu_phone.consts.ParentControlStatusEvent;
import com.cmcc.andedu_phone.consts.UrlConsts;
import com.cmcc.andedu_phone.http.WDJsonObjectRequest;
import com.cmcc.andedu_phone.http.WDStringJsonObjectRequest;
import com.cmcc.andedu_phone.service.EyeService;
import com.cmcc.andedu_phone.utils.Buried;
import com.cmcc.andedu_phone.utils.CacheUtil;
import com.cmcc.andedu_phone.utils.CookieUtils;
import com.cmcc.andedu_phone.utils.CustomProgressDialogUtils;
import com.cmcc.andedu_phone.utils.EyeModel;
import com.cmcc.andedu_phone.utils.PreferenceUtils;
import com.cmcc.andedu_phone.utils.StatusUtils;
import com.cmcc.andedu_phone.utils.TextUtils;
import com.cmcc.andedu_phone.utils.ToastCommom;
import com.cmcc.andedu_phone.utils.ToastUtils;
import com.cmcc.andedu_phone.utils.logs.LogUtils;
import com.cmcc.andedu_phone.widget.xlistview.ClearCacheDialogFragment;
import com.cmcc.andedu_phone.widget.xlistview.CommonDialogFragment;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Registered in onCreate as the click listener for every row, and onClick dispatches on the view
 * id; the checkboxes get their own listeners in initPushCheckBox.
 */
public class SettingActivity extends BaseActivity implements View.OnClickListener {

    private CheckBox check_open_vibrate;
    private CheckBox check_open_sound;
    private CheckBox check_open_sms;
    private CheckBox check_receive_push;
    private TextView tv_cache_size;
    private TextView tv_clear_cache;
    private RelativeLayout msgTips;
    private TextView selectTime;
    private CheckBox check_campus_remind;
    private TextView biometricText;
    private RelativeLayout layout_message_notify;
    private RelativeLayout layout_account_manage;
    private RelativeLayout layout_change_password;
    private RelativeLayout layout_biometric_login;
    private RelativeLayout layout_clear_cache;
    private RelativeLayout superviseModel;
    private RelativeLayout layout_privacy_policy;
    private RelativeLayout layout_service_agreement;
    private RelativeLayout layout_help_advice;
    private RelativeLayout layout_version;
    private RelativeLayout layout_agreement;
    private MyCommonDialog dialog;
    private TextView btn_logout;
    /**
     * Created in onCreate on the main thread; message 1 dismisses the progress dialog and message
     * 2 finishes the activity, and only logout sends them.
     */
    private Handler UIHandler;
    private CheckBox eyrCareCheck;
    /**
     * Created lazily by resumeEyeModel or by the eye-care listener, whichever runs first, and then
     * reused.
     */
    private EyeModel eyeModel;
    private boolean eyeOpen;
    /**
     * Suffix of every preference key this screen reads or writes, so each account keeps its own
     * switches; it is set only in initPushCheckBox and stays 0 when there is no account, in which
     * case the activity finishes.
     */
    private long userId;

    private RelativeLayout check_open_vibrate_layout,check_open_sound_layout;
    /**
     * Sent with every updateMsgStatus request, hide-number ones included.
     */
    private String startTime = "", endTime = "";
    /**
     * Range text in the form the time picker parses, loaded from preferences with default
     * "22:00-08:00" and re-read from selectTime before the picker opens.
     */
    private String time = "";
    private CheckBox mCheckHidePhoneNum;
    /**
     * Sent by updateMsgStatus; it is empty for do-not-disturb updates and holds "0" or "1" only
     * while a hide-number click is being handled.
     */
    private String mStatus = "";
    /**
     * The default "1" (do-not-disturb) is sent on every update but the hide-phone switch's own: it
     * sends "2" and then sets this (and mStatus) back.
     */
    private String mType = "1";
    /**
     * Becomes true on the first ParentControlStatusEvent and is never reset. Until then a
     * supervise click shows a progress dialog, and the event then opens the screen.
     */
    private boolean hasGetParentControlStatus;
    /**
     * Set when the supervise row is clicked before the status event has arrived, so onMessageEvent
     * knows to navigate; toParentControl clears it.
     */
    private boolean hasClickParentControl;

    /**
     * Built on the first logout tap and reused afterwards, so its listeners are attached once.
     */
    private MyCommonDialog logoutDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a2_activity_setting);
        setTitleWhite("设置");

        layout_message_notify = findViewById(R.id.layout_message_notify);
        check_open_vibrate_layout = findViewById(R.id.check_open_vibrate_layout);
        check_open_sound_layout = findViewById(R.id.check_open_sound_layout);
        check_open_vibrate = findViewById(R.id.check_open_vibrate);
        check_open_sound = findViewById(R.id.check_open_sound);
        check_open_sms = findViewById(R.id.check_open_sms);
        check_receive_push = findViewById(R.id.check_receive_push);
        check_campus_remind = findViewById(R.id.check_campus_remind);
        layout_account_manage = findViewById(R.id.layout_account_manage);
        layout_change_password = findViewById(R.id.layout_change_password);
        layout_biometric_login = findViewById(R.id.layout_biometric_login);
        layout_clear_cache = findViewById(R.id.layout_clear_cache);
        tv_clear_cache = findViewById(R.id.tv_clear_cache);
        superviseModel =  findViewById(R.id.layout_supervise);
        tv_cache_size = findViewById(R.id.tv_cache_size);
        layout_privacy_policy = findViewById(R.id.layout_privacy_policy);
        layout_service_agreement = findViewById(R.id.layout_service_agreement);
        layout_help_advice = findViewById(R.id.layout_help_advice);
        btn_logout = findViewById(R.id.btn_logout);
        layout_version = findViewById(R.id.layout_version);
        layout_agreement = findViewById(R.id.layout_agreement);
        msgTips = findViewById(R.id.msg_tips);
        selectTime = findViewById(R.id.select_time);
        eyrCareCheck = findViewById(R.id.setting_eye_care_mode);
        mCheckHidePhoneNum = findViewById(R.id.setting_hide_num);
        biometricText = (TextView) findViewById(R.id.tv_biometric_text);

        // Must run before initMsgStatus: it fills the boxes from preferences, attaches their
        // listeners, and finishes the activity when there is no current account.
        initPushCheckBox();
        BaseApplication.getInstance().checkParentControl();
        try {
            // Computed here and again after a cache clear; an exception only leaves the label at
            // its layout text.
            String totalCacheSize = CacheUtil.getTotalCacheSize(this);
            tv_cache_size.setText(totalCacheSize);
        }catch (Exception e){
            e.printStackTrace();
        }

        //自己的是家长就隐藏掉，学生老师显示
        if (BaseApplication.getInstance().getCurrentAccount() == null
                || BaseApplication.getInstance().getCurrentAccount().getRole()==3){
            // No account, or role 3, hides the hide-number row, so its click listener is never
            // attached.
            findViewById(R.id.hide_phone_num_layout).setVisibility(View.GONE);
        } else {
            mCheckHidePhoneNum.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Read after the tap has toggled the box: checked, meaning hide, is sent as
                    // "0" and unchecked as "1".
                    mStatus = mCheckHidePhoneNum.isChecked() ? "0" : "1";
                    // updateMsgStatus copies mType and mStatus into its request map before it
                    // returns, so restoring the defaults right after the call does not change what
                    // is sent.
                    mType = "2";
                    Buried.buried("A508","A5080010601_"+mStatus);
                    updateMsgStatus();
                    mType = "1";
                    mStatus = "";
                }
            });
        }

        layout_message_notify.setOnClickListener(this);
        check_open_vibrate_layout.setOnClickListener(this);
        check_open_sound_layout.setOnClickListener(this);
        layout_account_manage.setOnClickListener(this);
        layout_change_password.setOnClickListener(this);
        layout_biometric_login.setOnClickListener(this);
        layout_clear_cache.setOnClickListener(this);
        layout_privacy_policy.setOnClickListener(this);
        layout_service_agreement.setOnClickListener(this);
        layout_help_advice.setOnClickListener(this);
        btn_logout.setOnClickListener(this);
        layout_version.setOnClickListener(this);
        layout_agreement.setOnClickListener(this);
        selectTime.setOnClickListener(this);
        superviseModel.setOnClickListener(this);

        // Guarded because EventBus throws when the same subscriber registers twice. As
        // onMessageEvent is sticky, registering also delivers the latest ParentControlStatusEvent
        // at once if one was posted earlier.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // The no-argument Handler binds to the looper of the calling thread, here the main thread,
        // so both messages run on the UI thread.
        UIHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 1:
                        //移除加载
                        CustomProgressDialogUtils.dismissProgressDialog();
                        break;
                    case 2:
                        SettingActivity.this.finish();
                        break;
                }
            }
        };

        btn_logout.setVisibility(View.GONE);

        // Runs after the boxes were set from preferences, so the server's reply, when it arrives,
        // overrides the local do-not-disturb state and sets the hide-number box.
        initMsgStatus();
    }

    /**
     * Loads every switch from preferences keyed by userId, defaulting to on for all but eye care.
     * Listeners are attached only afterwards, so these first setChecked calls trigger no change
     * listener.
     */
    private void initPushCheckBox() {
        if (BaseApplication.getInstance().getCurrentAccount() != null) {
            userId = BaseApplication.getInstance().getCurrentAccount().getUserId();
            check_open_vibrate.setChecked(PreferenceUtils.getBoolean(this, "set_vibrate_" + userId, true));
            check_open_sound.setChecked(PreferenceUtils.getBoolean(this, "set_sound_" + userId, true));

            check_campus_remind.setChecked(PreferenceUtils.getBoolean(this,"set_campus_red_dot_" + userId,true));//默认是开启通知
            check_receive_push.setChecked(PreferenceUtils.getBoolean(this, "SET_RECEIVE_PUSH" + userId, true));
            check_open_sms.setChecked(PreferenceUtils.getBoolean(this, "set_not_disturb_" + userId, true));

            time = PreferenceUtils.getString(this, "set_not_disturb_time_" + userId, "22:00-08:00");
            eyrCareCheck.setChecked(PreferenceUtils.getBoolean(this,"set_eye_notify_" + userId, false));

            selectTime.setText(time);
            if (check_open_sms.isChecked()) {
                msgTips.setVisibility(View.GONE);
            } else {
                msgTips.setVisibility(View.GONE);
            }
            // A change listener fires on any change of state. Turning the switch on also opens the
            // system notification page for the app, and in both directions all switches are saved.
            check_open_vibrate.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    BaseApplication.getInstance().getNotificationUtils().refreshNotificationChannelId(SettingActivity.this);
                    if (isChecked){
                        Buried.buried("A508","A50800102_0");
                        //弹小红点  --消息SDK通知权限   开启通知权限弹窗
                        openNotificationSettingsForApp(SettingActivity.this);
                    }else {
                        Buried.buried("A508","A50800102_1");
                    }
                    saveSetting();
                }
            });
            check_open_sound.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    BaseApplication.getInstance().getNotificationUtils().refreshNotificationChannelId(SettingActivity.this);
                    if (isChecked){
                        Buried.buried("A508","A50800101_0");
                        //弹小红点  --消息SDK通知权限   开启通知权限弹窗
                        openNotificationSettingsForApp(SettingActivity.this);
                    }else {
                        Buried.buried("A508","A50800101_1");
                    }
                    saveSetting();
                }
            });
            // The eye-care listener is a field initializer, which runs at construction before
            // onCreate, so it is already set here.
            eyrCareCheck.setOnCheckedChangeListener(onCheckedChangeListener);
            // Click listeners fire only on taps, unlike change listeners, so the setChecked calls
            // made from server replies in initMsgStatus and updateMsgStatus neither save nor
            // resend anything.
            check_open_sms.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    saveSetting();
                    if (check_open_sms.isChecked()) {
                        msgTips.setVisibility(View.GONE);
                    } else {
                        msgTips.setVisibility(View.GONE);
                    }
                    // Sent with the default type "1", an empty status and the current startTime
                    // and endTime fields; the reply then sets the box again from the server's
                    // status.
                    updateMsgStatus();
                }
            });

            // Passes Buried.buried suffix _0 when the box ends up checked and _1 when unchecked,
            // then saves all switches.
            check_campus_remind.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (check_campus_remind.isChecked()){
                        Buried.buried("A508","A50800103_0");
                    }else {
                        Buried.buried("A508","A50800103_1");
                    }
                    saveSetting();
                }
            });

            check_receive_push.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //点击消息通知checkbox，通知悬浮窗所在页面做相应处理
                    EventBus.getDefault().post(EventCenter.call(201));
                    // Saved before the permission notice, so the stored state follows the tap even
                    // when no toast is shown.
                    saveSetting();
                    if (check_receive_push.isChecked()){
                        //call permission
                        SharedPreferences sharedPreferences = context.getSharedPreferences("_SP_PERMISSION_NOTICE_", Context.MODE_PRIVATE);
                        // The flag in the "_SP_PERMISSION_NOTICE_" file goes from 0 to 1 the first
                        // time the box is checked, and the key carries no userId, so the notice
                        // shows once in total rather than once per user.
                        if (sharedPreferences.getInt("_P_SETTING_NOTIFICATION",0) == 0) {
                            sharedPreferences.edit().putInt("_P_SETTING_NOTIFICATION", 1).apply();
                            ToastCommom.ToastShow(SettingActivity.this.context,
                                    context.getString(R.string.app_name)+"将要使用您的通知和应用列表权限用于消息推送", 1000);
                        }
                    }
                }
            });

        } else {
            // Without a current account there is no userId for the preference keys, so the screen
            // closes; onCreate still runs on to its end after this call.
            finish();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Saves the switches on every stop, so state changed without a save call, such as the
        // eye-care box after a failed start, is still stored.
        savePushConfig();
    }

    /**
     * A subset of saveSetting: it leaves out the do-not-disturb flag and time, which are stored
     * only when saveSetting runs.
     */
    private void savePushConfig() {
        //认为推到了后台
        PreferenceUtils.putBoolean(this, "set_vibrate_" + userId, check_open_vibrate.isChecked());
        PreferenceUtils.putBoolean(this, "set_sound_" + userId, check_open_sound.isChecked());
        PreferenceUtils.putBoolean(this, "set_campus_red_dot_" + userId, check_campus_remind.isChecked());
        PreferenceUtils.putBoolean(this, "set_eye_notify_" + userId, eyrCareCheck.isChecked());
        PreferenceUtils.putBoolean(this, "SET_RECEIVE_PUSH" + userId, check_receive_push.isChecked());
    }

    /**
     * Queries with type "0" and applies the reply: dxmdr carries the do-not-disturb status and
     * range, and showPhone the hide-number status. A non-zero result shows the reply's desc in a
     * toast; request errors go to StatusUtils.handleError.
     */
    private void initMsgStatus() {
        HashMap<String, String> map = new HashMap<>();
        map.put("type","0");
        final WDStringJsonObjectRequest wdStringJsonObjectRequest = new WDStringJsonObjectRequest(UrlConsts.getInstance().MSG_STATUS_SELECT, Request.Method.POST, map, true, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                String desc = jsonObject.optString("desc");
                if (jsonObject.optInt("result") == 0) {
                    JSONObject body = jsonObject.optJSONObject("body");
                    if (body != null) {
                        JSONObject dxmdr = body.optJSONObject("dxmdr");
                        if (dxmdr != null) {
                            String status = dxmdr.optString("status");
                            // These locals shadow the startTime and endTime fields, so the
                            // server's range is only shown and the fields keep their values for
                            // the next update.
                            String startTime = dxmdr.optString("startTime");
                            String endTime = dxmdr.optString("endTime");
                            // Missing times fall back to 22:00 and 08:00, the same range
                            // initPushCheckBox uses as its default.
                            if (TextUtils.isEmpty(startTime)) {
                                startTime = "22:00";
                            }
                            if (TextUtils.isEmpty(endTime)) {
                                endTime = "08:00";
                            }
                            // Status "0" means do-not-disturb is on: the box is checked and the
                            // range shown, e.g. startTime "" and endTime "07:30" show
                            // "22:00-07:30". Any other status unchecks the box and leaves the
                            // shown text alone.
                            if (status.equals("0")) {
                                check_open_sms.setChecked(true);
                                msgTips.setVisibility(View.GONE);
                                selectTime.setText(startTime + "-" + endTime);
                            } else {
                                check_open_sms.setChecked(false);
                            }
                        }
                        JSONObject showPhone = body.optJSONObject("showPhone");
                        if (showPhone != null) {
                            int status = showPhone.optInt("status");
                            // Status 0 means the number is hidden, matching the "0" the click
                            // handler sends when the box is checked.
                            if (status == 0) {
                                mCheckHidePhoneNum.setChecked(true);
                            } else {
                                mCheckHidePhoneNum.setChecked(false);
                            }
                        }
                        body.optJSONObject("dynamicNotification");
                    }
                } else {
                    ToastUtils.showToast(getApplicationContext(), desc);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                StatusUtils.handleError(volleyError, SettingActivity.this);
            }
        });
        BaseApplication.getInstance().addToRequestQueue(wdStringJsonObjectRequest,TAG);
    }

    /**
     * Sends the current mType, mStatus, startTime and endTime to MSG_STATUS_UPDATE. With type "2"
     * the first dataList entry of the reply sets the hide-number box; otherwise it sets the
     * do-not-disturb box and, when both times are non-empty, the shown range.
     */
    private void updateMsgStatus() {
        HashMap<String, String> map = new HashMap<>();
        LogUtils.e("TAG", "startTime" + startTime + "endTime" + endTime);
        map.put("type", mType);
        map.put("status", mStatus);
        map.put("startTime", startTime);
        map.put("endTime", endTime);
        final WDStringJsonObjectRequest wdStringJsonObjectRequest = new WDStringJsonObjectRequest(UrlConsts.getInstance().MSG_STATUS_UPDATE, Request.Method.POST, map, true, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                String desc = jsonObject.optString("desc");
                if (jsonObject.optInt("result") == 0) {
                    JSONObject body = jsonObject.optJSONObject("body");
                    if (body != null) {
                        JSONArray dataList = body.optJSONArray("dataList");
                        if (dataList != null) {
                            // A missing or empty dataList leaves every box as it was.
                            if (dataList.length() > 0) {
                                JSONObject statusInfo = dataList.optJSONObject(0);
                                String status = statusInfo.optString("status");
                                String startTime = statusInfo.optString("startTime");
                                String endTime = statusInfo.optString("endTime");
                                // The type is read from the request map because the hide-number
                                // click has already reset mType to "1" by the time this reply
                                // arrives.
                                if ("2".equals(map.get("type"))) {
                                    mCheckHidePhoneNum.setChecked(status.equals("0"));
                                } else if (status.equals("0")) {
                                    check_open_sms.setChecked(true);
                                    msgTips.setVisibility(View.GONE);
                                    // With either time blank the range already on screen is kept.
                                    if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
                                        selectTime.setText(startTime + "-" + endTime);
                                    }
                                } else {
                                    check_open_sms.setChecked(false);
                                }
                            }
                        }
                    }
                } else {
                    ToastUtils.showToast(getApplicationContext(), desc);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                StatusUtils.handleError(volleyError, SettingActivity.this);
            }
        });
        BaseApplication.getInstance().addToRequestQueue(wdStringJsonObjectRequest,TAG);
    }

    /**
     * 通知栏已经关闭了通知权限，直接启动设置界面
     */
    private static void openNotificationSettingsForApp(Context context) {
        // The action and extras are set as strings. Both the app_package/app_uid pair and the
        // platform's APP_PACKAGE extra are included so the app's notification page can be found on
        // older and newer Android versions.
        Intent intent = new Intent();
        intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
        intent.putExtra("app_package", context.getPackageName());
        intent.putExtra("app_uid", context.getApplicationInfo().uid);
        intent.putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName());
        // Started from the given context; each caller here passes this activity.
        context.startActivity(intent);
    }

    /**
     * 把设置保存到本地配置
     */
    private void saveSetting() {
        // Writes all seven values from the widgets' current state, so one call after any change
        // stores everything; the time is stored as the shown text, e.g. "22:00-08:00".
        PreferenceUtils.putBoolean(this, "set_vibrate_" + userId, check_open_vibrate.isChecked());
        PreferenceUtils.putBoolean(this, "set_sound_" + userId, check_open_sound.isChecked());
        PreferenceUtils.putBoolean(this, "set_campus_red_dot_" + userId, check_campus_remind.isChecked());
        PreferenceUtils.putBoolean(this, "set_not_disturb_" + userId, check_open_sms.isChecked());
        PreferenceUtils.putBoolean(this, "set_eye_notify_" + userId, eyrCareCheck.isChecked());
        PreferenceUtils.putString(this, "set_not_disturb_time_" + userId, selectTime.getText().toString());
        PreferenceUtils.putBoolean(this, "SET_RECEIVE_PUSH" + userId, check_receive_push.isChecked());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked on each resume because the overlay permission can change in system settings
        // while this screen is in the background.
        resumeEyeModel();
    }

    public void resumeEyeModel() {
        if (eyeModel == null) {
            eyeModel = new EyeModel(this);
        }
        // When the box was checked, unchecking it here fires the eye-care change listener, which
        // closes the eye service.
        if (!eyeModel.canDrawOverlays()) {
            eyrCareCheck.setChecked(false);
        }
    }

    /**
     * 退出登录
     */
    private void logout() {
        //添加加载弹窗
        CustomProgressDialogUtils.showProgressDialog(this);
        //登陆退出接口
        loginOut(BaseApplication.getInstance()
                .getCurrentAccount()
                .getToken());
        //移除保存的账户数据
        BaseApplication.getInstance().logoutAccout();
        //存储空的TeachBook
        BaseApplication.getInstance().setTeachBook(new TeachBook());
        //通知下线
        EventBus.getDefault().post(EventCenter.call(2));

        //清空cookie，防止再次登录时候用了老的cookie
        CookieUtils.clearCookies(getApplicationContext());

        // Message 2 finishes the activity after 500 ms and message 1 dismisses the progress dialog
        // after 2000 ms, so the screen closes before the dialog is removed.
        UIHandler.sendEmptyMessageDelayed(1, 2000);
        UIHandler.sendEmptyMessageDelayed(2, 500);
    }

    /**
     * 登陆退出接口
     */
    private void loginOut(String token) {
        // The token is passed in by logout, which reads it before logoutAccout removes the
        // account.
        String method = UrlConsts.getInstance().SEETTING_LOGIN_OUT;
        HashMap<String, String> map = new HashMap<>();
        map.put("token",token);
        // Both the reply and any error are ignored; logout goes on locally whatever the server
        // answers.
        WDJsonObjectRequest jsonObjectRequest = new WDJsonObjectRequest(method, Request.Method.POST, map,true,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {

            }
        });
        // Queued under a tag other than TAG, so anything that cancels requests by TAG leaves this
        // one alone.
        BaseApplication.getInstance().addToRequestQueue(jsonObjectRequest, "Must Finish");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_message_notify:
                // Each navigation case first calls Buried.buried with its own code and then starts
                // the target screen.
                Buried.buried("A508","A50800101_");
                startActivity(new Intent(this, SetMessageNotifyActivity.class));
                break;
            case R.id.layout_change_password:
                Buried.buried("A508","A50800104");
                startActivity(new Intent(this, AlterPasswordActivity.class));
                break;
            case R.id.layout_clear_cache:
                Buried.buried("A508","A50800107");
                // Clearing runs only after the confirm button. The size label is then recomputed
                // rather than set to zero, so it shows whatever CacheUtil still counts.
                CommonDialogFragment commonDialogFragment = new CommonDialogFragment(new CommonDialogFragment.OnSureListener() {
                    @Override
                    public void onSureClick() {
                        CacheUtil.clearAllCache(SettingActivity.this);

                        ClearCacheDialogFragment clearCacheDialogFragment = new ClearCacheDialogFragment();
                        clearCacheDialogFragment.show(getSupportFragmentManager(),"");
                        try {
                            tv_cache_size.setText(CacheUtil.getTotalCacheSize(SettingActivity.this));
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                        tv_clear_cache.setText(R.string.setting_main_clear_cache);
                    }
                },"确定","取消","确定要清除缓存吗?");
                commonDialogFragment.show(getSupportFragmentManager(),"");
                break;
            case R.id.layout_help_advice:
                Buried.buried("A508","A50800113");
                startActivity(new Intent(this, FeedbackActivity.class));
                break;
            case R.id.btn_logout:
                Buried.buried("A508","A50800114");

                // Created on the first tap only; later taps reuse the same dialog and listeners.
                if (logoutDialog == null) {
                    logoutDialog = new MyCommonDialog(context, "提示", "确定需要退出吗？", "取消", "确定");
                    logoutDialog.setOkListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Dismissed before logout starts so the dialog is gone before the
                            // progress dialog appears.
                            if (logoutDialog.isShowing()) {
                                logoutDialog.dismiss();
                            }
                            logout();
                        }
                    });
                    logoutDialog.setCancelListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (logoutDialog.isShowing()) {
                                logoutDialog.dismiss();
                            }
                        }
                    });
                }
                // Keeps repeated taps from showing the same dialog twice.
                if (!logoutDialog.isShowing()) {
                    logoutDialog.show();
                }
                break;
            case R.id.layout_version:
                Buried.buried("A508","A50800110");
                startActivity(new Intent(this, VersionCheckActivity.class));
                break;
            case R.id.layout_agreement:
                Buried.buried("A508","A50800111");
                startActivity(new Intent(this, ServiceTerms.class));
                break;
            case R.id.select_time:
                LogUtils.e("TAG--", time + "----");
                // The picker is seeded from the label, not from preferences, so it starts at the
                // range last shown, including one set by a server reply. For "22:00-08:00" the
                // substrings at 0-2, 3-5, 6-8 and 9-11 give 22, 0, 8 and 0; a shorter text throws
                // StringIndexOutOfBoundsException and non-digits throw NumberFormatException.
                time = selectTime.getText().toString();
                // 时间格式为 "HH:mm-HH:mm"
                startActivityForResult(TimeSetActivity.getIntent(this,
                                        Integer.parseInt(time.substring(0, 2)),
                                        Integer.parseInt(time.substring(3, 5)),
                                        Integer.parseInt(time.substring(6, 8)),
                                        Integer.parseInt(time.substring(9, 11))),
                        TIME_SET_CODE);
                break;
            case R.id.check_open_vibrate_layout:
            case R.id.check_open_sound_layout:
                // These rows open the system notification page for the app instead of toggling the
                // boxes, which keep their own listeners.
                openNotificationSettingsForApp(SettingActivity.this);
                break;
            case R.id.layout_biometric_login:
                Buried.buried("A508","A50800105");
                startActivity(new Intent(this, BiologicalRecognitionActivity.class));
                break;
            case R.id.layout_privacy_policy:
                Buried.buried("A508","A50800112");
                Intent intent = new Intent(this, RegisterIntroduceActivity.class);
                // The type extra of 1 selects which text RegisterIntroduceActivity presents; the
                // value is passed through unchanged.
                intent.putExtra(RegisterIntroduceActivity.type, 1);
                startActivity(intent);
                break;
            case R.id.layout_supervise:
                Buried.buried("A508","A50800108");
                // Navigation waits until a ParentControlStatusEvent has arrived. Otherwise the
                // progress dialog is shown, and the click is remembered until the event comes.
                if(hasGetParentControlStatus){
                    toParentControl();
                }else {
                    CustomProgressDialogUtils.showProgressDialog(this);
                    hasClickParentControl = true;
                }
                break;
        }
    }

    /**
     * Delivered on the main thread, and because it is sticky an event posted before registration
     * still arrives at register time. Every event marks the status as known and dismisses the
     * progress dialog; a pending supervise click then opens the screen.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ParentControlStatusEvent event) {
        hasGetParentControlStatus = true;
        CustomProgressDialogUtils.dismissProgressDialog();
        if (hasClickParentControl) {
            toParentControl();
        }
    }

    /**
     * Clearing the pending flag stops a later event from opening the screen a second time.
     */
    private void toParentControl(){
        startActivity(new Intent(SettingActivity.this, ParentControlActivity.class));
        hasClickParentControl = false;
    }

    /**
     * Checking starts the overlay window through EyeModel with a callback for the result;
     * unchecking closes it through EyeService.closeEye.
     */
    private CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (isChecked) {
                Buried.buried("A508","A50800109_0");
                if (eyeModel == null) {
                    eyeModel = new EyeModel(SettingActivity.this);
                }
                eyeModel.startAlertWindow(new EyeModel.CallBack() {
                    @Override
                    public void onSucceed() {
                        // The checked state is saved at once only on success; otherwise the box's
                        // state is still stored by savePushConfig in onStop.
                        saveSetting();
                        //创建成功，关闭
                        eyeModel.startAlertWindow(null, null);
                    }

                    // On failure the overlay permission is checked again; without it the box is
                    // unchecked, which re-enters this listener with false and closes the eye
                    // service.
                    @Override
                    public void onFailed() {
                        //创建失败，判断权限
                        resumeEyeModel();
                    }
                }, null);
            } else {
                Buried.buried("A508","A50800109_1");
                // Passes suffix _1 to Buried.buried, then closes the eye service.
                EyeService.closeEye(SettingActivity.this);
            }
        }
    };

    /**
     * Request code for the time picker, matched in onActivityResult.
     */
    private static int TIME_SET_CODE = 100;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Cancelled picks and other request codes are ignored, so the range stays as it was.
        if (resultCode == RESULT_OK && requestCode == TIME_SET_CODE) {
            // These are the only writes to the startTime and endTime fields, so updateMsgStatus
            // sends an empty range until a range has been picked here.
            startTime = intent.getStringExtra(TimeSetActivity.START_TIME);
            endTime = intent.getStringExtra(TimeSetActivity.END_TIME);
            selectTime.setText(startTime + "-" + endTime);
            // Saved locally before sending, so the new range persists even if the request fails;
            // the reply may then reset the box and the shown range from the server's status.
            saveSetting();
            updateMsgStatus();
        }
    }

}
