/*
 * Wire protobuf message for a logout request with no fields, so any two instances compare equal
 * and share hash 0, and its builder carries only what the base builder holds.
 */
package com.obnolio.imsdk.im.proto;

import com.squareup.wire.Message;

public final class ASPLogoutReq extends Message {
	
	private static final long serialVersionUID = 0L;

	public ASPLogoutReq() {
	}

	private ASPLogoutReq(Builder builder) {
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		return (obj instanceof ASPLogoutReq);
	}

	@Override
	public int hashCode() {
		return 0;
	}

	public static final class Builder extends Message.Builder<ASPLogoutReq> {

		public Builder(ASPLogoutReq message) {
			super(message);
		}

		public Builder() {
			super();
		}

		@Override
		public ASPLogoutReq build() {
			return new ASPLogoutReq(this);
		}
	}

}
