/*
 * Chooses which backend key the app will use after its next start. The current choice is read from
 * the "SERVER" key of the private "ALL_SERVER" preferences and shown as a checked radio button. On
 * confirm the selected key is written back and a toast is shown. Three seconds later restartApp
 * schedules SplashActivity through AlarmManager and calls exit(), so the choice takes effect on a
 * fresh start.
 */
package com.cmcc.andedu_phone.activity.mine;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.Toast;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.activity.guide.SplashActivity;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.widget.AndroidWindow;

public class LoginServerSwitchActivity extends BaseActivity {

    public static final String CHOOSE_LOGIN_SERVER_RESULT = "choose_Login_server_result";

    private RadioButton rbxy, rb9005, rb9010, rb9999;
    private Button confirmBtn;//确认按钮
    private SharedPreferences allServerSharedPreferences;//保存所有的服务器

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_server_switch);
        AndroidWindow.assistActivity(findViewById(R.id.all_window));
        //设置标题
        setTitleWhite("服务器切换");
        allServerSharedPreferences = getSharedPreferences("ALL_SERVER", Context.MODE_PRIVATE);
        String serverVersion = allServerSharedPreferences.getString("SERVER", "");

        // The stored value maps to a button: "xy" is compared ignoring case because the confirm
        // handler saves it as "XY", the numeric keys must match exactly, and any other value,
        // including the empty default when nothing was saved, checks rb9999.
        rbxy = (RadioButton) findViewById(R.id.rb_xy);
        rb9005 = (RadioButton) findViewById(R.id.rb_9005);//9005服务器
        rb9010 = (RadioButton) findViewById(R.id.rb_9010);//9010服务器
        rb9999 = (RadioButton) findViewById(R.id.rb_9999);//9999服务器


        //判断这时SharedPreferences是次哪个服务器的状态
        if(serverVersion.equalsIgnoreCase("xy")){
            rbxy.setChecked(true);
        }else if(serverVersion.equals("9005")){
            rb9005.setChecked(true);
        }else if(serverVersion.equals("9010")){
            rb9010.setChecked(true);
        }else {
            rb9999.setChecked(true);
        }

        confirmBtn = (Button) findViewById(R.id.btn_confirm);
        confirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent resultIntent = new Intent();
                if (rbxy.isChecked()){
                    // apply() updates the in-memory preferences at once and writes to disk in the
                    // background; the restart is posted 3000 ms later on a Handler bound to the
                    // main thread's looper. Each branch below repeats this save, toast and delayed
                    // restart with its own key.
                    allServerSharedPreferences.edit().putString("SERVER", "XY").apply();
                    Toast.makeText(LoginServerSwitchActivity.this, "重启后生效，程序即将关闭，请手动重启！", Toast.LENGTH_LONG).show();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            restartApp();
                        }
                    }, 3000);
                }else if(rb9005.isChecked()){
                    allServerSharedPreferences.edit().putString("SERVER", "9005").apply();
                    Toast.makeText(LoginServerSwitchActivity.this, "重启后生效，程序即将关闭，请手动重启！", Toast.LENGTH_LONG).show();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            restartApp();
                        }
                    }, 3000);

                }else if(rb9010.isChecked()){
                    allServerSharedPreferences.edit().putString("SERVER", "9010").apply();
                    Toast.makeText(LoginServerSwitchActivity.this, "重启后生效，程序即将关闭，请手动重启！", Toast.LENGTH_LONG).show();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            restartApp();
                        }
                    }, 3000);

                }else if(rb9999.isChecked()){
                    allServerSharedPreferences.edit().putString("SERVER", "9999").apply();
                    Toast.makeText(LoginServerSwitchActivity.this, "重启后生效，程序即将关闭，请手动重启！", Toast.LENGTH_LONG).show();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            restartApp();
                        }
                    }, 3000);
                }else {
                    // Reached only when none of the four buttons is checked; nothing is saved and
                    // no restart is scheduled.
                    Toast.makeText(LoginServerSwitchActivity.this, "请选择要登录的服务器！", Toast.LENGTH_SHORT).show();
                }

            }
        });

    }

    /**
     * 重启程序
     */
    private void restartApp() {
        // Request code 0 with FLAG_CANCEL_CURRENT cancels any earlier matching PendingIntent
        // before this one is created. The RTC alarm fires 2000 ms after now by wall-clock time and
        // does not wake a sleeping device; exit() runs right away, before the alarm.
        Intent i = new Intent(getApplicationContext(), SplashActivity.class);
        PendingIntent restartIntent = PendingIntent.getActivity(
                getApplicationContext(), 0, i,
                PendingIntent.FLAG_CANCEL_CURRENT);
        AlarmManager mgr = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 2000,
                restartIntent); // 2秒钟后重启应用
        exit();
    }
}
