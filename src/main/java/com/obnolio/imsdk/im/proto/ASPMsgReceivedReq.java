/*
 * Wire protobuf message holding a repeated int64 list of message ids and no required fields, so
 * build() skips the required-field check. The list travels from the builder to the constructor,
 * which stores it through Wire's immutableCopyOf.
 */
package com.obnolio.imsdk.im.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class ASPMsgReceivedReq extends Message {

	private static final long serialVersionUID = 0L;
	
	public static final List<Long> DEFAULT_MSGIDS = Collections.emptyList();

	@ProtoField(tag = 1, label = Label.REPEATED, type = Datatype.INT64)
	public final List<Long> msgIds;

	public ASPMsgReceivedReq(List<Long> msgIds) {
		this.msgIds = immutableCopyOf(msgIds);
	}

	private ASPMsgReceivedReq(Builder builder) {
		this(builder.msgIds);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof ASPMsgReceivedReq)) {
			return false;
		}
		return equals(msgIds, ((ASPMsgReceivedReq) obj).msgIds);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// An absent list counts as 1, which is also what List.hashCode returns for an empty
			// list.
			result = msgIds != null ? msgIds.hashCode() : 1;
			hashCode = result;
		}
		return result;
	}

	/**
	 * MESSAGE的Builder类
	 *  
	 */
	public static final class Builder extends Message.Builder<ASPMsgReceivedReq> {

		public List<Long> msgIds;

		public Builder() {

		}

		public Builder(ASPMsgReceivedReq message) {
			super(message);
			if (message == null)
				return;
			// Takes Wire's copyOf of the list rather than sharing the message's own list.
			this.msgIds = copyOf(message.msgIds);
		}

		public Builder msgIds(List<Long> value) {
			// checkForNulls rejects a list that contains a null id.
			this.msgIds = checkForNulls(value);
			return this;
		}

		@Override
		public ASPMsgReceivedReq build() {
			return new ASPMsgReceivedReq(this);
		}

	}

}
