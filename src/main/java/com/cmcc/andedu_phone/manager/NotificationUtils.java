/*
 * Posts chat and other app notifications that follow per-user push, sound and vibration settings
 * stored in preferences. On Android 8.0 and later, sound and vibration live on a channel whose id
 * is "cid_chat" plus a counter kept under the "channel_id_" preference. A created channel keeps
 * its sound and vibration, so refreshNotificationChannelId deletes the current channel and
 * advances the counter, and the next send creates a channel with the current settings. Below 8.0
 * the same choices go onto each notification through builder defaults. Both send methods reread
 * the counter before building, so they pick up a refresh made through another instance.
 */
package com.cmcc.andedu_phone.manager;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.ContextWrapper;
import android.media.RingtoneManager;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.bean.login.UserInfo;
import com.cmcc.andedu_phone.utils.PreferenceUtils;

public class NotificationUtils extends ContextWrapper {

    /**
     * Older channel ids that are only deleted, in the constructor.
     */
    private static final String CHANNEL_ID_S_1_V_1 = "s_1_v_1";
    private static final String CHANNEL_ID_S_1_V_0 = "s_1_v_0";
    private static final String CHANNEL_ID_S_0_V_1 = "s_0_v_1";
    private static final String CHANNEL_ID_S_0_V_0 = "s_0_v_0";

    /**
     * Prefix of the current channel id; the counter is appended, e.g. "cid_chat0".
     */
    private static final String CHANNEL_ID_ = "cid_chat";
    private static final String CHANNEL_NAME_ = "消息通知";
    /**
     * Fixed ids: posting again with the same id replaces the earlier notification, and
     * clearNotification(int) removes it.
     */
    public static final int NfId_chat = 3333;
    public static final int NfId_notice = 1302;
    public static final int NfId_homework = 1301;
    public static final int NfId_activity = 1306;
    public static final int NfId_class_manage = 1300;
    public static final int NfId_score = 1305;
    public static final int NfId_office = 1303;
    public static final int NfId_dynamic = 1304;
    private NotificationManager mManager;
    private NotificationChannel notificationChannel_chat;
    /**
     * Cached copy of the "channel_id_" counter; it is 0 until a refresh stores another value.
     */
    private int newChannelId = 0;


    /**
     * 删除旧的通知渠道并读取当前渠道序号。
     * 注意：不同的Channel通知拥有不同的优先级、等级、铃声、振动、闪光灯等效果。
     */
    public NotificationUtils(Context context) {
        super(context);
        // 获取系统通知管理者对象
        if (mManager == null) {
            mManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        }
        // Channel APIs exist only from Android 8.0; deleting an id that was never created has no
        // effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mManager.deleteNotificationChannel(CHANNEL_ID_S_1_V_1);
            mManager.deleteNotificationChannel(CHANNEL_ID_S_1_V_0);
            mManager.deleteNotificationChannel(CHANNEL_ID_S_0_V_1);
            mManager.deleteNotificationChannel(CHANNEL_ID_S_0_V_0);
        }
        newChannelId = PreferenceUtils.getInt(context, "channel_id_", 0);
    }


    /**
     * Example: counter 2 deletes "cid_chat2" and stores 3, so the next send creates "cid_chat3".
     * Below Android 8.0 this does nothing.
     */
    public void refreshNotificationChannelId(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            newChannelId = PreferenceUtils.getInt(context, "channel_id_", 0);
            mManager.deleteNotificationChannel(CHANNEL_ID_ + newChannelId);
            newChannelId++;
            PreferenceUtils.putInt(context, "channel_id_", newChannelId);
        }
    }

    /**
     * 发送通知
     */
    public void sendChatNotification(Context context, UserInfo userInfo, String title, String Content, PendingIntent loadIntent) {
        //判断是否允许推送
        if (!PreferenceUtils.getBoolean(context, "SET_RECEIVE_PUSH"
                + userInfo.getUserId(), true)) {
            // Push is turned off for this user, so nothing is posted; userInfo must be non-null.
            return;
        }

        // With no stored preference for this user id, push, sound and vibration all default to on.
        boolean allowSound = PreferenceUtils.getBoolean(context, "set_sound_" + userInfo.getUserId(), true);
        boolean allowVibrate = PreferenceUtils
                .getBoolean(context, "set_vibrate_" + userInfo.getUserId(),
                        true);
        // Rereads the counter so a refresh made through another instance is used.
        newChannelId = PreferenceUtils.getInt(context, "channel_id_", 0);

        // Values alternate off and on in milliseconds, starting with a wait: 1s pause, 1s buzz, 1s
        // pause, 1s buzz, 1s pause.
        long[] mVibratePattern = new long[]{1000, 1000, 1000, 1000, 1000};
        if (mManager != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Creating an id that already exists keeps that channel's earlier sound and
                // vibration, so these settings take effect only on a fresh counter value.
                notificationChannel_chat = new NotificationChannel(CHANNEL_ID_ + newChannelId, CHANNEL_NAME_, NotificationManager.IMPORTANCE_HIGH);
                if (!allowSound) {
                    // A null sound mutes the channel; otherwise the channel keeps the system
                    // default sound.
                    notificationChannel_chat.setSound(null, null);
                }
                if (allowVibrate) {
                    notificationChannel_chat.enableVibration(true);
                    notificationChannel_chat.setVibrationPattern(mVibratePattern);


                } else {
                    notificationChannel_chat.enableVibration(false);
                    notificationChannel_chat.setVibrationPattern(new long[]{0});

                }


                mManager.createNotificationChannel(notificationChannel_chat);

                NotificationCompat.Builder builder =
                        new NotificationCompat.Builder(context, CHANNEL_ID_ + newChannelId);
                builder.setSmallIcon(R.mipmap.ic_launcher);
                builder.setContentTitle(title);
                builder.setContentText(Content);
                builder.setContentIntent(loadIntent);
                builder.setAutoCancel(true);
                Notification notify = builder.build();
                // The shared id means each chat message replaces the previous chat notification.
                mManager.notify(NfId_chat, notify);

            } else {
                // Below 8.0 the channel id has no effect and sound and vibration are set on the
                // notification itself.
                NotificationCompat.Builder builder =
                        new NotificationCompat.Builder(context, CHANNEL_ID_ + newChannelId);

                builder.setSmallIcon(R.mipmap.ic_launcher);
                builder.setContentTitle(title);
                builder.setContentText(Content);
                builder.setContentIntent(loadIntent);
                builder.setAutoCancel(true);
                //设置为常驻通知
                builder.setOngoing(true);

                // Picks the defaults from the two settings. Both on gives all defaults with the
                // pattern and the default sound, only one on gives just that one, and neither
                // falls to the last branch.
                if (allowSound && allowVibrate) {
                    builder.setDefaults(Notification.DEFAULT_ALL)
                            .setVibrate(mVibratePattern)
                            .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
                } else if (allowVibrate) {
                    builder.setDefaults(Notification.DEFAULT_VIBRATE).setVibrate(mVibratePattern);
                } else if (allowSound) {
                    builder.setDefaults(Notification.DEFAULT_SOUND).setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
                } else {
                    builder.setDefaults(8);
                }


                Notification notify = builder
                        .build();
                mManager.notify(NfId_chat, notify);


            }
        }
    }

    /**
     * 发送通知
     */
    public void sendNotification(Context context, UserInfo userInfo, int notifyId, String title, String Content, PendingIntent loadIntent) {
        //判断是否允许推送
        if (!PreferenceUtils.getBoolean(context, "SET_RECEIVE_PUSH"
                + userInfo.getUserId(), true)) {
            // Push is turned off for this user, so nothing is posted; userInfo must be non-null.
            return;
        }

        // Uses the same settings, channel and fallbacks as sendChatNotification; only the posting
        // id differs. Different notifyIds stack, while a repeated one replaces its earlier
        // notification.
        boolean allowSound = PreferenceUtils.getBoolean(context, "set_sound_" + userInfo.getUserId(), true);
        boolean allowVibrate = PreferenceUtils
                .getBoolean(context, "set_vibrate_" + userInfo.getUserId(),
                        true);
        newChannelId = PreferenceUtils.getInt(context, "channel_id_", 0);

        long[] mVibratePattern = new long[]{1000, 1000, 1000, 1000, 1000};
        if (mManager != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                notificationChannel_chat = new NotificationChannel(CHANNEL_ID_ + newChannelId, CHANNEL_NAME_, NotificationManager.IMPORTANCE_HIGH);
                if (!allowSound) {
                    notificationChannel_chat.setSound(null, null);
                }
                if (allowVibrate) {
                    notificationChannel_chat.enableVibration(true);
                    notificationChannel_chat.setVibrationPattern(mVibratePattern);


                } else {
                    notificationChannel_chat.enableVibration(false);
                    notificationChannel_chat.setVibrationPattern(new long[]{0});

                }


                mManager.createNotificationChannel(notificationChannel_chat);

                NotificationCompat.Builder builder =
                        new NotificationCompat.Builder(context, CHANNEL_ID_ + newChannelId);
                builder.setSmallIcon(R.mipmap.ic_launcher);
                builder.setContentTitle(title);
                builder.setContentText(Content);
                builder.setContentIntent(loadIntent);
                builder.setAutoCancel(true);
                Notification notify = builder.build();
                // notifyId is the caller's, e.g. NfId_homework 1301.
                mManager.notify(notifyId, notify);

            } else {
                NotificationCompat.Builder builder =
                        new NotificationCompat.Builder(context, CHANNEL_ID_ + newChannelId);

                builder.setSmallIcon(R.mipmap.ic_launcher);
                builder.setContentTitle(title);
                builder.setContentText(Content);
                builder.setContentIntent(loadIntent);
                builder.setAutoCancel(true);
                //设置为常驻通知
                builder.setOngoing(true);

                if (allowSound && allowVibrate) {
                    builder.setDefaults(Notification.DEFAULT_ALL)
                            .setVibrate(mVibratePattern)
                            .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
                } else if (allowVibrate) {
                    builder.setDefaults(Notification.DEFAULT_VIBRATE).setVibrate(mVibratePattern);
                } else if (allowSound) {
                    builder.setDefaults(Notification.DEFAULT_SOUND).setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
                } else {
                    builder.setDefaults(8);
                }


                Notification notify = builder
                        .build();
                mManager.notify(notifyId, notify);


            }
        }
    }


    /**
     * Cancels only the untagged notification with this id, so entries that NotificationProxy posts
     * with a tag stay.
     */
    public void clearNotification(int notifyId) {
        if (mManager != null) {
            mManager.cancel(notifyId);
        }
    }

    /**
     * Removes all of this app's notifications, tagged ones included.
     */
    public void clearNotification() {
        if (mManager != null) {
            mManager.cancelAll();
        }
    }

}
