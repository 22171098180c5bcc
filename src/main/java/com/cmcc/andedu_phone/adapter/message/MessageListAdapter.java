/*
 * Renders a conversation list from Chat records, choosing each row's avatar, preview text, failure
 * icon, relative time and unread badge from the chat's fields. getView picks one of three row
 * kinds: a group chat when groupId is set and groupType is positive, a one-to-one chat when chatId
 * is set, and otherwise a system row. Row views are created once, held in a ViewHolder attached as
 * the tag, and rebound on every call, so each branch sets the avatar and the content again. The
 * owner can register a DelChatInListInterface callback, store a delPos value, and read the list
 * back through getChatList.
 */
package com.cmcc.andedu_phone.adapter.message;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.bean.message.Chat;
import com.cmcc.andedu_phone.utils.ImageUtil;
import com.cmcc.andedu_phone.utils.ImageUtils;
import com.cmcc.andedu_phone.utils.OtherUtils;
import com.cmcc.andedu_phone.utils.TimeUtils;
import com.cmcc.andedu_phone.widget.CircularImage;

import java.util.Date;
import java.util.List;

public class MessageListAdapter extends BaseAdapter {
	private Context context;
	private List<Chat> chatList;
	private LayoutInflater inflater;

    /**
     * Callback type taking the position of a chat in the list; the owner registers one through the
     * setter below.
     */
    public interface DelChatInListInterface {
        public void delChatInList(int chatPosition);
    }

    private DelChatInListInterface delChatInListInterface;

    public DelChatInListInterface getDelChatInListInterface() {
        return delChatInListInterface;
    }

    public void setDelChatInListInterface(DelChatInListInterface delChatInListInterface) {
        this.delChatInListInterface = delChatInListInterface;
    }

    /**
     * Stays -1 until setDelPos stores a position.
     */
    private int delPos = -1;

	public MessageListAdapter(Context context, List<Chat> chatList) {
		this.context = context;
		this.chatList = chatList;
		inflater = LayoutInflater.from(context);
	}

	public void setDelPos(int delPos) {
		this.delPos = delPos;
	}

	public List<Chat> getChatList() {
		return this.chatList;
	}

	@Override
	public int getCount() {
		// A null list counts as empty, so the view shows no rows instead of failing.
		return chatList == null ? 0 : chatList.size();
	}

	@Override
	public Chat getItem(int position) {
		return chatList == null ? null : chatList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Every row reports the same id, 0.
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (convertView == null) {
			holder = new ViewHolder();
			// Inflating against the parent with attachToRoot false applies the item layout's
			// params without attaching the view; the AdapterView adds it itself.
			convertView = inflater.inflate(R.layout.message_list_item, parent, false);

			holder.name = (TextView) convertView.findViewById(R.id.message_name);
			holder.content = (TextView) convertView.findViewById(R.id.message_content);
			holder.time = (TextView) convertView.findViewById(R.id.message_time);
			holder.headimg = (CircularImage) convertView.findViewById(R.id.message_head);
			holder.failimg = (ImageView) convertView.findViewById(R.id.message_chat_failed);
			holder.count = (Button) convertView.findViewById(R.id.message_count);
			holder.messageLayout = (LinearLayout) convertView.findViewById(R.id.message_layout);

			convertView.setTag(holder);

		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		Chat chat = getItem(position);
		holder.name.setText(chat.chatName);
		// A group row needs both a non-empty groupId and a positive groupType; a groupId with type
		// 0 falls through to the one-to-one or system branches.
		if (!TextUtils.isEmpty(chat.groupId) && chat.groupType > 0) {
			// Types 1 and 2 both get the class-group icon; any other positive type sets no icon in
			// this branch.
			if (chat.groupType == 2) {
				holder.headimg.setImageResource(R.drawable.contact_class_group_icon);
			} else if (chat.groupType == 1) {
				holder.headimg.setImageResource(R.drawable.contact_class_group_icon);
			}
			// When a last sender is known, the preview reads "sender: content" and no sending
			// prefix is added, even if lastFailed is -1.
			if (!TextUtils.isEmpty(chat.lastSender)) {
				holder.content.setText(chat.lastSender + ": " + chat.content);
			} else {
				// A lastFailed value of -1 marks a message still being sent and puts a prefix
				// before the content.
				if (chat.lastFailed == -1) {
					holder.content.setText("发送中-" + chat.content);
				} else {
					holder.content.setText(chat.content);
				}
			}
		} else {
			if (!TextUtils.isEmpty(chat.chatId)) {
				// The avatar is loaded only from a non-empty string that OtherUtils.isUrl accepts;
				// otherwise the default avatar is set.
				if (!TextUtils.isEmpty(chat.chatHeadUrl) && OtherUtils.isUrl(chat.chatHeadUrl)) {
					// A URL ending in "jpg" is used as is, and any other gets "_a3.jpg" appended,
					// so "head.png" is requested as "head.png_a3.jpg"; the default icon is passed
					// for both image arguments.
					ImageUtils.loadImageNoCache(
                            holder.headimg,
                            (chat.chatHeadUrl.endsWith("jpg") ? chat.chatHeadUrl : (chat.chatHeadUrl + "_a3.jpg")),
                            R.mipmap.icon_default,
                            R.mipmap.icon_default
                    );
				} else {
					holder.headimg.setImageResource(R.mipmap.icon_default);
				}
				if (chat.lastFailed == -1) {
					holder.content.setText("发送中-" + chat.content);
				} else {
					holder.content.setText(chat.content);
				}
			} else {
				// System rows set the system icon first and then, if a head URL exists, pass it to
				// the shared image loader to display into the same view.
				holder.headimg.setImageResource(R.mipmap.message_system);
				holder.content.setText(chat.content);
                if(chat.chatHeadUrl != null){
                    ImageUtil.sImageLoader.displayImage(chat.chatHeadUrl,holder.headimg,ImageUtil.DISYPLAY_OPTION_AVATAR_IMAGE_SYSTEM);
                }
			}
		}
		// Only lastFailed == 1 shows the failure icon; -1 (sending) and all other values hide it.
		if (chat.lastFailed == 1) {
			holder.failimg.setVisibility(View.VISIBLE);
		} else {
			holder.failimg.setVisibility(View.GONE);
		}
		// lastMsgTime is read as milliseconds since the epoch, as the Date constructor expects.
		holder.time.setText(TimeUtils.getRelativeDate(new Date(chat.lastMsgTime)));

		// The badge shows at most three characters: 150 unread shows "99+", 7 shows "7", and zero
		// or fewer hides the badge.
		if (chat.unReadCnt > 0) {
			holder.count.setVisibility(View.VISIBLE);
			if (chat.unReadCnt > 99) {
				holder.count.setText("99+");
			} else {
				holder.count.setText(chat.unReadCnt + "");
			}
		} else {
			holder.count.setVisibility(View.GONE);
		}

		return convertView;
	}

	class ViewHolder {
		public TextView name;
		public TextView content;
		public TextView time;
		public CircularImage headimg;
		public ImageView failimg;
		public Button count;
		private LinearLayout messageLayout;
	}

}
