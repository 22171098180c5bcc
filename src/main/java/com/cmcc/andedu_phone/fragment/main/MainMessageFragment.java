/*
 * Shows the message tab: chats loaded from the app database, merged with one in-memory entry that
 * stands for all system messages fetched from the server. onResume reloads chats from the database
 * and then requests page 1 of system messages, which rebuilds that entry when the response
 * arrives. A local "receive_chat_action" broadcast reloads chats while keeping the current system
 * entry. A long press slides a delete button down to the pressed row. Clicking it deletes an
 * ordinary chat from the database, or sends one server request per system message and counts the
 * results in delResults. onStop broadcasts whether an unread badge should be shown.
 */
package com.cmcc.andedu_phone.fragment.main;

import android.animation.ObjectAnimator;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.activity.message.ChatActivity;
import com.cmcc.andedu_phone.activity.message.SystemMessageActivity;
import com.cmcc.andedu_phone.adapter.message.MessageListAdapter;
import com.cmcc.andedu_phone.base.BasePagerFragment;
import com.cmcc.andedu_phone.bean.login.UserInfo;
import com.cmcc.andedu_phone.bean.message.Chat;
import com.cmcc.andedu_phone.bean.message.SystemMessage;
import com.cmcc.andedu_phone.consts.Consts;
import com.cmcc.andedu_phone.http.WDStringJsonObjectRequest;
import com.cmcc.andedu_phone.utils.MoblieUtils;
import com.cmcc.andedu_phone.utils.OnSingleClickListener;
import com.cmcc.andedu_phone.utils.OnSingleItemClickListener;
import com.cmcc.andedu_phone.utils.StatusUtils;
import com.cmcc.andedu_phone.utils.ToastUtils;
import com.cmcc.andedu_phone.utils.logs.LogUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the adapter's DelChatInListInterface, so the adapter can remove rows through
 * delChatInList.
 */
public class MainMessageFragment extends BasePagerFragment implements MessageListAdapter.DelChatInListInterface {
    private ListView messageList;
    /**
     * Created once in addlist and afterwards only mutated in place (clear, addAll, add, remove),
     * each time followed by adapter.notifyDataSetChanged.
     */
    private List<Chat> chatList;
    /**
     * Holds every page of system messages loaded so far. It is cleared only when page 1 arrives,
     * and is passed whole to SystemMessageActivity.
     */
    List<SystemMessage> systemMessages = new ArrayList<>();
    private MessageListAdapter adapter;
    private SparseArray<Chat> receiveChatMaps;
    private LinearLayout emptyLayout;
    private UserInfo userInfo;
    private Button delBtn;
    private int downX;
    private int downY;
    private int upX;
    private int upY;
    private LocalBroadcastManager localBroadcastManager;
    /**
     * Reloads the list whenever an intent with a non-empty action arrives; it is registered only
     * for "receive_chat_action". It does nothing when the database is not available.
     */
    private BroadcastReceiver mReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null && !TextUtils.isEmpty(intent.getAction())) {
                if (BaseApplication.getInstance().getDB() != null) {
                    // Taken before the clear, so the server-built system entry survives the
                    // database reload and is added back.
                    Chat tem = getSysChat();
                    chatList.clear();
                    chatList.addAll(BaseApplication.getInstance().getDB().getChatAll());
                    if (tem != null) {
                        chatList.add(tem);
                    }
                    // Sorts by Chat's own ordering, so the re-added system entry takes its place
                    // among the others.
                    Collections.sort(chatList);
                    adapter.notifyDataSetChanged();
                    if (adapter.getCount() == 0) {
                        emptyLayout.setVisibility(View.VISIBLE);
                    } else {
                        emptyLayout.setVisibility(View.GONE);
                    }
                    // After a reload, the selected index may point at a different row, so the
                    // selection is dropped and the delete button is slid back up by the same
                    // distance it moved down.
                    if (curDelPos>-1) {
                        ObjectAnimator animator = ObjectAnimator.ofFloat(delBtn,"translationY",curHeight,0);
                        animator.setDuration(500);
                        animator.start();
                        curDelPos = -1;
                    }
                }
            }
        }
    };
    // The system message entry is the only chat carrying a non-empty id
    private Chat getSysChat(){
        // Returns the first match in list order, or null when the list is empty or has no system
        // entry.
        for (int i = 0; i < chatList.size(); i++) {
            if(!TextUtils.isEmpty(chatList.get(i).id)){
                return chatList.get(i);
            }
        }
        return null;
    }

    public static final String TAG = MainMessageFragment.class.getSimpleName();
    LocalBroadcastManager broadcastManager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_message_layout, container, false);
        // initView must run first, because addlist and setListener both use the views it looks up.
        initView(view);
        addlist();
        setListener();
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Registered here and unregistered in onDestroy, so the receiver is active only between
        // these two lifecycle calls.
        localBroadcastManager = LocalBroadcastManager.getInstance(mActivity);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("receive_chat_action");
        localBroadcastManager.registerReceiver(mReceiver, intentFilter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        receiveChatMaps.clear();
        localBroadcastManager.unregisterReceiver(mReceiver);
    }

    public void initView(View view) {
        messageList = (ListView) view.findViewById(R.id.message_list);
        emptyLayout = (LinearLayout) view.findViewById(R.id.ly_chat_empty);
        delBtn = (Button) view.findViewById(R.id.message_del);

    }

    public void setListener() {
        // 设置消息列表点击监听
        messageList.setOnItemClickListener(new OnSingleItemClickListener() {
            @Override
            public void doOnItemClick(AdapterView<?> adapterView, View view, int index, long l) {
                // Pending notifications are stored in a SharedPreferences file named after the
                // current user id. The key is groupId for groups (non-empty groupId and groupType
                // > 0) and chatId otherwise. The group test comes first, so a chat with both ids
                // set is treated as a group.
                Chat entity = adapter.getItem(index);
                SharedPreferences sharedPreferences = mActivity.getSharedPreferences(BaseApplication.getInstance().getCurrentAccount().getUserId() + "", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                String jsonStr = "";
                if (!TextUtils.isEmpty(entity.groupId) && entity.groupType > 0) {
                    jsonStr = sharedPreferences.getString(entity.groupId, "");
                } else if (!TextUtils.isEmpty(entity.chatId)) {
                    jsonStr = sharedPreferences.getString(entity.chatId, "");
                }
                if (!TextUtils.isEmpty(jsonStr)) {
                    JSONObject object = null;
                    try {
                        object = new JSONObject(jsonStr);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    if (object != null) {
                        int notificationId = object.optInt("notificationId");
                        Chat necessaryObj = Chat.parseFromJson(object);
                        // optInt yields 0 when "notificationId" is missing, so the cancel happens
                        // only for a stored positive id whose chat equals the clicked one.
                        if (notificationId > 0 && entity.equals(necessaryObj)) {
                            if (!TextUtils.isEmpty(entity.groupId) && entity.groupType > 0) {
                                ((NotificationManager) mActivity.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(entity.groupId, notificationId);
                                editor.putString(entity.groupId, "");
                                editor.commit();
                            } else if (!TextUtils.isEmpty(entity.chatId)) {
                                ((NotificationManager) mActivity.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(entity.chatId, notificationId);
                                editor.putString(entity.chatId, "");
                                editor.commit();
                            }
                        }
                    }

                }
                // The unread count is reset both in memory and in the database before the chat
                // opens.
                entity.unReadCnt = 0;
                if (!TextUtils.isEmpty(entity.groupId) && entity.groupType > 0) {
                    BaseApplication.getInstance().getDB().updateUnreadCnt(entity.groupId, entity.groupType, entity.chatId);
                    // Group types 1 and 2 open the chat the same way, with key
                    // "groupId,groupType,0" (for example "g7,2,0"). Other positive types only
                    // clear the unread count and open nothing.
                    if (entity.groupType == 2) {
                        gotoChatActivity(entity.groupId + "," + entity.groupType + ",0", new String[]{}, entity.groupId, entity.groupType, entity.chatName);
                    } else if (entity.groupType == 1) {
                        gotoChatActivity(entity.groupId + "," + entity.groupType + ",0", new String[]{}, entity.groupId, entity.groupType, entity.chatName);
                    }
                } else if (!TextUtils.isEmpty(entity.chatId)) {
                    // A one-to-one chat uses key "0,0,chatId" and lists the chatId as its only
                    // receiver.
                    BaseApplication.getInstance().getDB().updateUnreadCnt("", 0, entity.chatId);
                    gotoChatActivity("0,0," + entity.chatId, new String[]{entity.chatId}, "", 0, entity.chatName);
                } else {
                    // Only the system entry has both groupId and chatId empty (see where it is
                    // built in getSystemMessageList), so this branch opens the system message list
                    // with everything loaded so far.
                    Intent intent = new Intent(mActivity, SystemMessageActivity.class);
                    intent.putExtra("messagelist", (Serializable) systemMessages);
                    startActivity(intent);
                }
            }
        });
        messageList.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                // Long-pressing selects a row for deletion. The delete button slides down by the
                // total measured height of the visible rows above this one, less the part of the
                // first one scrolled off, plus a fixed 33dp. Example: pressing row 2 when rows 0
                // and 1 are 120px each gives 240px plus the pixel value of 33dp.
                curDelPos = position;
                // getChildAt(0) exists because a row was just long-pressed. Its top is zero or
                // negative, which subtracts the part of the first row that has scrolled off.
                curHeight = messageList.getChildAt(0).getTop();
                for (int i = messageList.getFirstVisiblePosition(); i < position; i++) {
                    // Each row above the pressed one is inflated afresh with no recycled view. It
                    // is measured with a zero MeasureSpec (UNSPECIFIED), so it reports its natural
                    // content height.
                    View item = adapter.getView(i,null,messageList);
                    item.measure(0,0);
                    curHeight += item.getMeasuredHeight();
                }
                curHeight += MoblieUtils.dp2px(mActivity,33);
                ObjectAnimator animator = ObjectAnimator.ofFloat(delBtn,"translationY",0,curHeight);
                animator.setDuration(500);
                animator.start();
                // Returning true consumes the long press, so the item click listener does not also
                // fire.
                return true;
            }
        });
        delBtn.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                // The button always slides back up by curHeight, even when no row is selected.
                ObjectAnimator animator = ObjectAnimator.ofFloat(delBtn,"translationY",curHeight,0);
                animator.setDuration(500);
                animator.start();
                if (curDelPos > -1) {
                    // curDelPos is used directly as an index into chatList.
                    Chat chat = chatList.get(curDelPos);
                    // && binds tighter than ||, so this reads as (group id set and groupType > 0)
                    // or chatId set, which covers every ordinary chat. Anything else is the system
                    // entry.
                    if (!TextUtils.isEmpty(chat.groupId) && chat.groupType > 0 || !TextUtils.isEmpty(chat.chatId)) {
                        if (BaseApplication.getInstance().getDB() != null) {
                            // The chat and its messages are removed from the database only when
                            // the database is available, but the row is removed from the list in
                            // either case.
                            BaseApplication.getInstance().getDB().deleteChat(chat);
                            BaseApplication.getInstance().getDB().deleteIMMessaggeByConversation(chat.groupId,chat.groupType,chat.chatId);
                        }
                        chatList.remove(curDelPos);
                        adapter.notifyDataSetChanged();
                        if (adapter.getCount() == 0) {
                            emptyLayout.setVisibility(View.VISIBLE);
                        } else {
                            emptyLayout.setVisibility(View.GONE);
                        }
                        curDelPos = -1;
                    }else {//系统消息
                        // The system entry's id is the comma-joined message ids. For example,
                        // "11,12,13" sends three requests with count 3. delResults is cleared
                        // first, so only this batch is counted. curDelPos stays set until the
                        // whole batch succeeds.
                        String[] tem = chat.id.split(",");
                            delResults.clear();
                            for (int i = 0; i < tem.length; i++) {
                                delSystemMessage(tem[i],i,tem.length);
                            }
                    }
                }

            }
        });
        delBtn.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // downY and upY are compared on ACTION_UP. When the finger moved vertically
                // farther than curHeight, the button is dismissed and the event is consumed, so no
                // click follows. For example, with curHeight 300, a 350px drag dismisses it.
                // Otherwise false lets the click go through.
                switch (event.getAction()){
                    case MotionEvent.ACTION_DOWN:
                        downX = (int) event.getX();
                        downY = (int) event.getY();
                        break;
                    case MotionEvent.ACTION_UP:
                        upX = (int) event.getX();
                        upY = (int) event.getY();
                        if (Math.abs(upY - downY) > curHeight) {
                            ObjectAnimator animator = ObjectAnimator.ofFloat(delBtn,"translationY",curHeight,0);
                            animator.setDuration(500);
                            animator.start();
                            curDelPos = -1;
                            return true;
                        }
                        break;
                }
                return false;
            }
        });
    }
    /**
     * -1 means no row is selected for deletion.
     */
    private int curDelPos = -1;
    /**
     * Slide distance of the delete button in pixels. It is set on long press and reused by every
     * retract animation.
     */
    private int curHeight = 0;
    /**
     * One entry per finished request in the current batch: 0 for success, 1 for failure.
     */
    private List<Integer> delResults = new ArrayList<>();
    /**
     * Posts a single msgId. A response with result 0 counts as success; any other result, or a
     * network error, counts as failure. Whichever response completes the batch decides the
     * outcome. For example, results [0,1,0] with count 3 show the failure toast and leave the list
     * unchanged.
     */
    private void delSystemMessage(String msgId, final int pos, final int count){
        Map<String,String> params = new HashMap<>();
        params.put("msgId",msgId);
        WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(Consts.INTERDACE_SERVER + Consts.DEL_SYSTEM_MESSAGE, Request.Method.POST, params, true, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                LogUtils.d("删除系统消息=" + response);
                if (response.optInt("result") == 0) {
                    delResults.add(0);
                }else {
                    delResults.add(1);
                }
                if (delResults.size() == count) {
                    // The system entry is removed only when every request succeeded.
                    if (delResults.contains(1)) {
                        ToastUtils.showToast(mActivity,"删除失败");
                    }else {
                        ToastUtils.showToast(mActivity,"删除成功");
                        Chat sysChat = getSysChat();
                        if (sysChat != null) {
                            chatList.remove(sysChat);
                        }
                        adapter.notifyDataSetChanged();
                        if (adapter.getCount() == 0) {
                            emptyLayout.setVisibility(View.VISIBLE);
                        } else {
                            emptyLayout.setVisibility(View.GONE);
                        }
                        curDelPos = -1;
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                StatusUtils.handleError(error, mActivity);
                delResults.add(1);
                // On failure only a toast is shown. The list, the button and curDelPos stay as
                // they are.
                if (delResults.size() == count) {
                    ToastUtils.showToast(mActivity,"删除失败");
                }
            }
        });
        BaseApplication.getInstance().addToRequestQueue(request, TAG);
    }

    /**
     * Starts the chat screen with request code REQUEST_CHAT. onActivityResult only calls super, so
     * nothing here reacts to the result.
     */
    private void gotoChatActivity(String key, String[] receivers, String groupId, int groupType, String receiverName) {
        Intent intent = new Intent(mActivity, ChatActivity.class);
        intent.putExtra("chat_key", key);
        intent.putExtra("receivers", receivers);
        intent.putExtra("groupId", groupId);
        intent.putExtra("groupType", groupType);
        intent.putExtra("receiverName", receiverName);
        startActivityForResult(intent, REQUEST_CHAT);
    }
    public static final int REQUEST_CHAT = 1000;

    /**
     * Creates the list and the adapter and wires them to the ListView. It must run before any
     * listener, receiver or lifecycle method touches chatList or adapter.
     */
    private void addlist() {
        chatList = new ArrayList<>();
        receiveChatMaps = new SparseArray<>();
        adapter = new MessageListAdapter(mActivity, chatList);
        adapter.setDelChatInListInterface(this);
        messageList.setAdapter(adapter);
    }

    /**
     * Requests one page of system messages (source "1", page size Consts.PAGE_SIZE). Page 1
     * replaces systemMessages; later pages append to it.
     */
    private void getSystemMessageList(final int targetPage) {
        Map<String, String> params = new HashMap<>();
        params.put("source", "1");
        params.put("pageIndex", targetPage + "");
        params.put("pageSize", String.valueOf(Consts.PAGE_SIZE));
        String Url = Consts.GET_SYSTEM_MESSAGE;
        WDStringJsonObjectRequest mJsonObjectRequest = new WDStringJsonObjectRequest(Consts.INTERDACE_SERVER + Url, Request.Method.POST, params, true, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                LogUtils.d("系统消息=" + response);
                if (response.optInt("result") == 0) {
                    if (targetPage == 1) {
                        systemMessages.clear();
                    }
                    // The old system entry is removed before the rebuild, so the list never holds
                    // two of them.
                    Chat sysChat = getSysChat();
                    if (sysChat != null) {
                        chatList.remove(sysChat);
                    }
                    JSONArray jsonArray = response.optJSONObject("body").optJSONArray("msgList");
                    // When msgList is absent, the old system entry has already been removed and is
                    // not rebuilt.
                    if (jsonArray != null) {
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject msgObject = jsonArray.optJSONObject(i).optJSONObject("msg");
                            JSONObject otherInfo = jsonArray.optJSONObject(i).optJSONObject("json");
                            if (msgObject != null) {
                                systemMessages.add(SystemMessage.parseFromJSON(msgObject, otherInfo));
                            }
                        }
                        // The rebuilt entry has empty groupId and chatId, which is what marks it
                        // as the system entry. Its id joins every message id with commas. Its
                        // unread count is the number of messages whose isread is not "1". For
                        // example, ids 5 and 9 with isread "1" and "0" give id "5,9" and unReadCnt
                        // 1.
                        if (systemMessages.size() > 0) {
                            Collections.sort(systemMessages);
                            Chat chat = new Chat();
                            chat.chatName = "系统消息";
                            chat.groupId = "";
                            chat.groupType = 0;
                            chat.chatId = "";
                            chat.title = "系统消息";
                            StringBuffer id = new StringBuffer();
                            int unReadCnt = 0;
                            for (int i = 0; i < systemMessages.size(); i++) {
                                LogUtils.e(systemMessages.get(i).toString());
                                if (!systemMessages.get(i).getIsread().equals("1")) {
                                    unReadCnt++;
                                }
                                if (i != systemMessages.size() - 1) {
                                    id.append(systemMessages.get(i).getId() + ",");
                                }else {
                                    id.append(systemMessages.get(i).getId());
                                }
                            }
                            chat.id = id.toString();
                            // Index 0 after sorting gives the entry its preview text and time.
                            chat.content = systemMessages.get(0).getContent();
                            chat.lastMsgTime = systemMessages.get(0).getShowtime();
                            chat.lastSender = "";
                            chat.lastFailed = 0;
                            chat.chatHeadUrl = "";
                            chat.unReadCnt = unReadCnt;
                            chatList.add(chat);
                        }
                        if (systemMessages.size() > 0) {
                            Collections.sort(chatList);
                        }
                    }

                    adapter.notifyDataSetChanged();
                } else {
                    // With a non-zero result, the server's "desc" text is shown and the existing
                    // system entry stays.
                    ToastUtils.showToast(mActivity, response.optString("desc"));
                }
                // The empty layout is updated after both successful and failed results.
                if (adapter.getCount() == 0) {
                    emptyLayout.setVisibility(View.VISIBLE);
                } else {
                    emptyLayout.setVisibility(View.GONE);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                StatusUtils.handleError(error, mActivity);
            }
        });
        BaseApplication.getInstance().addToRequestQueue(mJsonObjectRequest, TAG);
    }

    /**
     * Only the in-memory list changes here. The database and the empty layout are left untouched.
     */
    @Override
    public void delChatInList(int index) {
        chatList.remove(index);
        adapter.notifyDataSetChanged();
    }
    @Override
    public void onResume() {
        super.onResume();
        // The reload runs only when the fragment is marked visible to the user. It replaces the
        // list with the database chats, which drops the system entry, and getSystemMessageList(1)
        // adds that entry back once its response arrives.
        if (getUserVisibleHint()) {
            List<Chat> chats = BaseApplication.getInstance().getDB().getChatAll();
            chatList.clear();
            chatList.addAll(chats);
            adapter.notifyDataSetChanged();
            if (adapter.getCount() == 0) {
                emptyLayout.setVisibility(View.VISIBLE);
            } else {
                emptyLayout.setVisibility(View.GONE);
            }
            // Any pending delete selection is cancelled, because the reload can shift row
            // positions.
            if (curDelPos>-1) {
                ObjectAnimator animator = ObjectAnimator.ofFloat(delBtn,"translationY",curHeight,0);
                animator.setDuration(500);
                animator.start();
                curDelPos = -1;
            }
            getSystemMessageList(1);
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Only database chats are scanned; the in-memory chatList, including the system entry, is
        // not consulted. The scan stops at the first chat with unread messages and broadcasts
        // "show_unread_red"; otherwise it clears the application's red flag and broadcasts
        // "remove_unread_red".
        List<Chat> allChats = BaseApplication.getInstance().getDB().getChatAll();
        boolean isShowUnReadRed = false;
        for (Chat item : allChats) {
            if (item.unReadCnt > 0) {
                isShowUnReadRed = true;
                break;
            }
        }

        if (isShowUnReadRed) {
            Intent intent = new Intent();
            intent.setAction("show_unread_red");
            localBroadcastManager.sendBroadcast(intent);
        } else {
            if (BaseApplication.getInstance().isShowRed()) {
                BaseApplication.getInstance().setShowRed(false);
            }
            Intent intent = new Intent();
            intent.setAction("remove_unread_red");
            localBroadcastManager.sendBroadcast(intent);
        }

    }

}
