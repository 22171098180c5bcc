/*
 * Result codes reported through callbacks, each paired with a user-facing Chinese message: 0 is
 * success and failures run from 1000 to 1007.
 */
package com.obnolio.imsdk.im.iconst;

/**
 * 回调中的错误码
 */
public interface IMRetCode {
    public static final int ERROR_NONE = 0;
    public static final int ERROR_EXCEPTION = 1000;
    public static final int ERROR_TIMEOUT = 1001;
    public static final int ERROR_CONNECT_TIMEOUT = 1002;
    public static final int ERROR_DISCONNECT = 1003;
    public static final int ERROR_NETWORK_DISABLE = 1004;
    public static final int ERROR_UPLOAD_EXCEPTION = 1005;
    public static final int ERROR_LOGIN_TIMEOUT = 1006;
    public static final int ERROR_PATH_INVALID = 1007;


    /**
     * Each _MSG string matches the code with the same prefix above, but nothing links the two, so
     * a new code needs its message added by hand.
     */
    public static final String ERROR_NONE_MSG = "成功";
    public static final String ERROR_EXCEPTION_MSG = "异常";
    public static final String ERROR_TIMEOUT_MSG = "发送消息超时";
    public static final String ERROR_CONNECT_TIMEOUT_MSG = "连接超时";
    public static final String ERROR_DISCONNECT_MSG = "连接已断开";
    public static final String ERROR_NETWORK_DISABLE_MSG = "网络不可用, 请检查网络";
    public static final String ERROR_UPLOAD_EXCEPTION_MSG = "上传失败";
    public static final String ERROR_LOGIN_TIMEOUT_MSG = "登录超时";
    public static final String ERROR_PATH_INVALID_MSG = "文件路径为空";
}
