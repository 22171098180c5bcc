/*
 * Builds outgoing binary frames and parses incoming ones; each frame is a 20-byte header, a
 * protobuf body and a 16-byte signature. On send, clientPack runs packBody first: it serializes
 * the body, may encrypt it with IMAes and then compress it with IMZlib, and leaves in
 * header.dataOper only the operations it actually applied. packHeader then writes that header, and
 * IMMd5.sign supplies the signature. On receive, clientUnpack reads the header, undoes compression
 * and then encryption as dataOper says, parses the body into the given Wire class and releases the
 * frame.
 */
package com.obnolio.imsdk.im.pkg;

import com.obnolio.imsdk.im.iconst.IMConstants;
import com.obnolio.imsdk.utils.IMAes;
import com.obnolio.imsdk.utils.IMMath;
import com.obnolio.imsdk.utils.IMMd5;
import com.obnolio.imsdk.utils.IMPreference;
import com.obnolio.imsdk.utils.IMZlib;
import com.squareup.wire.Message;
import com.squareup.wire.Wire;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufAllocator;
import io.netty.buffer.UnpooledByteBufAllocator;
import io.netty.util.ReferenceCountUtil;

/**
 * 封装的电文
 */
public class IMPackage implements IMConstants {

    /**
     * With preferDirect set to false, every buffer is heap-backed, which the array() calls in
     * packBody and packZip rely on.
     */
    public static final ByteBufAllocator HEAP_BUF_ALLOCATOR = new UnpooledByteBufAllocator(false);

    /**
     * 头部信息，固定20字节长度
     */
    public Header header;
    /**
     * 包体信息，是一个具体的Protocol Buffer对象
     */
    public Body body;

    public IMPackage() {
        header = new Header();
        body = new Body();
    }

    /**
     * 客户端发送的打包
     */
    public ByteBuf clientPack() {
        int bodyLength = 0;
        ByteBuf bodySource = null;
        ByteBuf headSource = null;
        // The body is packed before the header because packBody rewrites header.dataOper, which
        // packHeader then writes.
        if (body != null) {
            bodySource = packBody();
            if (bodySource != null) {
                // Buffers are allocated with max capacity equal to their length, so capacity() is
                // the exact byte count.
                bodyLength = bodySource.capacity();
            }

        }

        int headLength = 0;
        if (header != null) {
            headSource = packHeader(bodyLength);
            headLength = headSource.capacity();
        }

        // For example, a 40-byte processed body gives 20 + 40 + 16 = 76 bytes, and no body gives
        // 36, which is PROTOCOL_LENGTH.
        int totalLength = headLength + bodyLength + SIGN_LENGTH;
        ByteBuf destination = HEAP_BUF_ALLOCATOR.buffer(totalLength, totalLength);

        // The signature is computed from the header and body buffers before they are copied and
        // released below.
        ByteBuf signSource = IMMd5.sign(headSource, bodySource);

        destination.writeBytes(headSource);
        headSource.release();
        if (bodySource != null) {
            destination.writeBytes(bodySource);
            bodySource.release();
        }
        destination.writeBytes(signSource);
        signSource.release();

        return destination;
    }

    /**
     * 打包头部
     */
    @SuppressWarnings("unchecked")
    public ByteBuf packHeader(int bodyLength) {
        // The app id comes from IMPreference, not from header.appId, which only unPackHeader
        // fills.
        int appId = IMPreference.getInstance().getAppId();

        // The fields take 2 + 1 + 1 + 4 + 2 + 1 + 4 = 15 bytes, in Netty's default big-endian
        // order.
        ByteBuf bufHead = HEAP_BUF_ALLOCATOR.buffer(HEAD_LENGTH, HEAD_LENGTH)
                .writeShort(header.head)
                .writeByte(header.version)
                .writeByte(header.dataOper)
                .writeInt(appId)
                .writeShort(header.cmd)
                .writeByte(header.type)
                .writeInt(header.serialId);

        // Five zero bytes pad the header to HEAD_LENGTH (20); Header.appends itself is never
        // written.
        bufHead.writeZero(APPEND_LENGTH);

        return bufHead;
    }

    public ByteBuf packBody() {
        // With no request the frame is header-only, and clientPack uses a body length of 0.
        if (body.request == null) {
            return null;
        }
        ByteBuf tmpBuffer = null;
        ByteBuf targetBuffer = null;
        int bodyLen = body.request == null ? 0 : body.request.getSerializedSize();
        if (body.request != null) {
            targetBuffer = HEAP_BUF_ALLOCATOR.buffer(bodyLen, bodyLen);
            targetBuffer.writeBytes(body.request.toByteArray());
        }
        byte opParamTmp = 0x00;
        if ((header.dataOper & HEADER_PARAM_OPERATE_ENCRYPT) > 0) {
            tmpBuffer = targetBuffer;
            // array() is the whole backing array, which here is exactly the serialized bytes
            // because the buffer was sized to fit.
            byte[] temp = IMAes.getInstance().encrypt(tmpBuffer.array());
            targetBuffer = HEAP_BUF_ALLOCATOR.buffer(temp.length, temp.length);
            targetBuffer.writeBytes(temp);
            opParamTmp = HEADER_PARAM_OPERATE_ENCRYPT;
        }
        // Only a result longer than ZIP_LIMIT (12) after encryption is compressed; a 12-byte
        // result stays as it is and loses the zip bit.
        if ((header.dataOper & HEADER_PARAM_OPERATE_ZIP) > 0 && targetBuffer.capacity() > ZIP_LIMIT) {
            tmpBuffer = targetBuffer;
            targetBuffer = packZip(tmpBuffer);
            opParamTmp = (byte) (opParamTmp | HEADER_PARAM_OPERATE_ZIP);
        }
        // dataOper now holds only the operations applied: 0x11 for both, 0x10 for encrypt only,
        // 0x01 for zip only, 0x00 for none.
        header.dataOper = opParamTmp;
        return targetBuffer;
    }


    public ByteBuf packZip(ByteBuf bufBody) {
        if (bufBody == null) {
            return null;
        }
        ByteBuf targetBuffer = null;
        byte[] data = IMZlib.compress(bufBody.array());
        int bodyLen = data == null ? 0 : data.length;
        if (data != null) {
            targetBuffer = HEAP_BUF_ALLOCATOR.buffer(bodyLen, bodyLen);
            targetBuffer.writeBytes(data);
        }
        return targetBuffer;
    }

    /**
     * 客户端接收的解包
     */
    public void clientUnpack(ByteBuf bufData, @SuppressWarnings("rawtypes") Class clazz) {
        // The header must be read first, because reading it moves the reader index to the body and
        // sets dataOper, which unPackBody uses.
        unPackHeader(bufData);
        unPackBody(bufData, clazz);
        // The frame is released here, so callers must not use bufData afterwards.
        ReferenceCountUtil.release(bufData);
    }

    /**
     * 拆包头部
     */
    public void unPackHeader(ByteBuf bufHead) {
        if (bufHead == null) {
            return;
        }
        header.head = bufHead.readShort();
        header.version = bufHead.readByte();
        header.dataOper = bufHead.readByte();
        header.appId = bufHead.readInt();
        header.cmd = bufHead.readShort();
        header.type = bufHead.readByte();
        header.serialId = bufHead.readInt();

        // Skips the five padding bytes, which leaves the reader index at the start of the body.
        bufHead.readBytes(APPEND_LENGTH);
    }

    @SuppressWarnings("unchecked")
    public void unPackBody(ByteBuf bufData, @SuppressWarnings("rawtypes") Class clazz) {
        if (bufData == null) {
            return;
        }
        try {
            Wire wire = new Wire();
            // Assumes the capacity is exactly one frame; capacity 76 gives a 40-byte body, and the
            // trailing signature is left unread.
            int bodySize = bufData.capacity() - HEAD_LENGTH - SIGN_LENGTH;
            if (bodySize < 0) {
                return;
            }
            // array() below needs a heap-backed copy; if the copy has no backing array it throws,
            // and the catch prints the error.
            ByteBuf buf = bufData.copy(bufData.readerIndex(), bodySize);
            if (buf == null) {
                return;
            }
            byte[] bodyData = buf.array();
            buf.release();
            if (bodyData == null) {
                return;
            }
            // 需要解压的
            if ((header.dataOper & HEADER_PARAM_OPERATE_ZIP) > 0) {
                bodyData = IMZlib.decompress(bodyData);
            }
            // 需要解密的
            if ((header.dataOper & HEADER_PARAM_OPERATE_ENCRYPT) > 0) {
                bodyData = IMAes.getInstance().decrypt(bodyData);
            }
            // Parses into the given Message class; if any step throws, body.response keeps its
            // previous value.
            body.response = wire.parseFrom(bodyData, clazz);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 头部的属性
     */
    public static class Header {
        /**
         * 标识固定为0x5A5A
         */
        public short head = HEADER_PARAM_HEAD;
        /**
         * 版本号固定为0x01
         */
        public byte version = HEADER_PARAM_VERSION;
        /**
         * 报文的处理操作，压缩，加密等操作
         * 0x01：zip
         * 0x10：encrypt AES
         */
        public byte dataOper = HEADER_PARAM_OPERATE_ZIP | HEADER_PARAM_OPERATE_ENCRYPT;
        /**
         * 请求类型
         */
        public byte type = 0x01;
        /**
         * 每个包的唯一标识
         */
        public int serialId = IMMath.getRandomSequence();
        /**
         * APP ID
         */
        public int appId;
        /**
         * 客户没用到，为了补全20个字节而设定的
         */
        public int[] appends = new int[APPEND_LENGTH];

        /**
         * CMD指令，表明当前的是某个请求
         */
        public short cmd;

    }

    /**
     * 包体属性
     */
    public static class Body {
        public Message request;
        /**
         * Set by unPackBody; on a fresh package it stays null if the body is too short or parsing
         * fails.
         */
        public Message response;

    }


}
