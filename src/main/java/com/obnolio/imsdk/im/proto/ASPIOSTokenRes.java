/*
 * Protobuf response whose only content is a required nested ASPError (tag 1); since @ProtoField
 * gives no Datatype, the field is a nested message.
 */
package com.obnolio.imsdk.im.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class ASPIOSTokenRes extends Message {

    private static final long serialVersionUID = 0L;
    @ProtoField(tag = 1, label = Message.Label.REQUIRED)
    public final ASPError error;

    public ASPIOSTokenRes(ASPError error) {
        this.error = error;
    }

    private ASPIOSTokenRes(Builder builder) {
        this(builder.error);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof ASPIOSTokenRes))
            return false;
        ASPIOSTokenRes o = (ASPIOSTokenRes) obj;
        // Delegates to ASPError.equals, so two responses are equal when their code and msg match.
        return equals(error, o.error);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // Reuses ASPError's hash; a null error hashes to 0, which is also the not-computed
            // marker, so that hash is recomputed on every call.
            result = error != null ? error.hashCode() : 0;
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<ASPIOSTokenRes> {

        public ASPError error;

        public Builder() {
        }

        public Builder(ASPIOSTokenRes message) {
            super(message);
            if (message == null) return;
            this.error = message.error;
        }

        public Builder error(ASPError error) {
            this.error = error;
            return this;
        }

        @Override
        public ASPIOSTokenRes build() {
            // build() fails unless an ASPError object has been set; plain code and msg values
            // cannot stand in for it.
            checkRequiredFields();
            return new ASPIOSTokenRes(this);
        }
    }
}
