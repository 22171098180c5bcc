/*
 * Keeps one socket connection to an IM server inside an Android service and handles login, message
 * sending, pushed and offline messages, kick-out and file upload. Outgoing packets go through
 * sendPack. When a callback is given, it is stored in mOperateCacheMap under the header serial id,
 * and a 5-second timer sweeps that map for expired requests. IMClient reports socket events to
 * mPackHandler. HandlerCallback passes received packets through processPack and
 * triggerHandleCallback, which runs specLogicBusiness first and then the stored callback. A
 * successful connect starts autoLogin, and a successful login schedules pulls of offline messages
 * that repeat while the server reports more remain. Reconnects come from onStartCommand, network
 * broadcasts and failed connects, and each is gated by the login, logout and kick-out flags kept
 * in IMPreference.
 */
package com.obnolio.imsdk;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.WifiManager;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.TextUtils;

import com.obnolio.imsdk.im.iconst.IMCMD;
import com.obnolio.imsdk.im.iconst.IMRetCode;
import com.obnolio.imsdk.im.iconst.IMState;
import com.obnolio.imsdk.im.pkg.IMMessageCallback;
import com.obnolio.imsdk.im.pkg.IMPackage;
import com.obnolio.imsdk.im.pkg.IMPackageCallback;
import com.obnolio.imsdk.im.proto.ASPError;
import com.obnolio.imsdk.im.proto.ASPLoginReq;
import com.obnolio.imsdk.im.proto.ASPLoginRes;
import com.obnolio.imsdk.im.proto.ASPMessage;
import com.obnolio.imsdk.im.proto.ASPMsgReceivedReq;
import com.obnolio.imsdk.im.proto.ASPMsgReceivedRes;
import com.obnolio.imsdk.im.proto.ASPPullMsgReq;
import com.obnolio.imsdk.im.proto.ASPPullMsgRes;
import com.obnolio.imsdk.im.proto.ASPPushMsgRes;
import com.obnolio.imsdk.im.proto.ASPSendMsgRes;
import com.obnolio.imsdk.im.socket.IMClient;
import com.obnolio.imsdk.im.socket.IMHandlerListener;
import com.obnolio.imsdk.logic.iterf.IMConnCallback;
import com.obnolio.imsdk.logic.iterf.IMKickOutCallback;
import com.obnolio.imsdk.logic.iterf.IMPullMsgCallback;
import com.obnolio.imsdk.logic.iterf.IMPushMsgCallback;
import com.obnolio.imsdk.logic.iterf.IMSendMsgCallback;
import com.obnolio.imsdk.logic.iterf.IMStartCallback;
import com.obnolio.imsdk.logic.iterf.IMStopCallback;
import com.obnolio.imsdk.logic.iterf.IMUploadListener;
import com.obnolio.imsdk.logic.model.IMMessage;
import com.obnolio.imsdk.logic.model.IMStart;
import com.obnolio.imsdk.logic.model.IMUploadRet;
import com.obnolio.imsdk.utils.IMAppLogger;
import com.obnolio.imsdk.utils.IMPreference;
import com.obnolio.imsdk.utils.IMUploadRunnable;
import com.obnolio.imsdk.utils.IMUtils;

import io.netty.buffer.ByteBuf;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public class IMService extends Service {

    /**
     * The network receiver only acts on this action, although the Wi-Fi actions are registered as
     * well.
     */
    public static final String ACTION_NET_CHANGE = "android.net.conn.CONNECTIVITY_CHANGE";

    /**
     * What values uploadHandler uses to tell a finished upload from a failed one.
     */
    public final int MESSAGE_WHAT_SUCCESS = 0;

    public final int MESSAGE_WHAT_FAILED = 1;

    /**
     * Created on the first connectServer call and reused after that; while it is null,
     * isConnectedIMServer reports false.
     */
    private IMClient mImClient = null;

    /**
     * Guarded by mLock; it is null whenever no sweep is scheduled, and either the sweep itself or
     * clearOperateCache cancels it and sets it back to null.
     */
    private Timer mCheckTimer;

    private Object mLock = new Object();

    private IMServiceBinder mBinder = new IMServiceBinder();

    /**
     * Pending requests keyed by header serial id. An entry leaves when its reply matches, when the
     * timer finds it expired, or when a connect failure clears the cache. A second put with the
     * same serial id replaces the first, and the first callback then never fires.
     */
    private ConcurrentHashMap<Integer, IMPackageOperate> mOperateCacheMap = new ConcurrentHashMap<Integer, IMPackageOperate>();

    /**
     * A Handler made without a Looper binds to the thread that builds the service, which is the
     * main thread. All socket events and packet callbacks are therefore handled one at a time
     * there.
     */
    private Handler mPackHandler = new Handler(new HandlerCallback());

    /**
     * Holds IMState values. The autoLogin reply sets SUCCESS or FAILED, and kick-out or a connect
     * failure sets DEFAULT; autoLogin reads it to skip while LOGINING.
     */
    private AtomicInteger mLoginState = new AtomicInteger(IMState.LOGIN_STATE_DEFAULT);

    /**
     * One-shot: it is set to null after its first success or error report, so each login call is
     * answered at most once.
     */
    private IMStartCallback imLoginCallback = null;

    /**
     * One-shot callback for the next connect outcome, cleared after success or failure is
     * reported.
     */
    private IMConnCallback imConnCallback = null;

    /**
     * Runs uploads on two worker threads, so a third concurrent upload waits in the queue; it is
     * shut down in onDestroy.
     */
    private ExecutorService executorService = Executors.newFixedThreadPool(2);

    /**
     * The result of the last successful login. Failure resets it in place, and success replaces it
     * with a new instance.
     */
    private IMStart mLastIMStart = new IMStart();

    @Override
    public void onCreate() {
        super.onCreate();
        IMAppLogger.i("IMDCC", "IMService onCreate");
        registerNetworkChangeReceiver();
        NotificationManager notificationManager = (NotificationManager) getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel mChannelOne = new NotificationChannel(CHANNEL_ONE_ID, "和教育全国版", NotificationManager.IMPORTANCE_HIGH);
            mChannelOne.enableVibration(false);
            mChannelOne.setVibrationPattern(new long[]{0});
            mChannelOne.setSound(null, null);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(mChannelOne);
            }

            Notification notification = new Notification.Builder(
                    getApplicationContext(), CHANNEL_ONE_ID)
                    .build();
            // CHANNEL_ONE_ID是创建的Channel的id
            startForeground(1, notification);
            stopForeground(true);//设置完startForeground之后立刻调用stopForeground
        }
    }

    /**
     * Used both to create the channel and to build the notification, so the notification is
     * attached to the channel created above.
     */
    String CHANNEL_ONE_ID = "com.cmcc.andedu_phone";
    String CHANNEL_ONE_NAME = "andedu_phone_one";

    private void registerNetworkChangeReceiver() {
        IMAppLogger.i("IMDCC", "registerNetworkChangeReceiver");
        // The receiver registered here is unregistered in onDestroy, so the two calls stay paired
        // over the service lifetime.
        IntentFilter intentFile = new IntentFilter();
        intentFile.addAction(ACTION_NET_CHANGE);
        intentFile.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        intentFile.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        registerReceiver(networkChangeReceiver, intentFile);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        IMAppLogger.i("IMDCC", "IMService onStartCommand");
        IMProcessor.init(getApplication());
        if (IMUtils.isOpenNetwork(getApplication()) && shouldConnectServer()) {
            connectServer();
        }
        startAlarm();
        return START_STICKY;
    }

    /**
     * Synchronized so that two callers cannot create two IMClient instances. Any callback still
     * pending is replaced, so an earlier caller is not told the outcome.
     */
    public synchronized void connectServer(IMConnCallback imConnCallback) {
        this.imConnCallback = imConnCallback;
        if (mImClient == null) {
            mImClient = new IMClient(mPackHandler);
        }
        mImClient.connectSocket();
    }

    /**
     * Passes null, which also clears any pending connect callback.
     */
    public synchronized void connectServer() {
        connectServer(null);
    }

    /**
     * The client object is kept so a later connectServer reuses it.
     */
    public void disConnectServer() {
        if (mImClient != null) {
            mImClient.disConnectSocket();
        }
    }

    public int getLoginState() {
        return mLoginState.get();
    }

    /**
     * 发送包
     *
     * @param data
     */
    public boolean sendPack(ByteBuf data, IMPackageCallback callback) {
        boolean isSendSuccess = false;
        if (isConnectedIMServer()) {
            try {
                // 包头中序列号的偏移
                int serialId = data.getInt(11);
                if (callback != null) {
                    IMPackageOperate operate = newOperateInstance(serialId, callback);
                    mOperateCacheMap.put(serialId, operate);
                    // The timer is only needed while callbacks wait, so it is started only when
                    // one has been registered.
                    createCheckTimer();
                }
                mImClient.sendData(data);
                isSendSuccess = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return isSendSuccess;
    }

    /**
     * Creates at most one timer under mLock, ticking every 5000 ms from now. With the 25000 ms
     * deadline, an expired request is caught at the first tick strictly past its deadline, about
     * 25 to 30 seconds after sending.
     */
    private void createCheckTimer() {
        synchronized (mLock) {
            if (mCheckTimer == null) {
                mCheckTimer = new Timer();
                mCheckTimer.scheduleAtFixedRate(new TimerTask() {
                    @Override
                    public void run() {
                        long curTimeMillis = System.currentTimeMillis();
                        if (mOperateCacheMap.size() > 0) {
                            // ConcurrentHashMap iteration is weakly consistent, so removals in
                            // this loop and puts from sendPack do not throw
                            // ConcurrentModificationException.
                            for (Map.Entry<Integer, IMPackageOperate> entry : mOperateCacheMap.entrySet()) {
                                IMPackageOperate operate = entry.getValue();
                                if (operate == null) {
                                    continue;
                                }
                                if (curTimeMillis > operate.timeoutTimeMillis) {
                                    IMAppLogger.i("IMDCC", "timer check timeout " + operate.timeoutTimeMillis + ", " + curTimeMillis);
                                    if (operate.callback != null) {
                                        // Posting to mPackHandler makes onTimeout run on the
                                        // handler thread instead of the Timer thread.
                                        Message message = Message.obtain();
                                        // 请求超时事件
                                        message.what = IMHandlerListener.NET_STATE_TIMEOUT;
                                        message.obj = operate.callback;
                                        mPackHandler.sendMessage(message);
                                    }
                                    // Once removed, a reply that arrives late finds no entry, and
                                    // its callback is not called.
                                    mOperateCacheMap.remove(operate.serialId);
                                }
                            }
                        } else {
                            // The sweep stops itself once the map is empty; the next sendPack that
                            // carries a callback creates a new timer.
                            synchronized (mLock) {
                                if (mCheckTimer != null) {
                                    mCheckTimer.cancel();
                                    mCheckTimer = null;
                                }
                            }
                        }
                    }
                }, 0, 5000);
            }
        }
    }

    /**
     * When disconnected, it reports ERROR_DISCONNECT at once and returns false. Otherwise the
     * reply goes through processSendMessage, which checks the server error code, and a timeout
     * reports ERROR_TIMEOUT with the client msgId.
     */
    public boolean sendMsgPack(ByteBuf data, long msgId, String content, IMSendMsgCallback callback) {
        if (!isConnectedIMServer()) {
            notifySendMessageCallback(IMRetCode.ERROR_DISCONNECT, "连接已断开", msgId, null, callback);
            return false;
        }
        return sendPack(data, new IMMessageCallback(msgId) {
            @Override
            public void onSuccess(Object obj) {
                processSendMessage((ASPSendMsgRes) obj, content, callback);
            }

            @Override
            public void onTimeout() {
                IMAppLogger.i("IMDCC", "msgId=" + msgId);
                notifySendMessageCallback(IMRetCode.ERROR_TIMEOUT, "发送消息超时", msgId, null, callback);
            }
        });
    }

    /**
     * 通知发送消息回调
     *
     * @param erorrCode
     * @param errorMessage
     */
    private void notifySendMessageCallback(int erorrCode, String errorMessage, long msgId, IMMessage sendSuccessMsg, IMSendMsgCallback callback) {
        if (callback != null) {
            if (erorrCode == ASPError.DEFAULT_CODE) { // 发送成功
                callback.onSuccess(sendSuccessMsg);
            } else { //发送失败
                callback.onError(erorrCode, errorMessage, msgId);
            }
        }
    }

    /**
     * Every registered push listener gets the same IMMessage instance; with no listeners the
     * message is dropped.
     */
    private void notifyPushMessageCallback(IMMessage message) {
        List<IMPushMsgCallback> list = IMProcessor.getInstance().getPushMsgCallback();
        if (list == null || list.size() <= 0) {
            return;
        }
        for (IMPushMsgCallback pushMsgCallback : list) {
            pushMsgCallback.onReceivePushMsg(message);
        }
    }

    /**
     * Every pull listener gets the same list instance, which may be empty.
     */
    private void notifyPullMessageCallback(List<IMMessage> messages) {
        List<IMPullMsgCallback> callbacks = IMProcessor.getInstance().getPullMsgCallback();
        if (callbacks == null || callbacks.size() <= 0) {
            return;
        }
        for (IMPullMsgCallback pullMsgCallback : callbacks) {
            pullMsgCallback.onReceivePullMsg(messages);
        }
    }

    /**
     * 处理服务器返回数据包
     *
     * @param obj
     */
    private void processPack(Object obj) {
        ByteBuf data = (ByteBuf) obj;
        // 包头中命令字的偏移
        short cmd = data.getShort(8);
        if (cmd == IMCMD.USER_RES_LOGIN.getCode()) { // 登录返回
            triggerHandleCallback(cmd, data, ASPLoginRes.class);
        } else if (cmd == IMCMD.MESSAGE_RES_SEND.getCode()) { // 发消息返回
            triggerHandleCallback(cmd, data, ASPSendMsgRes.class);
        } else if (cmd == IMCMD.MESSAGE_PUSH.getCode()) { // 收到推送消息
            triggerHandleCallback(cmd, data, ASPPushMsgRes.class);
        } else if (cmd == IMCMD.MESSAGE_RES_PULL_MSG.getCode()) { // 拉离线消息返回
            triggerHandleCallback(cmd, data, ASPPullMsgRes.class);
        } else if (cmd == IMCMD.GATEWAY_CONNECTION_DROP.getCode()) { // 踢下线
            triggerHandleCallback(cmd, data, null);
        } else if (cmd == IMCMD.USER_RES_LOGOUT.getCode()){ // 退出登录返回
            triggerHandleCallback(cmd, data, null);
        } else if (cmd == IMCMD.MESSAGE_RES_MSG_RECEIVED.getCode()) { //消息接收确认返回
            triggerHandleCallback(cmd, data, ASPMsgReceivedRes.class);
        }
    }

    /**
     * The body is unpacked into clazz, and the header serial id picks the pending request.
     * specLogicBusiness runs before the stored callback, so kick-out handling and the delayed pull
     * are set up first. The entry is removed after onSuccess so it cannot also time out.
     */
    private void triggerHandleCallback(short cmd, ByteBuf data, Class clazz) {
        IMPackage pack = null;
        IMPackageOperate operate = null;
        if (clazz != null) {
            pack = new IMPackage();
            pack.clientUnpack(data, clazz);
            operate = mOperateCacheMap.get(pack.header.serialId);
        }
        // 特殊处理
        specLogicBusiness(cmd, pack);
        // 回调
        if (operate != null && operate.callback != null) {
            operate.callback.onSuccess(pack.body.response);
            mOperateCacheMap.remove(pack.header.serialId);
        }
    }

    /**
     * Kick-out clears the login flag and sets the kick-out flag. From then on shouldConnectServer
     * is false and no reconnect happens until those flags change. A login reply only logs here or
     * schedules the pull; state changes happen in the autoLogin callback.
     */
    private void specLogicBusiness(short cmd, IMPackage pack) {
        if (cmd == IMCMD.GATEWAY_CONNECTION_DROP.getCode()) {
            IMPreference.getInstance().setUserLoginSuccess(false);
            IMPreference.getInstance().setUserKickOut(true);
            mLoginState.set(IMState.LOGIN_STATE_DEFAULT);
            disConnectServer();
            IMKickOutCallback kickOutCallback = IMProcessor.getInstance().getKickOutCallback();
            IMAppLogger.i("IMDCC", "kickOutCallback=" + kickOutCallback);
            if (kickOutCallback != null) {
                kickOutCallback.onKickOut();
            }
        } else if (cmd == IMCMD.USER_RES_LOGIN.getCode()) {
            // 登录成功判断标准
            ASPLoginRes loginRes = (ASPLoginRes) pack.body.response;
            if (loginRes.error.code == ASPError.DEFAULT_CODE) {
                IMAppLogger.i("IMDCC", "login success.");
                // The pull runs 2000 ms later on mPackHandler's thread.
                mPackHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        pullUnreadMessage();
                    }
                }, 2000);
            } else {
                IMAppLogger.i("IMDCC", "login failed message is " + loginRes.error.msg);
            }
        } else if (cmd == IMCMD.MESSAGE_PUSH.getCode()) {
            IMAppLogger.i("IMDCC", "receive push message");
            ASPPushMsgRes pushMsgRes = (ASPPushMsgRes) pack.body.response;
            if (pushMsgRes != null && pushMsgRes.msg != null) {
                List<ASPMessage> aspMessages = new ArrayList<>();
                aspMessages.add(pushMsgRes.msg);
                // The receipt is sent without a callback, so a push never starts the
                // pull-and-acknowledge loop.
                noticeMessageReceived(aspMessages,false,false);
                ASPMessage aspMessage = pushMsgRes.msg;
                if (aspMessage != null) {
                    IMMessage message = new IMMessage();
                    message.msgId = aspMessage.msgId;
                    message.createTime = aspMessage.createTime;
                    message.content = aspMessage.content;
                    message.senderId = aspMessage.senderId;
                    message.groupId = aspMessage.groupId;
                    message.msgType = aspMessage.msgType;
                    // groupType and contentType are copied only when present, which leaves the
                    // IMMessage defaults otherwise; the wire field alter maps to alert.
                    if (aspMessage.groupType != null) {
                        message.groupType = aspMessage.groupType;
                    }
                    message.alert = aspMessage.alter;
                    message.extra = aspMessage.extra;
                    if (aspMessage.contentType != null) {
                        message.contentType = aspMessage.contentType;
                    }
                    IMAppLogger.i("IMDCC", "senderId=" + aspMessage.senderId + ", groupId=" + message.groupId);
                    notifyPushMessageCallback(message);
                }
            }
        }
    }

    /**
     * All three must hold. For example, after logout isUserLogout is true, so no reconnect happens
     * even though the login-success flag is left set.
     */
    private boolean shouldConnectServer() {
        return !IMPreference.getInstance(getApplication()).isUserKickOut()
                && !IMPreference.getInstance(getApplication()).isUserLogout()
                && IMPreference.getInstance(getApplication()).isUserLoginSuccess();
    }

    /**
     * 拉取离线消息
     */
    private void pullUnreadMessage() {
        IMAppLogger.i("IMDCC", "pullUnreadMessage");
        ASPPullMsgReq req = new ASPPullMsgReq.Builder().count(20).build();
        IMPackage pack = new IMPackage();
        pack.header.cmd = (short) IMCMD.MESSAGE_REQ_PULL_MSG.getCode();
        pack.body.request = req;
        sendPack(pack.clientPack(), new IMPackageCallback() {
            @Override
            public void onSuccess(Object obj) {
                IMAppLogger.i("IMDCC", "obj=" + obj);
                if (obj != null) {
                    ASPPullMsgRes pullMsgRes = (ASPPullMsgRes) obj;
                    if (pullMsgRes.error.code == ASPError.DEFAULT_CODE) {
                        IMAppLogger.i("IMDCC", "response.messages.size()=" + pullMsgRes.messages.size());
                        List<IMMessage> messages = translateIMMessage(pullMsgRes.messages);
                        notifyPullMessageCallback(messages);
                        IMAppLogger.i("IMDCC", "response.remain=" + pullMsgRes.remain);
                        // remain is boxed, so intValue unboxes it before the comparison.
                        boolean isRemain = pullMsgRes.remain.intValue() > 0;
                        noticeMessageReceived(pullMsgRes.messages,isRemain,true);
                    }
                }
            }

            @Override
            public void onTimeout() {
                IMAppLogger.i("IMDCC", "onTimeout");
            }
        });
    }

    /**
     * Always returns a non-null list: empty for null or empty input, with null entries skipped. It
     * uses the same field mapping as the push branch.
     */
    private List<IMMessage> translateIMMessage(List<ASPMessage> aspMessages) {
        List<IMMessage> list = new ArrayList<>();
        if (aspMessages != null && aspMessages.size() > 0) {
            for (ASPMessage aspMessage : aspMessages) {
                if (aspMessage != null) {
                    IMMessage message = new IMMessage();
                    message.msgId = aspMessage.msgId;
                    message.content = aspMessage.content;
                    message.createTime = aspMessage.createTime;
                    message.senderId = aspMessage.senderId;
                    message.groupId = aspMessage.groupId;
                    message.msgType = aspMessage.msgType;
                    message.alert = aspMessage.alter;
                    message.extra = aspMessage.extra;
                    if (aspMessage.groupType != null) {
                        message.groupType = aspMessage.groupType;
                    }
                    if (aspMessage.contentType != null) {
                        message.contentType = aspMessage.contentType;
                    }
                    list.add(message);
                }
            }
        }

        return list;
    }

    /**
     * 处理发消息
     *
     * @param response
     * @param content
     */
    private void processSendMessage(ASPSendMsgRes response, String content, IMSendMsgCallback callback) {
        try {
            IMAppLogger.i("IMDCC", "processSendMessage code.erorrCode=" + response.error.code + ", code.errorMessage=" + response.error.msg);
            if (response.error.code == ASPError.DEFAULT_CODE) {
                IMAppLogger.i("IMDCC", "response=" + response);
                IMAppLogger.i("IMDCC", "response.clientMsgId=" + response.clientMsgId);
                IMMessage message = new IMMessage();
                message.clientMsgId = response.clientMsgId;
                message.createTime = response.createTime;
                message.msgId = response.msgId;
                message.content = content;
                notifySendMessageCallback(response.error.code, "", response.clientMsgId, message, callback);
            } else {
                // A missing clientMsgId is reported as 0 to avoid unboxing a null Long.
                long msgId = response.clientMsgId != null ? response.clientMsgId : 0;
                notifySendMessageCallback(response.error.code, response.error.msg, msgId, null, callback);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 通知server收到消息
     *
     * @param messages
     */
    private void noticeMessageReceived(List<ASPMessage> messages,boolean isRemain,boolean needCallback) {
        if (messages != null && messages.size() > 0) {
            List<Long> msgIds = new ArrayList<>();
            for(ASPMessage message : messages) {
                if (message != null) {
                    msgIds.add(message.msgId);
                }
            }
            ASPMsgReceivedReq request = new ASPMsgReceivedReq.Builder().msgIds(msgIds).build();
            IMPackage pack = new IMPackage();
            pack.header.cmd = (short) IMCMD.MESSAGE_REQ_MSG_RECEIVED.getCode();
            pack.body.request = request;

            IMPackageCallback callback = null;
            if (needCallback) {
                callback = new IMPackageCallback() {
                    @Override
                    public void onSuccess(Object obj) {
                        if (isRemain) {
                            IMAppLogger.i("IMDCC", "message remain");
                            pullUnreadMessage();
                        }
                    }

                    @Override
                    public void onTimeout() {
                        IMAppLogger.i("IMDCC", "message receive req timeout");
                    }
                };
            }
            sendPack(pack.clientPack(), callback);
        }
    }

    public IMStartCallback getLoginCallback() {
        return imLoginCallback;
    }

    /**
     * Replacing the callback drops the previous one without notifying it.
     */
    public void setLoginCallback(IMStartCallback imLoginCallback) {
        this.imLoginCallback = imLoginCallback;
    }

    /**
     * 发起自动登录
     */
    public void autoLogin() {
        IMAppLogger.i("IMDCC", "im login");
        String userId = IMPreference.getInstance().getUserId();
        if (TextUtils.isEmpty(userId)) {
            IMAppLogger.i("IMDCC", "current userId is empty");
            return;
        }

        if (mLoginState.get() == IMState.LOGIN_STATE_LOGINING) {
            IMAppLogger.i("IMDCC", "auto login is doing, so return.");
            return;
        }

        IMAppLogger.i("IMDCC", "userId=" + userId);
        ASPLoginReq loginReq = new ASPLoginReq.Builder().userId(userId).phoneModel(IMUtils.getMobileModel())
                .platform(1).deviceId(IMUtils.getMobileDeviceId(this)).sdkVersion("1.0").build();
        IMPackage pack = new IMPackage();
        pack.header.cmd = (short) IMCMD.USER_REQ_LOGIN.getCode();
        pack.body.request = loginReq;
        sendPack(pack.clientPack(), new IMPackageCallback() {
            @Override
            public void onSuccess(Object obj) {
                try {
                    IMAppLogger.i("IMDCC", "auto login success.");
                    ASPLoginRes loginRes = (ASPLoginRes) obj;
                    ASPError error = loginRes.error;
                    IMAppLogger.i("IMDCC", "### errorInfo.code=" + error.code + ", code.msg=" + error.msg);
                    // After a non-null error, only DEFAULT_CODE counts as success; an exception
                    // thrown while reading the reply falls into the catch and is treated as a
                    // failed login.
                    if (error != null) {
                        if (error.code == ASPError.DEFAULT_CODE) {
                            mLoginState.set(IMState.LOGIN_STATE_SUCCESS);
                            IMPreference.getInstance().setUserLoginSuccess(true);
                            // A new IMStart is built so that references handed out earlier keep
                            // their own values.
                            mLastIMStart = new IMStart(loginRes.deviceId, loginRes.loginDate);
                            if (imLoginCallback != null) {
                                imLoginCallback.onSuccess(mLastIMStart);
                                imLoginCallback = null;
                            }
                        } else {
                            mLastIMStart.reset();
                            mLoginState.set(IMState.LOGIN_STATE_FAILED);
                            IMPreference.getInstance().setUserLoginSuccess(false);
                            callbackLoginError(error.code, error.msg);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    mLastIMStart.reset();
                    mLoginState.set(IMState.LOGIN_STATE_FAILED);
                    IMPreference.getInstance().setUserLoginSuccess(false);
                    callbackLoginError(IMRetCode.ERROR_EXCEPTION, "异常");
                }
            }

            @Override
            public void onTimeout() {
                IMAppLogger.i("IMDCC", "auto login timeout.");
                callbackLoginError(IMRetCode.ERROR_LOGIN_TIMEOUT, "登录超时");
            }
        });
    }

    /**
     * Reports the error once, then clears the callback so later failures do not report again.
     */
    private void callbackLoginError(int code, String msg) {
        if (imLoginCallback != null) {
            imLoginCallback.onError(code, msg);
            imLoginCallback = null;
        }
    }

    /**
     * The network check calls imLoginCallback directly, so the callback must be non-null when the
     * network is off. The credentials are stored before autoLogin because autoLogin reads userId
     * back from IMPreference. With an empty userId the callback is never answered.
     */
    public void login(String userId, int appId, String appKey, IMStartCallback imLoginCallback) {
        IMAppLogger.i("IMDCC", "im login");
        if (!IMUtils.isOpenNetwork(getApplication())) {
            imLoginCallback.onError(IMRetCode.ERROR_NETWORK_DISABLE, "网络不可用, 请检查网络");
            return;
        }
        if (!TextUtils.isEmpty(userId)) {
            IMPreference.getInstance().setUserId(userId);
            IMPreference.getInstance().setAppId(appId);
            IMPreference.getInstance().setAppKey(appKey);
            this.imLoginCallback = imLoginCallback;
            autoLogin();
        } else {
            IMAppLogger.i("IMDCC", "current user is null or id is 0");
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    /**
     * The deadline is fixed when the entry is built, which is just before it is stored.
     */
    public IMPackageOperate newOperateInstance(int serialId, IMPackageCallback callback) {
        return new IMPackageOperate(serialId, callback);
    }

    public class IMServiceBinder extends Binder {
        public IMService getService() {
            return IMService.this;
        }
    }

    /**
     * Cancels the timer under mLock, then drops every pending entry without calling onTimeout.
     */
    private void clearOperateCache() {
        if (mOperateCacheMap != null) {
            synchronized (mLock) {
                if (mCheckTimer != null) {
                    mCheckTimer.cancel();
                    mCheckTimer = null;
                }
            }
            mOperateCacheMap.clear();
        }
    }

    /**
     * 退出IM登录
     */
    public void logout(final IMStopCallback callback) {
        IMPreference.getInstance().setUserLogout(true);
        disConnectServer();
        if (callback != null) {
            callback.onSuccess();
        }
    }

    /**
     * Set by startAlarm and used by stopAlarm to cancel the same broadcast.
     */
    private PendingIntent mLifePendingIntent;

    /**
     * 开启服务保护定时广播
     */
    public void startAlarm() {
        IMAppLogger.i("IMDCC", "startAlarm");
        AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent();
        intent.setAction("com.obnolio.imsdk.action.SERVICE_PROGUARD");
        mLifePendingIntent = PendingIntent.getBroadcast(this, 1, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        alarmManager.setInexactRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis(), 30000, mLifePendingIntent);
    }

    /**
     * 主动关闭 服务保护
     */
    public void stopAlarm() {
        IMAppLogger.i("IMDCC", "stopAlarm");
        AlarmManager am = (AlarmManager) getSystemService(ALARM_SERVICE);
        am.cancel(mLifePendingIntent);
    }

    @Override
    public void onDestroy() {
        IMAppLogger.i("IMDCC", "onDestroy");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {//如果 API 大于等于 26 停止前台服务
            stopForeground(true);
        }
        unregisterReceiver(networkChangeReceiver);
        executorService.shutdown();
        super.onDestroy();
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        IMAppLogger.i("IMDCC", "onTaskRemoved");
    }

    /**
     * Reconnects only when the network is up, the socket is not already connected, and the stored
     * flags allow it.
     */
    private BroadcastReceiver networkChangeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (ACTION_NET_CHANGE.equals(intent.getAction())) {
                IMAppLogger.i("IMDCC", "net change");
                if (IMUtils.isOpenNetwork(getApplication()) && !isConnectedIMServer() && shouldConnectServer()) {
                    IMAppLogger.i("IMDCC", "net change will connect server");
                    connectServer();
                }
            }
        }
    };

    /**
     * A client that was never created counts as disconnected.
     */
    public boolean isConnectedIMServer() {
        return mImClient != null && mImClient.isConnectedServer();
    }

    /**
     * The appId is passed as a string. The upload runs on the pool, and each result is posted to
     * uploadHandler so listeners run on the main thread.
     */
    public void uploadFile(final String token, final String filePath, final IMUploadListener listener) {
        int appId = IMPreference.getInstance().getAppId();
        executorService.execute(new IMUploadRunnable("" + appId, token, filePath, new IMUploadRunnable.IMUploadCallback() {
            @Override
            public void onUploadFinish(String retJson) {
                Message message = Message.obtain();
                IMUploadRet uploadRet = new IMUploadRet();
                uploadRet.retJson = retJson;
                uploadRet.listener = listener;
                message.what =  MESSAGE_WHAT_SUCCESS;
                message.obj = uploadRet;
                uploadHandler.sendMessage(message);
            }

            @Override
            public void onError(int code, String error) {
                IMAppLogger.i("IMDCC", "onError");
                Message message = Message.obtain();
                IMUploadRet uploadRet = new IMUploadRet();
                uploadRet.code = code;
                uploadRet.msg = error;
                uploadRet.listener = listener;
                message.what =  MESSAGE_WHAT_FAILED;
                message.obj = uploadRet;
                uploadHandler.sendMessage(message);
            }
        }));
    }

    /**
     * Bound to the thread that created the service; a null listener makes the result go nowhere.
     */
    private Handler uploadHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
           if (msg.what == MESSAGE_WHAT_SUCCESS) {
               IMUploadRet uploadRet = (IMUploadRet) msg.obj;
               IMUploadListener listener = uploadRet.listener;
               if (listener != null) {
                   listener.onUploadFinish(uploadRet.retJson);
               }
           } else if (msg.what == MESSAGE_WHAT_FAILED) {
               IMUploadRet uploadRet = (IMUploadRet) msg.obj;
               IMUploadListener listener = uploadRet.listener;
               if (listener != null) {
                   listener.onError(uploadRet.code, uploadRet.msg);
               }
           }
        }
    };

    /**
     * Runs on mPackHandler's thread, and returning true marks each message as handled.
     */
    class HandlerCallback implements Handler.Callback {


        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                // A read-idle event only disconnects; it does not reconnect from here.
                case IMHandlerListener.NET_STATE_READ_IDLE:
                    disConnectServer();
                    break;
                // Answers the one-shot connect callback first. It then logs in unless the user was
                // kicked out or logged out, and it does not require the stored login-success flag,
                // which is what lets a first login after connect go through.
                case IMHandlerListener.NET_STATE_CONNECT_SUCCESS:
                    IMAppLogger.i("IMDCC", "NET_STATE_CONNECT_SUCCESS");
                    if (imConnCallback != null) {
                        imConnCallback.onConnectSuccess();
                        imConnCallback = null;
                    }
                    if (!IMPreference.getInstance().isUserKickOut() && !IMPreference.getInstance().isUserLogout()) {
                        autoLogin();
                    }
                    break;
                case IMHandlerListener.NET_STATE_DISCONNECT:
                    IMAppLogger.i("IMDCC", "NET_STATE_DISCONNECT");
                    break;
                // Pending requests are dropped and the login state is reset. A connect callback is
                // answered first; otherwise a waiting login callback gets a login timeout;
                // otherwise the service tries again when allowed, and each further failure comes
                // back here.
                case IMHandlerListener.NET_STATE_CONNECT_FAILED:
                    IMAppLogger.i("IMDCC", "NET_STATE_CONNECT_FAILED");
                    clearOperateCache();
                    mLoginState.set(IMState.LOGIN_STATE_DEFAULT);
                    if (imConnCallback != null) {
                        IMAppLogger.i("IMDCC", "connect failed callback");
                        imConnCallback.onConnectFailed();
                        imConnCallback = null;
                    } else if (imLoginCallback != null) {
                        IMAppLogger.i("IMDCC", "connect failed login callback");
                        imLoginCallback.onError(IMRetCode.ERROR_LOGIN_TIMEOUT, "登录超时");
                        imLoginCallback = null;
                    } else {
                        if (IMUtils.isOpenNetwork(getApplication()) && shouldConnectServer()) {
                            connectServer();
                        }
                    }
                    break;
                case IMHandlerListener.NET_STATE_EXCEPTION:
                    IMAppLogger.i("IMDCC", "NET_STATE_EXCEPTION");
                    break;
                // msg.obj is the received ByteBuf that processPack reads.
                case IMHandlerListener.NET_STATE_RECEIVE_PACKAGE:
                    processPack(msg.obj);
                    break;
                // These messages come from the check timer, which puts the expired callback in
                // msg.obj.
                case IMHandlerListener.NET_STATE_TIMEOUT:
                    IMPackageCallback callback = (IMPackageCallback) msg.obj;
                    if (callback != null) {
                        callback.onTimeout();
                    }
                    break;
                default:
                    break;
            }
            return true;
        }
    }

    /**
     * One waiting request. For example, one created at 1,000,000 ms expires at 1,025,000 ms.
     */
    private class IMPackageOperate {

        /**
         * Matches the header serial id and is used to remove this entry from the map.
         */
        public int serialId = 0;

        private IMPackageCallback callback;
        private long timeoutTimeMillis = System.currentTimeMillis() + DEFAULT_TIMEOUT;

        public IMPackageOperate(int msgId, IMPackageCallback callback) {
            this.serialId = msgId;
            this.callback = callback;
        }

        public static final long DEFAULT_TIMEOUT = 25000;
    }

    /**
     * Returns the live object. A later failed login resets this same instance in place, which also
     * changes what an earlier onSuccess received.
     */
    public IMStart getLastIMStart() {
        return mLastIMStart;
    }
}
