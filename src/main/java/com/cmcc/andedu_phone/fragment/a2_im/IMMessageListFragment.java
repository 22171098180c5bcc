package com.cmcc.andedu_phone.fragment.a2_im;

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

import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.activity.message.ChatActivity;
import com.cmcc.andedu_phone.adapter.message.MessageListAdapter;
import com.cmcc.andedu_phone.base.BaseFragment;
import com.cmcc.andedu_phone.bean.message.Chat;
import com.cmcc.andedu_phone.bean.message.SystemMessage;
import com.cmcc.andedu_phone.consts.Consts;
import com.cmcc.andedu_phone.http.WDStringJsonObjectRequest;
import com.cmcc.andedu_phone.utils.Buried;
import com.cmcc.andedu_phone.utils.MoblieUtils;
import com.cmcc.andedu_phone.utils.OnSingleClickListener;
import com.cmcc.andedu_phone.utils.OnSingleItemClickListener;
import com.cmcc.andedu_phone.utils.StatusUtils;
import com.cmcc.andedu_phone.utils.ToastUtils;
import com.cmcc.andedu_phone.utils.logs.LogUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Chat list page. Rows come from the local database plus at most one system-message entry, sorted
 * by Chat's own ordering. A long press slides a delete button down beside the pressed row.
 */
public class IMMessageListFragment extends BaseFragment implements MessageListAdapter.DelChatInListInterface {
    public final static String TAG = "IMMessageListFragment";
    private ListView messageList;
    private LinearLayout emptyLayout;
    private MessageListAdapter adapter;
    private List<Chat> chatList;
    private boolean isFirstVisible;
    private LocalBroadcastManager localBroadcastManager;
    private SparseArray<Chat> receiveChatMaps;
    private Button delBtn;
    private int downX; // 手指按下时的x坐标
    private int downY; // 手指按下时的y坐标
    private int upX; // 手指抬起时的x坐标
    private int upY; // 手指抬起时的y坐标
    List<SystemMessage> systemMessages = new ArrayList<>();
    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null || TextUtils.isEmpty(intent.getAction()) || BaseApplication.getInstance().getDB() == null) {
                return;
            }
            String action = intent.getAction();
            if (action.equals("receive_chat_action")) {

            }
            // The list is rebuilt from the database below, so the system entry is held aside first
            // and added back afterwards.
            Chat chat = getSysChat();

            chatList.clear();
            chatList.addAll(BaseApplication.getInstance().getDB().getChatAll());
            if (chat != null) {
                chatList.add(chat);
            }
            Collections.sort(chatList);
            adapter.notifyDataSetChanged();
            if (adapter.getCount() == 0) {
                emptyLayout.setVisibility(View.VISIBLE);
            } else {
                emptyLayout.setVisibility(View.GONE);
            }
            // Rows may have moved after the rebuild, so an open delete button slides back and its
            // selected row is dropped.
            if (curDelPos > -1) {
                ObjectAnimator ac = ObjectAnimator.ofFloat(delBtn, "translationY", curHeight, 0);
                ac.setDuration(500L);
                ac.start();
                curDelPos = -1;
            }
        }
    };
    /**
     * Row the delete button acts on; -1 means no row is selected.
     */
    private int curDelPos = -1;
    private int curHeight = 0;
    private List<Integer> delResults = new ArrayList<>();

    public static IMMessageListFragment newInstance() {
        IMMessageListFragment fragment = new IMMessageListFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_message_layout, container, false);
        isFirstVisible = true;
        initView(view);
        addlist();
        setListener();

        if (getCurrentAccount().getRole() == 1) {
            Buried.buried("A302", "A302009");
        } else if (getCurrentAccount().getRole() == 3) {
            Buried.buried("A302", "A30200203");
        }
        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Registered here and unregistered in onDestroy. The receiver refreshes the list on
        // "receive_chat_action".
        localBroadcastManager = LocalBroadcastManager.getInstance(mActivity);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("receive_chat_action");
        localBroadcastManager.registerReceiver(mReceiver, intentFilter);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && getCurrentAccount() != null && getCurrentAccount().getRole() == 3) {
            Buried.buried("A301", "A30200203");
        }
    }

    /**
     * Finds the system-message entry. Only that entry is given a non-empty id (the comma-joined
     * ids of its messages), and the delete handler treats an id of "" as an ordinary chat. Returns
     * null when the list holds no such entry.
     */
    private Chat getSysChat() {
        for (int i = 0; i < chatList.size(); i++) {
            if (!TextUtils.isEmpty(chatList.get(i).id)) {
                return chatList.get(i);
            }
        }
        return null;
    }

    @Override
    public void onPause() {
        super.onPause();
        isFirstVisible = false;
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
        messageList.setOnItemClickListener(new OnSingleItemClickListener() {
            @Override
            public void doOnItemClick(AdapterView<?> parent, View view, int position, long id) {
                Buried.buried("A302", "A30200901");
                Chat chat = adapter.getItem(position);
                SharedPreferences sp = mActivity.getSharedPreferences(BaseApplication.getInstance().getCurrentAccount().getUserId() + "", Context.MODE_PRIVATE);
                SharedPreferences.Editor edit = sp.edit();
                String chatJson = "";
                // The preferences key, the notification tag and the id passed to ChatActivity are
                // the group id for a group chat (non-empty groupId and groupType above 0).
                // Otherwise they are the chat id.
                if (!TextUtils.isEmpty(chat.groupId) && chat.groupType > 0) {
                    chatJson = sp.getString(chat.groupId, "");
                } else if (!TextUtils.isEmpty(chat.chatId)) {
                    chatJson = sp.getString(chat.chatId, "");
                }
                JSONObject object = null;
                if (!TextUtils.isEmpty(chatJson)) {
                    try {
                        object = new JSONObject(chatJson);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    if (object != null) {
                        int notificationId = object.optInt("notificationId");
                        Chat chat1 = Chat.parseFromJson(object);
                        // Cancels the notification only when one was recorded (id above 0) and the
                        // stored chat equals the clicked one. The stored entry is then blanked.
                        // commit writes synchronously before the chat screen opens.
                        if (notificationId > 0) {
                            if (chat.equals(chat1)) {
                                if (!TextUtils.isEmpty(chat.groupId) && chat.groupType > 0) {
                                    NotificationManager nm = (NotificationManager) mActivity.getSystemService(Context.NOTIFICATION_SERVICE);
                                    nm.cancel(chat.groupId, notificationId);
                                    edit.putString(chat.groupId, "");
                                    edit.commit();
                                } else if (!TextUtils.isEmpty(chat.chatId)) {
                                    NotificationManager nm = (NotificationManager) mActivity.getSystemService(Context.NOTIFICATION_SERVICE);
                                    nm.cancel(chat.chatId, notificationId);
                                    edit.putString(chat.chatId, "");
                                    edit.commit();
                                }
                            }
                        }

                    }
                }
                // Clears the unread count on this in-memory row only.
                chat.unReadCnt = 0;
                String groupId = "";
                if (TextUtils.isEmpty(chat.groupId) || chat.groupType == 0) {
                    groupId = chat.chatId;
                } else {
                    groupId = chat.groupId;
                }
                ChatActivity.start(getActivity(), chat.groupType, groupId, chat.chatName, chat.chatUserRole, chat.chatHeadUrl);
            }
        });
        messageList.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                Buried.buried("A302", "A30200902");
                curDelPos = position;
                // curHeight is the summed height of the visible rows above the pressed one, less
                // the part of the first visible row scrolled out of view, plus 33dp, so the button
                // lands beside that row. Example: two rows of 120 px above it at density 2.0 give
                // 240 + 66 = 306 px. Each row view is built fresh without a recycled view, so the
                // cost grows with the number of visible rows above it.
                curHeight = messageList.getChildAt(0).getTop();
                for (int i = messageList.getFirstVisiblePosition(); i < position; i++) {
                    View itemView = adapter.getView(i, null, messageList);
                    // Zero for both specs measures unconstrained, so each row reports its natural
                    // height.
                    itemView.measure(0, 0);
                    curHeight += itemView.getMeasuredHeight();
                    //将获取到的高度高度值累加
                }
                curHeight += MoblieUtils.dp2px(mActivity, 33);
                ObjectAnimator ac = ObjectAnimator.ofFloat(delBtn, "translationY", 0, curHeight);
                ac.setDuration(500L);
                ac.start();
                return true;
            }
        });
        delBtn.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View view) {
                // The button always slides back first. An ordinary chat is removed at once, but
                // the system entry is removed only after every delete request has answered.
                ObjectAnimator ac = ObjectAnimator.ofFloat(delBtn, "translationY", curHeight, 0);
                ac.setDuration(500L);
                ac.start();
                if (curDelPos > -1) {
                    Chat chat = chatList.get(curDelPos);
                    if ("".equals(chat.id)) {
                        if (BaseApplication.getInstance().getDB() != null) {
                            BaseApplication.getInstance().getDB().deleteChat(chat);
                            BaseApplication.getInstance().getDB().deleteIMMessaggeByConversation(chat.groupId, chat.groupType, chat.chatId);
                        }

                        ToastUtils.showToast(mActivity, "删除成功");
                        chatList.remove(curDelPos);
                        adapter.notifyDataSetChanged();
                        if (adapter.getCount() == 0) {
                            emptyLayout.setVisibility(View.VISIBLE);
                        } else {
                            emptyLayout.setVisibility(View.GONE);
                        }
                        curDelPos = -1;
                    } else {
                        // Sends one delete request per system message id. For example, id "5,7,9"
                        // sends three requests, each with arrSize 3.
                        String[] arr = chat.id.split(",");
                        delResults.clear();
                        for (int i = 0; i < arr.length; i++) {
                            delSystemMessage(arr[i], i, arr.length);
                        }
                    }
                }
            }
        });
        delBtn.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        downX = (int) event.getX();
                        downY = (int) event.getY();
                        break;
                    case MotionEvent.ACTION_MOVE:

                        break;
                    case MotionEvent.ACTION_UP:
                        upX = (int) event.getX();
                        upY = (int) event.getY();

                        // A vertical drag longer than the slide distance closes the button and
                        // consumes ACTION_UP, so the click listener never deletes. Otherwise
                        // returning false lets the normal click through.
                        int offsetY=Math.abs(upY - downY);

                        if (offsetY>curHeight) {
                            ObjectAnimator ac = ObjectAnimator.ofFloat(delBtn, "translationY", curHeight, 0);
                            ac.setDuration(500L);
                            ac.start();

                            curDelPos = -1;
                            return true;
                        }

                        break;
                }
                return false;
            }
        });

    }

    private void addlist() {
        chatList = new ArrayList<>();
        receiveChatMaps = new SparseArray<>();
        adapter = new MessageListAdapter(mActivity, chatList);
        adapter.setDelChatInListInterface(this);
        messageList.setAdapter(adapter);
        fetchChat();

    }

    private void getSystemMessageList(final int targetPage) {
        final HashMap<String, String> params = new HashMap<>();
        params.put("source", "1");
        params.put("pageIndex", targetPage + "");
        params.put("pageSize", String.valueOf(Consts.PAGE_SIZE));
        WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(Consts.INTERDACE_SERVER + Consts.GET_SYSTEM_MESSAGE, Request.Method.POST, params, true, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                LogUtils.d("系统消息=" + response);
                int result = response.optInt("result");
                switch (result) {
                    case 0:
                        // Page 1 starts over. Later pages add to the messages already held, and
                        // the system entry is rebuilt from all of them.
                        if (targetPage == 1) {
                            systemMessages.clear();
                        }
                        int unReadCnt = 0;
                        // The old system entry is removed before a new one is built, so the list
                        // holds at most one.
                        Chat systemChat = getSysChat();
                        if (systemChat != null)
                            chatList.remove(systemChat);
                        JSONArray msgList = response.optJSONObject("body").optJSONArray("msgList");
                        if (msgList != null) {
                            for (int i = 0; i < msgList.length(); i++) {
                                JSONObject msg = msgList.optJSONObject(i).optJSONObject("msg");
                                JSONObject json = msgList.optJSONObject(i).optJSONObject("json");
                                if (msg != null) {
                                    systemMessages.add(SystemMessage.parseFromJSON(msg, json));
                                }
                            }
                            if (systemMessages.size() > 0) {
                                Collections.sort(systemMessages);
                                Chat chat = new Chat();
                                chat.chatName = "系统消息";
                                chat.groupId = "";
                                chat.groupType = 0;
                                chat.chatId = "";
                                chat.title = "系统消息";
                                // Joins ids with commas and no trailing comma, e.g. ids 5, 7 and 9
                                // give "5,7,9". The delete button splits on the same separator.
                                StringBuffer sb = new StringBuffer();
                                for (int i = 0; i < systemMessages.size(); i++) {
                                    LogUtils.e(systemMessages.get(i).toString());
                                    // Any isread value other than "1" counts as unread.
                                    if (!systemMessages.get(i).getIsread().equals("1")) {
                                        unReadCnt++;
                                    }
                                    if (i != systemMessages.size() - 1) {
                                        sb.append(systemMessages.get(i).getId() + ",");
                                    } else {
                                        sb.append(systemMessages.get(i).getId());
                                    }
                                }
                                chat.id = sb.toString();
                                // Content and time are taken from the first message after sorting.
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
                        break;
                }
                // Runs for every result code, so the empty view matches the list even when the
                // result is not 0.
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
        BaseApplication.getInstance().addToRequestQueue(request, TAG);
    }

    private void delSystemMessage(final String msgId, final int pos, final int arrSize) {
        final HashMap<String, String> params = new HashMap<>();
        params.put("msgId", msgId);
        WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(Consts.INTERDACE_SERVER + Consts.DEL_SYSTEM_MESSAGE, Request.Method.POST, params, true, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                LogUtils.d("删除系统消息=" + response);
                // Each response adds 0 for success or 1 for failure. The toast and list update
                // wait until the number of results equals arrSize, and a single 1 keeps the row.
                int result = response.optInt("result");
                if (result == 0) {
                    delResults.add(0);
                } else {
                    delResults.add(1);
                }
                //最后一次请求完成，显示提示信息
                if (delResults.size() == arrSize) {
                    if (delResults.contains(1)) {
                        ToastUtils.showToast(mActivity, "删除失败");
                    } else {
                        ToastUtils.showToast(mActivity, "删除成功");
                        if (curDelPos > -1) {
                            chatList.remove(curDelPos);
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
                if (delResults.size() == arrSize) {
                    ToastUtils.showToast(mActivity, "删除失败");
                }
            }
        });
        BaseApplication.getInstance().addToRequestQueue(request, TAG);
    }

    @Override
    public void delChatInList(int position) {
        chatList.remove(position);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        super.onResume();
        // onCreateView has already loaded the list, so a reload happens only on a later resume
        // while the page is visible. isFirstVisible turns false at the first pause.
        if (getUserVisibleHint() && !isFirstVisible) {
            fetchChat();
        }

    }

    /**
     * Replaces the list with database chats only, so a system entry currently shown is not kept.
     * It also closes an open delete button, since positions change.
     */
    private void fetchChat() {
        LogUtils.e("---fetchChat--");
        //基本的Chat消息列表
        List<Chat> chats0 = BaseApplication.getInstance().getDB().getChatAll();
        chatList.clear();
        chatList.addAll(chats0);

        adapter.notifyDataSetChanged();
        if (adapter.getCount() == 0) {
            emptyLayout.setVisibility(View.VISIBLE);
        } else {
            emptyLayout.setVisibility(View.GONE);
        }

        if (curDelPos > -1) {
            ObjectAnimator ac = ObjectAnimator.ofFloat(delBtn, "translationY", curHeight, 0);
            ac.setDuration(500L);
            ac.start();
            curDelPos = -1;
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
        // Only database chats are checked. It sends "show_unread_red" when any of them has unread
        // messages. Otherwise it clears the application flag and sends "remove_unread_red".
        List<Chat> arrayList = BaseApplication.getInstance().getDB().getChatAll();
        boolean isShowRed = false;
        for (int i = 0; i < arrayList.size(); i++) {
            if (arrayList.get(i).unReadCnt > 0) {
                isShowRed = true;
                break;
            }
        }
        if (isShowRed) {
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
