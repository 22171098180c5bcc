/*
 * Wire protobuf response holding one required ASPError. The Builder collects it, build() checks
 * that it is set, and the private constructor stores it in a final field.
 */
package com.obnolio.imsdk.im.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class ASPMsgReceivedRes extends Message {

	private static final long serialVersionUID = 0L;

	@ProtoField(tag = 1, label = Label.REQUIRED)
	public final ASPError error;

	public ASPMsgReceivedRes(ASPError error) {
		this.error = error;
	}

	private ASPMsgReceivedRes(Builder builder) {
		this(builder.error);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof ASPMsgReceivedRes)) {
			return false;
		}
		return equals(error, ((ASPMsgReceivedRes) obj).error);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// The hash is cached after the first call. A null error counts as 0.
			result = error != null ? error.hashCode() : 0;
			hashCode = result;
		}
		return result;
	}

	/**
	 * MESSAGE的Builder类
	 *  
	 */
	public static final class Builder extends Message.Builder<ASPMsgReceivedRes> {

		public ASPError error;

		public Builder() {

		}

		public Builder(ASPMsgReceivedRes message) {
			super(message);
			if (message == null)
				return;
			// A null source message leaves error unset, and the later build() will then fail.
			this.error = message.error;
		}

		public Builder error(ASPError value) {
			this.error = value;
			return this;
		}

		@Override
		public ASPMsgReceivedRes build() {
			// Throws if error is null, because tag 1 is REQUIRED.
			checkRequiredFields();
			return new ASPMsgReceivedRes(this);
		}

	}

}
