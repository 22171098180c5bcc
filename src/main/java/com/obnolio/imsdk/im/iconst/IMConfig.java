/*
 * Client-wide settings held as interface constants: gateway host and port, upload endpoint,
 * request timeout, paging sizes, upload type names and idle-timeout thresholds.
 */
package com.obnolio.imsdk.im.iconst;

public interface IMConfig {
    public static final String IM_SERVER_IP = "gw.chat.example";

    public static final int IM_SERVER_PORT = 1101;
    /**
     * Written as 25 * 1000, which is the compile-time constant 25000.
     */
    public static final int REQUEST_TIMEOUT = 25 * 1000;

    public static final String IM_UPLOAD_URL = "http://api.chat.example:81/files/upload/fileUpload";

    /**
     * The two switch values form a 1/0 pair, and any other integer matches neither.
     */
    public static final int APNS_SWITCH_SEND = 1;
    public static final int APNS_SWITCH_NO_SEND = 0;
    public static final String UPLOAD_TYPE_VOICE = "voice";
    public static final String UPLOAD_TYPE_IMAGE = "image";
    public static final String UPLOAD_TYPE_VIDEO = "video";

    /**
     * These fields have no modifiers but are still public static final, because they are declared
     * in an interface.
     */
    int PAGE_CNT = 20;
    int PAGE_CNT_MESSAGE = 20;

    /**
     * sdk版本
     */
    public static final String SDK_VERSION = "1.0";

    /**
     * 读事件闲置超时时长
     */
    public static final int READ_IDLE_TIME = 60 / 2 + 10;

    /**
     * 写事件闲置超时时长
     */
    public static final int WRITE_IDLE_TIME = 10;

    /**
     * 读写事件超时时长
     */
    public static final int ALL_IDLE_TIME = 60;

    /**
     * 检查Service生命周期
     */
    String ACTION_CHECK_SERVICE_LIFE = "com.obnolio.imsdk.action.SERVICE_PROGUARD";
}
