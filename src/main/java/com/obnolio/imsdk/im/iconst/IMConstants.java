/*
 * Wire-format constants for IMPackage framing: header marker, version, operation bit flags, and
 * the sizes of the header, its padding and the signature, plus the compression threshold.
 */
package com.obnolio.imsdk.im.iconst;

public interface IMConstants {

    /**
     * 包头标识
     */
    public final static int HEADER_PARAM_HEAD = 0x5A5A;
    public final static byte HEADER_PARAM_VERSION = 0x01;
    public final static byte HEADER_PARAM_OPERATE_ZIP = 0x01;
    /**
     * The flags are separate bits, so zip with encrypt is 0x11, and each flag is tested with a
     * mask.
     */
    public final static byte HEADER_PARAM_OPERATE_ENCRYPT = 0x10;

    /**
     * 包头长度
     */
    public static final int HEAD_LENGTH = 20;
    /**
     * 电文签名的长度
     */
    public static final int SIGN_LENGTH = 16;
    /**
     * 包头追加的长度
     */
    public static final int APPEND_LENGTH = 5;

    /**
     * 电文加签名的长度
     */
    public static final int PROTOCOL_LENGTH = HEAD_LENGTH + SIGN_LENGTH;

    /**
     * 报文大于多少，才启动压缩
     */
    public static final int ZIP_LIMIT = 12;
}
