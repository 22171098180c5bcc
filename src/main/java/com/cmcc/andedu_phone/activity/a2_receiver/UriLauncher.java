/*
 * Handles an incoming link whose URI query is a JSON object, and finishes right away in onCreate.
 * restart reads url, title, timestamp and isUserInfo from that JSON. It rejects the link if it is
 * older than 15 seconds or fails the stored domain list check. go then starts the app from its
 * launcher intent, after saving the raw JSON, when isRunning finds no task of this package.
 * Otherwise it opens the URL in CommonWebViewActivity, with the user-info flag on when isUserInfo
 * is above zero.
 */
package com.cmcc.andedu_phone.activity.a2_receiver;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.activity.a2_main.CommonWebViewActivity;
import com.cmcc.andedu_phone.fragment.a2_main.HomeFragment;
import com.cmcc.andedu_phone.utils.PreferenceUtils;
import com.cmcc.andedu_phone.utils.logs.LogUtils;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class UriLauncher extends Activity {

    private String url;
    private String title;
    private String penetrate;
	private String timestamp;
	private String launchJson;
    /**
     * Stays 0 unless isUserInfo is a digit string; only a value above 0 passes true to the web
     * view.
     */
    private int needUserInfo;

    private void restart() {
        Uri data = getIntent().getData();
        if (data == null || data.getQuery() == null) {
            return;
        }
        // The whole decoded query string is taken as JSON; a parse failure is only logged, and
        // nothing is opened.
        launchJson = data.getQuery();
        try {
            JSONObject json = new JSONObject(launchJson);
            url = json.optString("url");
            title = json.optString("title");
            penetrate = json.optString("penetrate");
            timestamp = json.optString("timestamp");
            String isUserInfo = json.optString("isUserInfo");
            LogUtils.e("--url="+url+"--penetrate="+penetrate+"--isUserInfo="+isUserInfo+"--timestamp="+timestamp);
            // A missing or non-digit timestamp leaves time at 0, so the difference is the full
            // current time and the link is rejected.
            long time = 0;
            if (!TextUtils.isEmpty(timestamp) && TextUtils.isDigitsOnly(timestamp)) {
                time = Long.valueOf(timestamp);
            }
            long diffTime = System.currentTimeMillis() - time;
            // The timestamp is in milliseconds: a link stamped 10 seconds ago passes, and one
            // stamped 16 seconds ago is refused.
            if (diffTime > 15 * 1000) {
                Toast.makeText(this, "链接已失效", Toast.LENGTH_SHORT).show();
                return;
            }
            // The URL must be non-empty and pass the host check against the "DomainList" list from
            // the app's preference helper.
            if(TextUtils.isEmpty(url) || !HomeFragment.isHostInDomainList(
                    BaseApplication.getInstance().getSpUtils().getListData("DomainList", String.class), url)){
                Toast.makeText(this, "非法链接拉起被拒绝", Toast.LENGTH_SHORT).show();
                return;
            }else if(!TextUtils.isEmpty(isUserInfo) && TextUtils.isDigitsOnly(isUserInfo)){
                needUserInfo = Integer.valueOf(isUserInfo);
            }
            go();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void go() {
        // When no task of this app is found, the raw JSON is stored under "launch_url_" and the
        // app is launched in a new task; the URL is not opened here.
        if(!isRunning(this)){
            //Context上下文,存储launchJson的key
            PreferenceUtils.putString(this, "launch_url_" , launchJson);
            Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(this,"找不到页面",Toast.LENGTH_SHORT).show();
                e.printStackTrace();
            } catch (SecurityException e){
                e.printStackTrace();
                Toast.makeText(this,"权限不足，无法跳转",Toast.LENGTH_SHORT).show();
            } catch (Exception e){
                e.printStackTrace();
                Toast.makeText(this,"无法跳转",Toast.LENGTH_SHORT).show();
            }
        }else{
            // The app is already running, so the page opens straight away.
            if(needUserInfo >0){
                CommonWebViewActivity.load(this, title, url,true);
            }else{
                CommonWebViewActivity.load(this, title, url,false);
            }

        }
    }

    /**
     * 判断该应用APP进程是否已经被杀掉
     *
     * @param context
     * @return
     */
    public boolean isRunning(Context context) {
        // Returns true if any running task has a base activity from this package and holds more
        // than one activity. A task holding just this one activity does not count.
        ActivityManager mActivityManager = (ActivityManager) context.
                getSystemService(ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> rti = mActivityManager.getRunningTasks(
                Integer.MAX_VALUE);
        for (ActivityManager.RunningTaskInfo runningTaskInfo : rti) {
            if (runningTaskInfo.baseActivity.getPackageName().equals(context.getPackageName())
                    && runningTaskInfo.numActivities > 1) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any rejection inside restart simply returns, and the activity still finishes on the next
        // line.
        restart();
        finish();
    }
}
