/*
 * Wire protobuf request holding one required int32 count. The count is set on the Builder, and
 * build() refuses to create the message while count is null.
 */
package com.obnolio.imsdk.im.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class ASPPullMsgReq extends Message {

	private static final long serialVersionUID = 0L;
	
	/**
	 * The default count is 0, but nothing here applies it, so an unset count stays null and fails
	 * build().
	 */
	public static final Integer DEFAULT_COUNT = Integer.valueOf(0);

	@ProtoField(tag = 1, label = Label.REQUIRED, type = Datatype.INT32)
	public final Integer count;

	public ASPPullMsgReq(Integer count) {
		this.count = count;
	}

	private ASPPullMsgReq(Builder builder) {
		this(builder.count);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof ASPPullMsgReq)) {
			return false;
		}
		return equals(count, ((ASPPullMsgReq) obj).count);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// The cached hash equals Integer.hashCode of the count, so a count of 20 hashes to 20.
			result = count != null ? count.hashCode() : 0;
			hashCode = result;
		}
		return result;
	}

	/**
	 * MESSAGE的Builder类
	 *  
	 */
	public static final class Builder extends Message.Builder<ASPPullMsgReq> {

		public Integer count;

		public Builder() {

		}

		public Builder(ASPPullMsgReq message) {
			super(message);
			if (message == null)
				return;
			// Copies count from an existing request so it can be changed and rebuilt.
			this.count = message.count;
		}

		public Builder count(Integer value) {
			this.count = value;
			return this;
		}

		@Override
		public ASPPullMsgReq build() {
			checkRequiredFields();
			return new ASPPullMsgReq(this);
		}

	}

}
