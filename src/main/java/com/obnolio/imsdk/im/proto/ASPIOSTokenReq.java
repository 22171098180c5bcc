/*
 * Protobuf message with a single required bytes field, token (tag 1), held as an okio ByteString
 * and built through Builder or the public constructor.
 */
package com.obnolio.imsdk.im.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import okio.ByteString;

/**
 * iOS的推送token
 */
public final class ASPIOSTokenReq extends Message {

    private static final long serialVersionUID = 0L;

    /**
     * Builder does not apply this default: an unset token stays null, and build() rejects it.
     */
    public static final ByteString DEFAULT_TOKEN = ByteString.EMPTY;
    @ProtoField(tag = 1, type = Message.Datatype.BYTES, label = Message.Label.REQUIRED)
    public final ByteString token;

    public ASPIOSTokenReq(ByteString token) {
        this.token = token;
    }

    private ASPIOSTokenReq(Builder builder) {
        this(builder.token);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof ASPIOSTokenReq))
            return false;
        ASPIOSTokenReq o = (ASPIOSTokenReq) obj;
        // Tokens are compared by ByteString content.
        return equals(token, o.token);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // Uses the ByteString content hash, so equal tokens hash equally; the result is cached
            // in the inherited field.
            result = token != null ? token.hashCode() : 0;
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<ASPIOSTokenReq> {

        public ByteString token;

        public Builder() {
        }

        public Builder(ASPIOSTokenReq message) {
            super(message);
            if (message == null) return;
            this.token = message.token;
        }

        public Builder token(ByteString token) {
            this.token = token;
            return this;
        }

        @Override
        public ASPIOSTokenReq build() {
            checkRequiredFields();
            return new ASPIOSTokenReq(this);
        }
    }
}
