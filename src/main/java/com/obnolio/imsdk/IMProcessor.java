/*
 * Runs the app side of the IM client. It starts and binds IMService, keeps the bound instance once
 * onServiceConnected fires, and passes connect, login, send and logout calls on to it. init must
 * run first, because every Intent and the network check use the stored Application. Login is a
 * check loop on loginHandler: it waits for the binding, checks the network and the server
 * connection, and then logs in. The send methods build an ASPSendMsgReq, upload any media first,
 * and then pack and hand off the request through msgBuildToSend and sendMsgPack.
 */
package com.obnolio.imsdk;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.TextUtils;

import com.obnolio.imsdk.im.iconst.IMCMD;
import com.obnolio.imsdk.im.iconst.IMContentType;
import com.obnolio.imsdk.im.iconst.IMRetCode;
import com.obnolio.imsdk.im.iconst.IMState;
import com.obnolio.imsdk.im.pkg.IMPackage;
import com.obnolio.imsdk.im.proto.ASPError;
import com.obnolio.imsdk.im.proto.ASPSendMsgReq;
import com.obnolio.imsdk.logic.iterf.IMConnCallback;
import com.obnolio.imsdk.logic.iterf.IMKickOutCallback;
import com.obnolio.imsdk.logic.iterf.IMPullMsgCallback;
import com.obnolio.imsdk.logic.iterf.IMPushMsgCallback;
import com.obnolio.imsdk.logic.iterf.IMSendMsgCallback;
import com.obnolio.imsdk.logic.iterf.IMStartCallback;
import com.obnolio.imsdk.logic.iterf.IMStopCallback;
import com.obnolio.imsdk.logic.iterf.IMUploadListener;
import com.obnolio.imsdk.logic.model.IMUser;
import com.obnolio.imsdk.utils.IMAppLogger;
import com.obnolio.imsdk.utils.IMPreference;
import com.obnolio.imsdk.utils.IMUtils;

import io.netty.buffer.ByteBuf;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class IMProcessor {

    /**
     * Static and null until init is called, so startIMService and the login check need init to
     * have run first.
     */
    private static Application mApp;

    /**
     * 当前登陆用的用户信息
     */
    private IMUser imUser = new IMUser();

    /**
     * Null until the binding completes. Every forwarding method checks it first, except doLogin,
     * which is reached only after loginHandler has checked it.
     */
    private IMService mImService;
    private final int HANDLER_LOGIN_CHECK = 1;

    private IMProcessor() {

    }

    /**
     * Created eagerly when the class loads, so getInstance never returns null.
     */
    private static IMProcessor instance = new IMProcessor();

    protected static IMProcessor getInstance() {
        return instance;
    }


    public static void init(Application application) {
        mApp = application;
    }

    protected Application getIMApplication() {
        return mApp;
    }


    /**
     * Starts IMService only when IMUtils reports it is not running, using startForegroundService
     * on Android O and later, and then binds to it either way.
     */
    protected void startIMService() {
        final Intent startSrv = new Intent(mApp, IMService.class);
        Intent startPublicSrv = new Intent(mApp, ForegroundEnablingService.class);
        if (!IMUtils.isServiceRunning(mApp, IMService.class.getName())) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                mApp.startForegroundService(startSrv);
            } else {
                mApp.startService(startSrv);
            }
        }
        // The binder arrives later in mServiceConn, so calls made right after this method returns
        // still see a null mImService and do nothing.
        mApp.bindService(startSrv, mServiceConn, Context.BIND_AUTO_CREATE);
    }

    private ServiceConnection mServiceConn = new ServiceConnection() {
        public void onServiceConnected(ComponentName name, IBinder service) {
            // Assumes the service returns an IMService.IMServiceBinder; any other binder type
            // throws ClassCastException here.
            mImService = ((IMService.IMServiceBinder) service).getService();
            IMAppLogger.i("IMDCC", "onServiceConnected mImService=" +
                    String.valueOf(mImService));
        }

        // Only logs; mImService keeps the old reference after a disconnect.
        public void onServiceDisconnected(ComponentName name) {
            IMAppLogger.i("IMDCC", "onServiceDisconnected");
        }
    };

    private List<IMSendMsgCallback> mSendMsgCallbackList = new ArrayList<>();

    private List<IMPushMsgCallback> mPushMsgCallbackList = new ArrayList<>();

    /**
     * Skips null and any callback already in the list (contains compares with equals), so each
     * listener is notified at most once.
     */
    protected void addPushMsgCallback(IMPushMsgCallback callback) {
        if (callback != null && !mPushMsgCallbackList.contains(callback)) {
            mPushMsgCallbackList.add(callback);
        }
    }

    protected void removePushMsgCallback(IMPushMsgCallback callback) {
        if (callback != null) {
            mPushMsgCallbackList.remove(callback);
        }
    }

    /**
     * Returns the live list rather than a copy, so later add and remove calls are visible to
     * whoever holds it.
     */
    protected List<IMPushMsgCallback> getPushMsgCallback() {
        return mPushMsgCallbackList;
    }

    private List<IMPullMsgCallback> mPullMsgCallbackList = new ArrayList<>();

    protected void addPullMsgCallback(IMPullMsgCallback callback) {
        if (callback != null && !mPullMsgCallbackList.contains(callback)) {
            mPullMsgCallbackList.add(callback);
        }
    }

    protected void removePullMsgCallback(IMPullMsgCallback callback) {
        if (callback != null) {
            mPullMsgCallbackList.remove(callback);
        }
    }

    private IMKickOutCallback mKickOutCallback = null;
    /**
     * A null argument is ignored, so once a callback is set this method cannot clear it.
     */
    protected void setKickOutCallback(IMKickOutCallback callback) {
        if (callback != null) {
            mKickOutCallback = callback;
        }
    }

    protected IMKickOutCallback getKickOutCallback() {
        return mKickOutCallback;
    }

    protected List<IMPullMsgCallback> getPullMsgCallback() {
        return mPullMsgCallbackList;
    }

    /**
     * Picks the login path from the service state: if already logged in, it reports the last start
     * result at once; while a login is in progress, it attaches the caller's callback; otherwise
     * it starts a new login with the stored credentials.
     */
    private void doLogin() {

        final int loginState = mImService.getLoginState();
        if (loginState == IMState.LOGIN_STATE_SUCCESS) {
            imUser.callback.onSuccess(mImService.getLastIMStart());
        } else if (loginState == IMState.LOGIN_STATE_LOGINING) {
            mImService.setLoginCallback(imUser.callback);
        } else {
            mImService.login(imUser.userIdStr, imUser.appId, imUser.appKey, imUser.callback);
        }
    }

    /**
     * Counts failed connect attempts in the current login check; it is reset after a successful
     * connect, when giving up, and when the server is already connected.
     */
    private int retryCnt = 0;

    private Handler loginHandler = new Handler() {
        // With a limit of 0, only one connect is tried: the first failure sets retryCnt to 1 and
        // re-posts the check, and on that pass 1 > 0 reports a connect timeout.
        private final int MAX_RETRY_CNT = 0;
        @Override
        public void handleMessage(Message msg) {
            // Polls every 500 ms with no limit until onServiceConnected has filled mImService.
            if (mImService == null) {
                IMAppLogger.i("IMDCC", "login check mImService");
                loginHandler.sendEmptyMessageDelayed(HANDLER_LOGIN_CHECK, 500L);
                return;
            }

            // A missing network ends the loop at once with an error; no further check is posted.
            if (!IMUtils.isOpenNetwork(IMProcessor.mApp)) {
                if (imUser.callback != null) {
                    imUser.callback.onError(IMRetCode.ERROR_NETWORK_DISABLE,
                            "网络不可用, 请检查网络");
                }
                return;
            }

            if (!mImService.isConnectedIMServer()) {
                if (retryCnt > MAX_RETRY_CNT) {
                    retryCnt = 0;
                    if (imUser.callback != null) {
                        imUser.callback.onError(IMRetCode.ERROR_CONNECT_TIMEOUT, "连接超时");
                    }
                    return;
                } else {
                    IMAppLogger.i("IMDCC","start server by hand");
                    connectServer(new IMConnCallback() {
                        @Override
                        public void onConnectSuccess() {
                            // Persists the login identity and clears the kick-out, logout and
                            // login-success flags before the login result is known.
                            IMPreference.getInstance().setUserKickOut(false);
                            IMPreference.getInstance().setUserLogout(false);
                            IMPreference.getInstance().setUserLoginSuccess(false);
                            IMPreference.getInstance().setUserId(imUser.userIdStr);
                            IMPreference.getInstance().setAppId(imUser.appId);
                            IMPreference.getInstance().setAppKey(imUser.appKey);
                            IMAppLogger.i("IMDCC","onConnectSuccess");
                            retryCnt = 0;
                            // This branch does not call doLogin; it only hands the caller's
                            // callback to the service.
                            mImService.setLoginCallback(imUser.callback);
                        }
                        @Override
                        public void onConnectFailed() {
                            IMAppLogger.i("IMDCC","onConnectFailed");
                            retryCnt++;
                            // Re-posts the check, so the next pass applies the retry limit against
                            // the incremented count.
                            loginHandler.sendEmptyMessageDelayed(HANDLER_LOGIN_CHECK, 500L);
                        }
                    });
                }
            } else {
                retryCnt = 0;
                // Already connected, so the handler goes straight to the state-based login.
                doLogin();
            }
        }
    };

    protected void login(final String userIdStr, final int appId,
                         final  String appKey, final IMStartCallback callback) {
        IMAppLogger.i("IMDCC", "login start ... ");
        imUser.userIdStr = userIdStr;
        imUser.appId = appId;
        imUser.appKey = appKey;
        imUser.callback = callback;

        // The actual work runs on loginHandler, so this returns before any callback fires.
        loginHandler.sendEmptyMessage(HANDLER_LOGIN_CHECK);
    }

    /***
     * 发送文本消息
     *
     * @param clientMsgId 终端自定义消息ID
     * @param text 文本消息内容
     * @param groupId 群ID
     * @param groupType 群类型
     * @param receivers 神策用户id列表
     * @param sendMsgCallback 消息结果回调函数
     */
    protected void sendTextMessage(final long clientMsgId,
                                   String text,
                                   String groupId,
                                   int groupType,
                                   List<String> receivers,
                                   int apnsSwitch,
                                   int msgType,
                                   String title,
                                   String payload,
                                   IMSendMsgCallback sendMsgCallback) {

        ASPSendMsgReq.Builder msgReqBuilder = new ASPSendMsgReq.Builder();
        // Receivers are always set; a group is added only when both of the next conditions hold.
        msgReqBuilder.clientMsgId(clientMsgId).receiverIds(receivers);

        // Both a non-empty groupId and a positive groupType are needed; if either is missing, the
        // request goes to the receiver list alone.
        if(!TextUtils.isEmpty(groupId) && groupType > 0){
            msgReqBuilder.groupId(groupId).groupType(groupType);
        }
        msgReqBuilder.content(text);
        msgReqBuilder.contentType(IMContentType.MESSAGE_CONTENT_TYPE_TEXT);
        msgReqBuilder.apnsSwitch(apnsSwitch);
        msgReqBuilder.msgType(msgType);
        // Title and payload are added only when non-empty, so empty strings leave those fields
        // unset.
        if (!TextUtils.isEmpty(title)) {
            msgReqBuilder.alter(title);
        }
        if (!TextUtils.isEmpty(payload)) {
            msgReqBuilder.extra(payload);
        }

        msgBuildToSend(msgReqBuilder, clientMsgId, text, sendMsgCallback);
    }

    /**
     *
     * @param clientMsgId 终端自定义消息ID
     * @param smallImagePath 图片地址
     * @param imageWidth 图片宽度
     * @param imageHeight 图片高度
     * @param largeImagePath 图片大图地址
     * @param groupId 群ID
     * @param groupType 群类型
     * @param receivers 神策用户列表
     * @param sendMsgCallback 发送图片消息回调
     */
    protected void sendImageMessage(final long clientMsgId,
                                    String smallImagePath,
                                    final int imageWidth,
                                    final int imageHeight,
                                    final String largeImagePath,
                                    String groupId,
                                    int groupType,
                                    List<String> receivers,
                                    int apnsSwitch,
                                    int msgType,
                                    String title,
                                    String payload,
                                    IMSendMsgCallback sendMsgCallback) {

        // The builder is final because the upload listeners set its content later, after the
        // uploads finish.
        final ASPSendMsgReq.Builder msgReqBuilder = new ASPSendMsgReq.Builder();
        msgReqBuilder.clientMsgId(clientMsgId).receiverIds(receivers);

        if(!TextUtils.isEmpty(groupId) && groupType > 0){
            msgReqBuilder.groupId(groupId).groupType(groupType);
        }

        msgReqBuilder.contentType(IMContentType.MESSAGE_CONTENT_TYPE_IMAGE);
        msgReqBuilder.apnsSwitch(apnsSwitch);
        msgReqBuilder.msgType(msgType);
        if (!TextUtils.isEmpty(title)) {
            msgReqBuilder.alter(title);
        }
        if (!TextUtils.isEmpty(payload)) {
            msgReqBuilder.extra(payload);
        }

        final IMSendMsgCallback finalCallback = sendMsgCallback;
        IMUploadListener uploadListener = new IMUploadListener() {
            @Override
            public void onUploadFinish(String result) {
                // An upload reply that cannot be parsed or carries a non-default errCode gives an
                // empty url here, and is reported as an upload error.
                final String smallImageUrl = getJsonUrl(result);
                if (TextUtils.isEmpty(smallImageUrl)) {
                    onError(IMRetCode.ERROR_UPLOAD_EXCEPTION, IMRetCode.ERROR_UPLOAD_EXCEPTION_MSG);
                    return;
                }
                // When a large image is given, it is uploaded only after the small one succeeds,
                // and the message is sent only after both succeed; a failure at either step
                // reports clientMsgId to the callback.
                if (!TextUtils.isEmpty(largeImagePath)) {
                    IMUploadListener largeImageUploadListener = new IMUploadListener() {
                        @Override
                        public void onUploadFinish(String result) {
                            String largeImageUrl = getJsonUrl(result);
                            if (TextUtils.isEmpty(largeImageUrl)) {
                                onError(IMRetCode.ERROR_UPLOAD_EXCEPTION, IMRetCode.ERROR_UPLOAD_EXCEPTION_MSG);
                                return;
                            }
                            String content = createImageJson(smallImageUrl, imageWidth, imageHeight, largeImageUrl);
                            msgReqBuilder.content(content);
                            msgBuildToSend(msgReqBuilder, clientMsgId, content, finalCallback);
                        }

                        @Override
                        public void onError(int code, String desc) {
                            if (finalCallback != null) {
                                finalCallback.onError(code, desc, clientMsgId);
                            }
                        }
                    };
                    mImService.uploadFile("image", largeImagePath,
                            largeImageUploadListener);
                } else {
                    // Without a large image, the content carries only url, width and height.
                    String content = createImageJson(smallImageUrl, imageWidth, imageHeight, null);
                    msgReqBuilder.content(content);
                    msgBuildToSend(msgReqBuilder, clientMsgId, content, finalCallback);
                }
            }

            @Override
            public void onError(int code, String desc) {
                if (finalCallback != null) {
                    finalCallback.onError(code, desc, clientMsgId);
                }
            }
        };

        // Nothing is sent until this upload reports back; the message content is built from the
        // returned url.
        mImService.uploadFile("image", smallImagePath,
                uploadListener);
    }

    /**
     *
     * @param clientMsgId 终端自定义消息ID
     * @param voicePath 语音地址
     * @param duration 语音时长
     * @param groupId 群聊ID
     * @param groupType 群聊类型
     * @param receivers 神策用户列表
     * @param sendMsgCallback 语音消息发送回调
     */
    protected void sendVoiceMessage(final long clientMsgId,
                                    String voicePath,
                                    final int duration,
                                    String groupId,
                                    int groupType,
                                    List<String> receivers,
                                    int apnsSwitch,
                                    int msgType,
                                    String title,
                                    String payload,
                                    IMSendMsgCallback sendMsgCallback) {

        final ASPSendMsgReq.Builder msgReqBuilder = new ASPSendMsgReq.Builder();

        msgReqBuilder.clientMsgId(clientMsgId).receiverIds(receivers);

        if(!TextUtils.isEmpty(groupId) && groupType > 0){
            msgReqBuilder.groupId(groupId).groupType(groupType);
        }

        msgReqBuilder.contentType(IMContentType.MESSAGE_CONTENT_TYPE_VOICE);
        msgReqBuilder.apnsSwitch(apnsSwitch);
        msgReqBuilder.msgType(msgType);
        if (!TextUtils.isEmpty(title)) {
            msgReqBuilder.alter(title);
        }
        if (!TextUtils.isEmpty(payload)) {
            msgReqBuilder.extra(payload);
        }

        final IMSendMsgCallback finalCallback = sendMsgCallback;
        IMUploadListener uploadListener = new IMUploadListener() {
            @Override
            public void onUploadFinish(String result) {
                String voiceUrl = getJsonUrl(result);
                if (TextUtils.isEmpty(voiceUrl)) {
                    onError(IMRetCode.ERROR_UPLOAD_EXCEPTION, IMRetCode.ERROR_UPLOAD_EXCEPTION_MSG);
                    return;
                }
                // For example, url u and a duration of 12 give content with url u and duration 12.
                String content = createVoiceJson(voiceUrl, duration);
                msgReqBuilder.content(content);
                msgBuildToSend(msgReqBuilder, clientMsgId, content, finalCallback);
            }

            @Override
            public void onError(int code, String desc) {
                if (finalCallback != null) {
                    finalCallback.onError(code, desc, clientMsgId);
                }
            }
        };

        mImService.uploadFile("voice", voicePath,
                uploadListener);
    }

    /**
     * Returns the data.url field of an upload reply. The result is an empty string when parsing
     * fails, when errCode differs from ASPError.DEFAULT_CODE, or when data is missing, because the
     * NullPointerException is caught.
     */
    private String getJsonUrl(String json) {

        String url = "";
        try {
            IMAppLogger.i("IMDCC", "json=" + json);
            JSONObject object = new JSONObject(json);
            // optInt reads a missing errCode as 0, so a reply without that key passes only if the
            // default code is 0.
            int errCode = object.optInt("errCode");
            String errMsg = object.optString("errMsg");
            if (ASPError.DEFAULT_CODE.intValue() == errCode) {
                // For example, a reply whose errCode equals the default code and whose data object
                // has url u returns u.
                url = object.optJSONObject("data").optString("url");
            } else {
                IMAppLogger.i("IMDCC", "upload file errMsg=" + errMsg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return url;
    }

    /**
     * Returns an empty string if building the JSON throws; callers still send that as the content.
     */
    private String createVoiceJson(String voiceUrl, int duration) {
        String json = "";
        try {
            Map<String, Object> resultMap = new HashMap<String, Object>();
            resultMap.put("url", voiceUrl);
            resultMap.put("duration", duration);
            json = new JSONObject(resultMap).toString();
            IMAppLogger.i("IMDCC", "json=" + json);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return json;
    }

    /**
     * For example, small url s, a size of 100 by 80 and a null large url give JSON with url s,
     * width 100 and height 80, and no largeUrl key; HashMap does not fix the key order.
     */
    private String createImageJson(String smallImageUrl, int width, int height, String largeImageUrl) {
        String json = "";
        try {
            Map<String, Object> resultMap = new HashMap<String, Object>();
            if (!TextUtils.isEmpty(largeImageUrl)) {
                resultMap.put("largeUrl", largeImageUrl);
            }
            resultMap.put("width", width);
            resultMap.put("height", height);
            resultMap.put("url", smallImageUrl);
            json = new JSONObject(resultMap).toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        IMAppLogger.i("IMDCC", "json=" + json);
        return json;
    }

    /**
     * Freezes the builder into a request, wraps it in an IMPackage with the send command,
     * serializes it with clientPack, and passes the bytes on with the id and content so the
     * service can match the reply to the callback.
     */
    protected void msgBuildToSend(ASPSendMsgReq.Builder msgReqBuilder, long clientMsgId,
                                  String content, IMSendMsgCallback sendMsgCallback) {

        ASPSendMsgReq sendMsgReq = msgReqBuilder.build();
        IMPackage imPackage = new IMPackage();
        // The header command field is a short, so the enum code is narrowed to fit.
        imPackage.header.cmd = (short) IMCMD.MESSAGE_REQ_SEND.getCode();
        imPackage.body.request = sendMsgReq;
        IMAppLogger.i("IMDCC", "protocol=" + sendMsgReq);
        ByteBuf byteBuf = imPackage.clientPack();
        sendMsgPack(byteBuf,clientMsgId, content, sendMsgCallback);
    }

    /**
     * Returns false only when the service call throws; the exception is logged and not passed to
     * the callback.
     */
    protected boolean sendMsgPack(ByteBuf msg, final long clientMsgId,
                                  String content, IMSendMsgCallback sendMsgCallback) {

        if (mImService != null) {
            try {
                mImService.sendMsgPack(msg, clientMsgId, content, sendMsgCallback);
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }
        return true;
    }

    /**
     * Clears the kick-out flag before asking the service to log in again; nothing happens while
     * the service is unbound.
     */
    protected void autoIMLogin() {
        if (mImService != null) {
            IMPreference.getInstance().setUserKickOut(false);
            mImService.autoLogin();
        }
    }

    protected void connectServer(IMConnCallback connCallback) {
        if (mImService != null) {
            mImService.connectServer(connCallback);
        }
    }

    protected void disConnectServer() {
        if (mImService != null) {
            mImService.disConnectServer();
        }
    }

    /**
     * Logs out through the service with the callback, while shutdown below only drops the
     * connection; both do nothing when unbound.
     */
    protected void stopIMService(IMStopCallback stopCallback) {
        if (mImService != null) {
            mImService.logout(stopCallback);
        }
    }

    protected void shutdown() {
        if (mImService != null) {
            mImService.disConnectServer();
        }
    }

    protected boolean isConnectedIMServer() {
        if (mImService != null) {
            return mImService.isConnectedIMServer();
        }
        return false;
    }

    /**
     * Reports LOGIN_STATE_DEFAULT while no service is bound.
     */
    protected int getLoginState() {
        if (mImService != null) {
            return mImService.getLoginState();
        }
        return IMState.LOGIN_STATE_DEFAULT;
    }
}
