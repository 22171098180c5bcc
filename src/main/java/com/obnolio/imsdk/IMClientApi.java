/*
 * Provides a singleton facade over the shared IMProcessor for an instant-messaging client. init
 * must run first: it hands the Application to IMProcessor and starts its service. After that,
 * login, message sending, callback registration and stop calls are forwarded to the processor
 * unchanged. The auto-start and current-user queries read stored flags from IMPreference instead
 * of the processor. Logging is switched through a static debug flag on IMAppLogger, so the switch
 * affects the whole process.
 */
package com.obnolio.imsdk;

import android.app.Application;

import com.obnolio.imsdk.logic.iterf.IMKickOutCallback;
import com.obnolio.imsdk.logic.iterf.IMPullMsgCallback;
import com.obnolio.imsdk.logic.iterf.IMPushMsgCallback;
import com.obnolio.imsdk.logic.iterf.IMSendMsgCallback;
import com.obnolio.imsdk.logic.iterf.IMStartCallback;
import com.obnolio.imsdk.logic.iterf.IMStopCallback;
import com.obnolio.imsdk.utils.IMAppLogger;
import com.obnolio.imsdk.utils.IMPreference;

import java.util.List;

public class IMClientApi {
    /**
     * Both statics are set when the class loads, so processor is obtained before init runs. init
     * then configures IMProcessor statically and calls on this same instance.
     */
    private static IMClientApi instance = new IMClientApi();
    private static IMProcessor processor = IMProcessor.getInstance();

    private IMClientApi() {
    }

    public static IMClientApi getInstance() {
        return instance;
    }

    /**
     * 初始化方法，并启动 IM 服务。须在调用其它方法前调用。
     * @param application 唯一的Application对象，一个进程的生命周期
     */
    public void init(Application application) {
        IMProcessor.init(application);
        processor.startIMService();
    }

    /**
     * 用户登陆
     */
    public void startIMService(String id, int channelId, String authenticateCode, IMStartCallback callback) {
        // Forwards to the processor's login with the user id, channel id and authentication code.
        // The IM service itself is started by init.
        processor.login(id, channelId, authenticateCode, callback);
    }

    /**
     * 拿到处理类，获取全局的application
     */
    public Application getIMApplication() {
        return processor.getIMApplication();
    }

    /**
     * 添加推送消息的回调，可添加多个
     */
    public void addPushMsgCallback(IMPushMsgCallback callback) {
        processor.addPushMsgCallback(callback);
    }

    /**
     * 移除推送消息的回调
     */
    public void removePushMsgCallback(IMPushMsgCallback callback) {
        processor.removePushMsgCallback(callback);
    }

    /**
     * 添加拉取消息的回调，可添加多个
     */
    public void addPullMsgCallback(IMPullMsgCallback callback) {
        processor.addPullMsgCallback(callback);
    }

    /**
     * 移除拉取消息的回调
     */
    public void removePullMsgCallback(IMPullMsgCallback callback) {
        processor.removePullMsgCallback(callback);
    }
    /**
     * 发送文本消息
     */
    public void sendTextMessage(long msgId, String sender, String content,
                                int receiverType, List<String> unitGroupIds,
                                int type, int requestTime, String receivers, String attachment, IMSendMsgCallback callback) {
        // All arguments are passed through as given, with no checks here, so null lists or
        // callbacks reach the processor unchanged.
        processor.sendTextMessage(msgId, sender, content,
                receiverType, unitGroupIds,
                type, requestTime, receivers, attachment, callback);
    }

    /**
     * 发送多媒体消息
     */
    public void sendImageMessage(long msgId, String sender, int objectId, int type,
                                 String switchType, String requestTime, int receiverType, List<String> unitGroupIds,
                                 int size, int time, String receivers, String attachment, IMSendMsgCallback callback) {
        processor.sendImageMessage(msgId, sender, objectId, type, switchType, requestTime,
                receiverType, unitGroupIds, size, time, receivers, attachment, callback);
    }

    /**
     * 发送语音消息
     */
    public void sendVoiceMessage(long msgId, String sender, int type, String requestTime,
                                 int receiverType, List<String> unitGroupIds,
                                 int size, int time, String receivers,
                                 String appInfo, IMSendMsgCallback callback) {
        processor.sendVoiceMessage(msgId, sender, type, requestTime,
                receiverType, unitGroupIds,
                size, time, receivers, appInfo, callback);
    }

    public boolean isAutoStart(){
        // Returns true only when the stored login-success flag is set and neither the kicked-out
        // flag nor the logged-out flag is set. For example, logged in and kicked out gives false.
        if(IMPreference.getInstance().isUserLoginSuccess() && !IMPreference.getInstance().isUserKickOut()
                && !IMPreference.getInstance().isUserLogout()){
            return true;
        }
        return false;
    }

    public String getCurrentUserIdStr(){
        return IMPreference.getInstance().getUserId();
    }

    /**
     * 设定被剔下线的回调
     */
    public void setKickOutCallback(IMKickOutCallback kiCallback) {
        processor.setKickOutCallback(kiCallback);
    }

    /**
     * 停止服务
     */
    public void stopIMService(IMStopCallback callback) {
        processor.stopIMService(callback);
    }

    /**
     * 设置日志开关
     * @param ifPrint true ,打开， false ，关闭
     */
    public void setLogPrintable (boolean ifPrint) {
        // Writes a static field, so the switch applies to every use of the logger in the process,
        // not just this client.
        IMAppLogger.BuildConfig.DEBUG = ifPrint;
    }

    /**
     * 是否已连接IM
     */
    public boolean isConnectedIMServer() {
        return processor.isConnectedIMServer();
    }

    /**
     * 获取当前用户的登录状态
     */
    public int getLoginState() {
        return processor.getLoginState();
    }

    /**
     * 获取当前SDK版本
     */
    public String getSDKVersion() {
        // The version is a fixed literal, not read from the build configuration.
        return "1.0";
    }

}
