/*
 * Wire protobuf message carrying one chat message: its id, sender, optional group id and type,
 * content type and body, creation time, message type, and two optional strings. Callers fill the
 * public Builder fields through its chained setters. build() then rejects the message if any
 * REQUIRED field is null and copies all ten values into final fields. Builder(ASPMessage) seeds a
 * builder from an existing message so single fields can be changed before rebuilding. equals and
 * hashCode both cover all ten fields.
 */
package com.obnolio.imsdk.im.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class ASPMessage extends Message {

	private static final long serialVersionUID = 0L;
	
	/**
	 * Per-field defaults. The constructors here never substitute them, so an unset field stays
	 * null.
	 */
	public static final Long DEFAULT_MSGID = 0L;
	public static final String DEFAULT_SENDERID = "";
	public static final String DEFAULT_GROUPID = "";
	public static final Integer DEFAULT_GROUPTYPE = 0;
	public static final Integer DEFAULT_CONTENTTYPE = Integer.valueOf(0);
	public static final String DEFAULT_CONTENT = "";
	/**
	 * Reuses DEFAULT_MSGID, so the default creation time is also 0L.
	 */
	public static final Long DEFAULT_CREATETIME = DEFAULT_MSGID;
	/**
	 * Reuses DEFAULT_CONTENTTYPE, so the default message type is also 0.
	 */
	public static final Integer DEFAULT_MSGTYPE = DEFAULT_CONTENTTYPE;
	public static final String DEFAULT_ALTER = "";
	public static final String DEFAULT_EXTRA = "";

	/**
	 * Tags 1, 2, 5, 6, 7 and 8 are REQUIRED and are checked in build(); tags 3, 4, 9 and 10 may
	 * stay null.
	 */
	@ProtoField(tag = 1, label = Label.REQUIRED, type = Datatype.INT64)
	public final Long msgId;

	@ProtoField(tag = 2, label = Label.REQUIRED, type = Datatype.STRING)
	public final String senderId;

	@ProtoField(tag = 3, type = Datatype.STRING)
	public final String groupId;

	@ProtoField(tag = 4, type = Datatype.INT32)
	public final Integer groupType;

	@ProtoField(tag = 5, label = Label.REQUIRED, type = Datatype.INT32)
	public final Integer contentType;

	@ProtoField(tag = 6, label = Label.REQUIRED, type = Datatype.STRING)
	public final String content;

	@ProtoField(tag = 7, label = Label.REQUIRED, type = Datatype.INT64)
	public final Long createTime;

	@ProtoField(tag = 8, label = Label.REQUIRED, type = Datatype.INT32)
	public final Integer msgType;

	@ProtoField(tag = 9, type = Datatype.STRING)
	public final String alter;

	@ProtoField(tag = 10, type = Datatype.STRING)
	public final String extra;

	public ASPMessage(Long msgId, String senderId, String groupId, Integer groupType, Integer contentType,
			String content, Long createTime, Integer msgType, String alter, String extra) {
		this.msgId = msgId;
		this.senderId = senderId;
		this.groupId = groupId;
		this.groupType = groupType;
		this.contentType = contentType;
		this.content = content;
		this.createTime = createTime;
		this.msgType = msgType;
		this.alter = alter;
		this.extra = extra;
	}

	/**
	 * The builder is handed to the Wire base after the fields are copied, so the message keeps
	 * whatever extra data the builder holds.
	 */
	private ASPMessage(Builder builder) {
		this(builder.msgId, builder.senderId, builder.groupId, builder.groupType, builder.contentType, builder.content,
				builder.createTime, builder.msgType, builder.alter, builder.extra);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof ASPMessage)) {
			return false;
		}
		ASPMessage o = (ASPMessage) obj;
		// The base class equals treats two nulls as a match, and all ten fields must match for the
		// messages to be equal.
		return equals(msgId, o.msgId) && equals(senderId, o.senderId) && equals(groupId, o.groupId)
				&& equals(groupType, o.groupType) && equals(contentType, o.contentType) && equals(content, o.content)
				&& equals(createTime, o.createTime) && equals(msgType, o.msgType) && equals(alter, o.alter)
				&& equals(extra, o.extra);
	}

	@Override
	public int hashCode() {
		// The hash is cached in the inherited field, where 0 means not computed yet. A message
		// whose hash works out to 0 is therefore recomputed on every call.
		int result = hashCode;
		if (result == 0) {
			// Each null field counts as 0 and each step multiplies by 37 with int wraparound. For
			// example, msgId 1 and an empty senderId give 1*37+0 = 37, which is then multiplied by
			// 37 eight more times.
			result = msgId != null ? msgId.hashCode() : 0;
			result = result * 37 + (senderId != null ? senderId.hashCode() : 0);
			result = result * 37 + (groupId != null ? groupId.hashCode() : 0);
			result = result * 37 + (groupType != null ? groupType.hashCode() : 0);
			result = result * 37 + (contentType != null ? contentType.hashCode() : 0);
			result = result * 37 + (content != null ? content.hashCode() : 0);
			result = result * 37 + (createTime != null ? createTime.hashCode() : 0);
			result = result * 37 + (msgType != null ? msgType.hashCode() : 0);
			result = result * 37 + (alter != null ? alter.hashCode() : 0);
			result = result * 37 + (extra != null ? extra.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	/**
	 * MESSAGE的Builder类
	 *  
	 */
	public static final class Builder extends Message.Builder<ASPMessage> {

		public Long msgId;
		public String senderId;
		public String groupId;
		public Integer groupType;
		public Integer contentType;
		public String content;
		public Long createTime;
		public Integer msgType;
		public String alter;
		public String extra;

		public Builder() {
		}

		/**
		 * A null message leaves an empty builder. Otherwise every field is copied so the values
		 * can be edited and rebuilt without touching the source.
		 */
		public Builder(ASPMessage message) {
			super(message);
			if (message == null)
				return;
			this.msgId = message.msgId;
			this.senderId = message.senderId;
			this.groupId = message.groupId;
			this.groupType = message.groupType;
			this.contentType = message.contentType;
			this.content = message.content;
			this.createTime = message.createTime;
			this.msgType = message.msgType;
			this.alter = message.alter;
			this.extra = message.extra;
		}

		public Builder msgId(Long value) {
			this.msgId = value;
			return this;
		}

		public Builder senderId(String value) {
			this.senderId = value;
			return this;
		}

		public Builder groupId(String value) {
			this.groupId = value;
			return this;
		}

		public Builder groupType(Integer value) {
			this.groupType = value;
			return this;
		}

		public Builder contentType(Integer value) {
			this.contentType = value;
			return this;
		}

		public Builder content(String value) {
			this.content = value;
			return this;
		}

		public Builder createTime(Long value) {
			this.createTime = value;
			return this;
		}

		public Builder msgType(Integer value) {
			this.msgType = value;
			return this;
		}

		public Builder alter(String value) {
			this.alter = value;
			return this;
		}

		public Builder extra(String value) {
			this.extra = value;
			return this;
		}

		@Override
		public ASPMessage build() {
			// Throws before the constructor runs if any REQUIRED field is still null.
			checkRequiredFields();
			return new ASPMessage(this);
		}
	}

}
