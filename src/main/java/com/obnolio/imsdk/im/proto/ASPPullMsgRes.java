/*
 * Wire protobuf response with a required ASPError, an optional int32 remain, and a repeated list
 * of ASPMessage entries. The Builder gathers the three values, build() checks that error is set,
 * and the constructor stores the list through immutableCopyOf. Builder(ASPPullMsgRes) takes a copy
 * of the list so edits do not reach the source response.
 */
package com.obnolio.imsdk.im.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class ASPPullMsgRes extends Message {

	private static final long serialVersionUID = 0L;
	
	/**
	 * The defaults are 0 and an empty list. The constructor does not apply the remain default, so
	 * an unset remain stays null.
	 */
	public static final Integer DEFAULT_REMAIN = Integer.valueOf(0);
	public static final List<ASPMessage> DEFAULT_MESSAGES = Collections.emptyList();

	@ProtoField(tag = 1, label = Label.REQUIRED)
	public final ASPError error;

	@ProtoField(tag = 2, type = Datatype.INT32)
	public final Integer remain;

	@ProtoField(tag = 3, label = Label.REPEATED, messageType = ASPMessage.class)
	public final List<ASPMessage> messages;

	public ASPPullMsgRes(ASPError error, Integer remain, List<ASPMessage> messages) {
		this.error = error;
		this.remain = remain;
		this.messages = immutableCopyOf(messages);
	}

	private ASPPullMsgRes(Builder builder) {
		this(builder.error, builder.remain, builder.messages);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof ASPPullMsgRes)) {
			return false;
		}
		ASPPullMsgRes o = (ASPPullMsgRes) obj;
		return equals(error, o.error) && equals(remain, o.remain) && equals(messages, o.messages);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// The hash mixes the three fields with a factor of 37 and counts a null list as 1. For
			// example, a null error, remain 3 and an empty list give 0, then 0*37+3 = 3, then
			// 3*37+1 = 112.
			result = error != null ? error.hashCode() : 0;
			result = result * 37 + (remain != null ? remain.hashCode() : 0);
			result = result * 37 + (messages != null ? messages.hashCode() : 1);
			hashCode = result;
		}
		return result;
	}

	/**
	 * MESSAGE的Builder类
	 *  
	 */
	public static final class Builder extends Message.Builder<ASPPullMsgRes> {

		public ASPError error;
		public Integer remain;
		public List<ASPMessage> messages;

		public Builder() {

		}

		public Builder(ASPPullMsgRes message) {
			super(message);
			if (message == null)
				return;
			this.error = message.error;
			this.remain = message.remain;
			this.messages = copyOf(message.messages);
		}

		public Builder error(ASPError value) {
			this.error = value;
			return this;
		}

		public Builder remain(Integer value) {
			this.remain = value;
			return this;
		}

		public Builder messages(List<ASPMessage> value) {
			// checkForNulls rejects a list that holds a null ASPMessage.
			this.messages = checkForNulls(value);
			return this;
		}

		@Override
		public ASPPullMsgRes build() {
			// Only error is REQUIRED, so remain and messages may still be unset here.
			checkRequiredFields();
			return new ASPPullMsgRes(this);
		}

	}
}
