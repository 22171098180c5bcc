/*
 * Renders a chat conversation as list rows: text, image and voice messages in both directions,
 * plus push notices, each with its own layout and a ViewHolder cached in the row's tag. getView
 * picks the row kind from the message's content type and in/out flag, sets the date header and
 * avatar, and hands off to one handler per kind; outgoing handlers also show send progress or an
 * error marker and call back into ChatPageInterface to copy or resend. Links in text messages are
 * wrapped in clickable spans that carry a safety verdict, read from a SharedPreferences cache
 * keyed by an MD5 hex of the URL or fetched once from a remote URL-check service and then cached.
 * Several Volley requests look up friends, group members, class contacts or a user's profile,
 * store the results through BaseApplication's databases and fill in views or open contact screens.
 */
package com.cmcc.andedu_phone.adapter.message;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.activity.a2_contact.ContactParentInfoActivity;
import com.cmcc.andedu_phone.activity.a2_contact.ContactTeacherInfoActivity;
import com.cmcc.andedu_phone.activity.main.BigImageActivity;
import com.cmcc.andedu_phone.activity.message.ChatActivity;
import com.cmcc.andedu_phone.activity.message.CheckSafeActivity;
import com.cmcc.andedu_phone.activity.mine.PersonalInfoActivity;
import com.cmcc.andedu_phone.bean.home.ClassUsers;
import com.cmcc.andedu_phone.bean.login.UserInfo;
import com.cmcc.andedu_phone.bean.message.ChatAudioClickListener;
import com.cmcc.andedu_phone.bean.message.ChatMessage;
import com.cmcc.andedu_phone.bean.message.ChatMessageExtra;
import com.cmcc.andedu_phone.bean.message.ChatPageInterface;
import com.cmcc.andedu_phone.bean.message.Friends;
import com.cmcc.andedu_phone.bean.message.FriendsInfo;
import com.cmcc.andedu_phone.consts.Consts;
import com.cmcc.andedu_phone.consts.UrlConsts;
import com.cmcc.andedu_phone.http.WDMicroServiceRequest;
import com.cmcc.andedu_phone.http.WDSafeStringRequest;
import com.cmcc.andedu_phone.http.WDStringJsonObjectRequest;
import com.cmcc.andedu_phone.utils.BitmapUtils;
import com.cmcc.andedu_phone.utils.FaceUtils;
import com.cmcc.andedu_phone.utils.ImageUtil;
import com.cmcc.andedu_phone.utils.ImageUtils;
import com.cmcc.andedu_phone.utils.MoblieUtils;
import com.cmcc.andedu_phone.utils.OnSingleClickListener;
import com.cmcc.andedu_phone.utils.OnSingleItemClickListener;
import com.cmcc.andedu_phone.utils.OtherUtils;
import com.cmcc.andedu_phone.utils.StatusUtils;
import com.cmcc.andedu_phone.utils.TimeUtils;
import com.cmcc.andedu_phone.utils.ToastUtils;
import com.cmcc.andedu_phone.utils.logs.LogUtils;
import com.cmcc.andedu_phone.widget.CommonDialogwithList;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MessageAdapter extends BaseAdapter {

	/**
	 * Values 0 to 6 must stay contiguous: getViewTypeCount returns 7, and getView treats any type
	 * from MESSAGE_TYPE_OUT_TXT to MESSAGE_TYPE_OUT_VOICE as an outgoing row.
	 */
	private static final int MESSAGE_TYPE_IN_TXT = 0;
	private static final int MESSAGE_TYPE_IN_IMAGE = 1;
	private static final int MESSAGE_TYPE_IN_VOICE = 2;
	private static final int MESSAGE_TYPE_OUT_TXT = 3;
	private static final int MESSAGE_TYPE_OUT_IMAGE = 4;
	private static final int MESSAGE_TYPE_OUT_VOICE = 5;
	private static final int MESSAGE_TYPE_PUSH = 6;

	private Context context;
	private LayoutInflater inflater;
	private List<ChatMessage> messageList;// 集合里不能保证全是同一人
	private String currentUserId;
	/**
	 * Host page callback for copying text and resending failed messages; every use checks it for
	 * null, so a null value only disables those actions.
	 */
	private ChatPageInterface chatPageInterface;

	/**
	 * Matches an http or https scheme, then a run of letters, digits and the listed URL
	 * characters, with an optional port of one to four digits; compiled case-insensitively into p
	 * by the constructor.
	 */
	private String regex = "((https|http)://)[a-zA-Z0-9_\\\\/.?=&]+(:[0-9]{1,4})?([a-zA-Z0-9_\\\\/.?=&])+";
	private Pattern p;
	/**
	 * Read once in the constructor, so a later account switch is not seen here; outgoing avatars
	 * and getGroupMember/getClassUser rely on it.
	 */
	private UserInfo mAccount;
	/**
	 * Static, so the double-click window in isFastDoubleClick is shared by every adapter instance,
	 * not kept per list.
	 */
	private static long lastClickTime;
	/**
	 * Private preferences file "checkupurl" that caches link verdicts: the key is
	 * getSharedPreferencesKey(url), the value 1 for safe or -1 for dangerous, and a missing key
	 * reads back as 0 (unchecked).
	 */
	private SharedPreferences sharedPreferences;
	private long DELAY_TIME = 2000L;// 双击的间隔

	/**
	 * Keeps a reference to msgList rather than a copy, so the caller adds messages to that list
	 * and then notifies the adapter.
	 */
	public MessageAdapter(Context context, List<ChatMessage> msgList, String currentUserId,
			ChatPageInterface chatPageInterface) {
		this.context = context;
		this.messageList = msgList;
		this.currentUserId = currentUserId;
		this.chatPageInterface = chatPageInterface;
		inflater = LayoutInflater.from(context);
		mAccount = BaseApplication.getInstance().getCurrentAccount();
		p = Pattern.compile(regex, Pattern.CASE_INSENSITIVE);
		sharedPreferences = context.getSharedPreferences("checkupurl", Context.MODE_PRIVATE);
	}

	/**
	 * Returns the same list object the adapter renders from, so changes made through it appear
	 * after the next data-set notification.
	 */
	public List<ChatMessage> getMessageList() {
		return messageList;
	}

	@Override
	public int getCount() {
		// A null list is treated as empty, so the list view draws no rows instead of failing.
		return messageList == null ? 0 : messageList.size();
	}

	@Override
	public ChatMessage getItem(int position) {
		return messageList == null ? null : messageList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * Example: contentType 2 with inOutType 1 gives MESSAGE_TYPE_IN_IMAGE (1); the same content
	 * with any other inOutType gives MESSAGE_TYPE_OUT_IMAGE (4). Push messages (16) ignore
	 * direction.
	 */
	@Override
	public int getItemViewType(int position) {
		ChatMessage message = messageList.get(position);
		switch (message.getContentType()) {
		case 1:
			return message.getInOutType() == 1 ? MESSAGE_TYPE_IN_TXT : MESSAGE_TYPE_OUT_TXT;
		case 2:
			return message.getInOutType() == 1 ? MESSAGE_TYPE_IN_IMAGE : MESSAGE_TYPE_OUT_IMAGE;
		case 4:
			return message.getInOutType() == 1 ? MESSAGE_TYPE_IN_VOICE : MESSAGE_TYPE_OUT_VOICE;
		case 16:
			return MESSAGE_TYPE_PUSH;
		default:
			// -1 is AdapterView.ITEM_VIEW_TYPE_IGNORE, so rows with an unknown content type are
			// never handed back as convertView for reuse.
			return -1;
		}
	}

	@Override
	public int getViewTypeCount() {
		// One type per MESSAGE_TYPE_ constant; recycling only hands a row to getView with a
		// matching type, which keeps each cached ViewHolder paired with the layout it was filled
		// from.
		return 7;
	}

	/**
	 * Chooses the same layout family as getItemViewType; content type 1 and any unknown type fall
	 * through to the text layouts. Inflating with a null parent means the root layout's own layout
	 * params are not applied.
	 */
	private View createViewByMessage(ChatMessage message, int position) {
		switch (message.getContentType()) {
		case 2:
			return message.getInOutType() == 1 ? inflater.inflate(R.layout.chat_message_in_image,
					null) : inflater.inflate(R.layout.chat_message_out_image, null);
		case 4:
			return message.getInOutType() == 1 ? inflater.inflate(R.layout.chat_message_in_voice,
					null) : inflater.inflate(R.layout.chat_message_out_voice, null);
		case 16:
			return inflater.inflate(R.layout.chat_message_push, null);
		default:
			return message.getInOutType() == 1 ? inflater
					.inflate(R.layout.chat_message_in_text, null) : inflater.inflate(
					R.layout.chat_message_out_text, null);
		}
	}

	/**
	 * Only the fields that belong to a row's content type are looked up in getView, and the rest
	 * stay null; for voice rows displayImage holds whatever view has the id iv_chat_message in the
	 * voice layout.
	 */
	public static class ViewHolder {
		ImageView displayImage;// 消息图片
		ImageView isRead;// 语音是否未读
		ImageView safeIv;
		ImageView dangerIv;// 危险链接
		ImageView avatarView;
		TextView senderName;
		TextView msgView;// 聊天文字内容
		View sendErrorView;
		View timeStampLayout;// 时间戳父布局
		TextView dateView;// 日期
		TextView pushView;// 推送消息
		ProgressBar sendingProgressbar;// 发送进度
		TextView lastTimeTv;// 语音时长
		RelativeLayout voiceLayout;// 语音信息布局
	}

	/**
	 * Status 0 (sending) hides the error marker and leaves the progress bar as the caller set it,
	 * 1 (failed) shows the error marker, and 2 (sent) hides both. Any other value changes nothing.
	 */
	private void setOutMsgStatue(int outMsgStatue, ProgressBar sendingProgressbar, View sendErrorView) {
		switch (outMsgStatue) {
		case 0:
			sendErrorView.setVisibility(View.GONE);
			break;
		case 1:
			sendingProgressbar.setVisibility(View.GONE);
			sendErrorView.setVisibility(View.VISIBLE);
			break;
		case 2:
			// 发送成功
			sendingProgressbar.setVisibility(View.GONE);
			sendErrorView.setVisibility(View.GONE);
			break;
		}
	}

	/**
	 * Rewritten at the start of every getView call for the row being bound: 1 for group type 1
	 * with a group id that is not the text "null", 2 for group type 2 with any non-empty id, 0
	 * otherwise. Only outgoing rows read it.
	 */
	private int mChatType;

	/**
	 * Binds one row in four steps: build or reuse the ViewHolder, work out the chat kind, set the
	 * date header, then hand the row to the handler for its type. Every path sets visibility and
	 * listeners again because recycled rows keep whatever the previous message left on them.
	 */
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		final ViewHolder holder;
		final ChatMessage message = getItem(position);
		// Holder lookups run only for freshly inflated views; a recycled view already carries a
		// holder for the same view type in its tag.
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = createViewByMessage(message, position);
			switch (message.getContentType()) {
			case 2:
				holder.safeIv = (ImageView) convertView.findViewById(R.id.iv_safe);
				holder.avatarView = (ImageView) convertView.findViewById(R.id.iv_avatar);
				holder.senderName = (TextView) convertView.findViewById(R.id.tv_username);
				holder.timeStampLayout = convertView.findViewById(R.id.rl_chat_date);
				holder.dateView = (TextView) convertView.findViewById(R.id.tv_date);
				holder.displayImage = (ImageView) convertView.findViewById(R.id.iv_chat_message);
				holder.sendErrorView = convertView.findViewById(R.id.iv_chat_error);
				holder.sendingProgressbar = (ProgressBar) convertView.findViewById(R.id.progressbar_chat_message);
				break;
			case 4:
				holder.safeIv = (ImageView) convertView.findViewById(R.id.iv_safe);
				holder.avatarView = (ImageView) convertView.findViewById(R.id.iv_avatar);
				holder.senderName = (TextView) convertView.findViewById(R.id.tv_username);
				holder.timeStampLayout = convertView.findViewById(R.id.rl_chat_date);
				holder.dateView = (TextView) convertView.findViewById(R.id.tv_date);
				holder.displayImage = (ImageView) convertView.findViewById(R.id.iv_chat_message);
				holder.sendErrorView = convertView.findViewById(R.id.iv_chat_error);
				holder.sendingProgressbar = (ProgressBar) convertView.findViewById(R.id.progressbar_chat_message);
				holder.lastTimeTv = (TextView) convertView.findViewById(R.id.tv_voice_time);
				holder.isRead = (ImageView) convertView.findViewById(R.id.iv_chat_isread);
				holder.voiceLayout = (RelativeLayout) convertView.findViewById(R.id.rl_chat);
				break;
			case 16:
				holder.timeStampLayout = convertView.findViewById(R.id.rl_chat_date);
				holder.dateView = (TextView) convertView.findViewById(R.id.tv_date);
				holder.pushView = (TextView) convertView.findViewById(R.id.tv_push);
				break;
			default:
				holder.safeIv = (ImageView) convertView.findViewById(R.id.iv_safe);
				holder.dangerIv = (ImageView) convertView.findViewById(R.id.iv_danger);
				holder.avatarView = (ImageView) convertView.findViewById(R.id.iv_avatar);
				holder.senderName = (TextView) convertView.findViewById(R.id.tv_username);
				holder.timeStampLayout = convertView.findViewById(R.id.rl_chat_date);
				holder.dateView = (TextView) convertView.findViewById(R.id.tv_date);
				holder.msgView = (TextView) convertView.findViewById(R.id.tv_chat_message);
				holder.sendErrorView = convertView.findViewById(R.id.iv_chat_error);
				holder.sendingProgressbar = (ProgressBar) convertView.findViewById(R.id.progressbar_chat_message);
				break;
			}
			// The holder is stored as the view tag so that later getView calls with this
			// convertView can skip the findViewById lookups.
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// 设置内容
		final int itemViewType = getItemViewType(position);
		final String content = message.getContent();
		final long messageId = message.getMsgId();
		// 群聊才显示名字
		if (!TextUtils.isEmpty(message.getGroupId()) && !message.getGroupId().equals("null")
				&& message.getGroupType() == 1) {
			// A group id holding the literal text "null" counts as no group for type 1 only; a
			// type 2 message needs just a non-empty id.
			mChatType = 1;
		} else if (!TextUtils.isEmpty(message.getGroupId()) && message.getGroupType() == 2) {
			mChatType = 2;
		} else {
			mChatType = 0;
		}
		// 首条消息时间显示
		initTimeStamp(holder, position, message);
		// 展示不同的内容
		if (itemViewType >= MESSAGE_TYPE_OUT_TXT && itemViewType <= MESSAGE_TYPE_OUT_VOICE) {
			// Outgoing rows always show the signed-in account's head image, whatever user the
			// message itself names.
			ImageUtils.loadImageNoCache(holder.avatarView, mAccount.getHead100(), R.mipmap.icon_default,
					R.mipmap.icon_default);
			holder.avatarView.setOnClickListener(new OnSingleClickListener() {

				@Override
				public void doOnClick(View view) {
					Intent intent = new Intent(context, PersonalInfoActivity.class);
					context.startActivity(intent);
				}
			});
			// The name view is shown in group chats but never given text on this path, so it shows
			// whatever the layout or an earlier bind left in it.
			if (mChatType == 0)
				holder.senderName.setVisibility(View.GONE);
			else
				holder.senderName.setVisibility(View.VISIBLE);
			// 展示不同的内容
			switch (itemViewType) {
			case MESSAGE_TYPE_OUT_TXT:
				// 普通文字消息
				handleTextOutMessage(convertView, holder, message, position);
				break;
			case MESSAGE_TYPE_OUT_IMAGE:
				// 图片
				handleImageOutView(convertView, holder, message, position);
				break;
			case MESSAGE_TYPE_OUT_VOICE:
				// 语音
				handleVoiceOutView(convertView, holder, message, position);
				break;
			}
		} else {
			// Push rows have only the date header and the push text view, so no avatar, name or
			// sender handling runs for them.
			if (itemViewType == MESSAGE_TYPE_PUSH) {
				// 推送消息
				holder.pushView.setText(message.getContent());
			} else {

				// 接收的消息
				ChatMessageExtra user = message.getExtra();
				// Without extra sender data the name view keeps its previous text, but the avatar
				// is reset to the default icon so a recycled row does not show another sender's
				// picture.
				if (user != null) {
					holder.senderName.setText(user.getSenderName());
					ImageUtils.loadImageNoCache(holder.avatarView, user.getSenderHeadUrl(), R.mipmap.icon_default,
							R.mipmap.icon_default);
				} else {
					holder.avatarView.setImageResource(R.mipmap.icon_default);
				}
				holder.avatarView.setOnClickListener(new OnSingleClickListener() {

					@Override
					public void doOnClick(View v) {
						// Looks up the message's receiver id and, if the server answers, opens a
						// teacher or parent detail screen from the response.
						getImUsersDetail(message.getReceiverId());
					}
				});
				// 展示不同的内容
				switch (itemViewType) {
				case MESSAGE_TYPE_IN_TXT:
					// 普通文字消息
					handleTextInMessage(convertView, holder, content, messageId);
					break;
				case MESSAGE_TYPE_IN_IMAGE:
					// 图片
					handleImageInView(convertView, holder, message);
					break;
				case MESSAGE_TYPE_IN_VOICE:
					// 语音
					handleVoiceInView(convertView, holder, message);
					break;
				}
			}
		}
		return convertView;
	}

	/**
	 * Shows the message with face markup replaced, rebuilds any links as MyURLSpan instances that
	 * carry a cached or pending safety verdict, sets the safe or danger badge, then wires
	 * send-status views, long-press copy and tap-to-resend.
	 */
	private void handleTextOutMessage(View convertView, final ViewHolder holder, final ChatMessage message, int position) {
		Matcher matcher = p.matcher(message.getContent());
		while (matcher.find()) {
			matcher.group(0);
		}
		holder.msgView.setText(FaceUtils.replaceFace(context, message.getContent()));
		holder.msgView.setMovementMethod(LinkMovementMethod.getInstance());
		CharSequence text = holder.msgView.getText();
		// The exact CharSequence object is stored as the tag; isSafeUrl compares against it by
		// reference to learn whether this TextView still shows the same message when its network
		// reply arrives.
		holder.msgView.setTag(text);
		if (!(text instanceof Spannable)) {
			holder.msgView.setText(text);
			holder.safeIv.setVisibility(View.GONE);
			holder.dangerIv.setVisibility(View.GONE);
		} else {
			Spannable spannable = (Spannable) text;
			final int length = text.length();
			URLSpan[] spans = spannable.getSpans(0, length, URLSpan.class);
			// URLSpan结合SpannableStringBuilder使用
			final SpannableStringBuilder style = new SpannableStringBuilder(text);// 获取所有spans
			// Drops every span copied from text so the only link handlers are the MyURLSpan
			// objects added below; a URL whose check is still pending gets no clickable span until
			// isSafeUrl adds one.
			style.clearSpans();// 避免与myURLSpan重复显示
			if (spans != null && spans.length > 0) {
				// One slot per link, in span order: 0 pending, 1 safe, -1 dangerous. isSafeUrl
				// writes into the same array later, which is why j is passed on as the index.
				final int[] safes = new int[spans.length];
				int j = 0;
				for (int i = 0; i < spans.length; i++) {
					URLSpan urlSpan = spans[i];
					String key = getSharedPreferencesKey(urlSpan.getURL());
					// The cache key is the MD5 hex of the URL, so the same link in any message
					// reuses one stored verdict.
					int safe = sharedPreferences.getInt("" + key, 0);
					if (safe == 0) {// 未判断安全性
						// Starts an asynchronous check; the slot stays 0 here, and the reply fills
						// the slot, adds the span and refreshes the badge.
						isSafeUrl(urlSpan, style, holder, safes, j, text);
					} else if (safe == 1) {// 安全
						safes[j] = 1;
						MyURLSpan myURLSpan = new MyURLSpan(urlSpan.getURL(), 1);// 利用处理后所得的URL重新生成myURLSpan
						style.setSpan(myURLSpan, spannable.getSpanStart(urlSpan), spannable.getSpanEnd(urlSpan),
								Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
						// 使用SpannableStringBuilder代替SpannableString，直接setText，就会显示新设置的Span。
					} else if (safe == -1) {// 不安全
						safes[j] = -1;
						MyURLSpan myURLSpan = new MyURLSpan(urlSpan.getURL(), -1);// 利用处理后所得的URL重新生成myURLSpan
						style.setSpan(myURLSpan, spannable.getSpanStart(urlSpan), spannable.getSpanEnd(urlSpan),
								Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
					}
					j++;
				}
				holder.safeIv.setVisibility(View.GONE);
				holder.dangerIv.setVisibility(View.GONE);
				// 再循环遍历一次，集合中有一个url不安全就显示危险，否则显示安全
				boolean todanger = false;
				// One dangerous link marks the whole message. Example: slots [1, 0] show the safe
				// badge now; if the pending check later yields -1, isSafeUrl switches the row to
				// the danger badge.
				for (int i = 0; i < safes.length; i++) {
					if (safes[i] == -1) {
						todanger = true;
						break;
					}
				}
				if (todanger) {
					holder.safeIv.setVisibility(View.GONE);
					holder.dangerIv.setVisibility(View.VISIBLE);
				} else {
					holder.safeIv.setVisibility(View.VISIBLE);
					holder.dangerIv.setVisibility(View.GONE);
				}
				// Showing the builder makes the newly added MyURLSpan objects take effect in place
				// of the cleared spans.
				holder.msgView.setText(style);
			} else {// 没有Url
				holder.msgView.setText(text);
				holder.safeIv.setVisibility(View.GONE);
				holder.dangerIv.setVisibility(View.GONE);
			}
		}

		// Outgoing status 0 shows the progress bar and 1 shows the error marker; any other status
		// hides both.
		holder.sendingProgressbar.setVisibility(message.getOutStatus() == 0 ? View.VISIBLE : View.GONE);
		holder.sendErrorView.setVisibility(message.getOutStatus() == 1 ? View.VISIBLE : View.GONE);
		holder.msgView.setOnLongClickListener(new View.OnLongClickListener() {

			@Override
			public boolean onLongClick(View v) {
				String[] array = v.getResources().getStringArray(R.array.choose_chat_method_copy);
				final CommonDialogwithList dialog = new CommonDialogwithList(context, array, true);
				dialog.setItemLister(new OnSingleItemClickListener() {

					@Override
					public void doOnItemClick(AdapterView<?> parent, View view, int position, long id) {
						dialog.dismiss();
						// Only the first entry of the choose_chat_method_copy array acts, copying
						// the raw message text without face replacement.
						if (chatPageInterface != null && position == 0) {
							chatPageInterface.clipBoardCopy(message.getContent());
						}
					}
				});
				dialog.show();
				return true;
			}
		});
		holder.sendErrorView.setOnClickListener(new OnSingleClickListener() {

			@Override
			public void doOnClick(View v) {
				// Flips the row to its sending look at once, before the host reports a new status
				// through the message list.
				if (chatPageInterface != null) {
					holder.sendingProgressbar.setVisibility(View.VISIBLE);
					holder.sendErrorView.setVisibility(View.GONE);
					chatPageInterface.reSendText(message, position);
				}
			}
		});
	}

	/**
	 * Same link and badge handling as handleTextOutMessage, but incoming rows have no send status,
	 * no resend and no avatar click setup here; the long-press copy uses the raw content passed
	 * in.
	 */
	private void handleTextInMessage(View convertView, final ViewHolder holder, final String content, long messageId) {

		Matcher matcher = p.matcher(content);
		while (matcher.find()) {
			matcher.group(0);
		}
		holder.msgView.setText(FaceUtils.replaceFace(context, content));
		holder.msgView.setMovementMethod(LinkMovementMethod.getInstance());
		CharSequence text = holder.msgView.getText();
		// Reference tag that isSafeUrl checks before touching a recycled row.
		holder.msgView.setTag(text);
		if (!(text instanceof Spannable)) {
			holder.msgView.setText(text);
			holder.safeIv.setVisibility(View.GONE);
			holder.dangerIv.setVisibility(View.GONE);
		} else {
			Spannable spannable = (Spannable) text;
			final int length = text.length();
			URLSpan[] spans = spannable.getSpans(0, length, URLSpan.class);
			// URLSpan结合SpannableStringBuilder使用
			final SpannableStringBuilder style = new SpannableStringBuilder(text);// 获取所有spans
			// Removes the copied spans so links become clickable only through MyURLSpan.
			style.clearSpans();// 避免与myURLSpan重复显示
			if (spans != null && spans.length > 0) {
				final int[] safes = new int[spans.length];
				int j = 0;
				for (int i = 0; i < spans.length; i++) {
					URLSpan urlSpan = spans[i];
					String key = getSharedPreferencesKey(urlSpan.getURL());
					int safe = sharedPreferences.getInt("" + key, 0);
					if (safe == 0) {// 未判断安全性
						isSafeUrl(urlSpan, style, holder, safes, j, text);
					} else if (safe == 1) {// 安全
						safes[j] = 1;
						MyURLSpan myURLSpan = new MyURLSpan(urlSpan.getURL(), 1);// 利用处理后所得的URL重新生成myURLSpan
						style.setSpan(myURLSpan, spannable.getSpanStart(urlSpan), spannable.getSpanEnd(urlSpan),
								Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
						// 使用SpannableStringBuilder代替SpannableString，直接setText，就会显示新设置的Span。
					} else if (safe == -1) {// 不安全
						safes[j] = -1;
						MyURLSpan myURLSpan = new MyURLSpan(urlSpan.getURL(), -1);// 利用处理后所得的URL重新生成myURLSpan
						style.setSpan(myURLSpan, spannable.getSpanStart(urlSpan), spannable.getSpanEnd(urlSpan),
								Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
					}
					j++;
				}
				holder.safeIv.setVisibility(View.GONE);
				holder.dangerIv.setVisibility(View.GONE);
				// 再循环遍历一次，集合中有一个url不安全就显示危险，否则显示安全
				boolean todanger = false;
				// Danger wins if any link slot is -1; pending slots (0) count as not dangerous.
				for (int i = 0; i < safes.length; i++) {
					if (safes[i] == -1) {
						todanger = true;
						break;
					}
				}
				if (todanger) {
					holder.safeIv.setVisibility(View.GONE);
					holder.dangerIv.setVisibility(View.VISIBLE);
				} else {
					holder.safeIv.setVisibility(View.VISIBLE);
					holder.dangerIv.setVisibility(View.GONE);
				}
				holder.msgView.setText(style);
			} else {// 没有Url
				holder.msgView.setText(text);
				holder.safeIv.setVisibility(View.GONE);
				holder.dangerIv.setVisibility(View.GONE);
			}
		}
		holder.msgView.setOnLongClickListener(new View.OnLongClickListener() {

			@Override
			public boolean onLongClick(View v) {
				String[] array = v.getResources().getStringArray(R.array.choose_chat_method_copy);
				final CommonDialogwithList dialog = new CommonDialogwithList(context, array, true);
				dialog.setItemLister(new OnSingleItemClickListener() {

					@Override
					public void doOnItemClick(AdapterView<?> parent, View view, int position, long id) {
						dialog.dismiss();
						if (chatPageInterface != null && position == 0) {
							chatPageInterface.clipBoardCopy(content);
						}
					}
				});
				dialog.show();
				return true;
			}
		});
	}

	/**
	 * Shows an outgoing image in one of three ways: a local file scaled into chat bounds, a remote
	 * URL taken from the content and loaded asynchronously, or the placeholder bitmap. It then
	 * wires a resend dialog on long press and resend on the error marker.
	 */
	private void handleImageOutView(View convertView, final ViewHolder holder, final ChatMessage message, final int position) {
		holder.sendingProgressbar.setVisibility(message.getOutStatus() == 0 ? View.VISIBLE : View.GONE);
		// The progress bar is set for status 0 first, because setOutMsgStatue leaves the progress
		// bar untouched for that status.
		setOutMsgStatue(message.getOutStatus(), holder.sendingProgressbar, holder.sendErrorView);

		final String msgCont = message.getContent();
		final String uri = message.getFilePath();
		// Decodes and scales the placeholder resource again on every bind, and reuses it as the
		// loading and failure image.
		final Bitmap bmp = formatFailedImage();
		if (!TextUtils.isEmpty(uri)) {
			// The local file path takes priority over the content URL; scaleChatImage gets 50dp
			// and 135dp as bounds, and a null result falls back to the placeholder with no tap
			// action.
			Bitmap scaleChatImage = BitmapUtils.scaleChatImage(uri, MoblieUtils.dp2px(context, 50),
					MoblieUtils.dp2px(context, 135));
			if (scaleChatImage != null) {
				holder.displayImage.setImageBitmap(scaleChatImage);
				holder.displayImage.setOnClickListener(new OnSingleClickListener() {

					@Override
					public void doOnClick(View view) {
						LogUtils.e("MessageAdapter--doOnClick");
						// Guards against a second tap within DELAY_TIME opening the large-image
						// screen twice.
						if (!isFastDoubleClick())
							context.startActivity(BigImageActivity.getIntentPath(context, uri));
					}
				});

			} else {

				holder.displayImage.setImageBitmap(formatFailedImage());
				holder.displayImage.setOnClickListener(null);

			}

		} else {

			// Without a local file the content is treated as an image URL, but only when
			// OtherUtils.isUrl accepts it; otherwise the placeholder stays and taps do nothing.
			if (!TextUtils.isEmpty(msgCont) && OtherUtils.isUrl(msgCont)) {
				ImageUtil.displayAlbumImage(msgCont, holder.displayImage, new ImageLoadingListener() {

					@Override
					public void onLoadingStarted(String imageUri, View view) {
						ImageView imgView = (ImageView) view;
						imgView.setImageBitmap(bmp);
						imgView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
					}

					@Override
					public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
						ImageView imgView = (ImageView) view;
						imgView.setImageBitmap(bmp);
						imgView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
					}

					@Override
					public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
						ImageView imgView = (ImageView) view;

						int oldWidth = loadedImage.getWidth();
						int oldHeight = loadedImage.getHeight();
						Matrix matrix = new Matrix();

						// Both scale factors reduce to 135dp / oldWidth, so the aspect ratio is
						// kept. Example: if dp2px returns 405 and the image is 810x600, both
						// factors are 0.5 and the result is 405x300.
						float binWidth = MoblieUtils.dp2px(context, 135);
						float scaleWidth = binWidth / oldWidth;
						float scaleHeight = MoblieUtils.dp2px(context, 135) * (float) oldHeight / oldWidth / oldHeight;

						matrix.postScale(scaleWidth, scaleHeight);
						Bitmap b = Bitmap.createBitmap(loadedImage, 0, 0, oldWidth, oldHeight, matrix, true);
						imgView.setImageBitmap(b);
						imgView.setScaleType(ImageView.ScaleType.FIT_CENTER);
						imgView.setOnClickListener(new OnSingleClickListener() {

							@Override
							public void doOnClick(View view) {
								context.startActivity(BigImageActivity.getIntentUrl(context, msgCont));

							}
						});
					}

					@Override
					public void onLoadingCancelled(String imageUri, View view) {

					}
				});
			} else {
				holder.displayImage.setImageBitmap(bmp);
				holder.displayImage.setOnClickListener(null);
			}
		}

		// Returning false when no resend applies lets the default long-press handling run.
		holder.displayImage.setOnLongClickListener(new View.OnLongClickListener() {

			@Override
			public boolean onLongClick(View v) {
				// The resend dialog appears only for a failed send (status 1) that still has a
				// local file to upload again.
				if (1 == message.getOutStatus() && !TextUtils.isEmpty(uri)) {
					Resources resources = v.getResources();
					String[] array = resources.getStringArray(R.array.choose_chat_method_reply);
					final CommonDialogwithList dialog = new CommonDialogwithList(context, array, true);
					dialog.setItemLister(new OnSingleItemClickListener() {

						@Override
						public void doOnItemClick(AdapterView<?> parent, View view, int pos, long id) {
							dialog.dismiss();
							if (chatPageInterface != null && pos == 0) {
								// Passes the chosen dialog index, which is always 0 here, as the
								// position argument, unlike the error-marker path, which passes
								// the row position.
								chatPageInterface.reSendPic(message, pos);
							}
						}
					});
					dialog.show();
					return true;
				}
				return false;
			}
		});
		holder.sendErrorView.setOnClickListener(new OnSingleClickListener() {

			@Override
			public void doOnClick(View v) {
				if (chatPageInterface != null) {
					holder.sendingProgressbar.setVisibility(View.VISIBLE);
					holder.sendErrorView.setVisibility(View.GONE);
					chatPageInterface.reSendPic(message, position);
				}
			}
		});
	}

	/**
	 * Incoming images follow the same local-file, remote-URL or placeholder order as outgoing
	 * ones, but remote images are sized by BitmapUtils.calculateChatSize and no long-press or
	 * resend action is wired.
	 */
	private void handleImageInView(View convertView, final ViewHolder holder, final ChatMessage message) {
		final String msgCont = message.getContent();
		final String uri = message.getFilePath();
		final Bitmap bmp = formatFailedImage();
		LogUtils.d("图片 =" + msgCont);
		if (!TextUtils.isEmpty(uri)) {
			Bitmap scaleChatImage = BitmapUtils.scaleChatImage(uri, MoblieUtils.dp2px(context, 50),
					MoblieUtils.dp2px(context, 135));
			if (scaleChatImage != null) {
				holder.displayImage.setImageBitmap(scaleChatImage);
				holder.displayImage.setOnClickListener(new OnSingleClickListener() {

					@Override
					public void doOnClick(View view) {
						// Unlike the outgoing path, this tap is not filtered by isFastDoubleClick.
						context.startActivity(BigImageActivity.getIntentPath(context, uri));
					}
				});

			} else {

				holder.displayImage.setImageBitmap(formatFailedImage());

			}

		} else {

			if (!TextUtils.isEmpty(msgCont) && OtherUtils.isUrl(msgCont)) {
				ImageUtil.displayAlbumImage(msgCont, holder.displayImage, new ImageLoadingListener() {

					@Override
					public void onLoadingStarted(String imageUri, View view) {
						ImageView imgView = (ImageView) view;
						imgView.setImageBitmap(bmp);
						imgView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
					}

					@Override
					public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
						ImageView imgView = (ImageView) view;
						imgView.setImageBitmap(bmp);
						imgView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
					}

					@Override
					public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
						final ImageView imgView = (ImageView) view;

						// 获取这个图片的宽和高
						int oldWidth = loadedImage.getWidth();
						int oldHeight = loadedImage.getHeight();

						// 根据原始图片生成经过裁剪后的图片大小
						int binWidth = MoblieUtils.dp2px(context, 50);
						int binHeight = MoblieUtils.dp2px(context, 135);
						// Expects a "width,height" string; any other shape or an unparsable number
						// leaves both targets at binHeight (135dp in pixels).
						String size = BitmapUtils.calculateChatSize(oldWidth, oldHeight, binWidth, binHeight);

						// 解析失败时宽高默认取135dp
						float targetWidth = binHeight;
						float targetHeight = binHeight;
						String[] sizeArray = size.split(",");
						if (sizeArray != null && sizeArray.length == 2) {
							try {
								targetWidth = Float.parseFloat(sizeArray[0]);
								targetHeight = Float.parseFloat(sizeArray[1]);
							} catch (NumberFormatException e) {
								e.printStackTrace();
							}
						}
						// 创建操作图片用的Matrix对象
						Matrix matrix = new Matrix();

						// 计算缩放比例
						float scaleWidth = targetWidth / oldWidth;
						float scaleHeight = targetHeight / oldHeight;

						// 设置缩放比例
						matrix.postScale(scaleWidth, scaleHeight);

						// 建立新的位图，其内容是对原位图的缩放后的图
						Bitmap b = Bitmap.createBitmap(loadedImage, 0, 0, oldWidth, oldHeight, matrix, true);
						imgView.setImageBitmap(b);
						imgView.setScaleType(ImageView.ScaleType.FIT_CENTER);
						imgView.setOnClickListener(new OnSingleClickListener() {

							@Override
							public void doOnClick(View view) {
								context.startActivity(BigImageActivity.getIntentUrl(context, msgCont));

							}
						});
					}

					@Override
					public void onLoadingCancelled(String imageUri, View view) {

					}
				});
			} else {
				// Without a usable URL the placeholder is centered and the tap listener cleared,
				// so a recycled row does not open an earlier image.
				holder.displayImage.setImageBitmap(bmp);
				holder.displayImage.setOnClickListener(null);
				holder.displayImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
			}

		}
	}

	/**
	 * Decodes the loading_image resource and scales it to 135dp wide, keeping its aspect ratio. A
	 * new bitmap is built on every call.
	 */
	public Bitmap formatFailedImage() {
		BitmapFactory.Options mmm = new BitmapFactory.Options();
		Bitmap bitDefault = BitmapFactory.decodeResource(context.getResources(), R.mipmap.loading_image, mmm);
		int oldWidth = bitDefault.getWidth();
		int oldHeight = bitDefault.getHeight();
		Matrix matrix = new Matrix();

		float binWidth = MoblieUtils.dp2px(context, 135);
		float scaleWidth = binWidth / oldWidth;
		// Simplifies to 135dp / oldWidth, the same as scaleWidth, so height scales with width.
		float scaleHeight = MoblieUtils.dp2px(context, 135) * (float) oldHeight / oldWidth / oldHeight;

		matrix.postScale(scaleWidth, scaleHeight);
		Bitmap b = Bitmap.createBitmap(bitDefault, 0, 0, oldWidth, oldHeight, matrix, true);
		return b;

	}

	/**
	 * Sets send status, duration text and bubble width from the voice length, then wires playback,
	 * a long-press resend dialog for failed sends and resend on the error marker.
	 */
	private void handleVoiceOutView(View convertView, final ViewHolder holder, final ChatMessage message, final int position) {
		// 发送错误或发送中的情况
		holder.sendingProgressbar.setVisibility(message.getOutStatus() == 0 ? View.VISIBLE : View.GONE);
		setOutMsgStatue(message.getOutStatus(), holder.sendingProgressbar, holder.sendErrorView);
		int len = 0;
		// The catch exists because getVoiceTime can throw NumberFormatException; len then stays 0
		// and the duration label is hidden.
		try {
			len = message.getVoiceTime();
		} catch (NumberFormatException e) {
			holder.lastTimeTv.setVisibility(View.GONE);
		}
		if (len > 0) {
			holder.lastTimeTv.setVisibility(View.VISIBLE);
			holder.lastTimeTv.setText(len + "\"");
			// Bubble width grows with the duration (see setLength). The LayoutParams class has to
			// match the type of the voice layout's parent in the inflated layout.
			int setLength = setLength(len);
			ViewGroup.LayoutParams params = new LinearLayout.LayoutParams(setLength,
					ViewGroup.LayoutParams.WRAP_CONTENT);
			holder.voiceLayout.setLayoutParams(params);
		} else
			holder.lastTimeTv.setVisibility(View.GONE);

		// The last argument marks the clip as outgoing (false); the incoming handler passes true.
		holder.voiceLayout.setOnClickListener(new ChatAudioClickListener(context, message, holder.displayImage,
				holder.isRead, false));
		// The long press is set on the whole row view, not just the bubble, and returns false when
		// no resend applies.
		convertView.setOnLongClickListener(new View.OnLongClickListener() {

			@Override
			public boolean onLongClick(View v) {
				if (1 == message.getOutStatus() && !TextUtils.isEmpty(message.getFilePath())) {
					Resources resources = v.getResources();
					String[] array = resources.getStringArray(R.array.choose_chat_method_reply);
					final CommonDialogwithList dialog = new CommonDialogwithList(context, array, true);
					dialog.setItemLister(new OnSingleItemClickListener() {

						@Override
						public void doOnItemClick(AdapterView<?> parent, View view, int pos, long id) {
							dialog.dismiss();
							if (chatPageInterface != null && pos == 0) {
								chatPageInterface.reSendVoice(message, pos);
							}
						}
					});
					dialog.show();
					return true;
				}
				return false;
			}
		});
		holder.sendErrorView.setOnClickListener(new OnSingleClickListener() {

			@Override
			public void doOnClick(View v) {
				if (chatPageInterface != null) {
					holder.sendingProgressbar.setVisibility(View.VISIBLE);
					holder.sendErrorView.setVisibility(View.GONE);
					chatPageInterface.reSendVoice(message, position);
				}
			}
		});
	}

	/**
	 * Integer division happens before the 0.1 factor. Example: screen width 1080 and len 10 give
	 * 1080/6 + (1080/20)*10*0.1 = 180 + 54 = 234 pixels.
	 */
	public int setLength(int len) {
		int screenWidth = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay()
				.getWidth();
		return (int) (screenWidth / 6 + screenWidth / 20 * len * 0.1);

	}

	private void handleVoiceInView(View convertView, final ViewHolder holder, final ChatMessage message) {
		// Status 1 shows the indicator and 0 hides it with INVISIBLE, so its space is kept; any
		// other value leaves the visibility a recycled row had.
		switch (message.getIsRead()) {
		case 0:
			holder.isRead.setVisibility(View.INVISIBLE);
			break;
		case 1:
			holder.isRead.setVisibility(View.VISIBLE);
			break;
		}
		int len = 0;
		try {
			len = message.getVoiceTime();
		} catch (NumberFormatException e) {
			holder.lastTimeTv.setVisibility(View.GONE);
		}
		if (len > 0) {
			holder.lastTimeTv.setVisibility(View.VISIBLE);
			holder.lastTimeTv.setText(len + "\"");
			int setLength = setLength(len);
			// Incoming voice bubbles take RelativeLayout params, unlike the outgoing handler, so
			// each matches the parent type in its own layout.
			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(setLength,
					ViewGroup.LayoutParams.WRAP_CONTENT);
			holder.voiceLayout.setLayoutParams(params);
		} else {
			holder.lastTimeTv.setVisibility(View.GONE);

		}
		holder.voiceLayout.setOnClickListener(new ChatAudioClickListener(context, message, holder.displayImage,
				holder.isRead, true));
	}

	/**
	 * 获取好友列表
	 */
	public void getFriendsList(final String userId, final TextView userName, final ImageView userIcon) {
		final String tempServer = Consts.INTERDACE_SERVER + Consts.SERVER_PUBLIC;
		HashMap<String, String> hashMap = new HashMap<>();
		// Without a signed-in account no request is sent and the views stay unchanged.
		if (BaseApplication.getInstance().getCurrentAccount() == null)
			return;
		hashMap.put("userId", BaseApplication.getInstance().getCurrentAccount().getUserId() + "");
		hashMap.put("pageCurrent", "1");
		// Asks for one page of up to 10000 entries, so the whole friend list arrives in a single
		// response.
		hashMap.put("pageSize", "10000");
		hashMap.put("isFromapp", "1");
		WDMicroServiceRequest request = new WDMicroServiceRequest(tempServer, Request.Method.POST, hashMap, "user_url",
				"/friend/getAllFriendsListByUserId", new Response.Listener<JSONObject>() {

					@Override
					public void onResponse(JSONObject response) {
						LogUtils.d("getFriendsList=" + response);
						String desc = response.optString("desc");
						int result = response.optInt("result");
						if (result == 0) {
							JSONObject body = response.optJSONObject("body");
							FriendsInfo friendsInfo = FriendsInfo.parseFromJson(body);
							if (friendsInfo != null) {
								if (friendsInfo.getFriendList() != null) {
									List<Friends> list = friendsInfo.getFriendList();
									// The account's stored friend rows are deleted before the loop
									// rewrites each returned friend with isFriends set to 1, so
									// friends missing from the response drop out of local storage.
									BaseApplication
											.getInstance()
											.getUserInfoDB()
											.deleteAllFriendInfo(
													BaseApplication.getInstance().getCurrentAccount().getAccount());
									Friends mfriends = null;
									for (int i = 0; i < list.size(); i++) {
										// If the same userId appears more than once, the last
										// match wins.
										if (userId.equals(String.valueOf(list.get(i).getUserId())))
											mfriends = list.get(i);
										list.get(i).setIsFriends(1);
										BaseApplication
												.getInstance()
												.getUserInfoDB()
												.updateFriendsInfo(
														list.get(i),
														BaseApplication.getInstance().getCurrentAccount().getAccount());
									}
									if (mfriends != null) {
										userName.setText(mfriends.getNickName());
										// A head URL not ending in "jpg" gets the "_a3.jpg"
										// suffix; for example "abc" becomes "abc_a3.jpg".
										final String iconUrl = mfriends.getHeadUrl().endsWith("jpg") ? mfriends
												.getHeadUrl() : mfriends.getHeadUrl() + "_a3.jpg";
										ImageUtil.displayAvtarlogoImage(iconUrl, userIcon);
									}
								}
							}
						} else
							StatusUtils.handleStatus(response, context);
					}
				}, new Response.ErrorListener() {

					@Override
					public void onErrorResponse(VolleyError error) {
						StatusUtils.handleError(error, context);
					}
				});
		// Queued with ChatActivity's fully qualified class name as the tag.
		BaseApplication.getInstance().addToRequestQueue(request, ChatActivity.class.getName());
	}

	// 个人详情
	private void getImUsersDetail(final String userId) {
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("userId", userId);
		// Result 0 opens a contact screen built from the response body; any other result shows the
		// server's desc text as a toast.
		WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(UrlConsts.getInstance().ImUsersDetail,
				Request.Method.POST, params, true, new Response.Listener<JSONObject>() {
					@Override
					public void onResponse(JSONObject jObj) {
						if (jObj.optInt("result") == 0) {
							JSONObject body = jObj.optJSONObject("body");
							JSONObject user = body.optJSONObject("user");
							// Any isteacher value other than 1 is handled as a parent.
							if (user.optInt("isteacher") == 1) {
								// 老师
								JSONObject teacherInfo = user.optJSONObject("teacherInfo");
								Intent intent = new Intent(context, ContactTeacherInfoActivity.class);
								Bundle bundle = new Bundle();
								bundle.putString("subjectName", teacherInfo.optString("subjectName"));
								bundle.putString("trueName", teacherInfo.optString("trueName"));
								bundle.putString("phone", teacherInfo.optString("phone"));
								bundle.putString("imgurl", teacherInfo.optString("userHead"));
								intent.putExtras(bundle);
								context.startActivity(intent);
							} else {
								// 家长
								JSONObject parentInfo = user.optJSONObject("parentInfo");
								Intent intent = new Intent(context, ContactParentInfoActivity.class);
								Bundle bundle = new Bundle();
								bundle.putString("user_head_img", parentInfo.optString("userHead"));
								bundle.putString("true_name", parentInfo.optString("trueName"));
								bundle.putString("phone", parentInfo.optString("phone"));
								bundle.putLong("class_id", parentInfo.optLong("classId"));
								// Long.valueOf throws NumberFormatException when userId is not a
								// decimal number.
								bundle.putLong("user_id", Long.valueOf(userId));
								intent.putExtras(bundle);
								context.startActivity(intent);
							}

						} else
							ToastUtils.showToast(context, jObj.optString("desc"));
					}
				}, error -> StatusUtils.handleError(error, context));
		BaseApplication.getInstance().addToRequestQueue(request, ChatActivity.class.getName());
	}

	/**
	 * 获取群组成员
	 */
	private void getGroupMember(final String groupId, final String userId, final TextView userName,
			final ImageView userIcon) {
		final String tempServer = Consts.INTERDACE_SERVER + Consts.SERVER_PUBLIC;
		HashMap<String, String> hashMap = new HashMap<String, String>();
		// Returns without a request when no account was loaded in the constructor.
		if (mAccount == null)
			return;
		hashMap.put("userId", mAccount.getUserId() + "");
		hashMap.put("groupId", groupId);
		hashMap.put("pageCurrent", "1");
		hashMap.put("pageSize", "10000");
		hashMap.put("isFromapp", "1");
		WDMicroServiceRequest request = new WDMicroServiceRequest(tempServer, Request.Method.POST, hashMap, "user_url",
				"/group/getGroupMembers", new Response.Listener<JSONObject>() {

					@Override
					public void onResponse(JSONObject response) {
						LogUtils.d("群组成员=" + response);
						if (response.optInt("result") == 0) {// 查询成功
							JSONObject body = response.optJSONObject("body");
							FriendsInfo friendsInfo = FriendsInfo.parseFromJson2(body);
							// Each returned member is inserted into the group-member store before
							// the name and icon of the matching userId are filled in.
							if (friendsInfo.getFriendList() == null)
								return;
							List<Friends> list = friendsInfo.getFriendList();
							if (list != null && list.size() > 0) {
								Friends mfriends = null;
								for (int i = 0; i < list.size(); i++) {
									BaseApplication.getInstance().getDB()
											.insertChatGroupMember(list.get(i), mAccount.getAccount());
									if (userId.equals(String.valueOf(list.get(i).getUserId())))
										mfriends = list.get(i);
								}
								if (mfriends != null) {
									userName.setText(mfriends.getNickName());
									final String iconUrl = mfriends.getHeadUrl().endsWith("jpg") ? mfriends
											.getHeadUrl() : mfriends.getHeadUrl()
											+ "_a3.jpg";
									ImageUtil.displayAvtarlogoImage(iconUrl, userIcon);
								}

							}
						} else {
							// Server-side failures and network errors both end in the same toast
							// text.
							ToastUtils.showToast(context, "群组成员查询失败!");
						}
					}
				}, new Response.ErrorListener() {

					@Override
					public void onErrorResponse(VolleyError error) {
						ToastUtils.showToast(context, "群组成员查询失败!");
					}
				});
		BaseApplication.getInstance().addToRequestQueue(request, ChatActivity.class.getName());
	}

	/**
	 * 获取班级联系人
	 */
	private void getClassUser(final String classId, final String userId, final TextView userName,
			final ImageView userIcon) {
		final String tempServer = Consts.INTERDACE_SERVER + Consts.SERVER_PUBLIC;
		HashMap<String, String> hashMap = new HashMap<String, String>();
		// Checks the application's current account but builds the request from mAccount, the
		// account read in the constructor.
		if (BaseApplication.getInstance().getCurrentAccount() == null)
			return;
		hashMap.put("userId", mAccount.getUserId() + "");
		hashMap.put("classId", classId);
		hashMap.put("pageCurrent", "1");
		hashMap.put("pageSize", "10000");
		hashMap.put("isFromapp", "1");
		WDMicroServiceRequest request = new WDMicroServiceRequest(tempServer, Request.Method.POST, hashMap, "user_url",
				"/org/getClassUser", new Response.Listener<JSONObject>() {

					@Override
					public void onResponse(JSONObject response) {
						LogUtils.d("班级联系人 = " + response);
						if (response.optInt("result") == 0) {// 查询成功
							JSONObject body = response.optJSONObject("body");
							if (body != null) {
								// The body holds a list of groups, each with groupName, groupId
								// and a userVo array; every user is stored with the id and name of
								// the group it came from.
								JSONArray list = body.optJSONArray("list");
								if (list != null) {
									for (int i = 0; i < list.length(); i++) {
										JSONObject jObj = list.optJSONObject(i);
										String groupName = jObj.optString("groupName");
										long groupId = jObj.optLong("groupId");
										JSONArray userVo = jObj.optJSONArray("userVo");
										// Reset for each group, so a match in any group fills the
										// views, and a later group's match overwrites an earlier
										// one.
										ClassUsers classUsers = null;
										if (userVo != null) {
											for (int j = 0; j < userVo.length(); j++) {
												ClassUsers users = ClassUsers.parseOneFromUsers(userVo.optJSONObject(j));
												users.setUserClassId(groupId);
												users.setUserClassName(groupName);
												BaseApplication.getInstance().getDB().insertClassContact(users);
												if (String.valueOf(users.getUserId()).equals(userId))
													classUsers = users;
											}
											if (classUsers != null) {
												userName.setText(classUsers.getNickName());
												// Same "_a3.jpg" suffix rule as the friend and group
												// lookups.
												final String iconUrl = classUsers.getUserHeader()
														.endsWith("jpg") ? classUsers.getUserHeader() : classUsers
														.getUserHeader() + "_a3.jpg";
												ImageUtil.displayAvtarlogoImage(iconUrl, userIcon);
											}
										}
									}
								}
							}
						} else {
							response.optString("desc");
							StatusUtils.handleStatus(response, context);
						}
					}
				}, new Response.ErrorListener() {

					@Override
					public void onErrorResponse(VolleyError error) {
						StatusUtils.handleError(error, context);
					}
				});
		BaseApplication.getInstance().addToRequestQueue(request, ChatActivity.class.getName());
	}

	/**
	 * The first row always shows its date; any later row shows one only when
	 * TimeUtils.isCloseEnough says it is not close to the message just above it in the list.
	 */
	private void initTimeStamp(ViewHolder holder, int position, ChatMessage msg) {
		boolean isFirst = position == 0;
		if (isFirst) {
			// 第一条消息显示时间
			holder.timeStampLayout.setVisibility(View.VISIBLE);
			String str = TimeUtils.getChatTimeStr(msg.getCreateTime());
			holder.dateView.setText(str);
		} else {
			// 和前一条消息比较
			ChatMessage preMsg = messageList.get(position - 1);
			if (TimeUtils.isCloseEnough(msg.getCreateTime(), preMsg.getCreateTime())) {
				// 紧挨着的得去掉
				holder.timeStampLayout.setVisibility(View.GONE);
			} else {
				// 得显示
				holder.timeStampLayout.setVisibility(View.VISIBLE);
				String str = TimeUtils.getChatTimeStr(msg.getCreateTime());
				holder.dateView.setText(str);
			}
		}
	}

	/**
	 * Posts the URL to a remote URL-check service and, on reply, records the verdict in
	 * safes[flag] and in the preferences cache, adds a MyURLSpan over the link's range in textStr,
	 * and refreshes the badge and text if the row still shows textStr.
	 */
	private void isSafeUrl(final URLSpan urlSpan, final SpannableStringBuilder style, final ViewHolder holder,
			final int[] safes, final int flag, final CharSequence textStr) {
		if (holder == null)
			return;
		// url安全性验证
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("content", urlSpan.getURL());
		WDSafeStringRequest request = new WDSafeStringRequest("https://guanjia.qq.com/tapi/url_query.php",
				Request.Method.POST, map, false, new Response.Listener<String>() {

					@Override
					public void onResponse(String response) {
						// Removes the first "url_query" and then the first and last characters.
						// Example: "url_query({...})" becomes "({...})" and then "{...}".
						String name = response.replaceFirst("url_query", "");
						String string = name.substring(1, name.length() - 1);
						LogUtils.d("安全链接 =" + string);
						try {
							JSONObject obj = new JSONObject(string);
							JSONArray jsonArray = obj.optJSONArray("results");
							if (jsonArray != null) {
								JSONObject jsonObject = jsonArray.optJSONObject(0);
								int whitetype = jsonObject.optInt("whitetype");
								// Only whitetype 11 counts as safe; any other value in the first
								// result is stored as dangerous (-1).
								if (11 == whitetype) {
									safes[flag] = 1;
									sharedPreferences.edit()
											.putInt("" + getSharedPreferencesKey(urlSpan.getURL()), 1).apply();
								} else {
									safes[flag] = -1;
									sharedPreferences.edit().putInt("" + getSharedPreferencesKey(urlSpan.getURL()),
											-1).apply();
								}
							}
							// textStr must be the Spannable that held urlSpan, because the start
							// and end offsets are read from it.
							Spannable spannable2 = (Spannable) textStr;
							MyURLSpan myURLSpan = new MyURLSpan(urlSpan.getURL(), safes[flag]);// 利用处理后所得的URL重新生成myURLSpan
							style.setSpan(myURLSpan, spannable2.getSpanStart(urlSpan), spannable2.getSpanEnd(urlSpan),
									Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
							// 使用SpannableStringBuilder代替SpannableString，直接setText，就会显示新设置的Span。
							if (holder.msgView.getTag() == textStr) {
								// Reached only when the TextView's tag is still this exact text
								// object; a row recycled for another message keeps its own badge
								// and text.
								holder.safeIv.setVisibility(View.GONE);
								holder.dangerIv.setVisibility(View.GONE);
								// 再循环遍历一次，集合中有一个url不安全就显示危险，否则显示安全
								boolean todanger = false;
								for (int j = 0; j < safes.length; j++) {
									if (safes[j] == -1) {
										todanger = true;
										break;
									}
								}
								if (todanger) {
									holder.safeIv.setVisibility(View.GONE);
									holder.dangerIv.setVisibility(View.VISIBLE);
								} else {
									holder.safeIv.setVisibility(View.VISIBLE);
									holder.dangerIv.setVisibility(View.GONE);
								}
								holder.msgView.setText(style);
							}
						} catch (JSONException e) {
							e.printStackTrace();
							// Parse and network failures set the slot to -1 in memory only,
							// without caching or redrawing, so the next bind checks the link
							// again.
							safes[flag] = -1;
						}
					}
				}, new Response.ErrorListener() {

					@Override
					public void onErrorResponse(VolleyError error) {
						safes[flag] = -1;
					}
				});
		// Tagged with the plain string "ChatActivity", which differs from the fully qualified
		// class name that the other requests use.
		BaseApplication.getInstance().addToRequestQueue(request, "ChatActivity");
	}

	/**
	 * Link span whose tap depends on its verdict: dangerous links open CheckSafeActivity with the
	 * URL, safe links open it with ACTION_VIEW, and unchecked links (0) do nothing.
	 */
	private class MyURLSpan extends ClickableSpan {

		private String mUrl;// 存在url
		private int safe;

		MyURLSpan(String url, int safe) {
			mUrl = url;
			this.safe = safe;

		}

		@Override
		public void onClick(View view) {

			// 0-未检测 1-安全 -1-危险
			if (safe == -1) {
				Intent intent = new Intent(context, CheckSafeActivity.class);
				intent.putExtra("url", mUrl);
				context.startActivity(intent);
			} else if (safe == 1) {
				Intent intent = new Intent(Intent.ACTION_VIEW);
				intent.setData(Uri.parse(mUrl));
				context.startActivity(intent);
			}
		}

	}

	/**
	 * Hashing keeps any URL to a short fixed-length preference key.
	 */
	private String getSharedPreferencesKey(String url) {
		return "" + md5(url);
	}

	/**
	 * Each digest byte is written as unpadded hex, so a byte of 255 adds "ff" but a byte of 5 adds
	 * only "5"; keys must keep being built by this method to match stored entries.
	 */
	public String md5(String str) {
		MessageDigest md5 = null;
		try {
			md5 = MessageDigest.getInstance("MD5");
			md5.update(str.getBytes());
			byte[] b = md5.digest();
			int i;
			StringBuffer buf = new StringBuffer();
			for (int offset = 0; offset < b.length; ++offset) {
				// Java bytes are signed, so adding 256 to negative values maps them to 0..255
				// before hex conversion.
				i = b[offset];
				if (i < 0)
					i += 256;
				buf.append(Integer.toHexString(i));
			}
			str = buf.toString();
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
			return "";
		}
		return str;
	}

	/**
	 * Returns true for a click 1 to 1999 ms after the last accepted one and does not move
	 * lastClickTime then. Example: accepted at t, a tap at t+1500 is rejected, a tap at t+2100 is
	 * accepted and becomes the new reference; a zero or negative gap is accepted.
	 */
	private boolean isFastDoubleClick() {
		long time = System.currentTimeMillis();
		long timeD = time - lastClickTime;
		if (0 < timeD && timeD < DELAY_TIME) {
			return true;
		}
		lastClickTime = time;
		return false;
	}

}
