/*
 * Message content type codes: 0 means unknown and the others are distinct powers of two (1, 2, 4,
 * 8, 16).
 */
package com.obnolio.imsdk.im.iconst;

/**
 * 消息类型
 */
public interface IMContentType {
    int MESSAGE_CONTENT_TYPE_UNKNOWN = 0x0;
    int MESSAGE_CONTENT_TYPE_TEXT = 0x1;
    int MESSAGE_CONTENT_TYPE_IMAGE = 0x2;
    int MESSAGE_CONTENT_TYPE_VOICE = 0x4;
    int MESSAGE_CONTENT_TYPE_VIDEO = 0x8;
    /**
     * 公众号消息
     */
    int MESSAGE_CONTENT_TYPE_PUB_ACCOUNT = 16;
}
