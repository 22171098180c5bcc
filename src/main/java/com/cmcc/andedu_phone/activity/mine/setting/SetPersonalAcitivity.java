/*
 * Settings screen for the signed-in user. On create it reads two per-user notification switch
 * states from SharedPreferences, and it writes them back each time the screen stops. The cache
 * size is shown on resume and shown again after a clear. Row taps open other screens, and the
 * logout row opens a confirmation dialog. Confirming it tears down session state and finishes with
 * RESULT_OK. Setup needs a current account; without one the activity finishes before the switches
 * or shield are initialised.
 */
package com.cmcc.andedu_phone.activity.mine.setting;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.activity.login.RegisterIntroduceActivity;
import com.cmcc.andedu_phone.bean.mine.TeachBook;
import com.cmcc.andedu_phone.consts.EventCenter;
import com.cmcc.andedu_phone.service.TimeService;
import com.cmcc.andedu_phone.utils.CacheUtil;
import com.cmcc.andedu_phone.utils.CookieUtils;
import com.cmcc.andedu_phone.utils.DataCleanManager;
import com.cmcc.andedu_phone.utils.OtherUtils;
import com.cmcc.andedu_phone.utils.logs.LogUtils;
import com.cmcc.andedu_phone.widget.AndroidWindow;
import com.cmcc.andedu_phone.widget.dialog.CSDDialogwithBtn;
import com.cmcc.andedu_phone.widget.switchbutton.SwitchButton;
import com.cmic.sso.sdk.auth.AuthnHelper;

import org.greenrobot.eventbus.EventBus;

public class SetPersonalAcitivity extends ShortMessageShieldActivity implements View.OnClickListener {

    public static final int REQUEST_LOGOUT = 109;

    private SwitchButton sb_voice_notify;
    private SwitchButton sb_vibrate_notify;
    public TextView tv_cache;
    public TextView tv_cachesize;
    private View rl_status_notice;
    private View rl_feedbacks;
    private View rl_version_information;
    private View rl_service_terms;
    private View rl_alert_password;
    private View rl_clearcache;
    public TextView log_out;
    private View rl_service_privacy;
    private CSDDialogwithBtn dialog;
    /**
     * Id of the current account, used only to name the preferences file; for example userId 42
     * gives the file "42set".
     */
    private long userId;
    /**
     * Reassigned on every load and save, so no code relies on it keeping an earlier value.
     */
    private SharedPreferences setting;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setpersonal);
        AndroidWindow.assistActivity(findViewById(R.id.all_window));
        setTitle(R.string.setting_main_setting);
        initViews();
        // getCurrentAccount is called twice, once to check for null and once to read the id;
        // userId must be set before initPushCheckBox, which builds the file name from it.
        if (BaseApplication.getInstance().getCurrentAccount() != null) {
            userId = BaseApplication.getInstance().getCurrentAccount().getUserId();
            initPushCheckBox();
            // Inherited shield setup receives the saved state, so it can restore itself after
            // recreation.
            initShortMessageShield(savedInstanceState);
        } else {
            finish();
        }
    }

    /**
     * Binds each view and registers this activity as the listener for eight clickable rows; the
     * two switches get no listener here, because their state is only read when the screen stops.
     */
    private void initViews() {
        sb_voice_notify = (SwitchButton) findViewById(R.id.sb_voice_notify);
        sb_vibrate_notify  = (SwitchButton) findViewById(R.id.sb_vibrate_notify);
        rl_status_notice    = findViewById(R.id.rl_status_notice);
        rl_feedbacks        = findViewById(R.id.rl_feedbacks);
        rl_version_information = findViewById(R.id.rl_version_information);
        rl_service_terms    = findViewById(R.id.rl_service_terms);
        rl_alert_password   = findViewById(R.id.rl_alert_password);
        rl_clearcache      = findViewById(R.id.rl_clearcache);
        rl_service_privacy =  (RelativeLayout) findViewById(R.id.rl_service_privacy);
        tv_cache           = (TextView) findViewById(R.id.tv_cache);
        tv_cachesize       = (TextView) findViewById(R.id.tv_cachesize);
        log_out            =(TextView) findViewById(R.id.log_out);

        rl_status_notice.setOnClickListener(this);
        rl_feedbacks.setOnClickListener(this);
        rl_version_information.setOnClickListener(this);
        rl_service_terms.setOnClickListener(this);
        rl_alert_password.setOnClickListener(this);
        rl_clearcache.setOnClickListener(this);
        log_out.setOnClickListener(this);
        rl_service_privacy.setOnClickListener(this);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Recomputed on every resume, so returning from another screen shows the current size; if
        // computing it throws, the previous text stays and the trace is printed.
        try {
            tv_cachesize.setText(CacheUtil.getTotalCacheSize(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Persisting on stop saves any switch toggles whenever the screen leaves the foreground,
        // not only when the user backs out.
        savePushConfig();
    }

    @Override
    public void onClick(View v) {
        Intent intent = null;
        // Dispatches on the id of the tapped view; ids not listed fall to default and do nothing.
        switch (v.getId()) {
            case R.id.rl_status_notice:
                intent = new Intent(this, StatusNoticeActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_feedbacks:
                intent = new Intent(this, FeedbackActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_version_information:
                intent = new Intent(this, VersionCheckActivity.class);
                startActivity(intent);
            break;
            case R.id.rl_service_terms:
                intent = new Intent(this, ServiceTerms.class);
                startActivity(intent);
                break;
            case R.id.rl_service_privacy:
                intent = new Intent(this, RegisterIntroduceActivity.class);
                // Passes the int 1 under the RegisterIntroduceActivity.type key so that screen
                // knows which content to open with.
                intent.putExtra(RegisterIntroduceActivity.type,1);
                startActivity(intent);
                break;
            case R.id.rl_alert_password:
                intent = new Intent(this, AlterPasswordActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_clearcache:
                // The in-progress label, the clear, the toast, the size re-read and the restored
                // label all run in sequence within this one click call on the UI thread.
                tv_cache.setText(R.string.setting_main_clear_cache_now);
                CacheUtil.clearAllCache(this);
                Toast.makeText(this, R.string.setting_main_clear_cache_end, Toast.LENGTH_SHORT).show();
                try {
                    tv_cachesize.setText(CacheUtil.getTotalCacheSize(this));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                tv_cache.setText(R.string.setting_main_clear_cache);
                break;
            case R.id.log_out:
                backDialog();
                break;
            default:
                break;
        }
    }

    private void initPushCheckBox() {
        // Both keys default to true, so an account with no saved file sees both switches on.
        setting = getSharedPreferences(userId + "set", Context.MODE_PRIVATE);
        sb_voice_notify.setChecked(setting.getBoolean("sb_voice_notify", true));
        sb_vibrate_notify.setChecked(setting.getBoolean("sb_vibrate_notify", true));
    }

    private void savePushConfig() {
        // Reopens the file by the same userId-based name rather than using the field, so the save
        // works even if initPushCheckBox never ran.
        setting = getSharedPreferences(userId + "set", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = setting.edit();
        editor.putBoolean("sb_voice_notify", sb_voice_notify.isChecked());
        editor.putBoolean("sb_vibrate_notify", sb_vibrate_notify.isChecked());
        editor.commit();
    }

    private class ClearCacheTask extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... params) {
            DataCleanManager.cleanInternalCache(SetPersonalAcitivity.this);
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            Toast.makeText(SetPersonalAcitivity.this, R.string.setting_main_clear_cache_end, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 退出账号
     */
    private void backDialog() {
        // Builds the logout confirmation; the cancel button only dismisses it, and all teardown
        // sits in the ok listener.
        dialog = new CSDDialogwithBtn(this, null,
            "确认退出和教育全国版吗？", "取消", "确定",
            true, true, true, false);
        dialog.setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setOkListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 清除客服会话保存的 serialNo
                LogUtils.e(TAG, "清除客服会话保存的 serialNo");
                // Overwrites serialNo with the string "-1" (from -1 + ""), so the customer service
                // session value is reset before the account is logged out.
                getSharedPreferences("CustomerServiceUnread", Context.MODE_PRIVATE).edit().putString("serialNo",-1 + "").apply();

                // The time service is stopped before the account is cleared.
                TimeService.stop(SetPersonalAcitivity.this);

                // The account is logged out and the teach book reset to an empty TeachBook before
                // event code 2 is posted, so subscribers see the cleared state when they handle
                // it.
                BaseApplication.getInstance().logoutAccout();
                BaseApplication.getInstance().setTeachBook(new TeachBook());
                EventBus.getDefault().post(EventCenter.call(2));

                // Cookies, the shared preferences handled by OtherUtils and the AuthnHelper login
                // cache are cleared after the in-memory account state.
                CookieUtils.clearCookies(getApplicationContext());
                OtherUtils.clearSharedPreferences();
                AuthnHelper.getInstance(SetPersonalAcitivity.this).clearCache();

                // RESULT_OK lets a caller that started this screen for a result react to the
                // logout.
                setResult(Activity.RESULT_OK);
                finish();
                // The dialog is dismissed after finish() only if it is still showing.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
        dialog.show();
    }
}
