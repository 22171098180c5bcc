/*
 * Fills the conversation list, one row per Chat, and opens the chat screen when a row is tapped.
 * Binding picks one of three avatar-and-preview layouts: group chats (groupId set and groupType
 * above 0), one-to-one chats (chatId set), and any other row, shown as a system message. Every row
 * also gets a failed-send marker, a relative time and an unread badge. A tap first clears any
 * notification still recorded for that conversation in a per-account SharedPreferences file, then
 * zeroes the unread count and starts ChatActivity.
 */
package com.cmcc.andedu_phone.adapter.a2_im;

import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.activity.message.ChatActivity;
import com.cmcc.andedu_phone.adapter.BaseRecycleAdapter;
import com.cmcc.andedu_phone.bean.message.Chat;
import com.cmcc.andedu_phone.utils.ImageUtil;
import com.cmcc.andedu_phone.utils.ImageUtils;
import com.cmcc.andedu_phone.utils.OtherUtils;
import com.cmcc.andedu_phone.utils.TimeUtils;
import com.cmcc.andedu_phone.widget.CircularImage;

import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ChatListAdapter extends BaseRecycleAdapter {

    private Context context;
    private LayoutInflater inflater;
    private List<Chat> chatList;
    private RequestOptions classOptions;
    private RequestOptions options;

    public ChatListAdapter(Context context, List<Chat> chatList) {
        this.context = context;
        this.chatList = chatList;
        this.inflater = LayoutInflater.from(context);

        classOptions = new RequestOptions();
        classOptions.placeholder(R.drawable.contact_class_group_icon);
        classOptions.error(R.drawable.contact_class_group_icon);

        options =  new RequestOptions();
        options.placeholder(R.mipmap.icon_default);
        options.error(R.mipmap.icon_default);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.message_list_item, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final Chat chat = chatList.get(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        //设置onclick
        viewHolder.messageLayout.setOnClickListener(view -> gotoChat(chat));
        viewHolder.name.setText(chat.chatName);

        if (!TextUtils.isEmpty(chat.groupId) && chat.groupType > 0) {
            if (chat.groupType == 2) {
                if (!TextUtils.isEmpty(chat.chatHeadUrl) && OtherUtils.isUrl(chat.chatHeadUrl)) {
                    // A head URL not ending in "jpg" gets "_a3.jpg" appended, so ".../head"
                    // becomes ".../head_a3.jpg", while a URL already ending in "jpg" is used as it
                    // is. A value that fails isUrl shows the group icon instead.
                    ImageUtils.loadImageNoCache(viewHolder.headimg, chat.chatHeadUrl.endsWith("jpg") ? chat.chatHeadUrl : chat.chatHeadUrl + "_a3.jpg", R.drawable.contact_class_group_icon, R.drawable.contact_class_group_icon);
                } else {
                    viewHolder.headimg.setImageResource(R.drawable.contact_class_group_icon);
                }
            } else if (chat.groupType == 1) {
                if (!TextUtils.isEmpty(chat.chatHeadUrl) && OtherUtils.isUrl(chat.chatHeadUrl)) {
                    ImageUtils.loadImageNoCache(viewHolder.headimg, chat.chatHeadUrl.endsWith("jpg") ? chat.chatHeadUrl : chat.chatHeadUrl + "_a3.jpg", R.drawable.contact_class_group_icon, R.drawable.contact_class_group_icon);
                } else {
                    viewHolder.headimg.setImageResource(R.drawable.contact_class_group_icon);
                }
            }
            // Group previews name the last sender, so sender S with content "hi" shows "S: hi".
            // Only when there is no sender does a lastFailed of -1 add the "发送中-" prefix.
            if (!TextUtils.isEmpty(chat.lastSender)) {
                viewHolder.content.setText(chat.lastSender + ": " + chat.content);
            } else {
                viewHolder.content.setText((chat.lastFailed == -1) ? ("发送中-" + chat.content) : chat.content);
            }
        } else if (!TextUtils.isEmpty(chat.chatId)) {
            if (!TextUtils.isEmpty(chat.chatHeadUrl) && OtherUtils.isUrl(chat.chatHeadUrl)) {
                ImageUtils.loadImageNoCache(viewHolder.headimg, chat.chatHeadUrl.endsWith("jpg") ? chat.chatHeadUrl : chat.chatHeadUrl + "_a3.jpg", R.mipmap.icon_default, R.mipmap.icon_default);
            } else {
                viewHolder.headimg.setImageResource(R.mipmap.icon_default);
            }

            // One-to-one previews never name a sender; a lastFailed of -1 marks the message as
            // still sending.
            viewHolder.content.setText((chat.lastFailed == -1) ? ("发送中-" + chat.content) : chat.content);
        } else {
            // System rows set the system icon first, then, when chatHeadUrl is not null, ask the
            // shared image loader to display that URL over it.
            viewHolder.headimg.setImageResource(R.mipmap.message_system);
            viewHolder.content.setText(chat.content);
            if (chat.chatHeadUrl != null) {
                ImageUtil.sImageLoader.displayImage(chat.chatHeadUrl, viewHolder.headimg, ImageUtil.DISYPLAY_OPTION_AVATAR_IMAGE_SYSTEM);
            }
        }
        //消息发送失败
        if (chat.lastFailed == 1) {
            // Only a lastFailed of 1 shows the failure marker; -1 (sending) and every other value
            // hide it.
            viewHolder.failimg.setVisibility(View.VISIBLE);
        } else {
            viewHolder.failimg.setVisibility(View.GONE);
        }
        // lastMsgTime is taken as milliseconds since the epoch, the unit Date(long) expects, and
        // TimeUtils turns that time into relative text.
        viewHolder.time.setText(TimeUtils.getRelativeDate(new Date(chat.lastMsgTime)));
        // The badge is capped, so a count of 7 shows "7" and 150 shows "99+". A count of zero or
        // below hides the badge.
        if (chat.unReadCnt > 0) {
            viewHolder.count.setVisibility(View.VISIBLE);
            if (chat.unReadCnt > 99) {
                viewHolder.count.setText("99+");
            } else {
                viewHolder.count.setText("" + chat.unReadCnt);
            }
        } else {
            viewHolder.count.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return chatList == null ? 0 : chatList.size();
    }

    /**
     * 跳转到对话聊天页面
     */
    private void gotoChat(Chat chat) {
        // clear notification.
        SharedPreferences sp = context.getSharedPreferences("" + BaseApplication.getInstance().getCurrentAccount().getUserId(), Context.MODE_PRIVATE);
        // The preferences file is named after the current account's user id, which keeps
        // notification records apart per account. Each key is a group or chat id that maps to a
        // JSON string.
        SharedPreferences.Editor editor = sp.edit();
        String value = "";
        // The same group-versus-one-to-one test used in binding picks the key. A chat with neither
        // id leaves value empty and skips notification clearing.
        if (!TextUtils.isEmpty(chat.groupId)
                && chat.groupType > 0) {
            value = sp.getString(chat.groupId, "");
        } else if (!TextUtils.isEmpty(chat.chatId)) {
            value = sp.getString(chat.chatId, "");
        }
        if (!TextUtils.isEmpty(value)) {
            JSONObject obj = null;
            try {
                obj = new JSONObject(value);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // JSON that fails to parse only prints the stack trace, so obj stays null and nothing
            // is cancelled.
            if (obj != null) {
                int notification_id = obj.optInt("notificationId");
                Chat chatTmp = Chat.parseFromJson(obj);
                // The stored record must carry a positive notificationId and, by Chat.equals,
                // describe this same chat before anything is cancelled.
                if (notification_id > 0 && chat.equals(chatTmp)) {
                    if (!TextUtils.isEmpty(chat.groupId)
                            && chat.groupType > 0) {
                        NotificationManager nm = (NotificationManager) context
                                .getSystemService(Context.NOTIFICATION_SERVICE);
                        // The notification is cancelled by tag and id, with the conversation id as
                        // the tag. The record is then blanked so a later tap finds nothing to
                        // cancel.
                        nm.cancel(chat.groupId, notification_id);
                        editor.putString(chat.groupId, "");
                        editor.commit();

                    } else if (!TextUtils.isEmpty(chat.chatId)) {
                        NotificationManager nm = (NotificationManager) context
                                .getSystemService(Context.NOTIFICATION_SERVICE);
                        nm.cancel(chat.chatId, notification_id);
                        editor.putString(chat.chatId, "");
                        editor.commit();
                    }
                }
            }
        }

        // The count is zeroed on the tapped Chat object itself, which is the list element this row
        // was bound from.
        chat.unReadCnt = 0;

        String idTmp = "";
        // This test uses groupType != 0, so the group id is passed whenever it is set with any
        // nonzero type. Otherwise chatId is passed, for example for a one-to-one chat with
        // groupType 0.
        if (!TextUtils.isEmpty(chat.groupId) && chat.groupType != 0) {
            idTmp = chat.groupId;
        } else {
            idTmp = chat.chatId;
        }
        ChatActivity.start(context,chat.groupType,idTmp,chat.chatName,chat.chatUserRole,chat.chatHeadUrl);

    }

    @Override
    public int onSpan(int i) {
        return 1;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        public TextView name;
        public TextView content;
        public TextView time;
        public CircularImage headimg;
        public ImageView failimg;
        public Button count;
        private LinearLayout messageLayout;

        /**
         * Each view is looked up once, when the holder is created, so binding only reads these
         * fields.
         */
        public ViewHolder(View v) {
            super(v);
            name = (TextView) v.findViewById(R.id.message_name);
            content = (TextView) v.findViewById(R.id.message_content);
            time = (TextView) v.findViewById(R.id.message_time);
            headimg = (CircularImage) v.findViewById(R.id.message_head);
            failimg = (ImageView) v.findViewById(R.id.message_chat_failed);
            count = (Button) v.findViewById(R.id.message_count);
            messageLayout = v.findViewById(R.id.message_layout);
        }
    }
}
