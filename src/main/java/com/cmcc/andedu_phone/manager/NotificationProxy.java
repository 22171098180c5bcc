/*
 * Builds and posts system notifications for chat messages and validation messages, each opening an
 * activity when tapped. showNotification fills the title and text from the given strings or the
 * Chat, adds an unread prefix, packs the conversation keys into an Intent for ChatActivity, and
 * posts the result tagged by group or chat id. showNotificationJson posts only for type 600, under
 * a new id each time. The context given to the constructor is kept in a static field shared by all
 * instances, and both methods use it.
 */
package com.cmcc.andedu_phone.manager;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.activity.message.ChatActivity;
import com.cmcc.andedu_phone.activity.message.ValidationMessageActivity;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.bean.message.Chat;

public class NotificationProxy {

    private static Context mContext;
    /**
     * Id for posted notifications; showNotificationJson raises it after each post, while
     * showNotification uses it unchanged and tells entries apart by tag.
     */
    public int NOTIFICATION_ID = 1000;
    /**
     * Request code shared by every PendingIntent here; with FLAG_UPDATE_CURRENT, intents that
     * compare equal share one PendingIntent and the later extras replace the earlier ones.
     */
    public int REQUEST_CODE = 2000;

    public NotificationProxy(Context context) {
        this.mContext = context;
    }

    /**
     * Delegates with showBigIcon 0, so no large icon; chat must be non-null.
     */
    public void showNotification(String title, String content, Chat chat, int from) {
        showNotification(title, content, 0, chat, from);

    }

    /**
     * Uses fallback title and text when the given ones are empty and adds a large icon only when
     * isShowBigIcon is positive. Only type 600 gets an intent, and without one nothing is posted.
     */
    public void showNotificationJson(String title, String content, int type, int isShowBigIcon) {
        NotificationManager manager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(mContext, "chatChannelID");

        if (!TextUtils.isEmpty(title))
            builder.setContentTitle(title);
        else
            builder.setContentTitle("提示");
        if (!TextUtils.isEmpty(content))
            builder.setContentText(content);
        else
            builder.setContentText("您有新的消息");

        Bitmap bitmap = null;
        if (isShowBigIcon > 0) {
            try {
                // A decoding failure leaves bitmap null, so the icon is skipped instead of
                // aborting the notification.
                bitmap = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.ic_notification);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (bitmap != null) {
                builder.setLargeIcon(bitmap);
            }
        }

        builder.setAutoCancel(true)
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(R.mipmap.ic_notification);
        Intent intent = null;
        if (type == 600) {//验证信息
            intent = new Intent(mContext, ValidationMessageActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        }

        if (intent != null) {
            PendingIntent contentIntent = PendingIntent.getActivity(mContext, REQUEST_CODE, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            builder.setContentIntent(contentIntent);
            // Post-increment: the first call posts as 1000 and the next as 1001, so validation
            // notices stack instead of replacing each other.
            manager.notify(NOTIFICATION_ID++, builder.build());
        }
    }

    /**
     * 显示通知
     *
     * @param showBigIcon 是否显示大图标 0:不显示 1：显示
     * @param title       通知标题
     * @param content     通知内容
     * @param chat        会话信息
     * @param from        消息界面来源
     */
    public int showNotification(String title, String content, int showBigIcon, Chat chat, int from) {
        // Returned to the caller; NOTIFICATION_ID is not changed in this method, so repeated calls
        // return the same value until showNotificationJson advances it.
        int notificationId = NOTIFICATION_ID;
        NotificationManager manager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationCompat.Builder builder = null;
        // Android 8.0 and later need a channel id; older versions get an explicit priority
        // instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder = new NotificationCompat.Builder(mContext, "chatChannelID");
        } else {
            builder = new NotificationCompat.Builder(mContext);
            builder.setPriority(Notification.PRIORITY_DEFAULT);
        }
        // 设置系统在发出通知时使用的默认声音、默认灯光、默认震动
        builder.setDefaults(Notification.DEFAULT_ALL);

        // Falls back to the chat name when title is empty, so chat must be non-null here.
        if (!TextUtils.isEmpty(title))
            builder.setContentTitle(title);
        else
            builder.setContentTitle(chat.chatName);
        if (!TextUtils.isEmpty(content))
            builder.setContentText(content);
        else
            builder.setContentText(chat.content);

        Bitmap bitmap = null;
        if (showBigIcon > 0) {
            try {
                bitmap = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.ic_launcher);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (bitmap != null) {
                builder.setLargeIcon(bitmap);
            }
        }
        builder.setSmallIcon(R.mipmap.ic_launcher);
        builder.setAutoCancel(true);
        // Replaces the text set above with chat.content plus an unread prefix. For example,
        // unReadCnt 5 gives "[5条]" + content, 150 gives "[99+]" + content, and 0 or 1 gives the
        // content alone.
        if (chat.unReadCnt > 1) {
            if (chat.unReadCnt < 100) {
                builder.setContentText("[" + chat.unReadCnt + "条]" + chat.content);
            } else {
                builder.setContentText("[99+]" + chat.content);
            }
        } else {
            builder.setContentText(chat.content);
        }

        Intent intent = new Intent(mContext, ChatActivity.class);
        // A unique data URI per call makes this Intent differ under Intent.filterEquals. Each
        // notification therefore gets its own PendingIntent instead of overwriting the extras of
        // an earlier one.
        intent.setData(Uri.parse("custom://" + System.currentTimeMillis()));
        // Group chats need a non-empty groupId and a positive groupType, and chat_key becomes
        // "groupId,groupType,0", e.g. "g1,2,0". Type 2 sends an empty receiver list; type 1 splits
        // chatId on commas, so "a,b" gives ["a","b"]. Other positive types add only from.
        if (!TextUtils.isEmpty(chat.groupId) && chat.groupType > 0) {
            if (chat.groupType == 2) {
                intent.putExtra("chat_key", chat.groupId + "," + chat.groupType + ",0");
                intent.putExtra("receivers", new String[]{});
                intent.putExtra("groupId", chat.groupId);
                intent.putExtra("groupType", chat.groupType);
                intent.putExtra("receiverName", chat.chatName);
            } else if (chat.groupType == 1) {
                intent.putExtra("chat_key", chat.groupId + "," + chat.groupType + ",0");
                if (!TextUtils.isEmpty(chat.chatId))
                    intent.putExtra("receivers", chat.chatId.split(","));
                intent.putExtra("groupId", chat.groupId);
                intent.putExtra("groupType", chat.groupType);
                intent.putExtra("receiverName", chat.chatName);
            }
            intent.putExtra("from", from);
            // Only source 1 also gets a back_action extra.
            if (from == 1) {
                intent.putExtra("back_action", "message_action");
            }
        } else {
            // One-to-one chats use the key "0,0,chatId"; with no chatId the Intent carries no
            // extras at all.
            if (!TextUtils.isEmpty(chat.chatId)) {
                intent.putExtra("chat_key", "0,0," + chat.chatId);
                intent.putExtra("receivers", new String[]{chat.chatId});
                intent.putExtra("groupId", "");
                intent.putExtra("groupType", 0);
                intent.putExtra("receiverName", chat.chatName);
                intent.putExtra("from", from);
                if (from == 1) {
                    intent.putExtra("back_action", "message_action");
                }
            }
        }
        PendingIntent contentIntent = PendingIntent.getActivity(mContext, REQUEST_CODE, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        builder.setContentIntent(contentIntent);
        // Tag plus id identify a notification, so each group or contact keeps one entry that a
        // newer message replaces. If neither groupId nor chatId qualifies, nothing is posted, yet
        // the id is still returned.
        if (!TextUtils.isEmpty(chat.groupId) && chat.groupType > 0) {
            manager.notify(chat.groupId, NOTIFICATION_ID, builder.build());
        } else if (!TextUtils.isEmpty(chat.chatId)) {
            manager.notify(chat.chatId, NOTIFICATION_ID, builder.build());
        }
        return notificationId;

    }

    /**
     * Cancels every notification the app has posted, tagged or not.
     */
    public static void clearNotification(BaseActivity context) {
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();
    }
}
