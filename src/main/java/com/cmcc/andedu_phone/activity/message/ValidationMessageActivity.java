/*
 * Shows the verification requests (friend requests and group-join requests) for the logged-in
 * account and lets the user accept or delete them. onCreate resets the per-user unread counter,
 * broadcasts "remove_unread_red", and then either shows a list passed in the intent or fetches one
 * with getFriendMessage. A local broadcast, onNewIntent and pull-to-refresh also fetch again.
 * Accepting goes through addFriend, joinGroup or joinGroup2 and then updateMessageState, which on
 * success starts group or friend reloads and sends IM notifications. The network callbacks share
 * msgList and isAddFriend, and isAddFriend decides whether result code 2010 is set when the screen
 * closes.
 */
package com.cmcc.andedu_phone.activity.message;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.obnolio.imsdk.IMClientApi;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.activity.a2_main.LoginNewActivity;
import com.cmcc.andedu_phone.adapter.message.ValidationListAdapter;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.bean.login.UserInfo;
import com.cmcc.andedu_phone.bean.message.Friends;
import com.cmcc.andedu_phone.bean.message.FriendsInfo;
import com.cmcc.andedu_phone.bean.message.GroupDetail;
import com.cmcc.andedu_phone.bean.message.UserGroupBean;
import com.cmcc.andedu_phone.bean.message.VerifyMessage;
import com.cmcc.andedu_phone.consts.Consts;
import com.cmcc.andedu_phone.http.WDMicroServiceRequest;
import com.cmcc.andedu_phone.http.WDStringJsonObjectRequest;
import com.cmcc.andedu_phone.utils.CustomProgressDialogUtils;
import com.cmcc.andedu_phone.utils.OnSingleClickListener;
import com.cmcc.andedu_phone.utils.StatusUtils;
import com.cmcc.andedu_phone.utils.ToastUtils;
import com.cmcc.andedu_phone.utils.logs.LogUtils;
import com.cmcc.andedu_phone.widget.AndroidWindow;
import com.cmcc.andedu_phone.widget.dialog.CSDDialogwithBtn;
import com.cmcc.andedu_phone.widget.xlistview.XListView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 验证消息
 */
public class ValidationMessageActivity extends BaseActivity {

    /**
     * Pull-to-refresh list of requests. Load-more is switched off in onCreate because only one
     * page is ever requested.
     */
    private XListView validationList;
    private ValidationListAdapter adapter;
    private LinearLayout empty_view;
    /**
     * Becomes true after a successful delete or after accepting a request that is neither group
     * source 2 nor group source 4. It is read by the title back button and by onBackPressed to set
     * result code 2010.
     */
    private boolean isAddFriend = false;
    /**
     * Backing list for the rows. It comes from the intent extra "messageList" or is replaced as a
     * whole by each non-empty getFriendMessage response. The long-press handler indexes it by list
     * position.
     */
    private List<VerifyMessage.BodyBean.MsgListBean> msgList;

    /**
     * Current account. It names the SharedPreferences file and supplies the user id, nickname,
     * head URL and account used in requests, IM messages and database writes.
     */
    private UserInfo userInfo;

    private LocalBroadcastManager localBroadcastManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_validation_message);
        AndroidWindow.assistActivity(findViewById(R.id.all_window));
        setTitle(R.string.validation_message);
        // Obtained before the login check, so the field is set whenever onDestroy runs.
        this.localBroadcastManager = LocalBroadcastManager.getInstance(this);
        userInfo = BaseApplication.getInstance().getCurrentAccount();
        // With no account, the login screen opens and this activity finishes. The return skips
        // view binding and receiver registration.
        if (userInfo == null) {
            startActivity(new Intent(this, LoginNewActivity.class));
            finish();
            return;
        }
        // The preferences file is named after the user id (userId + "" turns the number into
        // text). The add-friend unread count is set to 0, and commit writes it synchronously
        // before the broadcast below goes out.
        SharedPreferences sp = getSharedPreferences(userInfo.getUserId() + "", MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(Consts.SP_ADD_FRIEND, 0);
        editor.commit();
        Intent intent = new Intent();
        // Local broadcast sent right after the counter reset so that listeners in this process can
        // clear the unread marker.
        intent.setAction("remove_unread_red");
        localBroadcastManager.sendBroadcast(intent);
        validationList = (XListView) findViewById(R.id.message_validation_list);
        empty_view = (LinearLayout) findViewById(R.id.empty_view);
        // Unchecked cast. When the extra is absent this is null and the list is fetched from the
        // server instead.
        msgList = (List<VerifyMessage.BodyBean.MsgListBean>) getIntent().getSerializableExtra("messageList");
        // The list shows empty_view when its adapter has no rows. The response handlers also
        // toggle empty_view directly.
        validationList.setEmptyView(empty_view);
        // The fetch is queued before addTaglist creates the adapter. This works because Volley
        // delivers responses on the main thread after onCreate has returned, so the adapter exists
        // when the response handler runs.
        if(msgList == null || msgList.size() <= 0) {
            getFriendMessage();
        }
        validationList.setPullLoadEnable(false);
        addTaglist();

        // Any local broadcast with action "receive_validation_action" triggers a fresh fetch. The
        // receiver is removed in onDestroy.
        IntentFilter receive_validation_action = new IntentFilter();
        receive_validation_action.addAction("receive_validation_action");
        localBroadcastManager.registerReceiver(mReciver, receive_validation_action);
    }

    /**
     * Ignores null intents and intents with an empty action before comparing the action string.
     */
    private final BroadcastReceiver mReciver= new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null && !TextUtils.isEmpty(intent.getAction())) {
                if(intent.getAction().equals("receive_validation_action")){
                    getFriendMessage();
                }
            }

        }
    };
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the registration in onCreate so the LocalBroadcastManager no longer holds this
        // activity's receiver.
        localBroadcastManager.unregisterReceiver(mReciver);
    }
    /**
     * Runs when an existing instance receives a new intent. It repeats the counter reset and the
     * "remove_unread_red" broadcast for a non-null intent, then always refetches. The new intent's
     * "messageList" extra is not read here, and userInfo is still the one set in onCreate.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        LogUtils.d(this + "----onNewIntent");
        if (intent != null) {
            SharedPreferences sp = getSharedPreferences(userInfo.getUserId() + "", MODE_PRIVATE);
            SharedPreferences.Editor editor = sp.edit();
            editor.putInt(Consts.SP_ADD_FRIEND, 0);
            editor.commit();
            Intent intentRem = new Intent();
            intentRem.setAction("remove_unread_red");
            localBroadcastManager.sendBroadcast(intentRem);
        }
        getFriendMessage();
    }
    /**
     * Wires the title back button, pull-to-refresh, the adapter, the accept-button handler and the
     * long-press delete. It must run after validationList and msgList are set in onCreate.
     */
    private void addTaglist() {
        // common_title_left is inherited from BaseActivity and may be null, so the back handler is
        // attached only when the view exists.
        if (common_title_left != null) {
            common_title_left.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void doOnClick(View v) {
                    if (isAddFriend) {
                        LogUtils.e("back isAddFriend=" + isAddFriend);
                        // Result code 2010 is set before finish so the calling screen learns that
                        // the list changed. It is set only when isAddFriend is true.
                        setResult(2010);
                    }
                    finish();
                }
            });
        }
        // Pull-to-refresh re-runs the full fetch. onLoadMore stays empty because load-more is
        // disabled.
        validationList.setXListViewListener(new XListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                getFriendMessage();
            }
            @Override
            public void onLoadMore() {

            }
        });
        adapter = new ValidationListAdapter(this);
        // When the intent supplied messages they appear at once. Otherwise the adapter stays empty
        // until getFriendMessage returns.
        if (msgList != null) {
            adapter.setMsgList(msgList);
        }
        validationList.setAdapter(adapter);
        adapter.setOnAddFriendClickListener(new ValidationListAdapter.OnAddFriendClickListener() {
            @Override
            public void onAddFriendClickListener(VerifyMessage.BodyBean.MsgListBean.MsgBean msg, VerifyMessage.BodyBean.MsgListBean.JsonBean json) {
                // Dispatch by message source. Source 1 does nothing, 2 calls joinGroup, 4 calls
                // joinGroup2, and any other value (for example 3) calls addFriend. Each path
                // passes state "0", which reaches updateMessageState unchanged.
                if (msg.getSource() != 1) {
                    if (msg.getSource() == 2) {
                        joinGroup(msg, json, "0");
                    } else if (msg.getSource() == 4) {
                        joinGroup2(msg, json, "0");
                    } else {
                        addFriend(msg, "0");
                    }
                }
            }
        });
        validationList.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {

            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {
                // Delete-confirmation dialog titled "删除消息" with cancel and OK buttons. The boolean
                // flags are passed through to CSDDialogwithBtn as they are.
                final CSDDialogwithBtn csdDialog = new CSDDialogwithBtn(ValidationMessageActivity.this, "删除消息", "确定要删除消息吗?", "取消", "确定", true, true, false, true);
                csdDialog.setOkListener(new OnSingleClickListener() {
                    @Override
                    public void doOnClick(View v) {
                        // The list position is shifted down by one before indexing, so row
                        // position 1 maps to msgList.get(0). The message id and the entry object
                        // are both passed so the entry can be removed locally after the server
                        // confirms.
                        deleteMessage(msgList.get(position - 1).getMsg().getId(), msgList.get(position - 1));
                        csdDialog.dismiss();
                    }
                });
                csdDialog.setCancelListener(new OnSingleClickListener() {
                    @Override
                    public void doOnClick(View v) {
                        csdDialog.dismiss();
                    }
                });
                csdDialog.show();
                // Returning false means the long press is not reported as consumed, so a regular
                // item click can still be delivered.
                return false;
            }
        });
    }
    /**
     * POSTs msgId to the delete endpoint while showing a progress dialog. On result 0 it sets
     * isAddFriend, removes the entry from msgList by equals and refreshes the adapter. A non-zero
     * result shows the server's desc as a toast, and network errors go to StatusUtils.handleError.
     */
    private void deleteMessage(int id, final VerifyMessage.BodyBean.MsgListBean msg) {
        CustomProgressDialogUtils.showProgressDialog(ValidationMessageActivity.this);
        Map<String, String> params = new HashMap<String, String>();
        params.put("msgId", String.valueOf(id));
        WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(Consts.INTERDACE_SERVER + "/eduapi/api/myMsg/delete", Request.Method.POST, params, false, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                LogUtils.d("del msg" + response.toString());
                CustomProgressDialogUtils.dismissProgressDialog();
                int code = response.optInt("result");
                if (code == 0) {
                    isAddFriend = true;
                    // remove(Object) is used rather than the index, because the list may have been
                    // replaced by a refresh between the long press and this response.
                    if (msgList.contains(msg)) {
                        msgList.remove(msg);
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    String desc = response.optString("desc");
                    ToastUtils.showToast(ValidationMessageActivity.this, desc);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                CustomProgressDialogUtils.dismissProgressDialog();
                StatusUtils.handleError(error, ValidationMessageActivity.this);
            }
        });
        BaseApplication.getInstance().addToRequestQueue(request, TAG);
    }
    /**
     * Returns true as soon as any entry has state 1. A null or empty list returns false. It reads
     * getState, not the isread flag used by getFriendMessage.
     */
    private boolean getHasNotReadMessage() {
        if (msgList != null && msgList.size() > 0) {
            for (VerifyMessage.BodyBean.MsgListBean m : msgList) {
                if (m.getMsg().getState() == 1) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 验证信息
     */
    public void getFriendMessage() {
        // Requests page 1 with up to 200 entries. A non-empty result replaces msgList and the
        // adapter data. An empty list, a non-zero result or a network error shows empty_view, and
        // every response path stops the refresh spinner.
        CustomProgressDialogUtils.showProgressDialog(ValidationMessageActivity.this);
        Map<String, String> params = new HashMap<String, String>();
        params.put("currentPage", "1");
        params.put("pageSize", "200");
        WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(Consts.INTERDACE_SERVER + Consts.GET_FRIEND_MESSAGE, Request.Method.POST, params, false, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                LogUtils.d("getFriendMessage" + response.toString());
                // The empty view is hidden first and shown again only on the empty and failure
                // paths. So when the body is null, the old rows stay visible and empty_view stays
                // hidden.
                empty_view.setVisibility(View.GONE);
                validationList.stopRefresh();
                CustomProgressDialogUtils.dismissProgressDialog();
                int code = response.optInt("result");
                if (code == 0) {
                    Gson gson = new Gson();
                    // The whole response object is mapped to VerifyMessage by Gson, including the
                    // result and body fields.
                    VerifyMessage friendMessageBean = gson.fromJson(response.toString(), VerifyMessage.class);
                    if (friendMessageBean.getBody() != null) {
                        // When the returned list is empty, msgList and the adapter keep their
                        // previous data and only empty_view is made visible.
                        if (friendMessageBean.getBody().getMsgList() != null && friendMessageBean.getBody().getMsgList().size() > 0) {
                            msgList = friendMessageBean.getBody().getMsgList();
                            adapter.setMsgList(msgList);
                            adapter.notifyDataSetChanged();
                            // One changeState request is sent for every entry whose isread is 0.
                            // For example, 3 unread entries produce 3 separate POSTs, and the rows
                            // are not redrawn after they finish.
                            for (VerifyMessage.BodyBean.MsgListBean m : msgList) {
                                if (m != null && m.getMsg().getIsread() == 0) {
                                    changeState(m.getMsg().getId());
                                }
                            }
                        } else {
                            empty_view.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    String desc = response.optString("desc");
                    empty_view.setVisibility(View.VISIBLE);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                empty_view.setVisibility(View.VISIBLE);
                validationList.stopRefresh();
                CustomProgressDialogUtils.dismissProgressDialog();
            }
        });
        BaseApplication.getInstance().addToRequestQueue(request, TAG);
    }
    /**
     * Marks one message as read on the server by msgId. Success changes nothing on screen. The
     * error path dismisses the progress dialog, which this request did not open.
     */
    private void changeState(int id) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("msgId", id + "");
        WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(Consts.INTERDACE_SERVER + Consts.CHANGE_MESSAGE_ISREAD, Request.Method.POST, params, false, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                LogUtils.d("changeState" + response.toString());
                int code = response.optInt("result");
                if (code == 0) {

                } else {
                    String desc = response.optString("desc");
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                CustomProgressDialogUtils.dismissProgressDialog();
            }
        });
        BaseApplication.getInstance().addToRequestQueue(request, TAG);
    }

    /**
     * 同意加群
     *
     * @param bean
     */
    public void joinGroup(VerifyMessage.BodyBean.MsgListBean.MsgBean bean, VerifyMessage.BodyBean.MsgListBean.JsonBean json, String state) {
        // Calls the microservice gateway at SERVER_PUBLIC with service key "user_url" and path
        // /group/addGroupUser. userId is the message's fuserId and groupMemberIds is its tuserId.
        // On result 0 it continues to updateMessageState with the same json and state. Otherwise
        // the entry's local state is set to 3, the row is redrawn and desc is shown as a toast.
        CustomProgressDialogUtils.showProgressDialog(this);
        String url = Consts.INTERDACE_SERVER + Consts.SERVER_PUBLIC;
        HashMap<String, String> param = new HashMap<String, String>();
        param.put("userId", bean.getFuserId() + "");
        param.put("groupId", bean.getGroupId() + "");
        param.put("groupMemberIds", bean.getTuserId() + "");
        WDMicroServiceRequest request = new WDMicroServiceRequest(url,
                Request.Method.POST, param, "user_url", "/group/addGroupUser", new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject object) {
                LogUtils.d("response=" + object);
                CustomProgressDialogUtils.dismissProgressDialog();
                String desc = object.optString("desc");
                int s = object.optInt("result");
                if (s == 0) {
                    //同意加群后在本地插入群组和群成员
                    updateMessageState(bean, json, state);
                } else {
                    // The local state is changed only on this failure path so the adapter can
                    // redraw that row. The server copy of the message is not updated here.
                    bean.setState(3);
                    adapter.notifyDataSetChanged();
                    ToastUtils.showToast(ValidationMessageActivity.this, desc);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                CustomProgressDialogUtils.dismissProgressDialog();
                StatusUtils.handleError(error, ValidationMessageActivity.this);
            }
        });
        BaseApplication.getInstance().addToRequestQueue(request, TAG);
    }

    /**
     * Same endpoint and follow-up as joinGroup, but with the two ids swapped. With fuserId 10 and
     * tuserId 20, joinGroup sends userId 10 and member 20, while this method sends userId 20 and
     * member 10.
     */
    public void joinGroup2(VerifyMessage.BodyBean.MsgListBean.MsgBean bean, VerifyMessage.BodyBean.MsgListBean.JsonBean json, String state) {
        CustomProgressDialogUtils.showProgressDialog(this);
        String url = Consts.INTERDACE_SERVER + Consts.SERVER_PUBLIC;
        HashMap<String, String> param = new HashMap<String, String>();
        param.put("userId", bean.getTuserId() + "");
        param.put("groupId", bean.getGroupId() + "");
        param.put("groupMemberIds", bean.getFuserId() + "");
        WDMicroServiceRequest request = new WDMicroServiceRequest(url,
                Request.Method.POST, param, "user_url", "/group/addGroupUser", new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject object) {
                LogUtils.d("response=" + object);
                CustomProgressDialogUtils.dismissProgressDialog();
                String desc = object.optString("desc");
                int s = object.optInt("result");
                if (s == 0) {
                    //同意加群后在本地插入群组和群成员
                    updateMessageState(bean, json, state);
                } else {
                    bean.setState(3);
                    adapter.notifyDataSetChanged();
                    ToastUtils.showToast(ValidationMessageActivity.this, desc);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                CustomProgressDialogUtils.dismissProgressDialog();
                StatusUtils.handleError(error, ValidationMessageActivity.this);
            }
        });
        BaseApplication.getInstance().addToRequestQueue(request, TAG);
    }

    /**
     * 确认添加好友
     *
     * @param bean
     */
    public void updateMessageState(VerifyMessage.BodyBean.MsgListBean.MsgBean bean, VerifyMessage.BodyBean.MsgListBean.JsonBean json, String state) {
        // Second step of every accept path. It POSTs msgId and state to UPDATE_MESSAGE_STATE and
        // opens its own progress dialog, because the caller dismissed its dialog before calling. A
        // non-zero result closes the dialog without any toast.
        CustomProgressDialogUtils.showProgressDialog(ValidationMessageActivity.this);
        Map<String, String> params = new HashMap<String, String>();
        params.put("msgId", String.valueOf(bean.getId()));
        params.put("state", state);
        WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(Consts.INTERDACE_SERVER + Consts.UPDATE_MESSAGE_STATE, Request.Method.POST, params, false, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                CustomProgressDialogUtils.dismissProgressDialog();
                LogUtils.d("确认加好友" + response.toString());
                int code = response.optInt("result");
                if (code == 0) {
                    String desc = response.optString("desc");
                    ToastUtils.showToast(ValidationMessageActivity.this, desc);
                    // After the server accepts, the entry is set to local state 0 and redrawn.
                    // This replaces the 3 used for a failed first step.
                    bean.setState(0);
                    adapter.notifyDataSetChanged();
                    // Follow-up work runs only after the server accepts the new state. Source 2
                    // reloads all groups first and then the members. Source 4 goes straight to the
                    // members. Any other source marks the result flag, sends the friend-accepted IM
                    // message and reloads the friend list into the local database. json is read
                    // only for sources 2 and 4, and addFriend passes null only for the other
                    // sources.
                    if (bean.getSource() != 1) {
                        if (bean.getSource() == 2) {
                            getGroupDetail(bean.getGroupId(), json.getGroupName(), json.getGroupHead(), bean.getFuserId(), bean.getSource());
                        } else if (bean.getSource() == 4) {
                            getGroupMember(bean.getGroupId(), json.getGroupName(), json.getGroupHead(), bean.getFuserId(), bean.getSource());
                        } else {
                            // Only the friend path sets the flag, so accepting a group request
                            // alone does not make the screen return 2010.
                            isAddFriend = true;
                            sendAgreeFriendMsg(bean.getFuserId());
                            getFriendsList(bean.getFuserId());
                        }
                    }

                } else {
                    String desc = response.optString("desc");
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                CustomProgressDialogUtils.dismissProgressDialog();
                StatusUtils.handleError(error, ValidationMessageActivity.this);
            }
        });
        BaseApplication.getInstance().addToRequestQueue(request, TAG);
    }

    /**
     * 发送同意好友自定义消息
     * @param uid
     */
    private void sendAgreeFriendMsg(long uid){
        // The single receiver is the new friend's id as text. For uid 42 the list is ["42"].
        ArrayList<String> ids = new ArrayList<String>();
        ids.add(String.valueOf(uid));
        // Message type 602 tells the new friend who accepted. The JSON is built by string
        // concatenation; JSONObject.quote escapes the nickname, the head URL goes in as it is.
        String content = "{\"type\":602,\"nickName\":"+JSONObject.quote(userInfo.getNickName())+",\"userId\":\""+userInfo.getUserId()+"\",\"headUrl\":\""+userInfo.getHead100()+"\"}";
        // Sent as a one-to-one message: the group id argument is empty and the argument after it
        // is 0, whereas sendAgreeGroupMsg passes a group id and 1. The message id comes from
        // getMsgId in BaseActivity.
        IMClientApi.getInstance().sendTextMessage(getMsgId(),content,"",0,ids,1,2,"","",sendMsgCallback);
    }
    /**
     * 发送群聊自定义消息
     * @param toGroupId
     * @param receivers
     */
    private void sendAgreeGroupMsg(long toGroupId,String groupName,String groupHead,ArrayList<String> receivers,int source,Friends friends){
        // Builds a type 604 group notice. For source 2 it names the current user; for source 4 it
        // names the member passed in as friends. For any other source the content stays "".
        // Nothing is sent when the receiver list is null or empty.
        String content = "";
        if(receivers!=null&&receivers.size()>0) {
            if(source==2) {
                content =  "{\"type\":604,\"nickName\":" + JSONObject.quote(userInfo.getNickName()) + ",\"groupId\":\"" + toGroupId + "\",\"userId\":\"" + userInfo.getUserId() + "\",\"headUrl\":\"" + userInfo.getHead100() +"\",\"groupName\":" + JSONObject.quote(groupName) + ",\"groupHead\":\"" + groupHead+"\"}";
            }else if(source==4){
                content = "{\"type\":604,\"nickName\":" + JSONObject.quote(friends.getNickName()) + ",\"groupId\":\"" + toGroupId + "\",\"userId\":\"" + friends.getUserId() + "\",\"headUrl\":\"" + friends.getHeadUrl() +"\",\"groupName\":" + JSONObject.quote(groupName) + ",\"groupHead\":\"" + groupHead+"\"}";
            }
            // Addressed to the group id together with every collected member id, and it reuses the
            // same callback as the friend message.
            IMClientApi.getInstance().sendTextMessage(getMsgId(), content, String.valueOf(toGroupId), 1, receivers, 1, 2, "", "", sendMsgCallback);
        }

    }
    /**
     * 同意好友推送接口
     *
     * @param uid
     */
    public void sendAgreeFriendPush(long uid) {
        // Asks the server to push a notification to the tag "USER_" + uid (uid 42 gives
        // "USER_42"). The content type 602 matches the IM friend-accepted message. A non-zero
        // result shows desc as a toast, and network errors are ignored.
        Map<String, String> params = new HashMap<String, String>();
        params.put("alertTitle", "添加好友");
        params.put("alertContent", userInfo.getNickName() + "同意加您为好友");
        params.put("content", "{\"type\":602}");
        params.put("tag", "USER_" + uid);
        WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(Consts.INTERDACE_SERVER + Consts.SEND_ADD_FRIEND_PUSH, Request.Method.POST, params, false, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                LogUtils.d("push_joinGroup" + response.toString());
                int code = response.optInt("result");
                if (code == 0) {

                } else {
                    String desc = response.optString("desc");
                    ToastUtils.showToast(ValidationMessageActivity.this, desc);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        });
        BaseApplication.getInstance().addToRequestQueue(request, TAG);
    }

    /**
     * 添加好友
     *
     * @param bean
     */
    public void addFriend(VerifyMessage.BodyBean.MsgListBean.MsgBean bean, String state) {
        // Calls /friend/addFriend through the "user_url" gateway. userId is the current user,
        // friendUserId is the requester's fuserId and type is "1". On result 0 it moves on to
        // updateMessageState with a null json. On failure the entry gets state 3 and desc is shown
        // as a toast.
        CustomProgressDialogUtils.showProgressDialog(ValidationMessageActivity.this);
        String url = Consts.INTERDACE_SERVER + Consts.SERVER_PUBLIC;
        Map<String, String> param = new HashMap<String, String>();
        param.put("userId", userInfo.getUserId() + "");
        param.put("friendUserId", bean.getFuserId() + "");
        param.put("type", "1");
        WDMicroServiceRequest request = new WDMicroServiceRequest(url,
                Request.Method.POST, param, "user_url", "/friend/addFriend", new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject object) {
                LogUtils.d("response=" + object);
                CustomProgressDialogUtils.dismissProgressDialog();
                String desc = object.optString("desc");
                int s = object.optInt("result");
                if (s == 0) {
                    updateMessageState(bean, null, state);
                } else {
                    bean.setState(3);
                    adapter.notifyDataSetChanged();
                    ToastUtils.showToast(ValidationMessageActivity.this, desc);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                CustomProgressDialogUtils.dismissProgressDialog();
                StatusUtils.handleError(error, ValidationMessageActivity.this);
            }
        });
        BaseApplication.getInstance().addToRequestQueue(request, TAG);
    }

    /**
     * 拉取好友列表并更新本地数据库
     */
    public void getFriendsList(final  long friendUserId) {
        // Fetches the whole friend list (page 1, size 10000), marks every entry with isFriends 1
        // and writes each one to the user-info database under the current account. A response with
        // no body or no list writes nothing.
        String url = Consts.INTERDACE_SERVER + Consts.SERVER_PUBLIC;
        Map<String, String> param = new HashMap<String, String>();
        param.put("userId", userInfo.getUserId() + "");
        param.put("pageCurrent", "1");
        param.put("pageSize", "10000");
        param.put("isFromapp", "1");
        WDMicroServiceRequest request = new WDMicroServiceRequest(url,
                Request.Method.POST, param, "user_url", "/friend/getAllFriendsListByUserId", new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject object) {
                LogUtils.d("response=" + object);
                String desc = object.optString("desc");
                int status = object.optInt("result");
                if (status == 0) {
                    JSONObject jsonObj = object.optJSONObject("body");
                    // The body may be absent, and the parse result is checked for null before the
                    // list is read.
                    FriendsInfo finfo = FriendsInfo.parseFromJson(jsonObj);
                    if (finfo != null) {
                        List<Friends> friends = finfo.getFriendList();
                        if (finfo.getFriendList() != null) {
                            for (int i = 0; i < friends.size(); i++) {
                                friends.get(i).setIsFriends(1);
                                if(friends.get(i).getUserId()==friendUserId){
                                   Friends mFriend =  friends.get(i);
                                }
                                BaseApplication.getInstance().getUserInfoDB().updateFriendsInfo(friends.get(i), userInfo.getAccount());
                            }
                        }
                    }
                } else {
                    ToastUtils.showToast(ValidationMessageActivity.this, desc);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                StatusUtils.handleError(error, ValidationMessageActivity.this);
            }
        });
        BaseApplication.getInstance().addToRequestQueue(request, TAG);
    }

    /**
     * Loads every group of the current user, inserts each into the chat database and starts the
     * member fetch for the group whose id equals toGroupId. For groups 5, 7 and 9 with toGroupId
     * 7, all three are inserted and members are fetched once, after 7 is stored. Nothing is
     * requested when userInfo is null, and nothing is stored when the database is null.
     */
    public void getGroupDetail(final long toGroupId, final String mGroupName, final String mGroupHead,final long userId,final int source) {
        String url = Consts.INTERDACE_SERVER + Consts.SERVER_PUBLIC;
        Map<String, String> param = new HashMap<String, String>();
        if (userInfo != null) {
            param.put("userId", userInfo.getUserId() + "");
            WDMicroServiceRequest request = new WDMicroServiceRequest(url,
                    Request.Method.POST, param, "user_url", "/group/getGroup", new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject object) {
                    LogUtils.d("群组=" + object);
                    if (object.optInt("result") == 0) {
                        Gson gson = new Gson();
                        UserGroupBean userGroupBean = gson.fromJson(object.toString(), UserGroupBean.class);
                        // The body is assumed to be present. A missing or empty data list only
                        // logs a message.
                        if (userGroupBean.getBody().getDatalist() != null && userGroupBean.getBody().getDatalist().size() > 0) {
                            List<GroupDetail> groups = userGroupBean.getBody().getDatalist();
                            if (BaseApplication.getInstance().getDB() != null) {
                                for(GroupDetail mG : groups){
                                    BaseApplication.getInstance().getDB().insertChatGroup(mG);
                                    if(mG.getGroupId()==toGroupId){
                                        getGroupMember(mG.getGroupId(),mGroupName,mGroupHead,userId,source);
                                    }
                                }
                            }
                        } else {
                            LogUtils.d("该用户没有群组!");
                        }
                    } else {
                        LogUtils.d("" + object.optString("desc"));
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    LogUtils.d("群组信息查询失败!");
                }
            });
            BaseApplication.getInstance().addToRequestQueue(request, TAG);
        }
    }

    /**
     * Loads up to 10000 members of the group, stores each in the chat database under the current
     * account and collects every member id as an IM receiver. It also picks out the member whose
     * id equals userId for the source 4 notice, then calls sendAgreeGroupMsg once for the whole
     * list.
     */
    private void getGroupMember(final long toGroupId, final String mGroupName, final String mGroupHead,final long userId,final int source) {
        String url = Consts.INTERDACE_SERVER + Consts.SERVER_PUBLIC;
        HashMap<String, String> param = new HashMap<String, String>();
        if (userInfo != null) {
            param.put("userId", String.valueOf(userInfo.getUserId()));
            param.put("groupId", String.valueOf(toGroupId));
            param.put("pageCurrent", "1");
            param.put("pageSize", "10000");
            param.put("isFromapp", "1");
            WDMicroServiceRequest request = new WDMicroServiceRequest(url,
                    Request.Method.POST, param, "user_url", "/group/getGroupMembers", new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject object) {
                    LogUtils.d("群组成员=" + object);
                    if (object.optInt("result") == 0) {
                        JSONObject jsonObj = object.optJSONObject("body");
                        FriendsInfo finfo = null;
                        if (jsonObj != null) {
                            // Member data uses the second parser, parseFromJson2, not the one used
                            // for the friend list. A missing body leaves finfo null and nothing is
                            // stored.
                            finfo = FriendsInfo.parseFromJson2(jsonObj);
                        }
                        if (finfo != null) {
                            if (finfo != null && finfo.getFriendList() != null) {
                                List<Friends> mFriend = finfo.getFriendList();
                                if (mFriend.size() > 0) {
                                    Friends mF = null;
                                    ArrayList<String> ids = new ArrayList<String>();
                                    for(Friends friend : mFriend){
                                        // If several members match, the last one wins. If none
                                        // match, mF stays null.
                                        if(friend.getUserId()==userId){
                                            mF = friend;
                                        }
                                        ids.add(String.valueOf(friend.getUserId()));
                                        //获取群组成员产在数据库中
                                        LogUtils.w("receivers 群组成员 "+ friend.toString());
                                        BaseApplication.getInstance().getDB().insertChatGroupMember(friend, userInfo.getAccount());
                                    }
                                    // The receivers include every fetched member, so the notice
                                    // goes to the whole group as returned by the server.
                                    sendAgreeGroupMsg(toGroupId,mGroupName,mGroupHead,ids,source,mF);
                                } else {
                                    LogUtils.d("群组内无成员");
                                }
                            }
                        }
                    } else {
                        LogUtils.d("" + object.optString("desc"));
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    LogUtils.d("群组成员查询失败");
                }
            });
            BaseApplication.getInstance().addToRequestQueue(request, TAG);
        }
    }
    /**
     * Both branches finish through super.onBackPressed(). The only difference is that
     * setResult(2010) runs first, before the activity finishes, when isAddFriend is true.
     */
    @Override
    public void onBackPressed() {
        if (isAddFriend) {
            setResult(2010);
            super.onBackPressed();
        } else {
            super.onBackPressed();
        }
    }
}
