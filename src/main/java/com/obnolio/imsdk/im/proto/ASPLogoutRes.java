/*
 * Wire protobuf response to a logout that holds one required ASPError. The value is set on the
 * Builder, build() checks that the required field is present, and the private constructor copies
 * it into a final field.
 */
package com.obnolio.imsdk.im.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class ASPLogoutRes extends Message {

	private static final long serialVersionUID = 0L;

	@ProtoField(tag = 1, label = Label.REQUIRED)
	public final ASPError error;

	public ASPLogoutRes(ASPError error) {
		this.error = error;
	}

	private ASPLogoutRes(Builder builder) {
		this(builder.error);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof ASPLogoutRes)) {
			return false;
		}
		return equals(error, ((ASPLogoutRes) obj).error);
	}

	@Override
	public int hashCode() {
		// The hash is cached in the inherited hashCode field, where 0 means not yet computed. A
		// null error also hashes to 0.
		int result = hashCode;
		if (result == 0) {
			result = error != null ? error.hashCode() : 0;
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<ASPLogoutRes> {

		public ASPError error;

		public Builder() {

		}

		public Builder(ASPLogoutRes message) {
			super(message);
			if (message == null)
				return;
			this.error = message.error;
		}

		public Builder error(ASPError value) {
			this.error = value;
			return this;
		}

		@Override
		public ASPLogoutRes build() {
			// Throws if error was never set, because tag 1 is REQUIRED.
			checkRequiredFields();
			return new ASPLogoutRes(this);
		}

	}

}
