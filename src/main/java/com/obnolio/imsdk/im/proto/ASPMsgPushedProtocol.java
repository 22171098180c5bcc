/*
 * Wire protobuf message pairing a message id with its creation time, both required 64-bit values.
 * The Builder collects them through chained setters, build() rejects the message if either is
 * missing, and the private constructor copies both into final fields.
 */
package com.obnolio.imsdk.im.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class ASPMsgPushedProtocol extends Message {

	private static final long serialVersionUID = 0L;
	
	public static final Long DEFAULT_MSGID = 0L;
	/**
	 * Reuses DEFAULT_MSGID, so both defaults are 0L. The constructors do not apply them.
	 */
	public static final Long DEFAULT_CREATETIME = DEFAULT_MSGID;

	@ProtoField(tag = 1, label = Label.REQUIRED, type = Datatype.INT64)
	public final Long msgId;

	@ProtoField(tag = 2, label = Label.REQUIRED, type = Datatype.INT64)
	public final Long createTime;

	public ASPMsgPushedProtocol(Long msgId, Long createTime) {
		this.msgId = msgId;
		this.createTime = createTime;
	}

	private ASPMsgPushedProtocol(Builder builder) {
		this(builder.msgId, builder.createTime);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof ASPMsgPushedProtocol)) {
			return false;
		}
		ASPMsgPushedProtocol o = (ASPMsgPushedProtocol) obj;
		return equals(msgId, o.msgId) && equals(createTime, o.createTime);
	}

	@Override
	public int hashCode() {
		// The hash is cached after the first call. For msgId 1 and createTime 2, the Long hashes
		// are 1 and 2, giving 1*37+2 = 39.
		int result = hashCode;
		if (result == 0) {
			result = msgId != null ? msgId.hashCode() : 0;
			result = result * 37 + (createTime != null ? createTime.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	/**
	 * MESSAGE的Builder类
	 *  
	 */
	public static final class Builder extends Message.Builder<ASPMsgPushedProtocol> {

		public Long msgId;
		public Long createTime;

		public Builder() {

		}

		public Builder(ASPMsgPushedProtocol message) {
			super(message);
			if (message == null)
				return;
			this.msgId = message.msgId;
			this.createTime = message.createTime;
		}

		public Builder msgId(Long value) {
			this.msgId = value;
			return this;
		}

		public Builder createTime(Long value) {
			this.createTime = value;
			return this;
		}

		@Override
		public ASPMsgPushedProtocol build() {
			// Fails if either msgId or createTime is still null.
			checkRequiredFields();
			return new ASPMsgPushedProtocol(this);
		}

	}

}
