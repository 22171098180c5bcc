package com.cmcc.andedu_phone.receiver;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;

import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.activity.a2_main.MainActivity;
import com.cmcc.andedu_phone.activity.app.AppDetailsActivity;
import com.cmcc.andedu_phone.activity.html.Html5Activity;
import com.cmcc.andedu_phone.activity.html.HtmlAppActivity;
import com.cmcc.andedu_phone.activity.message.ValidationMessageActivity;
import com.cmcc.andedu_phone.activity.news.NewsDetailActivity;
import com.cmcc.andedu_phone.activity.resource.ResourceDetailsActivity;
import com.cmcc.andedu_phone.activity.resource.ResourceHtmlActivity;
import com.cmcc.andedu_phone.base.ActivityMgr;
import com.cmcc.andedu_phone.bean.login.UserInfo;
import com.cmcc.andedu_phone.consts.Consts;
import com.cmcc.andedu_phone.utils.AppStateUtils;
import com.cmcc.andedu_phone.utils.logs.LogUtils;
import com.cmcc.andedu_phone.widget.dialog.CSDDialogwithBtn;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 收到推送广播时，在当前界面弹出提示对话框
 */
public class MyJPushDialogReceiver extends BroadcastReceiver {
    private static final String TAG = "JPushDialog";

    private CSDDialogwithBtn commonDialog;
    private long resourceid;
    private long newsid;
    private boolean showtitle;
    private String token;
    private String advUrl;
    private String advTitle;
    private int auth;
    private String productMark;
    private String appUrl,appName,flag,authUrl;
    private long appid;
    private String title;
    private long src_id;
    private long package_id;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || TextUtils.isEmpty(intent.getAction())) {
            return;
        }

        Activity top = ActivityMgr.getInstance().getTop();
        final String jsonString = intent.getStringExtra("jsonString");
        if (null == top) {
            return;
        } else {
            LogUtils.d("onReceive  top className=" + top.getClass().getSimpleName());
        }

        if (intent.getAction().equals("resource_list_action")) {//资源
            LogUtils.w("receive new resource");
            int notificationId = intent.getIntExtra("notification_id", 0);
            NotificationManager nm = (NotificationManager) context.getSystemService(Activity.NOTIFICATION_SERVICE);
            nm.cancel(notificationId);
            showCommonDialog(top, jsonString, "resource_list_action");
            //数量减
            SharedPreferences sp = context.getSharedPreferences("" + BaseApplication.getInstance().getCurrentAccount().getUserId(), Activity.MODE_PRIVATE);
            SharedPreferences.Editor editor = sp.edit();
            int num = sp.getInt(Consts.SP_RESOURCE, 0) - 1;
            editor.putInt(Consts.SP_RESOURCE, num);
            editor.commit();
        } else if (intent.getAction().equals("news_list_action")) {//新闻
            LogUtils.w("receive new news");
            final String alertTitle = intent.getStringExtra("alertTitle");
            final String alertMessage = intent.getStringExtra("alertMessage");

            int notificationId = intent.getIntExtra("notification_id", 0);
            NotificationManager nm = (NotificationManager) context.getSystemService(Activity.NOTIFICATION_SERVICE);
            nm.cancel(notificationId);
            showCommonDialog(top, jsonString, "news_list_action");
            //数量减
            SharedPreferences sp = context.getSharedPreferences("" + BaseApplication.getInstance().getCurrentAccount().getUserId(), Activity.MODE_PRIVATE);
            SharedPreferences.Editor editor = sp.edit();
            int num = sp.getInt(Consts.SP_NEWS, 0) - 1;
            editor.putInt(Consts.SP_NEWS, num);
            editor.commit();
        } else if (intent.getAction().equals("app_list_action")) {//应用
            LogUtils.w("receive new app");
            final String alertTitle = intent.getStringExtra("alertTitle");
            final String alertMessage = intent.getStringExtra("alertMessage");
            int notificationId = intent.getIntExtra("notification_id", 0);
            NotificationManager nm = (NotificationManager) context.getSystemService(Activity.NOTIFICATION_SERVICE);
            nm.cancel(notificationId);
            showCommonDialog(top, jsonString, "app_list_action");
            //数量减
            SharedPreferences sp = context.getSharedPreferences("" + BaseApplication.getInstance().getCurrentAccount().getUserId(), Activity.MODE_PRIVATE);
            SharedPreferences.Editor editor = sp.edit();
            int num = sp.getInt(Consts.SP_APP, 0) - 1;
            editor.putInt(Consts.SP_APP, num);
            editor.commit();
        } else if (intent.getAction().equals("resource_detail_action")) {//资源详情
            LogUtils.w("receive new resource detail");
            final String alertTitle = intent.getStringExtra("alertTitle");
            final String alertMessage = intent.getStringExtra("alertMessage");
            int notificationId = intent.getIntExtra("notification_id", 0);
            resourceid = intent.getLongExtra("resourceid", 0);
            LogUtils.d("action  resourceid=" + resourceid);
            NotificationManager nm = (NotificationManager) context.getSystemService(Activity.NOTIFICATION_SERVICE);
            nm.cancel(notificationId);
            showCommonDialog(top, jsonString, "resource_detail_action");
            //数量减
            SharedPreferences sp = context.getSharedPreferences("" + BaseApplication.getInstance().getCurrentAccount().getUserId(), Activity.MODE_PRIVATE);
            SharedPreferences.Editor editor = sp.edit();
            int num = sp.getInt(Consts.SP_RESOURCE, 0) - 1;
            editor.putInt(Consts.SP_RESOURCE, num);
            editor.commit();

        } else if (intent.getAction().equals("news_detail_action")) {//新闻详情
            LogUtils.w("receive new news detail");
            final String alertTitle = intent.getStringExtra("alertTitle");
            final String alertMessage = intent.getStringExtra("alertMessage");
            int notificationId = intent.getIntExtra("notification_id", 0);
            newsid = intent.getLongExtra("newsid", -1);
            NotificationManager nm = (NotificationManager) context.getSystemService(Activity.NOTIFICATION_SERVICE);
            nm.cancel(notificationId);
            showCommonDialog(top, jsonString, "news_detail_action");
            //数量减
            SharedPreferences sp = context.getSharedPreferences("" + BaseApplication.getInstance().getCurrentAccount().getUserId(), Activity.MODE_PRIVATE);
            SharedPreferences.Editor editor = sp.edit();
            int num = sp.getInt(Consts.SP_NEWS, 0) - 1;
            editor.putInt(Consts.SP_NEWS, num);
            editor.commit();

        } else if (intent.getAction().equals("app_detail_action")) {//应用详情
            LogUtils.w("receive new app detail");
            final String alertTitle = intent.getStringExtra("alertTitle");
            final String alertMessage = intent.getStringExtra("alertMessage");
            int notificationId = intent.getIntExtra("notification_id", 0);
            NotificationManager nm = (NotificationManager) context.getSystemService(Activity.NOTIFICATION_SERVICE);
            nm.cancel(notificationId);
            showCommonDialog(top, jsonString, "app_detail_action");
            //数量减
            SharedPreferences sp = context.getSharedPreferences("" + BaseApplication.getInstance().getCurrentAccount().getUserId(), Activity.MODE_PRIVATE);
            SharedPreferences.Editor editor = sp.edit();
            int num = sp.getInt(Consts.SP_APP, 0) - 1;
            editor.putInt(Consts.SP_APP, num);
            editor.commit();

        } else if (intent.getAction().equals("new_h5_notice_action")) {//新的广告banner
            LogUtils.w("receive new h5 banner detail");
            final String alertTitle = intent.getStringExtra("alertTitle");
            final String alertMessage = intent.getStringExtra("alertMessage");
            int notificationId = intent.getIntExtra("notification_id", 0);
            advUrl = intent.getStringExtra("URL");
            advTitle = intent.getStringExtra("title");
            productMark = intent.getStringExtra("productMark");
            auth = intent.getIntExtra("auth", 0);
            NotificationManager nm = (NotificationManager) context.getSystemService(Activity.NOTIFICATION_SERVICE);
            nm.cancel(notificationId);
            showCommonDialog(top, jsonString, "h5_banner");
            //数量减
            SharedPreferences sp = context.getSharedPreferences("" + BaseApplication.getInstance().getCurrentAccount().getUserId(), Activity.MODE_PRIVATE);
            SharedPreferences.Editor editor = sp.edit();
            int num = sp.getInt(Consts.SP_BANNER, 0) - 1;
            editor.putInt(Consts.SP_BANNER, num);
            editor.commit();

        } else if (intent.getAction().equals("new_h5_study_notice_action")) {//新的精品学习
            LogUtils.w("receive new h5 study detail");

            final String alertTitle = intent.getStringExtra("alertTitle");
            final String alertMessage = intent.getStringExtra("alertMessage");
            int notificationId = intent.getIntExtra("notification_id", 0);
            advUrl = intent.getStringExtra("URL");
            showtitle = intent.getBooleanExtra("showtitle", true);
            token = intent.getStringExtra("token");
            title = intent.getStringExtra("title");
            NotificationManager nm = (NotificationManager) context.getSystemService(Activity.NOTIFICATION_SERVICE);
            nm.cancel(notificationId);
            showCommonDialog(top, jsonString, "h5_study");
            //数量减
            SharedPreferences sp = context.getSharedPreferences("" + BaseApplication.getInstance().getCurrentAccount().getUserId(), Activity.MODE_PRIVATE);
            SharedPreferences.Editor editor = sp.edit();
            int num = sp.getInt(Consts.SP_STUDY, 0) - 1;
            editor.putInt(Consts.SP_STUDY, num);
            editor.commit();

        } else if (intent.getAction().equals("new_h5_app_notice_action")) {//新的应用市场
            LogUtils.w("receive new h5 app detail");
            final String alertTitle = intent.getStringExtra("alertTitle");
            final String alertMessage = intent.getStringExtra("alertMessage");
            int notificationId = intent.getIntExtra("notification_id", 0);
            appUrl = intent.getStringExtra("URL");
            appName = intent.getStringExtra("title");
            appid = intent.getLongExtra("appid", -1);
            authUrl = intent.getStringExtra("key_url");
            flag = intent.getStringExtra("flag");
            NotificationManager nm = (NotificationManager) context.getSystemService(Activity.NOTIFICATION_SERVICE);
            nm.cancel(notificationId);
            showCommonDialog(top, jsonString, "h5_app");

            //数量减
            SharedPreferences sp = context.getSharedPreferences("" + BaseApplication.getInstance().getCurrentAccount().getUserId(), Activity.MODE_PRIVATE);
            SharedPreferences.Editor editor = sp.edit();
            int num = sp.getInt(Consts.SP_APP, 0) - 1;
            editor.putInt(Consts.SP_APP, num);
            editor.commit();

        } else if (intent.getAction().equals("add_homework_action")) {//学生 作业，此处不处理

        } else if (intent.getAction().equals("add_friend_action")) {//好友
            LogUtils.w("receive new friend ");
            int notificationId = intent.getIntExtra("notification_id", 0);
            NotificationManager nm = (NotificationManager) context.getSystemService(Activity.NOTIFICATION_SERVICE);
            nm.cancel(notificationId);
            showCommonDialog(top, jsonString, "friend");
            //数量减
            SharedPreferences sp = context.getSharedPreferences("" + BaseApplication.getInstance().getCurrentAccount().getUserId(), Activity.MODE_PRIVATE);
            SharedPreferences.Editor editor = sp.edit();
            int num = sp.getInt(Consts.SP_ADD_FRIEND, 0) - 1;
            editor.putInt(Consts.SP_ADD_FRIEND, num);
            editor.commit();

        }
    }

    private void showCommonDialog(final Activity context, String jsonString, final String action) {
        LogUtils.e("show dialog");
        //先取消再显示
        if (commonDialog != null && commonDialog.isShowing()) {
            commonDialog.dismiss();
        }

        JSONObject jsonObject = new JSONObject();
        if (TextUtils.isEmpty(jsonString)) {
            return;
        }
        try {
            jsonObject = new JSONObject(jsonString);
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        final String videoId = jsonObject.optString("videoid");
        final String alertTitle = jsonObject.optString("alertTitle");
        final String alertMessage = jsonObject.optString("alertMessage");
        newsid = jsonObject.optLong("newsid");
        resourceid = jsonObject.optLong("resourceid");
        final long appId = jsonObject.optLong("appid");
        auth = jsonObject.optInt("auth");
        String advTitle = jsonObject.optString("advTitle");
        String advUrl = jsonObject.optString("advUrl");

        commonDialog = new CSDDialogwithBtn(context,
                alertTitle, alertMessage, "忽略", "查看",
                true, true, false,
                true);
        commonDialog.setOkListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (commonDialog != null) {
                    commonDialog.dismiss();
                }

                if ("resource_list_action".equals(action)) {//资源
                    Intent intent = new Intent(context, MainActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    intent.putExtra("cmd", 200L);
                    context.startActivity(intent);
                } else if ("news_list_action".equals(action)) {//新闻
                    Intent intent = new Intent(context, MainActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    intent.putExtra("cmd", 300L);
                    context.startActivity(intent);
                } else if ("app_list_action".equals(action)) {//应用
                    Intent intent = new Intent(context, MainActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    intent.putExtra("cmd", 400L);
                    context.startActivity(intent);
                } else if ("resource_detail_action".equals(action)) {//资源详情
                    if ("0".equals(videoId)) {//视频
                        Intent intentRes = new Intent(context, ResourceDetailsActivity.class);
                        intentRes.putExtra("resourceId", resourceid);
                        intentRes.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intentRes);
                    } else {//html资源
                        Intent intent = new Intent(context, ResourceHtmlActivity.class);
                        intent.putExtra("resourceId", resourceid);
                        intent.putExtra("title", alertTitle);
                        intent.putExtra("from", "resource_detail_back_notice");
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    }


                    Intent intentRes = new Intent(context, ResourceDetailsActivity.class);
                    intentRes.putExtra("resourceid", resourceid);
                    intentRes.putExtra("from", "resource_detail_notice");
                    context.startActivity(intentRes);
                } else if ("news_detail_action".equals(action)) {//新闻详情
                    Intent intentNews = new Intent(context, NewsDetailActivity.class);
                    intentNews.putExtra("newsid", newsid);
                    intentNews.putExtra("from", "news_detail_notice");
                    context.startActivity(intentNews);
                } else if ("app_detail_action".equals(action)) {//应用详情
                    Intent intent = new Intent(context, AppDetailsActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    intent.putExtra("BANNERID", appId);
                    context.startActivity(intent);
                } else if ("h5_banner".equals(action)) {//新的广告banner
                    if (auth == 0) {
                        Intent intentAdv0 = new Intent(context, Html5Activity.class);
                        intentAdv0.putExtra("URL", advUrl);
                        intentAdv0.putExtra("title", advTitle);
                        intentAdv0.putExtra("from", "banner_notice");
                        context.startActivity(intentAdv0);
                    } else if (auth == 1) {
                        Intent intentAdv1 = new Intent(context, Html5Activity.class);
                        intentAdv1.putExtra("URL", advUrl);
                        intentAdv1.putExtra("title", advTitle);
                        intentAdv1.putExtra("productMark", productMark);
                        intentAdv1.putExtra("from", "banner_notice");
                        context.startActivity(intentAdv1);
                    }
                } else if ("h5_app".equals(action)) {//新的应用市场
                    if ("henan".equals(flag)) {//河南教育平台
                        Intent intentHenanApp = new Intent(context, Html5Activity.class);
                        intentHenanApp.putExtra("URL", appUrl);
                        intentHenanApp.putExtra("title", appName);
                        intentHenanApp.putExtra("appid", appid);
                        intentHenanApp.putExtra("from", "h5_app_notice");
                        context.startActivity(intentHenanApp);
                    } else if ("0".equals(flag)) {
                        Intent intentHenanApp = new Intent(context, Html5Activity.class);
                        intentHenanApp.putExtra("URL", appUrl);
                        intentHenanApp.putExtra("title", appName);
                        intentHenanApp.putExtra("from", "h5_app_notice");
                        context.startActivity(intentHenanApp);
                    } else if ("1".equals(flag)) {
                        Intent intentHenanApp = new Intent(context, HtmlAppActivity.class);
                        intentHenanApp.putExtra("title", appName);
                        intentHenanApp.putExtra("key_url", authUrl);
                        intentHenanApp.putExtra("from", "h5_app_notice");
                        context.startActivity(intentHenanApp);
                    }
                } else if ("friend".equals(action)) {//好友
                    Intent intent2 = new Intent(context, ValidationMessageActivity.class);
                    intent2.putExtra("action", "friend");
                    intent2.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    context.startActivity(intent2);
                }
            }
        });
        commonDialog.setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (commonDialog.isShowing()) {
                    commonDialog.dismiss();
                }
            }
        });
        if (BaseApplication.getInstance() != null) {
            if (AppStateUtils.getRunningState(context, true) == 2) {
                commonDialog.show();
            }
        }
    }

    private int getRole() {
        UserInfo user = BaseApplication.getInstance().getCurrentAccount();
        int role;
        if (user != null) {
            if (BaseApplication.getInstance().getCurrentAccount().getRole() != 0) {
                role = BaseApplication.getInstance().getCurrentAccount().getRole();
            } else if (BaseApplication.getInstance().getCurrentAccount().getCurrentRole() != 0) {
                role = BaseApplication.getInstance().getCurrentAccount().getCurrentRole();
            } else {
                role = 1;
            }
        } else {
            role = 1;
        }
        return role;

    }


}
