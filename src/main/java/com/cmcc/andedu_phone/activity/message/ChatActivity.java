/*
 * Runs one chat screen, one-to-one or group, on top of an IM SDK. It loads stored messages page by
 * page from the app database, lets the user send text, emoji, pictures and voice, and shows
 * incoming messages that arrive by local broadcast. Each outgoing message gets a negative client
 * id from a counter saved per user. The message is added to messageList, stored in the database
 * and summarised as a Chat row before the SDK send; the SDK callback later finds it by that id and
 * records the server id and the outcome. onCreate runs resolveIntent, initView, initData and
 * setListener in that order, because each step reads fields set by the one before it. Around the
 * input bar, a voice-mode flag and several panels (record button, emoji panel, picture grid,
 * keyboard) are switched against each other.
 */
package com.cmcc.andedu_phone.activity.message;

import android.Manifest;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.obnolio.imsdk.IMClientApi;
import com.obnolio.imsdk.logic.iterf.IMSendMsgCallback;
import com.obnolio.imsdk.logic.model.IMMessage;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.activity.a2_im.IMActivity;
import com.cmcc.andedu_phone.activity.main.ChooseAlbumListActivity;
import com.cmcc.andedu_phone.adapter.FaceListAdapter;
import com.cmcc.andedu_phone.adapter.message.MessageAdapter;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.bean.base.Recorder;
import com.cmcc.andedu_phone.bean.login.UserInfo;
import com.cmcc.andedu_phone.bean.main.ChoosenPhoto;
import com.cmcc.andedu_phone.bean.message.Chat;
import com.cmcc.andedu_phone.bean.message.ChatMessage;
import com.cmcc.andedu_phone.bean.message.ChatMessageExtra;
import com.cmcc.andedu_phone.bean.message.ChatPageInterface;
import com.cmcc.andedu_phone.bean.message.SettingEvent;
import com.cmcc.andedu_phone.consts.Consts;
import com.cmcc.andedu_phone.consts.EventCenter;
import com.cmcc.andedu_phone.consts.UrlConsts;
import com.cmcc.andedu_phone.fragment.main.FacePagerFragment;
import com.cmcc.andedu_phone.http.WDStringJsonObjectRequest;
import com.cmcc.andedu_phone.utils.BitmapUtils;
import com.cmcc.andedu_phone.utils.Buried;
import com.cmcc.andedu_phone.utils.CommonUtil;
import com.cmcc.andedu_phone.utils.FaceUtils;
import com.cmcc.andedu_phone.utils.MoblieUtils;
import com.cmcc.andedu_phone.utils.OnSingleClickListener;
import com.cmcc.andedu_phone.utils.OnSingleItemClickListener;
import com.cmcc.andedu_phone.utils.PermissionUtils;
import com.cmcc.andedu_phone.utils.SensitiveWordFilterUtil;
import com.cmcc.andedu_phone.utils.ToastUtils;
import com.cmcc.andedu_phone.utils.logs.LogUtils;
import com.cmcc.andedu_phone.widget.AndroidWindow;
import com.cmcc.andedu_phone.widget.CommonDialogwithBtn;
import com.cmcc.andedu_phone.widget.recordvoice.AudioRecordButton;
import com.cmcc.andedu_phone.widget.xlistview.XListView;
import com.yanzhenjie.permission.AndPermission;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @describe 消息界面
 */
public class ChatActivity extends BaseActivity implements ChatPageInterface {

    public static final String FROM = "from";
    /**
     * Intent extra key read in resolveIntent into backAction. When its value equals MESSAGEACTION,
     * leaving the screen by the title back button or by the back key first brings IMActivity
     * forward, and then this screen finishes.
     */
    public static final String BACKACTION = "back_action";
    public static final String MESSAGEACTION = "message_action";
    /**
     * Key under which the client-id counter msgId is saved in the per-user preferences file in
     * onStop and read back in initData, so numbering continues across visits to the screen.
     */
    public static final String CLIENTMSGID = "clientMsgId";
    /**
     * Length of the last finished recording in seconds. It is static, so it is shared by every
     * instance of this screen and outlives it. sendMsg case 4 truncates it to whole seconds with
     * an int cast, so a 3.7 second recording is sent as 3.
     */
    private static float recodeTime = 0.0f;
    private EditText mEditTextContent;
    /**
     * Picture path passed in the starting intent. initData sends it as an image message right
     * after the stored history is shown, so the screen can be opened with a picture ready to go.
     */
    private String filePath;// 发送的图片地址

    private Button mBtnSend;// 发送btn

    /**
     * Path of the recording currently being sent; sendMsg case 4 reads this field as the voice
     * file. videoPathName_old holds the path remembered by the previous addVoice call, and
     * addVoice deletes that file when no message still uses it.
     */
    private String videoPathName;
    private String videoPathName_old;

    private ImageView chatting_mode_btn;//切换图片
    private ImageButton common_title_right_iv;
    private XListView messageListView;

    private AudioRecordButton rb_voice_record; //录音
    private ImageView ivPopAdd;

    private InputMethodManager imm;//输入法
    private String chatId;
    private String chatName;
    private String chatHeadUrl;
    private String chatRoleStr;
    private String currentRoleStr;
    private UserInfo userInfo;
    private String currentUserId;
    /**
     * 0 marks a one-to-one chat whose partner id is chatId. Any other value is treated as a group
     * chat whose members are fetched in getIMClassUser; 1 additionally gets the group-detail
     * button.
     */
    private int chatType = 0;
    private String backAction = "";
    /**
     * True while the input bar is in voice mode, which shows the record button in place of the
     * text box. chatting_mode_btn toggles it and the emoji button clears it.
     */
    private boolean btn_voice = false;
    /**
     * Client id for the next outgoing message. It starts at the stored value (-1 when none is
     * stored) and is handed to the SDK, and sendMsg lowers it by one after each send. With nothing
     * stored, the first three messages get -1, -2 and -3, and onStop saves -4.
     */
    private long msgId = 0;//消息ID
    private MessageAdapter messageAdapter = null;
    /**
     * Backing list of MessageAdapter. It holds stored history, incoming broadcast messages and
     * local outgoing ones, and the send callbacks search it by msgId. Each change is followed by
     * notifyDataSetChanged so the list view stays in step.
     */
    private List<ChatMessage> messageList = new ArrayList<>();//消息列表 就是当前的list_view

    /**
     * Icons and labels for the picture grid, kept as parallel arrays. Index 0 is the album and
     * index 1 is the camera, matching the two cases in the grid's item click handler.
     */
    Integer[] headData = new Integer[]{R.mipmap.message_album, R.drawable.main_addjob_camera_blue};
    String[] nameData = new String[]{"相册", "拍照"};
    private GridView enterImageGridView;
    private ArrayList<ChoosenPhoto> photos;
    private ArrayList<String> newImgSel = new ArrayList<>();
    private LocalBroadcastManager localBroadcastManager;
    private String groupName;
    private StopMediaPlayInterface stopMediaPlayInterface;
    /**
     * Set while a recording-permission request is in progress, so that repeated touches on the
     * record button do not stack more requests. PermissionUtils' onFinish callback resets it.
     */
    private boolean audioPermissionReq = false; // 是否已经请求过音频权限
    /**
     * Handles the "receive_message_action" broadcast registered in setListener. A group message
     * (non-empty groupId and groupType above 0) is shown only when both its groupId and groupType
     * equal chatId and chatType. Any other message is shown only when its receiverId equals
     * chatId. A broadcast without a message but with a "name" extra renames the title instead.
     */
    private final BroadcastReceiver mReciver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                if (!TextUtils.isEmpty(intent.getAction())) {
                    String action = intent.getAction();

                    if (action.equals("receive_message_action")) {
                        ChatMessage message = (ChatMessage) intent.getSerializableExtra("chatmessage");
                        // The unread count travels in the extra named "type". When it is positive
                        // and getRelation reports false, the group-detail button in the title is
                        // hidden.
                        int unReadCnt = intent.getIntExtra("type", 0);
                        if (message != null) {
                            if (!TextUtils.isEmpty(message.getGroupId())
                                    && message.getGroupType() > 0) {
                                if (message.getGroupId()
                                        .equals(chatId) && message.getGroupType() == chatType) {
                                    // Linear scan by msgId, so a message delivered twice appears
                                    // once. The cost grows with the number of loaded messages.
                                    boolean flag = false;
                                    for (int i = 0; i < messageList.size(); i++) {
                                        ChatMessage msg = messageList.get(i);
                                        if (msg.getMsgId() == message.getMsgId()) {
                                            flag = true;
                                            break;
                                        }
                                    }
                                    if (!flag) {
                                        messageList.add(message);
                                        messageAdapter.notifyDataSetChanged();
                                    }
                                    if (unReadCnt > 0 && !getRelation()) {
                                        common_title_right_iv.setVisibility(View.GONE);
                                    }
                                }

                            } else {
                                if (message.getReceiverId().equals(chatId)) {
                                    boolean flag = false;
                                    for (int i = 0; i < messageList.size(); i++) {
                                        ChatMessage msg = messageList.get(i);
                                        if (msg.getMsgId() == message.getMsgId()) {
                                            flag = true;
                                            break;
                                        }
                                    }
                                    if (!flag) {
                                        messageList.add(message);
                                        messageAdapter.notifyDataSetChanged();
                                    }
                                }
                            }
                        } else {
                            String name = intent.getStringExtra("name");
                            if (!TextUtils.isEmpty(name)) {
                                setTitleWhite(name);
                            }
                        }
                    }

                }
            }
        }
    };

    // 下拉刷新当前页

    private int pageIndex = 1;

    private SparseArray<ChatMessage> sendMsgMap = new SparseArray<>();

    /**
     * Recipients passed to every SDK send from sendMsg. For a one-to-one chat it holds just
     * chatId; for a group, the class members are appended when the getIMClassUser response
     * arrives. The resend methods build their own list instead of using this one.
     */
    private List<String> receiverIds;
    /**
     * Shared callback for sendMsg and the three resend methods. The SDK reports the client id the
     * message was sent with, so both handlers look that id up in messageList; a result for an id
     * that is not in the list changes nothing.
     */
    public IMSendMsgCallback sendMsgCallback = new IMSendMsgCallback() {
        @Override
        public void onSuccess(IMMessage message) {
            LogUtils.d("已发 Message{msgId=" + message.msgId + ", senderId='" + message.senderId
                    + "', groupId='" + message.groupId + "', groupType=" + message.groupType + ", receiverId='"
                    + message.receiverId + "', clientMsgId=" + message.clientMsgId + ", createTime="
                    + message.createTime + ", content='" + message.content + "', contentType=" + message.contentType
                    + "}");
            boolean hasFailed = false;
            ChatMessage cm = null;
            int index = -1;
            for (int i = 0; i < messageList.size(); i++) {
                ChatMessage cmg = messageList.get(i);
                if (cmg.getMsgId() == message.clientMsgId) {
                    cm = cmg;
                    index = i;
                    break;
                }
            }
            // cm is the list element itself, so the setters below change what the adapter draws,
            // and the index writes further down touch the same object.
            if (cm != null) {
                // The server id replaces the negative client id; from here on, the in-memory
                // message and updateIMMessagge use the server id.
                cm.setMsgId(message.msgId);
                String content = message.content;
                // The kind of message is inferred from the content text. If it is a JSON object
                // containing "url" and "duration" it is voice (type 4). If it contains only "url"
                // it is an image (type 2). Anything else is plain text (type 1).
                if (content.contains("url") && isJsonObject(content)) {
                    if (content.contains("duration")) {
                        LogUtils.d("语音：" + message.content);
                        JSONObject jsonObject = null;
                        try {
                            // isJsonObject has already parsed this same text successfully, so this
                            // parse yields an object and the optString calls have something to
                            // read.
                            jsonObject = new JSONObject(content);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        String url = jsonObject.optString("url");
                        String second = jsonObject.optString("duration");

                        if (!TextUtils.isEmpty(url)) {
                            cm.setContent(url);
                        }
                        if (TextUtils.isEmpty(second)) {
                            // Falls back to the key spelled "duraiton" when "duration" is missing
                            // or empty, so either spelling yields the length.
                            second = jsonObject.optString("duraiton");
                        }
                        if (!TextUtils.isEmpty(second)) {
                            // A duration that is not a whole number, such as "3.5", throws
                            // NumberFormatException. The exception is swallowed, so the voice time
                            // set at send time is kept.
                            try {
                                cm.setVoiceTime(Integer.parseInt(second));
                            } catch (NumberFormatException e) {

                            }
                        }
                        cm.setContentType(4);
                    } else {
                        JSONObject jsonObject = null;
                        try {
                            jsonObject = new JSONObject(content);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        String url = jsonObject.optString("url");
                        jsonObject.optString("width");
                        jsonObject.optString("height");

                        if (!TextUtils.isEmpty(url)) {
                            cm.setContent(url);
                        }
                        cm.setContentType(2);
                    }

                } else {
                    cm.setContent(content);
                    cm.setContentType(1);
                }

                LogUtils.e("发送成功=" + cm.toString());
                // outStatus 0 marks a first send still in progress. It becomes 2 (sent), the
                // adapter is refreshed, and the database row is updated with 0 as the second
                // argument.
                if (cm.getOutStatus() == 0) {
                    cm.setOutStatus(2);
                    if (index > -1) {
                        messageList.get(index).setMsgId(cm.getMsgId());
                        messageList.get(index).setContent(cm.getContent());
                        messageList.get(index).setVoiceTime(cm.getVoiceTime());
                        messageList.get(index).setOutStatus(cm.getOutStatus());
                    } else {
                        for (int i = 0; i < messageList.size(); i++) {
                            ChatMessage cm1 = messageList.get(i);
                            if (cm1.getGroupId() == cm.getGroupId() &&
                                    cm1.getGroupType() == cm.getGroupType() &&
                                    cm1.getReceiverId() == cm.getReceiverId() &&
                                    cm1.getContentType() == cm.getContentType() &&
                                    cm1.getCreateTime() == cm.getCreateTime() &&
                                    cm1.getFilePath() == cm.getFilePath() &&
                                    cm1.getOutStatus() == 0) {
                                index = i;
                                messageList.get(i).setMsgId(cm.getMsgId());
                                messageList.get(i).setContent(cm.getContent());
                                messageList.get(i).setVoiceTime(cm.getVoiceTime());
                                messageList.get(i).setOutStatus(cm.getOutStatus());
                                break;
                            }
                        }
                    }
                    messageAdapter.notifyDataSetChanged();
                    BaseApplication.getInstance().getDB().updateIMMessagge(cm, 0);
                    hasFailed = false;
                } else if (cm.getOutStatus() == 1) {
                    if (index > -1) {
                        cm.setOutStatus(2);
                        messageList.get(index).setMsgId(cm.getMsgId());
                        messageList.get(index).setContent(cm.getContent());
                        messageList.get(index).setVoiceTime(cm.getVoiceTime());
                        messageList.get(index).setOutStatus(cm.getOutStatus());
                        messageAdapter.notifyDataSetChanged();
                        BaseApplication.getInstance().getDB().updateIMMessagge(cm, 1);
                        hasFailed = true;
                    }

                }
                // Reads as (hasFailed && newest) || !hasFailed. The chat summary is refreshed
                // after a first send, but after a resend only when the message is the newest in
                // the list. With 5 messages, a resent one at index 4 updates the summary and one
                // at index 2 does not, so an older message never replaces the latest preview.
                if (hasFailed && index == messageList.size() - 1 || !hasFailed) {
                    updateChat(cm);
                }
            }


        }

        // Shows the SDK's error text as a toast, then marks the message whose client id matches as
        // failed (outStatus 1) so the adapter can offer a resend.
        @Override
        public void onError(int errorCode, String errorMsg, long clientMsgId) {
            Toast.makeText(ChatActivity.this, errorMsg, Toast.LENGTH_SHORT).show();
            LogUtils.i("********** onError errorCode=" + errorCode + ", errorMsg=" + errorMsg
                    + ", clientMsgId=" + clientMsgId);
            int index = -1;
            ChatMessage cm = null;
            // When no id matches, the loop leaves cm pointing at the last element but index stays
            // -1, and the guard below then skips all updates.
            for (int i = 0; i < messageList.size(); i++) {
                cm = messageList.get(i);
                if (cm.getMsgId() == clientMsgId) {
                    index = i;
                    break;
                }
            }
            if (cm != null && index > -1) {
                // hasFailed is true when the message was already failed, meaning a resend failed
                // again. Only a first failure writes the database row; the summary follows the
                // same newest-only rule as in onSuccess.
                boolean hasFailed = false;
                if (cm.getOutStatus() == 1) {
                    hasFailed = true;
                }
                cm.setOutStatus(1);
                LogUtils.e("发送失败=" + cm.toString());
                messageList.get(index).setOutStatus(1);
                messageAdapter.notifyDataSetChanged();

                if (hasFailed && index == messageList.size() - 1 || !hasFailed) {
                    if (!hasFailed)
                        BaseApplication.getInstance().getDB().updateIMMessagge(cm, 0);
                    updateChat(cm);
                }
            }
        }
    };
    /**
     * Recomputed from getRelation at the start of each sendMsg. When false, the message becomes a
     * local failure notice of content type 16 and is neither stored nor sent.
     */
    boolean canSendMsg = true;

    /**
     * Opens a chat screen. chatRoleStr travels under the extra key "chatPosition", which
     * resolveIntent reads back together with the other keys used here.
     */
    public static void start(Context context, int chatType, String chatId, String chatName, String chatRoleStr, String chatHeadUrl) {
        Intent starter = new Intent(context, ChatActivity.class);
        starter.putExtra("chatType", chatType);
        starter.putExtra("chatId", chatId);
        starter.putExtra("chatName", chatName);
        starter.putExtra("chatPosition", chatRoleStr);
        starter.putExtra("chatHeadUrl", chatHeadUrl);
        context.startActivity(starter);

    }
    /**
     * Builds the same intent as start without launching it, for a caller that starts the activity
     * itself or adds flags first.
     */
    public static Intent get(Context context,int chatType, String chatId, String chatName, String chatRoleStr, String chatHeadUrl) {
        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra("chatType", chatType);
        intent.putExtra("chatId", chatId);
        intent.putExtra("chatName", chatName);
        intent.putExtra("chatPosition", chatRoleStr);
        intent.putExtra("chatHeadUrl", chatHeadUrl);
        return intent;
    }
    /**
     * resolveIntent must run before initView, which reads chatName, chatType and chatRoleStr.
     * initView must run before the chatType branch, because it assigns common_title_right_iv.
     * initData needs the list view found in initView, and setListener registers the receiver and
     * the remaining listeners last.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.message_single_chat);
        AndroidWindow.assistActivity(findViewById(R.id.all_window));
        // The keyboard stays hidden when the screen opens; tapping the text box toggles it on.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        userInfo = BaseApplication.getInstance().getCurrentAccount();
        resolveIntent();
        initView();

        // For type 2 the current chat id is recorded only when the database exists. Type 1 also
        // wires the title button to the group detail screen, but leaves it hidden here. Every
        // other type hides the button and records the chat id.
        if (chatType == 2) {
            if (BaseApplication.getInstance().getDB() != null) {
                BaseApplication.getInstance().setCurChatID(chatId);
            }
        } else if (chatType == 1) {
            common_title_right_iv.setImageResource(R.mipmap.chat_group_right);
            common_title_right_iv.setVisibility(View.GONE);
            common_title_right_iv.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void doOnClick(View v) {
                    Intent intent = new Intent(ChatActivity.this, GroupDetailActivity.class);
                    intent.putExtra("groupId", chatId);
                    intent.putExtra(GroupDetailActivity.TYPE, 1);
                    startActivityForResult(intent, REQUEST_GROUP_DETAIL);
                }
            });
            BaseApplication.getInstance().setCurChatID(chatId);
        } else {
            common_title_right_iv.setVisibility(View.GONE);
            BaseApplication.getInstance().setCurChatID(chatId);
        }
        initData();
        setListener();

    }


    /**
     * 解析 intent
     */
    private void resolveIntent() {
        // A fresh receiverIds list is created on each call before any id is added to it. chatType
        // defaults to 0 when the extra is absent, which makes the chat one-to-one.
        Intent intent = getIntent();
        receiverIds = new ArrayList<>();

        chatType = intent.getIntExtra("chatType", 0);
        chatId = intent.getStringExtra("chatId");
        chatName = intent.getStringExtra("chatName");
        chatRoleStr = intent.getStringExtra("chatPosition");
        chatHeadUrl = intent.getStringExtra("chatHeadUrl");
        // Any non-zero type is a group. Its name is kept for the message extras, and the member
        // list is requested asynchronously, so receiverIds holds no ids until the response
        // arrives.
        if (chatType != 0) {
            groupName = chatName;
            getIMClassUser(chatId);
        } else {
            receiverIds.add(chatId);
        }
        filePath = intent.getStringExtra("filePath");
        backAction = intent.getStringExtra(BACKACTION);
        //当前用户的角色类型
        currentRoleStr = getSpUtils().getObject("key_user_current_role", String.class);

        // chatId is passed both as the conversation id and as the third argument, the same way
        // initData and LoadMoreMsg call getIMMessage.
        BaseApplication.getInstance().getDB().updateUnreadCnt(chatId, chatType, chatId);

        EventBus.getDefault().post(EventCenter.call(23));
        // When the IM client is not connected or not logged in, isLoginIM shows a toast and
        // BaseApplication.startIM is called.
        if (!isLoginIM()) {
            BaseApplication.getInstance().startIM();
        }

    }


    /**
     * 初始化view
     */
    public void initView() {
        photos = new ArrayList<>();
        rb_voice_record = (AudioRecordButton) findViewById(R.id.rb_voice_record);
        common_title_right_iv = (ImageButton) findViewById(R.id.common_title_right_btn);
        messageListView = (XListView) findViewById(R.id.listview);
        mBtnSend = (Button) findViewById(R.id.btn_send);
        chatting_mode_btn = (ImageView) findViewById(R.id.ivPopUp);
        mEditTextContent = (EditText) findViewById(R.id.et_sendmessage);
        ivPopAdd = (ImageView) findViewById(R.id.ivPopAdd);
        ivPopFace = (ImageView) findViewById(R.id.ivPopFace);
        face_panel = findViewById(R.id.face_panel);


        enterImageGridView = (GridView) findViewById(R.id.exter_operation);
        // The grid adapter takes the parallel icon and label arrays. The click handler uses imm,
        // which is assigned a few lines below; by the time a click arrives, it is set.
        enterImageGridView.setAdapter(new MyAdapter(this, headData, nameData));
        enterImageGridView.setOnItemClickListener(new OnSingleItemClickListener() {

            @Override
            public void doOnItemClick(AdapterView<?> parent, View view, int position, long id) {
                imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                switch (position) {
                    case 0:
                        // newImgSel is cleared before each pick so that only the new selection is
                        // sent.
                        newImgSel.clear();
                        startTakeGalleryThis();
                        break;
                    case 1:
                        newImgSel.clear();
                        startPhotoWithSize();
                        break;
                }
            }
        });

        imm = (InputMethodManager) ivPopAdd.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        setTitleWhite(chatName);
        TextView title_text_vice = (TextView) findViewById(R.id.title_text_vice);
        // Only a one-to-one chat shows the partner's role as a subtitle under the title.
        if (chatType == 0) {
            title_text_vice.setVisibility(View.VISIBLE);
            title_text_vice.setText(chatRoleStr);
        } else {
            title_text_vice.setVisibility(View.GONE);
        }
        // Emoji taps insert the face's span at the cursor through insertFace.
        FaceUtils.install(this, new FacePagerFragment.OnFacePagerClickListener() {
            @Override
            public void onFaceClick(FaceListAdapter.Face f) {
                insertFace(f);
            }
        });
        // Returning false lets AudioRecordButton handle the touch as usual. On Android 6.0 and up,
        // the listener also starts a permission request, with audioPermissionReq keeping it to one
        // request at a time.
        rb_voice_record.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                LogUtils.d("触摸 录音按钮了");
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (!audioPermissionReq) {
                        audioPermissionReq = true;
                        PermissionUtils.requestPermission(ChatActivity.this, 3, ChatActivity.class.getName(), new PermissionUtils.PermissionLinstener() {
                            @Override
                            public void onSuccess(Context context,List<String> strings) {

                            }

                            @Override
                            public void onFinish() {
                                audioPermissionReq = false;
                            }
                        });
                    }
                }
                return false;
            }
        });
        rb_voice_record.setAudioFinishRecorderListener(new AudioRecordButton.AudioFinishRecorderListener() {
            @Override
            public void onFinished(float seconds, String filePath) {

                // Before the new path is kept, the file of the previous recording is deleted
                // unless a message in the list still uses it.
                if (!TextUtils.isEmpty(videoPathName) && !isFileInUse(videoPathName)) {
                    File file = new File(videoPathName);
                    if (file.exists()) {
                        file.delete();
                    }
                }
                Recorder recorder = new Recorder(seconds, filePath);
                // videoPathName and the static recodeTime must be set before addVoice is called,
                // because sendMsg case 4 reads both fields rather than parameters.
                videoPathName = filePath;

                recodeTime = recorder.getTime();
                addVoice(recorder.getFilePathString(),
                        "....", recorder.getTime());
                LogUtils.d("record", recorder.getFilePathString() + "...." + recorder.getTime());

                new File(videoPathName);
            }
        });

    }

    /**
     * 注册广播
     */
    public void setListener() {
        // Registered here and unregistered in onDestroy, both times on the same
        // LocalBroadcastManager instance.
        localBroadcastManager = LocalBroadcastManager.getInstance(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("receive_message_action");
        localBroadcastManager.registerReceiver(mReciver, intentFilter);

        mBtnSend.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Buried.buried("A301", "A30100302");
                // Empty text is refused with a toast. sendMsg reads the text from the box itself,
                // so the box is cleared only after sendMsg returns.
                if (!TextUtils.isEmpty(mEditTextContent.getText()
                        .toString())) {
                    Buried.lnBuriedPoint("6");
                    sendMsg(1, "");
                    mEditTextContent.setText("");
                } else {
                    ToastUtils.showToast(ChatActivity.this, "发送消息不能为空");
                }
            }
        });

        chatting_mode_btn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);

                // Leaving voice mode restores the text box. It shows either the add button or the
                // send button depending on whether the box holds text, the same rule
                // afterTextChanged applies.
                if (btn_voice) {
                    chatting_mode_btn.setBackgroundResource(R.mipmap.chatting_add_voice);
                    rb_voice_record.setVisibility(View.GONE);
                    mEditTextContent.setVisibility(View.VISIBLE);
                    if (TextUtils.isEmpty(mEditTextContent.getText())) {
                        setPopAddVisibility(View.VISIBLE);
                        mBtnSend.setVisibility(View.GONE);
                    } else {
                        setPopAddVisibility(View.GONE);
                        mBtnSend.setVisibility(View.VISIBLE);
                    }

                    face_panel.setVisibility(View.GONE);
                    enterImageGridView.setVisibility(View.GONE);
                    btn_voice = false;
                } else {
                    // Entering voice mode hides the text box, the send button and both panels, and
                    // shows the add button next to the record button.
                    chatting_mode_btn.setBackgroundResource(R.mipmap.dynamic_key_icon);
                    rb_voice_record.setVisibility(View.VISIBLE);
                    setPopAddVisibility(View.VISIBLE);
                    mEditTextContent.setVisibility(View.GONE);
                    mBtnSend.setVisibility(View.GONE);
                    face_panel.setVisibility(View.GONE);
                    enterImageGridView.setVisibility(View.GONE);
                    btn_voice = true;
                }
            }
        });

        // Opening the emoji panel leaves voice mode, closes the picture grid and hides the
        // keyboard; a second tap only closes the panel.
        ivPopFace.setOnClickListener(v-> {
                btn_voice = false;
                rb_voice_record.setVisibility(View.GONE);
                enterImageGridView.setVisibility(View.GONE);
                mEditTextContent.setVisibility(View.VISIBLE);
                if (face_panel.getVisibility() == View.VISIBLE) {
                    face_panel.setVisibility(View.GONE);
                } else {
                    imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                    face_panel.setVisibility(View.VISIBLE);
                }
        });

        ivPopAdd.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // Showing the grid hides the keyboard, the emoji panel and the record button.
                // Closing it toggles the keyboard back, but only when the record button is not
                // shown.
                if (enterImageGridView.getVisibility() == View.GONE) {
                    imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                    enterImageGridView.setVisibility(View.VISIBLE);
                    if (face_panel.getVisibility() == View.VISIBLE) {
                        face_panel.setVisibility(View.GONE);
                    }
                    rb_voice_record.setVisibility(View.GONE);
                    mEditTextContent.setVisibility(View.VISIBLE);
                } else {
                    if (rb_voice_record.getVisibility() == View.GONE) {
                        imm.toggleSoftInput(0, InputMethodManager.HIDE_IMPLICIT_ONLY);
                    }
                    enterImageGridView.setVisibility(View.GONE);
                    if (face_panel.getVisibility() == View.VISIBLE) {
                        face_panel.setVisibility(View.GONE);
                    }

                }
            }
        });

        mEditTextContent.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty box shows the add button and hides send; any text swaps them, so
                // exactly one of the two is visible in text mode.
                if (TextUtils.isEmpty(s)) {
                    setPopAddVisibility(View.VISIBLE);
                    mBtnSend.setVisibility(View.GONE);
                } else {
                    setPopAddVisibility(View.GONE);
                    mBtnSend.setVisibility(View.VISIBLE);
                }
            }
        });

        mEditTextContent.setOnClickListener(new OnSingleClickListener() {

            @Override
            public void doOnClick(View v) {
                // Tapping the box focuses it, toggles the keyboard and closes both panels so they
                // do not cover the keyboard.
                mEditTextContent.requestFocus();
                mEditTextContent.setFocusable(true);
                imm.toggleSoftInput(0, InputMethodManager.HIDE_IMPLICIT_ONLY);
                enterImageGridView.setVisibility(View.GONE);
                face_panel.setVisibility(View.GONE);
            }
        });

        // Only pull-down is enabled; it loads older history. New messages reach the list by
        // broadcast and by sendMsg, not by loading more at the bottom.
        messageListView.setPullLoadEnable(false);
        messageListView.setPullRefreshEnable(true);

        messageListView.setXListViewListener(new XListView.IXListViewListener() {

            @Override
            public void onRefresh() {
                // pageIndex moves to the next older page before the task reads it. Transcript mode
                // is switched off so that prepending rows does not scroll the list to the bottom.
                pageIndex++;
                messageListView.setTranscriptMode(AbsListView.TRANSCRIPT_MODE_DISABLED);
                new LoadMoreMsg().execute();
            }

            @Override
            public void onLoadMore() {
            }
        });
        ImageButton title_back = findViewById(R.id.title_back);
        title_back.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                // With MESSAGEACTION, IMActivity is brought forward: CLEAR_TOP removes activities
                // above an existing instance and SINGLE_TOP reuses it when it is on top. RESULT_OK
                // is returned in both cases.
                if (backAction != null && backAction.equals(MESSAGEACTION)) {
                    Intent intent1 = new Intent(ChatActivity.this, IMActivity.class);
                    intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent1);

                } else {

                    getRelation();
                }
                setResult(RESULT_OK);
                finish();
            }
        });

    }

    //获取班级内所有人
    private void getIMClassUser(String classId) {
        // The request is sent only when a current account exists, with its userId and the class id
        // as POST parameters.
        HashMap<String, String> params = new HashMap<>();
        if (BaseApplication.getInstance().getCurrentAccount() != null) {
            params.put("userId", BaseApplication.getInstance().getCurrentAccount().getUserId() + "");
            params.put("classId", classId);
            WDStringJsonObjectRequest wdStringJsonObjectRequest = new WDStringJsonObjectRequest(UrlConsts.getInstance().ImClassUser,
                    Request.Method.POST, params, true, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject json) {
                    // Only result 0 is read. Member ids come from body.list[i].userVo[j].userId
                    // and are appended without a duplicate check, so a user listed under two
                    // entries is added twice.
                    int result = json.optInt("result");
                    if (result == 0) {
                        JSONObject body = json.optJSONObject("body");
                        if (body != null) {
                            JSONArray list = body.optJSONArray("list");
                            if (list != null) {
                                for (int i = 0; i < list.length(); i++) {
                                    JSONObject json1 = list.optJSONObject(i);
                                    JSONArray userVo = json1.optJSONArray("userVo");
                                    if (userVo != null) {
                                        for (int j = 0; j < userVo.length(); j++) {
                                            JSONObject user = userVo.optJSONObject(j);
                                            long userId = user.optLong("userId");
                                            receiverIds.add(String.valueOf(userId));
                                        }
                                    }
                                }
                            }
                        }

                    }
                }

            }, new Response.ErrorListener() {
                // A failed request is ignored and receiverIds keeps the ids it already holds.
                @Override
                public void onErrorResponse(VolleyError error) {

                }
            });
            // Queued under the activity's TAG, like the app's other requests.
            BaseApplication.getInstance().addToRequestQueue(wdStringJsonObjectRequest, TAG);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        localBroadcastManager.unregisterReceiver(mReciver);
        if (stopMediaPlayInterface != null) {
            stopMediaPlayInterface.stop();
        }
        BaseApplication.getInstance().setCurChatID("");
    }

    /**
     * Ends the pull-down animation. LoadMoreMsg.onPostExecute calls it whether or not a page came
     * back.
     */
    private void onLoad() {
        messageListView.stopRefresh();
        messageListView.stopLoadMore();
    }


    /**
     * FaceUtils turns the face's text into a span that displays as the image; insertText then
     * places it at the cursor.
     */
    private void insertFace(FaceListAdapter.Face f) {
        SpannableString ss = FaceUtils.replaceFace(this, f.text);
        insertText(mEditTextContent, ss);
    }

    /**
     * Replaces the current selection with the span and puts the cursor after it. With text "ab",
     * the cursor at 1 and a span of length 4, the result is "a" + span + "b" with the cursor at 5.
     */
    private void insertText(EditText et, SpannableString ss) {
        int start = et.getSelectionStart();
        et.setText(et.getText()
                .replace(start, et.getSelectionEnd(), ss));
        et.setSelection(start + ss.length());
    }


    protected void startTakeGalleryThis() {
        // Nine is the picture limit. With nine photos already chosen, a dialog explains this;
        // otherwise CommonUtil.uploadPictures gets the limit and the paths already chosen.
        if (9 - this.photos.size() == 0) {
            final CommonDialogwithBtn dialog = new CommonDialogwithBtn(this, "你最多只能选择9张图片", "", "",
                    "", false, false, "我知道了", true);
            dialog.setBlueListener(new OnClickListener() {
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            dialog.show();
        } else {
            int maxSize = 9;
            ArrayList<String> alreadySelectedPath = new ArrayList<>();
            if (photos != null && photos.size() > 0) {
                for (ChoosenPhoto choosenPhoto : photos) {
                    String path = choosenPhoto.getPhotoOriginalPath();
                    alreadySelectedPath.add(path);
                }
            }
            CommonUtil.uploadPictures(this, maxSize, alreadySelectedPath);
        }

    }

    @Override
    protected void openGallery() {//相册
        ArrayList<String> arrayList = new ArrayList<>();
        for (ChoosenPhoto photo : photos){
            arrayList.add(photo.getPhotoOriginalPath());
        }
        Intent intent = new Intent(this, ChooseAlbumListActivity.class);
        intent.putStringArrayListExtra("path", arrayList);
        intent.putExtra("size", 9);
        startActivityForResult(intent, 5200);
    }

    /**
     * Request code used when the title button opens the group detail screen.
     */
    private static final int REQUEST_GROUP_DETAIL = 1001;

    private void startPhotoWithSize() {//自己查看相机权限.
        // Same nine-picture limit as the album. Below it, the camera permission check runs under
        // this class's name before the camera starts.
        if (9 - photos.size() == 0) {
            final CommonDialogwithBtn dialog = new CommonDialogwithBtn(this, "你最多只能选择9张图片", "", "",
                    "", false, false, "我知道了", true);
            dialog.setBlueListener(new OnClickListener() {
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            dialog.show();
        } else {
            startCameraPermissions(ChatActivity.class.getName());
        }

    }


    @Override
    protected void startCamera2() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE, null);

        // The name comes from createPhotoNameByTime. image_path, ImageDirPath and CurrentPhoto are
        // kept in fields so the 2001 result can rebuild the file when CurrentPhoto is null.
        image_path = createPhotoNameByTime();
        ImageDirPath = BaseApplication.getInstance().getWorkspaceImage()
                .getAbsolutePath();
        CurrentPhoto = new File(ImageDirPath, image_path);
        //因为在android7.0以上的版本,直接使用Uri.fromfile方法直接得到该file的uri,在以下代码就出现异常,所以在android7.0以上需要得到content的形式的uri,并将该uri通过intent传递给另外一个Activity.另外一个Activity通过传递过来的uri进行压缩.
        //但是在低于android7.0版本,直接使用Uri.fromfile方法,将file转换成uri,并传递给另外一个Activiy,另外一个Activty就可以直接通过该uri进行压缩.
        if (Build.VERSION.SDK_INT >= 24) {
            // The authority string must match the app's FileProvider declaration, or getUriForFile
            // throws IllegalArgumentException.
            Uri uri = FileProvider.getUriForFile(ChatActivity.this, "com.cmcc.andedu_phone.provider", CurrentPhoto);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

        } else {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(CurrentPhoto));
        }

        startActivityForResult(intent, 2001);
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
        LogUtils.e("onSaveInstanceState=" + outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        LogUtils.e("onRestoreInstanceState =" + savedInstanceState);
    }



    @Override
    public void onRequestPermissionsResult(final int requestCode, String[] permissions, int[] grantResults) {
        // Handles request 9002, which covers recording audio and writing storage. Each branch
        // below checks which of the two permissions is still missing.
        if (requestCode == 9002) {
            List<String> deniedPermissions = new ArrayList<>();
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    deniedPermissions.add(permissions[i]);
                }
            }

            if (AndPermission.hasPermission(this, 
                    Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                LogUtils.d("TAGuser granted the RECORD_AUDIO & WRITE_EXTERNAL_STORAGE permission!");
            } else if (AndPermission.hasPermission(this, 
                    Manifest.permission.RECORD_AUDIO) && !AndPermission.hasPermission(this, 
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                LogUtils.d("user denied the WRITE_EXTERNAL_STORAGE permission");
                // The settings prompt opens only when the system will no longer show its own
                // rationale and the user has not yet come back from settings (hasToSettingRecord
                // false).
                if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        && hasToSettingRecord == false) {
                    openSettingActivity(this, "我们需要的写存储权限被您拒绝或者系统发生错误申请失败，请您到设置页面手动授权，否则功能无法正常使用！", 9002);
                }
            } else if (!AndPermission.hasPermission(this, 
                    Manifest.permission.RECORD_AUDIO) && AndPermission.hasPermission(this, 
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                LogUtils.d("user denied the RECORD_AUDIO permission");
                if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.RECORD_AUDIO)
                        && hasToSettingRecord == false) {
                    // 用户还是想用我的 APP 的时候，提示用户去设置界面手动开启权限
                    openSettingActivity(this, "我们需要的录音权限被您拒绝或者系统发生错误申请失败，请您到设置页面手动授权，否则功能无法正常使用！", 9002);
                }
            } else {// 两个权限全没被赋予
                //本次操作不成功，并且用户勾选了“不再询问“  第一次不勾选不会进入此分支
                if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.RECORD_AUDIO)
                        && !ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        && hasToSettingRecord == false) {
                    // 用户还是想用我的 APP 的时候，提示用户去设置界面手动开启权限
                    //跳转设置界面
                    openSettingActivity(this, "我们需要的录音和写存储权限被您拒绝或者系统发生错误申请失败，请您到设置页面手动授权，否则功能无法正常使用！", 9002);
                }
            }

        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 9002) {
            // Coming back from the settings page sets hasToSettingRecord, so later denials do not
            // reopen the settings prompt.
            hasToSettingRecord = true;
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO)
                    == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            == PackageManager.PERMISSION_GRANTED) {
                LogUtils.d("user has the record permission already!");
            }
        }
        if (requestCode == 9001) {
            // Returning from request 9001 posts a SettingEvent on EventBus for any subscriber
            // waiting on that screen.
            LogUtils.d(TAG + "通知ChatAudioCLickListener");
            EventBus.getDefault().post(new SettingEvent());
            
        }
        if (resultCode == RESULT_OK) {

            switch (requestCode) {
                case 2001:// 处理图片 相机
                    // When the activity was recreated during capture, CurrentPhoto may be null, so
                    // it is rebuilt from the saved directory and name.
                    if (this.CurrentPhoto == null) {
                        this.CurrentPhoto = new File(ImageDirPath, image_path);
                    }
                    HandleLocalBitmapTask task = new HandleLocalBitmapTask(ImageDirPath, CurrentPhoto.getAbsolutePath());
                    task.execute("");
                    break;
                case 666:// 图片选择模块返回
                case 233:// 图片选择返回
                    if (data != null) {
                        // Every chosen path is compressed with 720 as the size argument and sent
                        // as its own image message, so each picture uses one msgId.
                        List<String> paths = data.getStringArrayListExtra("SELECTED_PHOTOS");
                        if (paths != null && paths.size() > 0) {
                            for (int i = 0; i < paths.size(); i++) {
                                sendMsg(2, BitmapUtils.compress(this, paths.get(i), 720));
                            }
                        }
                    }
                    break;

                case 5200://新图片选择
                    // The album picker returns its paths under "path". Each one is compressed the
                    // same way and sent as a separate message.
                    newImgSel = data.getStringArrayListExtra("path");
                    if (newImgSel.size() > 0) {
                        for (int i = 0; i < newImgSel.size(); i++) {
                            sendMsg(2, BitmapUtils.compress(ChatActivity.this, newImgSel.get(i), 720));
                        }
                    }

                    break;
                default:
                    break;
            }


        }
    }

    @Override
    protected void onHandleLocalBitmapComplete(String path) {
        newImgSel.clear();
        newImgSel.add(path);
        sendMsg(2, path);

    }

    /**
     * Builds a name from the local time, down to the second, followed by ".png". Two shots taken
     * within the same second get the same name.
     */
    private String createPhotoNameByTime() {
        SimpleDateFormat dateFormat = new SimpleDateFormat(
                "yyyyMMddHHmmss", Locale.getDefault());
        Calendar c = Calendar.getInstance();
        return dateFormat.format(c.getTime()) + ".png";
    }

    public void initData() {

        // currentUserId names the preferences file that stores the client-id counter, so each
        // account keeps its own counter.
        if (userInfo != null)
            currentUserId = String.valueOf(userInfo.getUserId());
        SharedPreferences mPreferences = getSharedPreferences(currentUserId, Context.MODE_PRIVATE);

        // -1 is the default when nothing is stored, so the first message ever sent by this account
        // gets client id -1.
        msgId = mPreferences.getLong(CLIENTMSGID, -1);
        messageAdapter = new MessageAdapter(this, messageList, currentUserId, (ChatPageInterface) this);

        //设置数据
        messageListView.setAdapter(messageAdapter);
        if (BaseApplication.getInstance().getDB() != null) {
            messageList.clear();
            // Loads page pageIndex (1 at this point) of stored messages for this chat, then sorts
            // them by ChatMessage's natural order.
            messageList.addAll(BaseApplication.getInstance().getDB().getIMMessage(chatId, chatType, chatId, pageIndex, Consts.MESSAGE_PAGE_SIZE));
            Collections.sort(messageList);
        }
        messageAdapter.notifyDataSetChanged();
        // A picture passed in the intent is sent once, after the history is in place.
        if (null != filePath) sendMsg(2, filePath);

    }

    /**
     * Builds the conversation summary row from one message and writes it through updateChat in the
     * database. All three groupType branches set the same fields from this screen's title, avatar
     * and chat id.
     */
    private void updateChat(ChatMessage chatMessage) {
        Chat chat = new Chat();
        chat.groupId = chatMessage.getGroupId();
        chat.groupType = chatMessage.getGroupType();
        if (chat.groupType == 2) {
            chat.title = chatName;
            chat.chatName = chatName;
            chat.chatHeadUrl = chatHeadUrl;
            chat.chatId = chatId;
            chat.chatUserRole = chatMessage.getReceiverRoleStr();
        } else if (chat.groupType == 1) {
            chat.title = chatName;
            chat.chatName = chatName;
            chat.chatHeadUrl = chatHeadUrl;
            chat.chatId = chatId;
            chat.chatUserRole = chatMessage.getReceiverRoleStr();
        } else {
            chat.title = chatName;
            chat.chatName = chatName;
            chat.chatHeadUrl = chatHeadUrl;
            chat.chatId = chatId;
            chat.chatUserRole = chatMessage.getReceiverRoleStr();
        }

        // Type 1 previews its own text, type 2 shows "[图片]" and type 4 shows "[语音]". Other types,
        // such as the local notice type 16, leave content unset.
        switch (chatMessage.getContentType()) {
            case 1:
                chat.content = chatMessage.getContent();
                break;
            case 2:
                chat.content = "[图片]";
                break;
            case 4:
                chat.content = "[语音]";
                break;
            default:
                break;
        }

        chat.lastMsgTime = chatMessage.getCreateTime();
        chat.unReadCnt = 0;
        // outStatus maps to lastFailed as 0 to -1, 2 to 0 and 1 to 1, and unReadCnt is reset to 0.
        switch (chatMessage.getOutStatus()) {
            case 0:
                chat.lastFailed = -1;
                break;
            case 2:
                chat.lastFailed = 0;
                break;
            case 1:
                chat.lastFailed = 1;
                break;
            default:
                break;
        }

        chat.messageList.add(chatMessage);
        BaseApplication.getInstance().getDB().updateChat(chat);

    }


    /**
     * The file remembered from the previous call is deleted unless a message still uses it. Then
     * the new path is remembered and a voice message is sent; the time and recodeTime arguments
     * are not read here.
     */
    private void addVoice(String filePath, String time, float recodeTime) {
        // The file from the call before is deleted before the new path is remembered, unless a
        // message in the list still uses it.
        if (!TextUtils.isEmpty(videoPathName_old) && !isFileInUse(videoPathName_old)) {
            File file = new File(videoPathName_old);
            if (file.exists()) {
                file.delete();
            }

        }
        videoPathName_old = filePath;
        sendMsg(4, "");
        mEditTextContent.setText("");
    }

    /**
     * 发送消息
     */
    private void sendMsg(int msgType, String path) {

        // Without a logged-in IM client, nothing is added or stored and msgId is not lowered;
        // isLoginIM shows the reason as a toast.
        if (!isLoginIM()) {
            return;
        }

        ChatMessage chatMessage = new ChatMessage();


        if (getRelation()) {
            canSendMsg = true;
        } else {
            canSendMsg = false;
        }

        // A group message carries chatId as both groupId and receiverId. reSendText later splits
        // receiverId on commas to rebuild the recipient list.
        if (chatType == 0) {
            // 单聊数据
            chatMessage.setReceiverId(chatId);
            chatMessage.setSenderId(currentUserId);
        } else {
            chatMessage.setGroupType(chatType);
            chatMessage.setGroupId(chatId);
            chatMessage.setSenderId(currentUserId);
            chatMessage.setReceiverId(chatId);

        }


        chatMessage.setMsgId(msgId);
        // The box's text passes through SensitiveWordFilterUtil; the filtered text is stored on
        // the message and, for type 1, sent.
        String content = SensitiveWordFilterUtil.replaceSensitiveWord(mEditTextContent.getText().toString());
        LogUtils.d("敏感词过滤以后" + content);
        chatMessage.setContent(content);
        chatMessage.setCreateTime(System.currentTimeMillis());
        // Outgoing defaults: inOutType 2 and outStatus 0 until a callback sets 2 for success or 1
        // for failure.
        chatMessage.setInOutType(2);
        chatMessage.setInStatus(-1);
        chatMessage.setIsRead(0);
        chatMessage.setOutStatus(0);
        chatMessage.setReceiverRoleStr(chatRoleStr);
        chatMessage.setSenderRoleStr(currentRoleStr);

        chatMessage = getMessageExtra(chatMessage);
        switch (msgType) {
            case 1:
                chatMessage.setContentType(1);
                // When sending is not allowed, a type 16 notice with inStatus 2 replaces the text
                // and is shown only in the list, without a database row or SDK call.
                if (!canSendMsg) {//该发送失败了.
                    if (chatType == 1) {
                        chatMessage.setContent("该群已解散或您已不在该群,消息发送失败");
                    } else if (chatType == 0) {
                        chatMessage.setContent("你们已解除好友关系，消息发送失败");
                    }
                    chatMessage.setContentType(16);
                    chatMessage.setInStatus(2);
                    messageList.add(chatMessage);
                    messageAdapter.notifyDataSetChanged();

                } else {
                    // The message is listed, stored and summarised before the SDK call, so the
                    // callback, which may come back at once, can find it by msgId.
                    messageList.add(chatMessage);
                    messageAdapter.notifyDataSetChanged();
                    BaseApplication.getInstance().getDB().insertIMMessaggeNew(chatMessage);
                    updateChat(chatMessage);


                    IMClientApi.getInstance().sendTextMessage(msgId, content, chatId,
                            chatType, receiverIds, 0, 1, "",
                            getMessageExtra(), sendMsgCallback);
                }

                break;
            case 2:
                chatMessage.setFilePath(path);
                chatMessage.setContentType(2);
                if (!canSendMsg) {//该发送失败了.
                    if (chatType == 1) {
                        chatMessage.setContent("该群已解散或您已不在该群,消息发送失败");
                    } else if (chatType == 0) {
                        chatMessage.setContent("你们已解除好友关系，消息发送失败");
                    }
                    chatMessage.setContentType(16);
                    chatMessage.setInStatus(2);
                    messageList.add(chatMessage);
                    messageAdapter.notifyDataSetChanged();

                } else {
                    messageList.add(chatMessage);
                    messageAdapter.notifyDataSetChanged();
                    BaseApplication.getInstance().getDB().insertIMMessaggeNew(chatMessage);
                    updateChat(chatMessage);


                    BitmapFactory.Options options = new BitmapFactory.Options();
                    String content_ = "";
                    // inJustDecodeBounds 为 true 时只解析图片尺寸，不生成 bitmap
                    options.inJustDecodeBounds = true;
                    // With inJustDecodeBounds set, decodeFile fills only the width and height in
                    // options, so the full image is never loaded.
                    BitmapFactory.decodeFile(path, options);

                    // calculateChatSize receives the 50dp and 135dp sizes in pixels and returns a
                    // "width,height" string.
                    content_ = BitmapUtils.calculateChatSize(options, MoblieUtils.dp2px(this,50), MoblieUtils.dp2px(this,135));
                    String[] eles = content_.split(",");
                    // When the string does not split into two numbers, a 135dp square is sent as
                    // the display size.
                    float w = MoblieUtils.dp2px(this,135);
                    float h = MoblieUtils.dp2px(this,135);
                    if (eles != null && eles.length == 2) {
                        try {
                            w = Float.parseFloat(eles[0]);
                            h = Float.parseFloat(eles[1]);
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    }

                    IMClientApi.getInstance().sendImageMessage(chatMessage.getMsgId(), path, (int) w, (int) h, path, chatId,
                            chatType, receiverIds, 0, 1, "",
                            getMessageExtra(), sendMsgCallback);
                }
                break;
            case 4:
                // Reads the fields set by the recorder listener. A 3.7 second recording is stored
                // and sent as 3 seconds.
                chatMessage.setFilePath(videoPathName);
                chatMessage.setVoiceTime((int) recodeTime);
                chatMessage.setContentType(4);
                if (!canSendMsg) {//该发送失败了.
                    if (chatType == 1) {
                        chatMessage.setContent("该群已解散或您已不在该群,消息发送失败");
                    } else if (chatType == 0) {
                        chatMessage.setContent("你们已解除好友关系，消息发送失败");
                    }
                    chatMessage.setContentType(16);
                    chatMessage.setInStatus(2);
                    messageList.add(chatMessage);
                    messageAdapter.notifyDataSetChanged();
                } else {
                    messageList.add(chatMessage);

                    messageAdapter.notifyDataSetChanged();
                    BaseApplication.getInstance().getDB().insertIMMessaggeNew(chatMessage);
                    updateChat(chatMessage);


                    IMClientApi.getInstance().sendVoiceMessage(msgId, videoPathName, (int) recodeTime,
                            chatId, chatType, receiverIds, 0, 1, "",
                            getMessageExtra(), sendMsgCallback);
                }


                break;
            default:
                break;
        }
        // Lowered after every message built here, including local notices, so the next message
        // never reuses this client id.
        msgId -= 1;

    }



    /**
     * Attaches sender and receiver names, roles and avatars plus the group name to the local
     * message, so the adapter can draw it before any server copy exists.
     */
    private ChatMessage getMessageExtra(ChatMessage chatMessage) {
        ChatMessageExtra extra = new ChatMessageExtra();
        extra.setSenderName(userInfo.getTrueName());
        extra.setSenderPosition(currentRoleStr);
        extra.setSenderHeadUrl(userInfo.getHead80());
        extra.setReceiveName(chatName);
        extra.setReceivePosition(chatRoleStr);
        extra.setReceiveHeadUrl(chatHeadUrl);
        extra.setGroupName(groupName);
        chatMessage.setExtra(extra);
        return chatMessage;
    }

    /**
     * Builds the same extra as the method above, serialised to JSON text with fastjson for the
     * SDK's send calls.
     */
    private String getMessageExtra() {
        ChatMessageExtra extra = new ChatMessageExtra();
        extra.setSenderName(userInfo.getTrueName());
        extra.setSenderPosition(currentRoleStr);
        extra.setSenderHeadUrl(userInfo.getHead80());
        extra.setReceiveName(chatName);
        extra.setReceivePosition(chatRoleStr);
        extra.setReceiveHeadUrl(chatHeadUrl);
        extra.setGroupName(groupName);
        String json = com.alibaba.fastjson.JSONArray.toJSON(extra)
                .toString();
        return json;
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * MessageAdapter or a voice view can register a stopper here; onDestroy calls it so playback
     * ends with the screen.
     */
    public StopMediaPlayInterface getStopMediaPlayInterface() {
        return stopMediaPlayInterface;
    }

    public void setStopMediaPlayInterface(StopMediaPlayInterface stopMediaPlayInterface) {
        this.stopMediaPlayInterface = stopMediaPlayInterface;
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Rescans all conversations for unread messages and broadcasts "show_unread_red" or
     * "remove_unread_red" accordingly, clearing the app's showRed flag in the second case.
     */
    @Override
    protected void onStop() {
        super.onStop();
        List<Chat> chatAll = BaseApplication.getInstance().getDB().getChatAll();
        boolean hasUnRead = false;
        for (Chat chat : chatAll) {
            if (chat.unReadCnt > 0) {
                hasUnRead = true;
            }
        }
        if (hasUnRead) {
            final Intent intent = new Intent();
            intent.setAction("show_unread_red");
            localBroadcastManager.sendBroadcast(intent);
        } else {
            if (BaseApplication.getInstance().isShowRed()) {
                BaseApplication.getInstance().setShowRed(false);
            }
            final Intent intent = new Intent();
            intent.setAction("remove_unread_red");
            localBroadcastManager.sendBroadcast(intent);
        }

        SharedPreferences mPreferences = getSharedPreferences(currentUserId, Context.MODE_PRIVATE);
        SharedPreferences.Editor mEditor = mPreferences.edit();
        // commit writes synchronously, so the counter is on disk before the screen may be killed;
        // the next visit continues below the last id used.
        mEditor.putLong(CLIENTMSGID, msgId);
        mEditor.commit();

    }

    /**
     * A missing connection fails first. Login states 0, 1 and 3 fail with their own toasts; any
     * other state counts as logged in.
     */
    private boolean isLoginIM() {
        if (!IMClientApi.getInstance().isConnectedIMServer()) {
            Toast.makeText(this, "尚未连接聊天服务器", Toast.LENGTH_SHORT).show();
            return false;
        }
        int loginState = IMClientApi.getInstance().getLoginState();
        LogUtils.d("getLoginState=" + loginState);
        if (loginState == 0) {
            Toast.makeText(this, "尚未登录聊天服务器", Toast.LENGTH_SHORT).show();
            return false;
        } else if (loginState == 1) {
            Toast.makeText(this, "正在登录聊天服务器", Toast.LENGTH_SHORT).show();
            return false;
        } else if (loginState == 3) {
            Toast.makeText(this, "登录聊天服务器失败", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // When getRelation reports false, the group-detail button is hidden; then this chat's
        // notifications are cleared.
        if (!getRelation()) {
            common_title_right_iv.setVisibility(View.GONE);
        }
        removeNotification();
    }

    private void removeNotification() {
        // Notification 3333 is cleared first. The per-chat id comes from a preferences file named
        // after the user id plus "notificationId", keyed by the current chat id.
        BaseApplication.getInstance().getNotificationUtils().clearNotification(3333);
        SharedPreferences mPreferences = getSharedPreferences(BaseApplication.getInstance().getCurrentAccount()
                .getUserId() + "notificationId", Context.MODE_PRIVATE);
        SharedPreferences.Editor mEditor = mPreferences.edit();
        String id = BaseApplication.getInstance().getCurChatID();
        int notificationId = 0;
        try {
            // A value stored under another type throws ClassCastException and is treated as 0,
            // which leaves the notification alone.
            notificationId = mPreferences.getInt(id, 0);
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
        if (notificationId > 0) {
            NotificationManager mNM = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            // The chat id is the notification tag, so only that chat's notification is cancelled,
            // and the stored id is reset to 0.
            mNM.cancel(id, notificationId);
            mEditor.putInt(id, 0);
            mEditor.commit();
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    private View face_panel;
    private ImageView ivPopFace;

    /** Shows or hides the picture button with its word: the two share one container in the layout. */
    private void setPopAddVisibility(int visibility) {
        ivPopAdd.setVisibility(visibility);
        ((View) ivPopAdd.getParent()).setVisibility(visibility);
    }

    @Override
    public void onBackPressed() {
        // The back key first closes the picture grid, then the emoji panel, and only after that
        // leaves the screen, with the same MESSAGEACTION rule as the title back button.
        if (enterImageGridView.getVisibility() == View.VISIBLE) {
            enterImageGridView.setVisibility(View.GONE);
        } else if (face_panel.getVisibility() == View.VISIBLE){
            face_panel.setVisibility(View.GONE);
        } else {
            if (backAction != null && backAction.equals(MESSAGEACTION)) {
                Intent intent = new Intent(ChatActivity.this, IMActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                setResult(RESULT_OK);
                finish();
            } else {
                setResult(RESULT_OK);
                finish();
            }
        }
    }


    @Override
    public void clipBoardCopy(String copyText) {
        // From Honeycomb on, the modern clipboard is used with a plain-text clip labelled "label";
        // older releases use the text-only clipboard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("label", copyText);
            clipboard.setPrimaryClip(clip);
        } else {
            android.text.ClipboardManager clipboard = (android.text.ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setText(copyText);
        }
    }

    @Override
    public void reSendText(ChatMessage message, int pos) {
        // Without login the message is marked failed again at once and nothing is sent.
        if (!isLoginIM()) {
            message.setOutStatus(1);
            messageAdapter.notifyDataSetChanged();
            return;
        }

        if (getRelation()) {
            List<String> list = new ArrayList<>();
            // Rebuilds the recipients from receiverId split on commas; for a one-to-one or group
            // message this yields the single id stored by sendMsg.
            String[] receiverIds = message.getReceiverId().split(",");
            if (receiverIds.length > 0) {
                for (String id : receiverIds) {
                    list.add(id);
                }
                // The original msgId is reused so the callback finds this same row. Its outStatus
                // is still 1, which sends the success handler down its resend branch.
                IMClientApi.getInstance().sendTextMessage(message.getMsgId(), message.getContent(), message.getGroupId(),
                        message.getGroupType(), list, 0, 1,
                        "", getMessageExtra(), sendMsgCallback);
            }
        } else {
            message.setOutStatus(1);
            messageAdapter.notifyDataSetChanged();
        }
    }

    private boolean getRelation() {
        return true;
    }

    /**
     * True when the whole text parses as a JSON object; for example {"url":"a"} passes, but plain
     * text containing the word url does not.
     */
    private static boolean isJsonObject(String text) {
        try {
            new JSONObject(text);
            return true;
        } catch (JSONException e) {
            return false;
        }
    }

    /**
     * Compares with String.equals against each message's filePath, so a message with a null
     * filePath never matches.
     */
    private boolean isFileInUse(String path) {
        for (ChatMessage m : messageList) {
            if (path.equals(m.getFilePath())) {
                return true;
            }
        }
        return false;
    }


    @Override
    public void deleteMsg(long msgId) {
    }

    @Override
    public void requeryCursor() {
    }

    @Override
    public void sendPicUri(long clientMsgId) {
    }

    @Override
    public void sendVoiceUri(long clientMsgId, int index) {
    }

    @Override
    public void reSendVoice(ChatMessage message, int pos) {
        // Same login and relation checks as reSendText, resending the stored voice file and voice
        // time under the original msgId.
        if (!isLoginIM()) {
            message.setOutStatus(1);
            messageAdapter.notifyDataSetChanged();
            return;
        }

        if (getRelation()) {
            List<String> list = new ArrayList<>();
            String[] receiverIds = message.getReceiverId().split(",");
            if (receiverIds.length > 0) {
                for (String id : receiverIds) {
                    list.add(id);
                }
                IMClientApi.getInstance().sendVoiceMessage(message.getMsgId(), message.getFilePath(), message.getVoiceTime(),
                        message.getGroupId(),
                        message.getGroupType(), list, 0, 1,
                        "", getMessageExtra(), sendMsgCallback);
            }
        } else {
            message.setOutStatus(1);
            messageAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void reSendPic(ChatMessage message, int pos) {
        if (!isLoginIM()) {
            message.setOutStatus(1);
            messageAdapter.notifyDataSetChanged();
            return;
        }

        if (getRelation()) {
            List<String> list = new ArrayList<>();
            String[] receiverIds = message.getReceiverId().split(",");
            if (receiverIds.length > 0) {
                for (String id : receiverIds) {
                    list.add(id);
                }

                // Recomputes the display size from the stored file exactly as sendMsg does,
                // including the 135dp square fallback.
                BitmapFactory.Options options = new BitmapFactory.Options();
                String content = "";
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(message.getFilePath(), options);

                content = BitmapUtils.calculateChatSize(options, MoblieUtils.dp2px(this,50), MoblieUtils.dp2px(this,135));
                String[] eles = content.split(",");
                float w = MoblieUtils.dp2px(this,135);
                float h = MoblieUtils.dp2px(this,135);
                if (eles != null && eles.length == 2) {
                    try {
                        w = Float.parseFloat(eles[0]);
                        h = Float.parseFloat(eles[1]);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }

                // The fifth argument is null here, while sendMsg passes the path again in that
                // position.
                IMClientApi.getInstance().sendImageMessage(message.getMsgId(), message.getFilePath(), (int) w, (int) h, null,
                        message.getGroupId(),
                        message.getGroupType(), list, 0, 1,
                        "", getMessageExtra(), sendMsgCallback);
            }
        } else {
            message.setOutStatus(1);
            messageAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Adapter for the two-cell picture grid. Cells are drawn from the parallel icon and label
     * arrays given by the activity.
     */
    class MyAdapter extends BaseAdapter {
        private Context context;

        private Integer[] headImage;
        private String[] nameText;

        public MyAdapter(Context context, Integer[] headImage, String[] nameText) {
            this.context = context;
            this.headImage = headImage;
            this.nameText = nameText;
        }

        @Override
        public int getCount() {
            // The cell count comes from the icon array, so the label array must be at least as
            // long.
            return headImage.length;
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }


        public class ViewHolder {
            ImageView imageView;
            TextView textView;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view;
            ViewHolder holder;
            // A new cell is inflated only when no recycled view is offered; a recycled one keeps
            // its ViewHolder in the tag, which avoids repeated findViewById calls.
            if (convertView == null) {
                holder = new ViewHolder();
                view = LayoutInflater.from(ChatActivity.this).inflate(R.layout.chat_griview_item, null);
                holder.imageView = (ImageView) view.findViewById(R.id.imageview);
                holder.textView = (TextView) view.findViewById(R.id.textview);
                view.setTag(holder);
            } else {
                view = convertView;
                holder = (ViewHolder) view.getTag();
            }
            holder.imageView.setImageResource(headImage[position]);
            holder.textView.setText(nameText[position]);
            return view;
        }


    }

    /**
     * Callback through which a playing voice message can be stopped; onDestroy invokes it.
     */
    public interface StopMediaPlayInterface {
        void stop();
    }

    /**
     * 下拉刷新 获取更多数据
     */
    private class LoadMoreMsg extends AsyncTask<String, Void, ArrayList<ChatMessage>> {

        public LoadMoreMsg() {
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        protected ArrayList<ChatMessage> doInBackground(String... params) {
            ArrayList<ChatMessage> moreMessageList = null;
            if (BaseApplication.getInstance().getDB() != null) {
                moreMessageList = BaseApplication.getInstance().getDB().getIMMessage(chatId, chatType, chatId, pageIndex, Consts.MESSAGE_PAGE_SIZE);
            }
            return moreMessageList;
        }

        @Override
        protected void onPostExecute(ArrayList<ChatMessage> moreMessageList) {
            // Older messages are put in front and the whole list is re-sorted. The selection moves
            // down by the number added so the row that was on top stays in view: with the first
            // visible position at 0 and 20 rows loaded, it becomes 20.
            ChatActivity.this.onLoad();
            if (moreMessageList != null && moreMessageList.size() > 0) {
                messageList.addAll(0, moreMessageList);
                Collections.sort(messageList);
                int position = messageListView.getFirstVisiblePosition();
                messageAdapter.notifyDataSetChanged();
                messageListView.setSelection(position + moreMessageList.size());
            }

        }

    }


}
