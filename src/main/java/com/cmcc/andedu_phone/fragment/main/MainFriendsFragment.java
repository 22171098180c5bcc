/*
 * Shows the signed-in user's friends as a letter-indexed list, with a header row of entries for
 * validation messages, classes and groups. Friends are read from the local user database by
 * getFriendsFromDB, which sorts them and builds the letter index. If that read finds nothing and
 * no network fetch has succeeded yet, getFriendsList pulls the list from the server, rewrites the
 * database and reads it back. Pull-to-refresh, local broadcasts and activity results start the
 * network fetches again. getFriendMessage loads validation messages to drive the unread dot, and
 * opening them marks each unread one as read through changeState.
 */
package com.cmcc.andedu_phone.fragment.main;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.activity.message.ChatActivity;
import com.cmcc.andedu_phone.activity.message.FriendsDetailActivity;
import com.cmcc.andedu_phone.activity.message.MyClassActivity;
import com.cmcc.andedu_phone.activity.message.MyGroupActivity;
import com.cmcc.andedu_phone.activity.message.ValidationMessageActivity;
import com.cmcc.andedu_phone.base.BasePagerFragment;
import com.cmcc.andedu_phone.bean.login.UserInfo;
import com.cmcc.andedu_phone.bean.message.Friends;
import com.cmcc.andedu_phone.bean.message.FriendsInfo;
import com.cmcc.andedu_phone.bean.message.GroupDetail;
import com.cmcc.andedu_phone.bean.message.UserGroupBean;
import com.cmcc.andedu_phone.bean.message.VerifyMessage;
import com.cmcc.andedu_phone.consts.Consts;
import com.cmcc.andedu_phone.http.WDMicroServiceRequest;
import com.cmcc.andedu_phone.http.WDStringJsonObjectRequest;
import com.cmcc.andedu_phone.utils.Cn2Spell;
import com.cmcc.andedu_phone.utils.CustomProgressDialogUtils;
import com.cmcc.andedu_phone.utils.ImageUtil;
import com.cmcc.andedu_phone.utils.OnSingleClickListener;
import com.cmcc.andedu_phone.utils.OnSingleItemClickListener;
import com.cmcc.andedu_phone.utils.StatusUtils;
import com.cmcc.andedu_phone.utils.ToastUtils;
import com.cmcc.andedu_phone.utils.logs.LogUtils;
import com.cmcc.andedu_phone.widget.CircularImage;
import com.cmcc.andedu_phone.widget.MyLetterListView;
import com.cmcc.andedu_phone.widget.xlistview.XListView;
import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Pattern;

import org.json.JSONObject;

public class MainFriendsFragment extends BasePagerFragment {
    /**
     * Also used as the Volley request tag for every request this fragment queues.
     */
    public static final String TAG = MainFriendsFragment.class.getSimpleName();
    /**
     * Pull-to-refresh list; position indexes passed to it must include its header rows.
     */
    private XListView personList;
    /**
     * Side bar of letters; touches are routed to LetterListViewListener.
     */
    private MyLetterListView letterListView;
    /**
     * Large letter shown over the window while the side bar is touched; added to the
     * WindowManager, not to the layout.
     */
    private TextView overlay;
    private LayoutInflater layoutInflater;
    /**
     * Maps a section letter to the index in friends where a run of that letter starts, excluding
     * header rows.
     */
    private HashMap<String, Integer> alphaIndexer;
    /**
     * Runnable posted to handler to hide the overlay letter again.
     */
    private OverlayThread overlayThread;
    private Handler handler;
    private FriendsListAdapter adapter;
    /**
     * Same length as friends; holds a letter only at the first index of each letter run, null
     * elsewhere.
     */
    private String[] sections;

    /**
     * Backing list read directly by FriendsListAdapter, so replacing this field and calling
     * notifyDataSetChanged is enough to refresh rows.
     */
    private List<Friends> friends = new ArrayList<>();

    // 未读标记
    private ImageView message_unread;

    // 头部视图
    private View headView;
    /**
     * Header entries whose visibility and click handling depend on the user role, set in
     * setListeners.
     */
    private LinearLayout validationLayout;
    private LinearLayout myClassLayout;
    private LinearLayout myGroupLayout;

    //是否已经去获取列表
    private boolean hasGetNet = false;

    // 验证消息
    private List<VerifyMessage.BodyBean.MsgListBean> msgList;
    /**
     * Shared by the validation screen and the friend detail screen, so onActivityResult handles
     * both the same way.
     */
    private static final int REQUEST_CODE = 1010;
    /**
     * Public so that started activities can return it to ask for a reload of friends and messages.
     */
    public static final int RESULT_CODE = 2010;

    // 用户信息
    private UserInfo userInfo;

    /**
     * Inflates the layout and runs setup in a fixed order: fields first, then views, overlay, data
     * loads and listeners.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_friends_layout, container, false);

        // Created before any fetch so the validation click handler never iterates a null list.
        msgList = new ArrayList<>();
        // Must be read before getFriendsFromDB and setListeners, which both skip their work when
        // it is null.
        userInfo = BaseApplication.getInstance().getCurrentAccount();

        this.layoutInflater = inflater;

        // Creates alphaIndexer, handler and adapter, which getFriendsFromDB needs, so it must run
        // first.
        initView(view);
        initOverlay();
        // Shows cached friends at once; this may also start a network fetch when the cache is
        // empty.
        getFriendsFromDB();
        getFriendMessage();
        setListeners();

        return view;
    }

    /**
     * Creates the index helpers and adapter, finds the views and attaches the header before the
     * adapter.
     */
    private void initView(View view) {
        alphaIndexer = new HashMap<>();
        // Created on the main thread during view creation, so the posted overlay hide runs on the
        // UI thread.
        handler = new Handler();
        overlayThread = new OverlayThread();

        personList = (XListView) view.findViewById(R.id.list_view);
        // Only pull-to-refresh is used; the load-more callback is left empty.
        personList.setPullLoadEnable(false);

        letterListView = (MyLetterListView) view.findViewById(R.id.MyLetterListView01);
        letterListView.setOnTouchingLetterChangedListener(new LetterListViewListener());

        // The header is inflated without a parent, so its layout params come from the list when it
        // is added.
        headView = layoutInflater.inflate(R.layout.friends_list_head, null);
        validationLayout = (LinearLayout) headView.findViewById(R.id.validation_layout);
        myClassLayout = (LinearLayout) headView.findViewById(R.id.myclass_layout);
        myGroupLayout = (LinearLayout) headView.findViewById(R.id.mygroup_layout);
        message_unread = (ImageView) headView.findViewById(R.id.message_unread);

        // headView was just inflated, so removing it is a no-op here; the add below runs once per
        // view creation.
        if (headView != null) {
            personList.removeHeaderView(headView);
        }
        // Added before setAdapter, which older ListView versions require for header views.
        personList.addHeaderView(headView);

        adapter = new FriendsListAdapter(mActivity);
        personList.setAdapter(adapter);
    }

    /**
     * Wires refresh, header clicks by role and item clicks; the header part is skipped entirely
     * when userInfo is null.
     */
    private void setListeners() {
        // A pull-to-refresh reloads friends, validation messages and groups in parallel; each
        // request finishes on its own.
        personList.setXListViewListener(new XListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                getFriendsList();
                getFriendMessage();
                getGroupDetail();
            }

            @Override
            public void onLoadMore() {

            }
        });

        // header配置
        if (userInfo != null) {
            // Roles 1, 2 and 3 get all three header entries; any other role gets no class entry,
            // and its group screen is handed the current friends list.
            if (userInfo.getRole() == 1 || userInfo.getRole() == 2 || userInfo.getRole() == 3) {
                validationLayout.setVisibility(View.VISIBLE);
                myClassLayout.setVisibility(View.VISIBLE);
                myGroupLayout.setVisibility(View.VISIBLE);
                // Opens validation messages, hides the dot at once, then sends one read-state
                // request per message still marked unread.
                validationLayout.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void doOnClick(View v) {
                        Intent validaIntent = new Intent(mActivity, ValidationMessageActivity.class);
                        // The current msgList is passed as a Serializable extra, so the screen
                        // sees the list as of this click.
                        validaIntent.putExtra("messageList", (Serializable) msgList);
                        startActivityForResult(validaIntent, REQUEST_CODE);
                        message_unread.setVisibility(View.GONE);
                        // 将该数值置为已读
                        for (VerifyMessage.BodyBean.MsgListBean msgListBean : msgList) {
                            // Entries in msgList keep isread 0 locally; the next getFriendMessage
                            // reload replaces them with server state.
                            if (msgListBean != null && msgListBean.getMsg() != null && msgListBean.getMsg().getIsread() == 0) {
                                changeState(msgListBean.getMsg().getId());
                            }
                        }
                    }
                });
                myClassLayout.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void doOnClick(View v) {
                        startActivity(new Intent(mActivity, MyClassActivity.class));
                    }
                });
                myGroupLayout.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void doOnClick(View v) {
                        Intent groupIntent = new Intent(mActivity, MyGroupActivity.class);
                        startActivity(groupIntent);
                    }
                });
            } else {
                // Same validation behaviour as above; only the class entry is hidden for these
                // roles.
                validationLayout.setVisibility(View.VISIBLE);
                myClassLayout.setVisibility(View.GONE);
                myGroupLayout.setVisibility(View.VISIBLE);
                validationLayout.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void doOnClick(View v) {
                        Intent validaIntent = new Intent(mActivity, ValidationMessageActivity.class);
                        validaIntent.putExtra("messageList", (Serializable) msgList);
                        startActivityForResult(validaIntent, REQUEST_CODE);
                        message_unread.setVisibility(View.GONE);
                        // 将该数值置为已读
                        for (VerifyMessage.BodyBean.MsgListBean msgListBean : msgList) {
                            if (msgListBean != null && msgListBean.getMsg() != null && msgListBean.getMsg().getIsread() == 0) {
                                changeState(msgListBean.getMsg().getId());
                            }
                        }
                    }
                });
                // The class entry is gone and not clickable, so no listener is set for it.
                myClassLayout.setClickable(false);
                myGroupLayout.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void doOnClick(View v) {
                        Intent groupIntent = new Intent(mActivity, MyGroupActivity.class);
                        // Only this branch hands the friends list to the group screen, as a
                        // Serializable extra.
                        groupIntent.putExtra("friendsList", (Serializable) friends);
                        startActivity(groupIntent);
                    }
                });
            }
        }

        // Row taps open a one-to-one chat with that friend.
        personList.setOnItemClickListener(new OnSingleItemClickListener() {
            @Override
            public void doOnItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Reads through the adapter the view reports, since position counts header rows;
                // taps that do not yield a Friends item are skipped by the null check.
                final Friends friends = (Friends) adapterView.getAdapter().getItem(position);
                if (friends != null) {
                    Intent intent = new Intent(mActivity, ChatActivity.class);
                    intent.putExtra("chat_key", "");
                    // A one-to-one chat is described by one receiver id, empty chat key and group
                    // id, and group type 0.
                    intent.putExtra("receivers", new String[]{"" + friends.getUserId()});
                    intent.putExtra("receiverName", friends.getNickName());
                    intent.putExtra("groupId", "");
                    intent.putExtra("groupType", 0);
                    startActivity(intent);
                }
            }
        });
    }

    private LocalBroadcastManager localBroadcastManager;

    /**
     * Sends one POST marking message eId as read; a non-zero result is only read and not shown,
     * and a network error just ends any refresh and dialog.
     */
    private void changeState(int eId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("msgId", "" + eId);
        WDStringJsonObjectRequest stringJsonObjectRequest = new WDStringJsonObjectRequest(Consts.INTERDACE_SERVER + Consts.CHANGE_MESSAGE_ISREAD,
                Request.Method.POST, map, false, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (response.optInt("result") != 0) {
                    response.optString("desc");
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                personList.stopRefresh();
                CustomProgressDialogUtils.dismissProgressDialog();
            }
        });
        BaseApplication.getInstance().addToRequestQueue(stringJsonObjectRequest, TAG);
    }

    /**
     * Loads the first 200 validation messages, replaces msgList, and shows the unread dot if any
     * message has isread 0.
     */
    public void getFriendMessage() {
        // The dialog is closed in both the success and error callbacks.
        CustomProgressDialogUtils.showProgressDialog(mActivity);
        HashMap<String, String> map = new HashMap<>();
        map.put("currentPage", "1");
        map.put("pageSize", "200");
        WDStringJsonObjectRequest stringJsonObjectRequest = new WDStringJsonObjectRequest(Consts.INTERDACE_SERVER + Consts.GET_FRIEND_MESSAGE,
                Request.Method.POST, map, false, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // Ends a pull-to-refresh started by onRefresh, whatever the outcome.
                personList.stopRefresh();
                LogUtils.d("getFriendMessage" + response.toString());
                CustomProgressDialogUtils.dismissProgressDialog();
                boolean isUnread = false;
                if (response.optInt("result") == 0) {
                    Gson gson = new Gson();
                    // The whole response, not just body, is parsed into VerifyMessage.
                    VerifyMessage verifyMessage = gson.fromJson(response.toString(), VerifyMessage.class);
                    if (verifyMessage.getBody() != null) {
                        // A missing message list becomes an empty list, so later loops never see
                        // null; a missing body leaves the old msgList in place.
                        msgList = verifyMessage.getBody().getMsgList() != null ? verifyMessage.getBody().getMsgList() : new ArrayList<VerifyMessage.BodyBean.MsgListBean>();
                        if (msgList != null && msgList.size() > 0) {
                            for (VerifyMessage.BodyBean.MsgListBean msgListBean : msgList) {
                                // The scan stops at the first unread message, since one is enough
                                // to show the dot.
                                if (msgListBean.getMsg() != null && msgListBean.getMsg().getIsread() == 0) {
                                    isUnread = true;
                                    break;
                                }
                            }
                        }
                    }
                } else {
                    response.optString("desc");
                }
                // A failed result or missing body leaves isUnread false, which hides the dot.
                if (isUnread) {
                    message_unread.setVisibility(View.VISIBLE);
                } else {
                    message_unread.setVisibility(View.GONE);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                personList.stopRefresh();
                CustomProgressDialogUtils.dismissProgressDialog();
            }
        });
        BaseApplication.getInstance().addToRequestQueue(stringJsonObjectRequest, TAG);
    }

    /**
     * Registers the local receiver once the host activity exists; it is paired with the unregister
     * in onDestroy.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        localBroadcastManager = LocalBroadcastManager.getInstance(MainFriendsFragment.this.mActivity);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("receive_add_friend_action");
        intentFilter.addAction("receive_del_friend_action");
        intentFilter.addAction("receive_validation_action");

        // LocalBroadcastManager only delivers broadcasts sent within this app process.
        localBroadcastManager.registerReceiver(mReceiver, intentFilter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Must match the register above, or the receiver keeps a reference to this fragment after
        // it is destroyed.
        localBroadcastManager.unregisterReceiver(mReceiver);
    }

    /**
     * Reacts to friend and validation changes, but only while the chat database is available.
     */
    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null && !TextUtils.isEmpty(intent.getAction())) {
                if (BaseApplication.getInstance().getDB() != null) {
                    LogUtils.e("收到了" + intent.getAction());
                    // Added friend: show the cache now, then refetch from the server to pick up
                    // the new entry.
                    if (intent.getAction().equals("receive_add_friend_action")) {   // 添加新的好友
                        // 更新联系人列表
                        getFriendsFromDB();
                        // Its success path rewrites the database and calls getFriendsFromDB again.
                        getFriendsList();
                    } else if (intent.getAction().equals("receive_del_friend_action")) {  // 删除好友
                        // 更新联系人列表
                        getFriendsFromDB();
                    } else if (intent.getAction().equals("receive_validation_action")) {
                        // Validation changes only need the message list and dot refreshed.
                        getFriendMessage();
                    }
                }
            }
        }
    };

    /**
     * Adds the overlay letter as a separate window that ignores touch and focus, so touches pass
     * through to the list.
     */
    private void initOverlay() {
        overlay = (TextView) LayoutInflater.from(mActivity).inflate(R.layout.overlay, null);
        overlay.setVisibility(View.INVISIBLE);
        // WRAP_CONTENT sizes the window to the letter; TRANSLUCENT lets its background show
        // through.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.TYPE_APPLICATION,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT);
        WindowManager windowManager = (WindowManager) mActivity.getSystemService(Context.WINDOW_SERVICE);
        // Added on each view creation and removed in onDestroyView, so the two must stay paired to
        // avoid a leaked window.
        windowManager.addView(overlay, lp);
    }

    /**
     * Removes the overlay window immediately, before the fragment view is torn down.
     */
    @Override
    public void onDestroyView() {
        ((WindowManager) mActivity.getSystemService(Context.WINDOW_SERVICE)).removeViewImmediate(overlay);
        super.onDestroyView();
    }

    /**
     * Jumps the list to a touched letter and shows it in the overlay for 1.5 seconds.
     */
    private class LetterListViewListener implements MyLetterListView.OnTouchingLetterChangedListener {
        @Override
        public void onTouchingLetterChanged(String s) {

            // Letters with no friends are not in the index, so touching them does nothing.
            if (alphaIndexer.get(s) != null) {
                int position = alphaIndexer.get(s);
                // Adds the header count to reach the data row; for example index 5 with 2 header
                // rows selects list row 7.
                personList.setSelection(position + personList.getHeaderViewsCount());
                // position is a run start, so sections holds its letter there.
                overlay.setText(sections[position]);
                overlay.setVisibility(View.VISIBLE);
                // Dropping the pending hide first means fast touches extend the overlay rather
                // than hiding it early.
                handler.removeCallbacks(overlayThread);
                handler.postDelayed(overlayThread, 1500);
            }
        }
    }

    /**
     * Despite the name, this Runnable runs on the handler's thread and starts no thread.
     */
    private class OverlayThread implements Runnable {
        @Override
        public void run() {
            overlay.setVisibility(View.GONE);
        }
    }

    /**
     * Returns the first non-blank character upper-cased if it is an ASCII letter, else "#":
     * "zhang" gives "Z", "  li" gives "L", "3d" and null give "#".
     */
    private String getAlpha(String str) {
        if (str == null) {
            return "#";
        }

        // A blank string has no first character, so it is treated as "#".
        if (str.trim().length() == 0) {
            return "#";
        }

        // Only one character is tested, so the pattern checks a single letter.
        char c = str.trim().substring(0, 1).charAt(0);
        Pattern pattern = Pattern.compile("^[A-Za-z]+$");
        if (pattern.matcher(c + "").matches()) {
            return (c + "").toUpperCase();
        } else {
            return "#";
        }
    }

    /**
     * Reloads friends from the user database, sorts them, and rebuilds the letter index before
     * refreshing the adapter.
     */
    private void getFriendsFromDB() {
        // Without the database or a signed-in user nothing changes, including the adapter.
        if (BaseApplication.getInstance().getUserInfoDB() != null
                && userInfo != null) {
            // The old list is emptied before its field is replaced.
            if (friends != null && friends.size() > 0) {
                friends.clear();
            }
            alphaIndexer.clear();
            // The database result replaces the list object the adapter reads from.
            friends = BaseApplication.getInstance().getUserInfoDB().getMyFriends(userInfo.getAccount());
            if (friends != null && friends.size() > 0) {
                // Sorts by the Friends natural order; the letter runs below follow whatever order
                // this produces.
                Collections.sort(friends);
                // Sized to the list so sections can be indexed by friend position.
                sections = new String[friends.size()];

                // A letter is recorded where it differs from the previous friend's; if spellings
                // start a, b, b the index is A to 0 and B to 1, and sections is A, B, null.
                for (int i = 0; i < friends.size(); i++) {
                    String currentStr = getAlpha(Cn2Spell.getPinYin(friends.get(i).getNickName()));
                    // Index 0 is compared with " ", which getAlpha never returns, so the first
                    // friend always starts a run.
                    String previewStr = (i - 1) >= 0 ? getAlpha(Cn2Spell.getPinYin(friends.get(i - 1).getNickName())) : " ";
                    if (!previewStr.equals(currentStr)) {
                        String name = getAlpha(Cn2Spell.getPinYin(friends.get(i).getNickName()));
                        // Re-derived with the same inputs as currentStr, so it equals currentStr.
                        alphaIndexer.put(name, i);
                        LogUtils.d("name" + name + "...." + i);
                        sections[i] = name;
                    }
                }

                adapter.notifyDataSetChanged();
            } else {
                // Refreshes the adapter so rows from the previous list disappear.
                adapter.notifyDataSetChanged();
                // hasGetNet becomes true on the first server reply, so an empty server list does
                // not start an endless fetch and reload loop.
                if (!hasGetNet) {
                    getFriendsList();
                }
            }
        }
    }

    /**
     * Fetches all friends from the server, replaces the cached friends for this account, and
     * reloads the list from the database.
     */
    public void getFriendsList() {
        String url = Consts.INTERDACE_SERVER + Consts.SERVER_PUBLIC;
        HashMap<String, String> params = new HashMap<>();
        if (userInfo != null) {
            params.put("userId", "" + userInfo.getUserId());
            params.put("pageCurrent", "1");
            // A page size of 10000 on page 1 asks for the whole list in one call.
            params.put("pageSize", "10000");
            params.put("isFromapp", "1");
            // Sent through the shared public endpoint, with the service key and path telling the
            // server which friend API to call.
            WDMicroServiceRequest microServiceRequest = new WDMicroServiceRequest(url, Request.Method.POST, params, "user_url", "/friend/getAllFriendsListByUserId", new Response.Listener<org.json.JSONObject>() {
                @Override
                public void onResponse(org.json.JSONObject response) {
                    LogUtils.d("getFriendsList=" + response);
                    personList.stopRefresh();
                    // Set for any reply, including a non-zero result, so later empty reads do not
                    // fetch again.
                    hasGetNet = true;
                    String desc = response.optString("desc");
                    // Only result 0 touches the database; other results just show desc in a toast.
                    if (response.optInt("result") == 0) {
                        FriendsInfo friendsInfo = FriendsInfo.parseFromJson(response.optJSONObject("body"));
                        if (friendsInfo != null && friendsInfo.getFriendList() != null) {
                            // If parsing yields no friend list, the database and the on-screen
                            // list stay as they were.
                            final List<Friends> friendList = friendsInfo.getFriendList();
                            // 先删除以前的好友数据
                            BaseApplication.getInstance().getUserInfoDB().deleteAllFriendInfo(userInfo.getAccount());
                            // 将好友信息存入数据库
                            for (int i = 0; i < friendList.size(); i++) {
                                // The cached friends are deleted first, so friends the server no
                                // longer returns drop out before the new ones are written.
                                LogUtils.w("我的好友 " + friendList.get(i).toString());
                                // Marks each row as a friend before saving it.
                                friendList.get(i).setIsFriends(1);
                                // Saved per account, so several accounts on one device keep
                                // separate lists.
                                BaseApplication.getInstance().getUserInfoDB().updateFriendsInfo(friendList.get(i), userInfo.getAccount());
                            }
                            // 从数据库中重新加载列表
                            getFriendsFromDB();
                        }
                    } else {
                        // Calls stopRefresh again on this path, which has no effect since it
                        // already ran above.
                        personList.stopRefresh();
                        ToastUtils.showToast(MainFriendsFragment.this.mActivity, desc);
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // Errors go to the shared handler; no list or database change happens.
                    StatusUtils.handleError(error, mActivity);
                }
            });
            BaseApplication.getInstance().addToRequestQueue(microServiceRequest, TAG);
        }
    }

    /**
     * Draws one row per friend from the fragment's friends field, with a letter heading at the
     * start of each run.
     */
    private class FriendsListAdapter extends BaseAdapter {
        private Context context;
        private LayoutInflater inflater;

        public FriendsListAdapter(Context context) {
            this.context = context;
            this.inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            // Counts only friends; the list adds the header rows itself.
            return friends.size();
        }

        @Override
        public Object getItem(int position) {
            // Indexes friends directly, so the position must not include header rows.
            return friends.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The row position doubles as the id; friends have no separate stable id here.
            return position;
        }

        /**
         * Reuses row views through a ViewHolder and fills avatar, display name and optional letter
         * heading.
         */
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            final ViewHolder viewHolder;

            // A recycled view already has its holder in its tag, so lookups are done only when a
            // row is first inflated.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.message_friends_item, null);
                viewHolder = new ViewHolder();
                viewHolder.alpha = (TextView) convertView.findViewById(R.id.alpha);
                viewHolder.name = (TextView) convertView.findViewById(R.id.name);
                viewHolder.head_image = (CircularImage) convertView.findViewById(R.id.image_view);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            // 加载头像
            ImageUtil.sImageLoader.displayImage(friends.get(position).getHeadUrl(), viewHolder.head_image,
                    ImageUtil.DISYPLAY_OPTION_AVATAR_IMAGE);

            // A remark name, if present, is shown instead of the nickname.
            if (TextUtils.isEmpty(friends.get(position).getRemarkName())) {
                viewHolder.name.setText(friends.get(position).getNickName());
            } else {
                viewHolder.name.setText(friends.get(position).getRemarkName());
            }

            // A new listener is set on every bind so a recycled row opens the friend now shown
            // there.
            viewHolder.head_image.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void doOnClick(View v) {
                    Intent intent = new Intent(mActivity, FriendsDetailActivity.class);
                    intent.putExtra("userId", "" + friends.get(position).getUserId());
                    // Uses the shared request code, so returning from details also hides the dot
                    // and may reload lists.
                    startActivityForResult(intent, REQUEST_CODE);
                }
            });

            // The heading uses the same rule as getFriendsFromDB, so headings match the side bar
            // index.
            String currentStr = getAlpha(Cn2Spell.getPinYin(friends.get(position).getNickName()));
            // Row 0 is compared with " " and always shows its letter; later rows show one only
            // when their letter differs from the previous row's.
            String previewStr = (position - 1) >= 0 ? getAlpha(Cn2Spell.getPinYin(friends.get(position - 1).getNickName())) : " ";
            if (!previewStr.equals(currentStr)) {
                viewHolder.alpha.setVisibility(View.VISIBLE);
                viewHolder.alpha.setText(currentStr);
            } else {
                viewHolder.alpha.setVisibility(View.GONE);
            }
            return convertView;
        }

        /**
         * Holds one row's views so getView skips findViewById on recycled rows.
         */
        private class ViewHolder {
            TextView alpha;
            CircularImage head_image;
            TextView name;
        }
    }

    // 查看用户的所有群聊
    public void getGroupDetail() {
        // Fetches the current user's groups, saves each to the chat database, then requests
        // members for each group separately.
        String url = Consts.INTERDACE_SERVER + Consts.SERVER_PUBLIC;
        HashMap<String, String> params = new HashMap<>();
        if (BaseApplication.getInstance().getCurrentAccount() != null) {
            params.put("userId", "" + BaseApplication.getInstance().getCurrentAccount().getUserId());
            // Uses the same public endpoint as the friend fetch, with the group API path.
            WDMicroServiceRequest microServiceRequest = new WDMicroServiceRequest(url, Request.Method.POST, params, "user_url", "/group/getGroup", new Response.Listener<org.json.JSONObject>() {
                @Override
                public void onResponse(org.json.JSONObject response) {
                    LogUtils.d("response=" + response);
                    if (response.optInt("result") == 0) {
                        Gson gson = new Gson();
                        // The full response is parsed, and the group list is read from its body.
                        UserGroupBean userGroupBean = gson.fromJson(response.toString(), UserGroupBean.class);
                        // An empty or missing group list is only logged, and nothing is written.
                        if (userGroupBean.getBody().getDatalist() != null && userGroupBean.getBody().getDatalist().size() > 0) {
                            List<GroupDetail> groupDetails = userGroupBean.getBody().getDatalist();
                            if (BaseApplication.getInstance().getDB() != null) {
                                for (GroupDetail groupDetail : groupDetails) {
                                    // Groups are saved, and their members requested, only when the
                                    // chat database exists.
                                    BaseApplication.getInstance().getDB().insertChatGroup(groupDetail);
                                    // One member request is made per group, for example three
                                    // groups lead to three requests.
                                    getGroupMember(String.valueOf(groupDetail.getGroupId()));
                                }
                            }
                        } else {
                            LogUtils.d("该用户没有群组!");
                        }
                    } else {
                        LogUtils.d("" + response.optString("desc"));
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    LogUtils.d("群组信息查询失败!");
                }
            });
            BaseApplication.getInstance().addToRequestQueue(microServiceRequest, TAG);
        }
    }

    // 查看群成员
    private void getGroupMember(String groupId) {
        // Loads all members of one group and saves each as a group member under the current
        // account.
        String url = Consts.INTERDACE_SERVER + Consts.SERVER_PUBLIC;
        HashMap<String, String> params = new HashMap<String, String>();
        // Signed-out users send no request.
        if (BaseApplication.getInstance().getCurrentAccount() != null) {
            params.put("userId", String.valueOf(BaseApplication.getInstance().getCurrentAccount().getUserId()));
            params.put("groupId", groupId);
            params.put("pageCurrent", "1");
            params.put("pageSize", "10000");
            params.put("isFromapp", "1");
            // Members come back in the friend format and are parsed with parseFromJson2.
            WDMicroServiceRequest mWdMicroServiceRequest = new WDMicroServiceRequest(url,
                    Request.Method.POST, params, "user_url",
                    "/group/getGroupMembers",
                    new Response.Listener<org.json.JSONObject>() {
                        @Override
                        public void onResponse(org.json.JSONObject jsonObject) {
                            LogUtils.d("群组成员=" + jsonObject);
                            if (jsonObject.optInt("result") == 0) {
                                FriendsInfo friendsInfo = null;
                                org.json.JSONObject body = jsonObject.optJSONObject("body");
                                if (body != null) {
                                    // Without a body, friendsInfo stays null and nothing is saved.
                                    friendsInfo = FriendsInfo.parseFromJson2(body);
                                }
                                if (friendsInfo != null && friendsInfo.getFriendList() != null) {
                                    List<Friends> friendsList = friendsInfo.getFriendList();
                                    if (friendsList.size() > 0) {
                                        for (Friends members : friendsList) {
                                            // Each member is saved with the current account, so
                                            // member lists are kept per account.
                                            BaseApplication.getInstance().getDB().insertChatGroupMember(members, BaseApplication.getInstance().getCurrentAccount().getAccount());
                                        }
                                    } else {
                                        LogUtils.d("群组内无成员");
                                    }
                                    for (int i = 0; i < friendsList.size(); i++) {
                                    }
                                }
                            } else {
                                LogUtils.d("" + jsonObject.optString("desc"));
                            }
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError volleyError) {
                            LogUtils.d("群组成员查询失败");
                        }
                    });
            BaseApplication.getInstance().addToRequestQueue(mWdMicroServiceRequest, TAG);
        }
    }

    /**
     * Handles returns from the validation and friend detail screens, which share REQUEST_CODE.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any return on this code hides the unread dot, since the messages were just viewed.
        if (requestCode == REQUEST_CODE) {
            // The dot is only hidden if it is showing.
            if (message_unread.getVisibility() == View.VISIBLE) {
                message_unread.setVisibility(View.GONE);
            }

            // RESULT_CODE reloads friends and validation messages; result 1004 reloads friends
            // only, and any other result changes nothing more.
            if (resultCode == RESULT_CODE) {
                // 重新获取好友列表
                getFriendsList();
                // 重新获取好友消息
                getFriendMessage();
            } else if (resultCode == 1004) {
                // 重新获取好友列表
                getFriendsList();
            }
        }
    }
}
