/*
 * Lets the logged-in user switch four notification options on or off and keeps them in a
 * SharedPreferences file that belongs to that user. onCreate loads the stored values into the
 * check boxes and then attaches listeners. Any change rewrites all four values. If no account is
 * logged in, the screen closes at once.
 */
package com.cmcc.andedu_phone.activity.a2_mine;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.base.BaseActivity;

public class SetMessageNotifyActivity extends BaseActivity {

    private CheckBox check_receive_sms;
    private CheckBox check_notification_about_me;
    private CheckBox check_im_enable;
    private CheckBox check_im_notification;
    private SharedPreferences setting;
    /**
     * Used to name the per-user preferences file.
     */
    private long userId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a2_activity_set_message_notify);
        setTitle("消息通知设置");
        check_receive_sms = (CheckBox) findViewById(R.id.check_receive_sms);
        check_notification_about_me = (CheckBox) findViewById(R.id.check_notification_about_me);
        check_im_enable = (CheckBox) findViewById(R.id.check_im_enable);
        check_im_notification = (CheckBox) findViewById(R.id.check_im_notification);
        if(BaseApplication.getInstance().getCurrentAccount()!=null){
            userId = BaseApplication.getInstance().getCurrentAccount().getUserId();

            // Loaded before the listeners are attached, so setting the initial states does not
            // trigger saveSetting.
            initPushCheckBox();
            // All four listeners call the same saveSetting, which writes every box's current
            // state, not just the changed one.
            check_receive_sms.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    saveSetting();
                }
            });
            check_notification_about_me.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    saveSetting();
                }
            });
            check_im_enable.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    saveSetting();
                }
            });
            check_im_notification.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    saveSetting();
                }
            });
        }else{
            // With no account there is no user id to name the file, so the screen closes without
            // loading or saving anything.
            finish();
        }

    }

    private void initPushCheckBox() {
        // One file per user. For example, user 42 uses "42_set".
        setting = getSharedPreferences(userId + "_set", MODE_PRIVATE);
        // A missing key defaults to true, so a new user starts with all four options on.
        check_receive_sms.setChecked(setting.getBoolean("check_receive_sms",true));
        check_notification_about_me.setChecked(setting.getBoolean("check_notification_about_me",true));
        check_im_enable.setChecked(setting.getBoolean("check_im_enable",true));
        check_im_notification.setChecked(setting.getBoolean("check_im_notification",true));
    }

    // 保存配置
    private void saveSetting() {
        // Opens the same per-user file as initPushCheckBox.
        setting = getSharedPreferences(userId + "_set", MODE_PRIVATE);
        SharedPreferences.Editor editor = setting.edit();
        editor.putBoolean("check_receive_sms", check_receive_sms.isChecked());
        editor.putBoolean("check_notification_about_me", check_notification_about_me.isChecked());
        editor.putBoolean("check_im_enable", check_im_enable.isChecked());
        editor.putBoolean("check_im_notification", check_im_notification.isChecked());
        // commit writes synchronously on the calling thread before returning.
        editor.commit();
    }
}
