/*
 * Login response with a required nested ASPError (tag 1), a deviceId string (tag 2) and loginDate
 * as int64 (tag 3), all enforced by Builder.build(). Builder does not apply the DEFAULT_
 * constants.
 */
package com.obnolio.imsdk.im.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class ASPLoginRes extends Message {

    public static final String DEFAULT_DEVICEID = "";
    public static final Long DEFAULT_LOGINDATE = 0L;
    private static final long serialVersionUID = 0L;
    @ProtoField(tag = 1, label = Message.Label.REQUIRED)
    public final ASPError error;
    @ProtoField(tag = 2, type = Message.Datatype.STRING, label = Message.Label.REQUIRED)
    public final String deviceId;
    /**
     * The int64 maps to a boxed Long, so an unset value can be null.
     */
    @ProtoField(tag = 3, type = Message.Datatype.INT64, label = Message.Label.REQUIRED)
    public final Long loginDate;

    public ASPLoginRes(ASPError error, String deviceId, Long loginDate) {
        this.error = error;
        this.deviceId = deviceId;
        this.loginDate = loginDate;
    }

    private ASPLoginRes(Builder builder) {
        this(builder.error, builder.deviceId, builder.loginDate);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof ASPLoginRes))
            return false;
        ASPLoginRes o = (ASPLoginRes) obj;
        // error is compared through ASPError.equals, so the nested code and msg affect equality.
        return equals(error, o.error)
                && equals(deviceId, o.deviceId)
                && equals(loginDate, o.loginDate);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = error != null ? error.hashCode() : 0;
            result = result * 37 + (deviceId != null ? deviceId.hashCode() : 0);
            // For example, with error and deviceId null and loginDate 1L, the result is (0 * 37 +
            // 0) * 37 + 1 = 1.
            result = result * 37 + (loginDate != null ? loginDate.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<ASPLoginRes> {

        public ASPError error;
        public String deviceId;
        public Long loginDate;

        public Builder() {
        }

        public Builder(ASPLoginRes message) {
            super(message);
            // With a null message, all three builder fields stay null.
            if (message == null) return;
            this.error = message.error;
            this.deviceId = message.deviceId;
            this.loginDate = message.loginDate;
        }

        public Builder error(ASPError error) {
            this.error = error;
            return this;
        }

        public Builder deviceId(String deviceId) {
            this.deviceId = deviceId;
            return this;
        }

        public Builder loginDate(Long loginDate) {
            this.loginDate = loginDate;
            return this;
        }

        @Override
        public ASPLoginRes build() {
            // Fails while error, deviceId or loginDate is null.
            checkRequiredFields();
            return new ASPLoginRes(this);
        }
    }
}
