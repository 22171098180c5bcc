/*
 * Fixed integer codes, one per protocol command, each small enough for a 16-bit field; a request
 * and its response always take consecutive codes, such as 0x1101 and 0x1102.
 */
package com.obnolio.imsdk.im.iconst;

public enum IMCMD {
    GATEWAY_REQ_HEARTBEAT(0x0101),
    GATEWAY_RES_HEARTBEAT(0x0102),
    GATEWAY_CONNECTION_DROP(0x0103),
    USER_REQ_LOGIN(0x1101),
    USER_RES_LOGIN(0x1102),
    USER_REQ_LOGOUT(0x1103),
    USER_RES_LOGOUT(0x1104),
    USER_REQ_ACTIVE(0x1201),
    USER_RES_ACTIVE(0x1202),
    USER_REQ_IOS_TOKEN(0x1203),
    USER_RES_IOS_TOKEN(0x1204),

    MESSAGE_REQ_SEND(0x2101),
    MESSAGE_RES_SEND(0x2102),
    MESSAGE_PUSH(0x2103),
    MESSAGE_REQ_PULL_MSG(0x2104),
    MESSAGE_RES_PULL_MSG(0x2105),
    MESSAGE_REQ_MSG_RECEIVED(0x2106),
    MESSAGE_RES_MSG_RECEIVED(0x2107),

    ;

    IMCMD(int code) {
        this.code = code;
    }

    private final int code;

    /**
     * Returns the value given to the constructor; to map a received code back to a constant, scan
     * values().
     */
    public int getCode() {
        return code;
    }
}
