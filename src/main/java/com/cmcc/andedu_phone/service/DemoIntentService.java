/*
 * Receives callbacks from the Getui push SDK through GTIntentService, and does its real work in
 * onReceiveMessageData. That method turns each pass-through payload into a JPushBean and switches
 * on its numeric type. Ten of the handled types post an EventCenter event on the default EventBus.
 * Eight build a system notification whose tap target depends on whether SystemUtils.isAppAlive
 * reports the process running: a specific activity when alive, the package's launch intent
 * otherwise. Message handling is gated on BaseApplication's current account. The other callbacks
 * only log, except that a successful alias bind saves the alias string to preferences.
 */
package com.cmcc.andedu_phone.service;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.activity.a2_class.ClassManagerActivity;
import com.cmcc.andedu_phone.activity.a2_main.CommonWebViewActivity;
import com.cmcc.andedu_phone.activity.a2_main.NotificationTargetActivity;
import com.cmcc.andedu_phone.activity.a2_receiver.ReceiverMessageActivity;
import com.cmcc.andedu_phone.activity.a2_score.ParentAndStudentResultActivity;
import com.cmcc.andedu_phone.base.ActivityMgr;
import com.cmcc.andedu_phone.bean.login.UserInfo;
import com.cmcc.andedu_phone.bean.netopen.JPushBean;
import com.cmcc.andedu_phone.consts.EventCenter;
import com.cmcc.andedu_phone.manager.NotificationUtils;
import com.cmcc.andedu_phone.utils.PreferenceUtils;
import com.cmcc.andedu_phone.utils.SystemUtils;
import com.cmcc.andedu_phone.utils.TextUtils;
import com.cmcc.andedu_phone.utils.logs.LogUtils;
import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.BindAliasCmdMessage;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 继承 GTIntentService 接收来自个推的消息, 所有消息在线程中回调, 如果注册了该服务, 则务必要在 AndroidManifest中声明, 否则无法接受消息<br>
 * onReceiveMessageData 处理透传消息<br>
 * onReceiveClientId 接收 cid <br>
 * onReceiveOnlineState cid 离线上线通知 <br>
 * onReceiveCommandResult 各种事件处理回执 <br>
 */
public class DemoIntentService extends GTIntentService {

    /**
     * Nothing is done with the reported service process id.
     */
    @Override
    public void onReceiveServicePid(Context context, int pid) {
    }

    /**
     * Handles one pass-through message: checks its inputs, decodes the payload, parses it, and
     * then dispatches on the type. Each branch raises at most one notification, and a type with no
     * case falls to default and is ignored.
     */
    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {

        // A null context ends handling at once, because resources, the package manager and every
        // intent below need it.
        if (context == null) {
            return;
        }
        // Pushes that arrive while no account is logged in are dropped here, before the payload is
        // even decoded. Every notification below is sent with this userInfo.
        UserInfo userInfo = BaseApplication.getInstance().getCurrentAccount();
        if (userInfo == null) {
            return;
        }
        String taskid = msg.getTaskId();
        String messageid = msg.getMessageId();
        byte[] payload = msg.getPayload();
        String payloadId = msg.getPayloadId();
        // The payload bytes are decoded with the platform default charset, which is UTF-8 on
        // Android.
        String data = new String(payload);
        LogUtils.e("intentSer===push===onReceiveMessageData -> " + "taskId=" + taskid + ",messageId=" + messageid + ",payloadId=" + payloadId + ",payload=" + data);
        // jPushBean stays null when the payload is not a valid JSON object. The check below then
        // drops the message, as it also does if parseFromJson itself returns null.
        JPushBean jPushBean = null;
        try {
            jPushBean = JPushBean.parseFromJson(new JSONObject(data));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (jPushBean == null) {
            return;
        }
        // The app name is the fallback title for every notification in this switch whose alert
        // title is empty.
        String name = context.getResources().getString(R.string.app_name);

        // Types 802 to 805 only post their raw type code as an event and raise no notification.
        // Type 820 neither posts nor notifies.
        switch (jPushBean.getType()) {
            case 801:// 班级申请
                // The red-dot event is posted before the notification is built, and independently
                // of it.
                EventBus.getDefault().post(EventCenter.call(EventCenter.PushDotClassManage));
                Intent intent = null;
                // If the app is alive, a tap opens ClassManagerActivity directly. Otherwise the
                // tap starts the launcher activity with NEW_TASK and RESET_TASK_IF_NEEDED, so the
                // app starts from its usual entry screen.
                if (SystemUtils.isAppAlive(context, context.getPackageName())) {
                    intent = new Intent(context, ClassManagerActivity.class);
                } else {
                    intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                }
                // Every PendingIntent in this method uses request code 0 with FLAG_UPDATE_CURRENT.
                // Two notifications whose intents target the same component therefore share one
                // PendingIntent, and the newer extras replace the older ones. For example, an 806
                // push followed by an 807 push leaves type=2 on both taps.
                PendingIntent pi1 = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                // The title and body fall back to the app name and a fixed text (here "received a
                // class join request") when the push omits them. TextUtils here is the app's own
                // helper, not the Android one.
                BaseApplication.getInstance().getNotificationUtils().sendNotification(context, userInfo, NotificationUtils.NfId_class_manage, TextUtils.isEmpty(jPushBean.getAlertTitle()) ? name : jPushBean.getAlertTitle(), TextUtils.isEmpty(jPushBean.getAlertMessage()) ? "收到一条加入班级申请" : jPushBean.getAlertMessage(), pi1);
                break;
            case 802:// 作业审批通过
                EventBus.getDefault().post(EventCenter.call(802));
                break;
            case 803:// 作业审批不通过
                EventBus.getDefault().post(EventCenter.call(803));
                break;
            case 804:// 被邀请加入班级
                EventBus.getDefault().post(EventCenter.call(804));
                break;
            case 805:// 被踢出班级
                EventBus.getDefault().post(EventCenter.call(805));
                break;
            case 806:// 收新作业
                EventBus.getDefault().post(EventCenter.call(EventCenter.PushDotHomework));
                Intent intent1 = null;
                if (SystemUtils.isAppAlive(context, context.getPackageName())) {
                    // The type extra tells ReceiverMessageActivity which kind of message arrived:
                    // 1 for homework here, 2 for notices (807) and 0 for office mail (808).
                    intent1 = new Intent(context, ReceiverMessageActivity.class);
                    intent1.putExtra("type", 1);
                } else {//app死了
                    intent1 = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
                    intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                }
                // This goes to the homework notification id; the notice and office branches below
                // repeat the same pattern with their own ids and type extras.
                PendingIntent pi2 = PendingIntent.getActivity(context, 0, intent1, PendingIntent.FLAG_UPDATE_CURRENT);
                BaseApplication.getInstance().getNotificationUtils().sendNotification(context, userInfo, NotificationUtils.NfId_homework, TextUtils.isEmpty(jPushBean.getAlertTitle()) ? name : jPushBean.getAlertTitle(), TextUtils.isEmpty(jPushBean.getAlertMessage()) ? "收到一条新作业" : jPushBean.getAlertMessage(), pi2);
                break;
            case 807:// 收新通知
                EventBus.getDefault().post(EventCenter.call(EventCenter.PushDotNotice));
                Intent intent2 = null;
                if (SystemUtils.isAppAlive(context, context.getPackageName())) {
                    intent2 = new Intent(context, ReceiverMessageActivity.class);
                    intent2.putExtra("type", 2);
                } else {//app死了
                    intent2 = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
                    intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                }
                PendingIntent pi3 = PendingIntent.getActivity(context, 0, intent2, PendingIntent.FLAG_UPDATE_CURRENT);
                BaseApplication.getInstance().getNotificationUtils().sendNotification(context, userInfo, NotificationUtils.NfId_notice, TextUtils.isEmpty(jPushBean.getAlertTitle()) ? name : jPushBean.getAlertTitle(), TextUtils.isEmpty(jPushBean.getAlertMessage()) ? "收到一条新通知" : jPushBean.getAlertMessage(), pi3);
                break;
            case 808:// 收新办公信箱
                EventBus.getDefault().post(EventCenter.call(EventCenter.PushDotOffice));
                Intent intent3 = null;
                if (SystemUtils.isAppAlive(context, context.getPackageName())) {
                    intent3 = new Intent(context, ReceiverMessageActivity.class);
                    intent3.putExtra("type", 0);
                } else {//app死了
                    intent3 = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
                    intent3.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                }
                PendingIntent pi4 = PendingIntent.getActivity(context, 0, intent3, PendingIntent.FLAG_UPDATE_CURRENT);
                BaseApplication.getInstance().getNotificationUtils().sendNotification(context, userInfo, NotificationUtils.NfId_office, TextUtils.isEmpty(jPushBean.getAlertTitle()) ? name : jPushBean.getAlertTitle(), TextUtils.isEmpty(jPushBean.getAlertMessage()) ? "收到一条新办公短信" : jPushBean.getAlertMessage(), pi4);
                break;
            case 820:// 异地登录
                // A remote-login push shows the kick-out prompt through BaseApplication and raises
                // no notification or event.
                BaseApplication.getInstance().showKickOut();// 这里弹框提醒
                break;
            case 812:// 新动态通知

                // Unlike the other branches, 812 always uses the launcher intent, whether or not
                // the app is alive.
                EventBus.getDefault().post(EventCenter.call(EventCenter.PushDotDynamic));
                //收到推送后打开app
                Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
                launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, launchIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                BaseApplication.getInstance().getNotificationUtils().sendNotification(context, userInfo, NotificationUtils.NfId_dynamic, TextUtils.isEmpty(jPushBean.getAlertTitle()) ? name : jPushBean.getAlertTitle(), TextUtils.isEmpty(jPushBean.getAlertMessage()) ? "收到一条新动态" : jPushBean.getAlertMessage(), pendingIntent);

                break;
            // No event is posted for type 1000, and both paths notify under the fixed id 1306
            // rather than a NotificationUtils constant.
            case 1000:// 个推发送的订阅消息通知,作为webview使用
                //收到推送后打开app
                if (SystemUtils.isAppAlive(context, context.getPackageName())) {
                    Intent intent01 = new Intent(context, CommonWebViewActivity.class);
                    // The jump URL and alert title go to CommonWebViewActivity as extras, and the
                    // empty-title fallback applies only to the notification, not to these extras.
                    intent01.putExtra("extra_url", jPushBean.getJumpUrl());
                    intent01.putExtra("extra_title", jPushBean.getAlertTitle());
                    intent01.putExtra("extra_need_token", false);

                    PendingIntent pendingIntent1 = PendingIntent.getActivity(context, 0, intent01, PendingIntent.FLAG_UPDATE_CURRENT);

                    BaseApplication.getInstance().getNotificationUtils().sendNotification(context, userInfo, 1306, TextUtils.isEmpty(jPushBean.getAlertTitle()) ? name : jPushBean.getAlertTitle(), TextUtils.isEmpty(jPushBean.getAlertMessage()) ? "收到一条推送" : jPushBean.getAlertMessage(), pendingIntent1);
                } else {
                    Intent launchIntent1 = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
                    launchIntent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                    // On this path the launch intent carries no extras. Instead, the jump URL, the
                    // title, the current time in milliseconds and isUserInfo "0" are written as
                    // one JSON-style string under the launch_url_ preference key, replacing any
                    // earlier value.
                    PreferenceUtils.putString(context, "launch_url_", "{\"url\":" + jPushBean.getJumpUrl() + ",\"title\":\"" + jPushBean.getAlertTitle() + "\",\"penetrate\":\"" + "" + "\",\"timestamp\":\"" + System.currentTimeMillis() + "\",\"isUserInfo\":\"0\"}");
                    PendingIntent pendingIntent1 = PendingIntent.getActivity(context, 0, launchIntent1, PendingIntent.FLAG_UPDATE_CURRENT);
                    BaseApplication.getInstance().getNotificationUtils().sendNotification(context, userInfo, 1306, TextUtils.isEmpty(jPushBean.getAlertTitle()) ? name : jPushBean.getAlertTitle(), TextUtils.isEmpty(jPushBean.getAlertMessage()) ? "收到一条推送" : jPushBean.getAlertMessage(), pendingIntent1);
                }
                break;
            case 813:// 推送学生成绩
                EventBus.getDefault().post(EventCenter.call(EventCenter.PushDotScore));
                //收到推送后打开app
                Intent launchIntent1 = null;
                if (SystemUtils.isAppAlive(context, context.getPackageName())) {//app活着
                    launchIntent1 = new Intent(context, ParentAndStudentResultActivity.class);
                    // The push's jump URL field is reused as the studentId extra for
                    // ParentAndStudentResultActivity.
                    launchIntent1.putExtra("studentId", jPushBean.getJumpUrl());
                } else {
                    launchIntent1 = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
                    launchIntent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                }
                PendingIntent pendingIntent3 = PendingIntent.getActivity(context, 0, launchIntent1, PendingIntent.FLAG_UPDATE_CURRENT);
                BaseApplication.getInstance().getNotificationUtils().sendNotification(context, userInfo, NotificationUtils.NfId_score, TextUtils.isEmpty(jPushBean.getAlertTitle()) ? name : jPushBean.getAlertTitle(), TextUtils.isEmpty(jPushBean.getAlertMessage()) ? "收到一条新成绩" : jPushBean.getAlertMessage(), pendingIntent3);

                break;
            // No event is posted for activity pushes; only a notification is raised.
            case 814:// 活动推送
                //收到推送后打开app
                Intent launchIntent2 = null;
                if (SystemUtils.isAppAlive(context, context.getPackageName())) {//app活着
                    launchIntent2 = new Intent(context, NotificationTargetActivity.class);
                    // auth is parsed as JSON only on the live-app path. Its identifier, url_client
                    // and title become extras, and optString yields an empty string for any
                    // missing key.
                    String auth = jPushBean.getAuth();
                    JSONObject authData = null;
                    try {
                        authData = new JSONObject(auth);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    if (authData == null) {
                        // This break leaves the whole switch, so an auth string that is not valid
                        // JSON means no notification at all for this push.
                        break;
                    }
                    launchIntent2.putExtra("identifier", authData.optString("identifier"));
                    launchIntent2.putExtra("url_client", authData.optString("url_client"));
                    launchIntent2.putExtra("title", authData.optString("title"));
                } else {
                    launchIntent2 = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
                    launchIntent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                }
                PendingIntent pendingIntent4 = PendingIntent.getActivity(context, 0, launchIntent2, PendingIntent.FLAG_UPDATE_CURRENT);
                BaseApplication.getInstance().getNotificationUtils().sendNotification(context, userInfo, NotificationUtils.NfId_activity, TextUtils.isEmpty(jPushBean.getAlertTitle()) ? name : jPushBean.getAlertTitle(), TextUtils.isEmpty(jPushBean.getAlertMessage()) ? "新活动通知" : jPushBean.getAlertMessage(), pendingIntent4);
                break;
            default:
                break;
        }
    }

    /**
     * The client id is only logged and is not stored anywhere here.
     */
    @Override
    public void onReceiveClientId(Context context, String clientid) {
        LogUtils.e("intentSer", "===push===onReceiveClientId -> " + "clientid = " + clientid);
    }

    /**
     * Online and offline changes are only logged.
     */
    @Override
    public void onReceiveOnlineState(Context context, boolean online) {
        LogUtils.e("intentSer", "===push===onReceiveOnlineState -> " + "online = " + online);
    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage) {
        // The action code is read here for logging and read again just below for the check.
        LogUtils.e("intentSer", "===push===onReceiveCommandResult -> " + "action = " + cmdMessage.getAction());

        int action = cmdMessage.getAction();

        // 绑定别名结果
        if (action == 10010) {
            // The cast relies on the SDK delivering a BindAliasCmdMessage for this action value;
            // other action values skip it.
            BindAliasCmdMessage bindAliasCmdMessage = (BindAliasCmdMessage) cmdMessage;
            String resultCode = bindAliasCmdMessage.getCode();
            String sn = bindAliasCmdMessage.getSn();
            LogUtils.e("intentSer", "===push===onReceiveCommandResult -> " + "action = " + "绑定别名结果：" + resultCode + ",sn=" + sn);
            // Only result code "0" counts as success. The saved alias is userId_role for the
            // current account (user 1001 with role 2 gives "1001_2"), or ANDEDU_UNLOGIN when
            // nobody is logged in.
            if ("0".equals(resultCode)) {//绑定成功
                UserInfo userInfo = BaseApplication.getInstance().getCurrentAccount();
                PreferenceUtils.putString(context, "_alias", userInfo != null ? userInfo.getUserId() + "_" + userInfo.getRole() : "ANDEDU_UNLOGIN");
            }
        }


    }

    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage msg) {
        // SDK-displayed notifications are only logged; the app takes no action when they arrive.
        String taskid = msg.getTaskId();
        String messageid = msg.getMessageId();
        String title = msg.getTitle();
        String content = msg.getContent();
        LogUtils.e("intentSer", "===push===onNotificationMessageArrived -> " + "taskId=" + taskid + " title=" + title + " content=" + content + " messageId=" + messageid);
    }

    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage msg) {
        // Taps on SDK-displayed notifications are only logged. Taps on the app's own notifications
        // go through the PendingIntents built in onReceiveMessageData.
        LogUtils.e("intentSer", "===push===onNotificationMessageClicked -> ");
    }


    /**
     * 当前页面为 ValidationMessageActivity 或 MessageActivity 时发广播通知刷新
     */
    private void updateValidationMsg(Context context) {
        // The top activity comes from ActivityMgr, and a null top activity sends nothing.
        Activity topAct = ActivityMgr.getInstance().getTop();
        if (topAct != null) {
            String className = topAct.getClass().getSimpleName();
            // Matching is by simple class name, so an activity with either name in any package
            // qualifies. The broadcast carries only the receive_validation_action action, with no
            // component or extras.
            if (!TextUtils.isEmpty(className) && (className.equals("ValidationMessageActivity") || className.equals("MessageActivity"))) {
                Intent intent1 = new Intent();
                intent1.setAction("receive_validation_action");
                context.sendBroadcast(intent1);
            }
        }
    }
}
