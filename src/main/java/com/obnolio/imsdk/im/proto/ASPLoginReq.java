/*
 * Login request with five required fields: userId, deviceId and sdkVersion as strings (tags 1 to
 * 3), platform as int32 (tag 4) and phoneModel as a string (tag 5). Builder.build() rejects any
 * null field, while the public constructor checks nothing. Builder does not apply the DEFAULT_
 * constants, so unset fields stay null.
 */
package com.obnolio.imsdk.im.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class ASPLoginReq extends Message {

    public static final String DEFAULT_USERID = "";
    public static final String DEFAULT_DEVICEID = "";
    public static final String DEFAULT_SDKVERSION = "";
    public static final Integer DEFAULT_PLATFORM = 0;
    public static final String DEFAULT_PHONEMODEL = "";
    private static final long serialVersionUID = 0L;
    @ProtoField(tag = 1, type = Message.Datatype.STRING, label = Message.Label.REQUIRED)
    public final String userId;
    @ProtoField(tag = 2, type = Message.Datatype.STRING, label = Message.Label.REQUIRED)
    public final String deviceId;
    @ProtoField(tag = 3, type = Message.Datatype.STRING, label = Message.Label.REQUIRED)
    public final String sdkVersion;
    @ProtoField(tag = 4, type = Message.Datatype.INT32, label = Message.Label.REQUIRED)
    public final Integer platform;
    @ProtoField(tag = 5, type = Message.Datatype.STRING, label = Message.Label.REQUIRED)
    public final String phoneModel;

    public ASPLoginReq(String userId, String deviceId, String sdkVersion, Integer platform, String phoneModel) {
        this.userId = userId;
        this.deviceId = deviceId;
        this.sdkVersion = sdkVersion;
        this.platform = platform;
        this.phoneModel = phoneModel;
    }

    private ASPLoginReq(Builder builder) {
        // The message copies the builder's current references, so later builder changes do not
        // alter it.
        this(builder.userId, builder.deviceId, builder.sdkVersion, builder.platform, builder.phoneModel);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof ASPLoginReq))
            return false;
        ASPLoginReq o = (ASPLoginReq) obj;
        // All five fields must match; the comparison runs in tag order and stops at the first
        // difference.
        return equals(userId, o.userId)
                && equals(deviceId, o.deviceId)
                && equals(sdkVersion, o.sdkVersion)
                && equals(platform, o.platform)
                && equals(phoneModel, o.phoneModel);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // Folds each field's hash in tag order with multiplier 37; with only platform set to
            // 2, the steps give 0, 0, 0, 0 * 37 + 2 = 2, then 2 * 37 + 0 = 74.
            result = userId != null ? userId.hashCode() : 0;
            result = result * 37 + (deviceId != null ? deviceId.hashCode() : 0);
            result = result * 37 + (sdkVersion != null ? sdkVersion.hashCode() : 0);
            result = result * 37 + (platform != null ? platform.hashCode() : 0);
            result = result * 37 + (phoneModel != null ? phoneModel.hashCode() : 0);
            // The fields are final, so the cached value never goes stale.
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<ASPLoginReq> {

        public String userId;
        public String deviceId;
        public String sdkVersion;
        public Integer platform;
        public String phoneModel;

        public Builder() {
        }

        public Builder(ASPLoginReq message) {
            super(message);
            // With a null message, all five builder fields stay null, as with the no-argument
            // constructor.
            if (message == null) return;
            this.userId = message.userId;
            this.deviceId = message.deviceId;
            this.sdkVersion = message.sdkVersion;
            this.platform = message.platform;
            this.phoneModel = message.phoneModel;
        }

        /**
         * Setters return this so calls can be chained before build().
         */
        public Builder userId(String userId) {
            this.userId = userId;
            return this;
        }

        public Builder deviceId(String deviceId) {
            this.deviceId = deviceId;
            return this;
        }

        public Builder sdkVersion(String sdkVersion) {
            this.sdkVersion = sdkVersion;
            return this;
        }

        public Builder platform(Integer platform) {
            this.platform = platform;
            return this;
        }

        public Builder phoneModel(String phoneModel) {
            this.phoneModel = phoneModel;
            return this;
        }

        @Override
        public ASPLoginReq build() {
            // checkRequiredFields runs before construction, so an incomplete builder never yields
            // a message.
            checkRequiredFields();
            return new ASPLoginReq(this);
        }
    }
}
