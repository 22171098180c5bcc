/*
 * Immutable protobuf message, mapped by Wire's @ProtoField annotations, holding a required int32
 * code (tag 1) and string msg (tag 2); ASPIOSTokenRes and ASPLoginRes embed it as their error
 * field. It is made directly or through Builder, whose build() enforces both fields.
 */
package com.obnolio.imsdk.im.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class ASPError extends Message {

    public static final Integer DEFAULT_CODE = 0;
    public static final String DEFAULT_MSG = "";
    private static final long serialVersionUID = 0L;
    @ProtoField(tag = 1, type = Message.Datatype.INT32, label = Message.Label.REQUIRED)
    public final Integer code;
    @ProtoField(tag = 2, type = Message.Datatype.STRING, label = Message.Label.REQUIRED)
    public final String msg;

    /**
     * This public constructor checks no required fields and accepts a null code or msg.
     */
    public ASPError(Integer code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    private ASPError(Builder builder) {
        this(builder.code, builder.msg);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof ASPError))
            return false;
        ASPError o = (ASPError) obj;
        // Both fields must match under the base class's helper, which treats two nulls as equal.
        return equals(code, o.code)
                && equals(msg, o.msg);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed, so
        // a message whose real hash is 0 recomputes it on every call.
        int result = hashCode;
        if (result == 0) {
            result = code != null ? code.hashCode() : 0;
            // For example, code 5 with msg null gives 5 * 37 + 0 = 185.
            result = result * 37 + (msg != null ? msg.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<ASPError> {

        public Integer code;
        public String msg;

        public Builder() {
        }

        public Builder(ASPError message) {
            super(message);
            if (message == null) return;
            this.code = message.code;
            this.msg = message.msg;
        }

        public Builder code(Integer code) {
            this.code = code;
            return this;
        }

        public Builder msg(String msg) {
            this.msg = msg;
            return this;
        }

        @Override
        public ASPError build() {
            // Wire's checkRequiredFields fails while code or msg is still null.
            checkRequiredFields();
            return new ASPError(this);
        }
    }
}
