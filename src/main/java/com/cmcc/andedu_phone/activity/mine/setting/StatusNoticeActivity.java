/*
 * Holds six notification switches per user in a private SharedPreferences file named from the user
 * id. onCreate loads them, with every switch defaulting to on, and onStop writes all six back, so
 * changes persist whenever the screen stops. If there is no current account, loading is skipped
 * and userId stays 0, so onStop then saves under the file "0setStatusNotice".
 */
package com.cmcc.andedu_phone.activity.mine.setting;

import android.content.SharedPreferences;
import android.os.Bundle;

import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.widget.AndroidWindow;
import com.cmcc.andedu_phone.widget.switchbutton.SwitchButton;

public class StatusNoticeActivity extends BaseActivity {

    private SwitchButton sb_homework_notification;
    private SwitchButton sb_teacher_notification;
    private SwitchButton sb_question_notification;
    private SwitchButton sb_addfriend_notification;
    private SwitchButton sb_chat_single;
    private SwitchButton sb_chat_team;
    private SharedPreferences setting;
    private long userId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_status_notice);
        AndroidWindow.assistActivity(findViewById(R.id.all_window));

        initViews();
        setTitle(R.string.setting_main_status_notification);

        // Without an account the switches keep their layout state and are not loaded.
        if (BaseApplication.getInstance().getCurrentAccount() == null) {
            return;
        }

        userId = BaseApplication.getInstance().getCurrentAccount().getUserId();
        initPushCheckBox();
    }

    private void initViews(){
        sb_homework_notification = (SwitchButton) findViewById(R.id.sb_homework_notification);
        sb_teacher_notification = (SwitchButton) findViewById(R.id.sb_teacher_notification);
        sb_question_notification = (SwitchButton) findViewById(R.id.sb_question_notification);
        sb_addfriend_notification = (SwitchButton) findViewById(R.id.sb_addfriend_notification);
        sb_chat_single = (SwitchButton) findViewById(R.id.sb_chat_single);
        sb_chat_team = (SwitchButton) findViewById(R.id.sb_chat_team);
    }

    /**
     * Saving on every stop means there is no separate save step, and leaving the screen always
     * keeps the current switch states.
     */
    @Override
    protected void onStop() {
        super.onStop();
        savePushConfig();
    }

    private void savePushConfig(){
        // The user id prefixes the file name, e.g. userId 42 gives "42setStatusNotice", so each
        // account keeps its own settings.
        setting = getSharedPreferences(userId + "setStatusNotice",MODE_PRIVATE);
        SharedPreferences.Editor editor = setting.edit();
        editor.putBoolean("sb_homework_notification",sb_homework_notification.isChecked());
        editor.putBoolean("sb_teacher_notification",sb_teacher_notification.isChecked());
        editor.putBoolean("sb_question_notification",sb_question_notification.isChecked());
        editor.putBoolean("sb_addfriend_notification",sb_addfriend_notification.isChecked());
        editor.putBoolean("sb_chat_single",sb_chat_single.isChecked());
        editor.putBoolean("sb_chat_team", sb_chat_team.isChecked());
        // commit writes synchronously before onStop returns.
        editor.commit();
    }

    private void initPushCheckBox() {
        setting = getSharedPreferences(userId + "setStatusNotice",MODE_PRIVATE);
        // A missing key defaults to true, so every notification type starts enabled until the user
        // turns it off.
        sb_homework_notification.setChecked(setting.getBoolean("sb_homework_notification",true));
        sb_teacher_notification.setChecked(setting.getBoolean("sb_teacher_notification",true));
        sb_question_notification.setChecked(setting.getBoolean("sb_question_notification",true));
        sb_addfriend_notification.setChecked(setting.getBoolean("sb_addfriend_notification",true));
        sb_chat_single.setChecked(setting.getBoolean("sb_chat_single",true));
        sb_chat_team.setChecked(setting.getBoolean("sb_chat_team",true));
    }

}
