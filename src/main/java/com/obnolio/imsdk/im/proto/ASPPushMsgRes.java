/*
 * Wire protobuf message wrapping one required ASPMessage. Equality and hashing defer to that
 * nested message's own equals and hashCode.
 */
package com.obnolio.imsdk.im.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class ASPPushMsgRes extends Message {

	private static final long serialVersionUID = 0L;

	@ProtoField(tag = 1, label = Label.REQUIRED)
	public final ASPMessage msg;

	public ASPPushMsgRes(ASPMessage msg) {
		this.msg = msg;
	}

	private ASPPushMsgRes(Builder builder) {
		this(builder.msg);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof ASPPushMsgRes)) {
			return false;
		}
		return equals(msg, ((ASPPushMsgRes) obj).msg);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// The cached hash is the nested message's hash, or 0 when msg is null.
			result = msg != null ? msg.hashCode() : 0;
			hashCode = result;
		}
		return result;
	}

	/**
	 * MESSAGE的Builder类
	 *  
	 */
	public static final class Builder extends Message.Builder<ASPPushMsgRes> {

		public ASPMessage msg;

		public Builder() {

		}

		public Builder(ASPPushMsgRes message) {
			super(message);
			if (message == null)
				return;
			this.msg = message.msg;
		}

		public Builder msg(ASPMessage value) {
			this.msg = value;
			return this;
		}

		@Override
		public ASPPushMsgRes build() {
			// Throws if msg is null. The nested message itself is not rebuilt or rechecked here.
			checkRequiredFields();
			return new ASPPushMsgRes(this);
		}

	}

}
