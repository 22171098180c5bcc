/*
 * Defines the protobuf response the server sends back for a send-message request, as an immutable
 * Wire message with a Builder. Only error is REQUIRED, so build() succeeds with just error set,
 * while clientMsgId, msgId and createTime stay null until they are filled. equals and hashCode use
 * the same four fields, and the hash is cached after it is first computed.
 */
package com.obnolio.imsdk.im.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.INT64;
import static com.squareup.wire.Message.Label.REQUIRED;

/**
 * PROTO消息格式 S->C
 */
public final class ASPSendMsgRes extends Message {

  /**
   * Zero fallbacks for the three optional numbers. The constructors leave unset fields null and
   * never copy these values in.
   */
  public static final Long DEFAULT_CLIENTMSGID = 0L;
  public static final Long DEFAULT_MSGID = 0L;
  public static final Long DEFAULT_CREATETIME = 0L;

  private static final long serialVersionUID = 0L;

  /**
   *错误码
   */
  @ProtoField(tag = 1, label = REQUIRED)
  public final ASPError error;

  /**
   *客户端消息id
   */
  @ProtoField(tag = 2, type = INT64)
  public final Long clientMsgId;

  /**
   *服务端消息生成的id
   */
  @ProtoField(tag = 3, type = INT64)
  public final Long msgId;

  /**
   *创建时间
   */
  @ProtoField(tag = 4, type = INT64)
  public final Long createTime;

  

  /**
   * Checks nothing, so a message created here may lack error, which only Builder.build() requires.
   */
  public ASPSendMsgRes(ASPError error, Long clientMsgId, Long msgId, Long createTime) {
    this.error = error;
    this.clientMsgId = clientMsgId;
    this.msgId = msgId;
    this.createTime = createTime;
  }

  private ASPSendMsgRes(Builder builder) {
    this(builder.error, builder.clientMsgId, builder.msgId, builder.createTime);
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ASPSendMsgRes)) return false;
    ASPSendMsgRes o = (ASPSendMsgRes) other;
    return equals(error, o.error)
        && equals(clientMsgId, o.clientMsgId)
        && equals(msgId, o.msgId)
        && equals(createTime, o.createTime);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // The hash starts from error's hash and folds in each later field as result * 37 +
      // fieldHash, with null fields adding 0. The result is cached in the inherited field, where 0
      // means not yet computed.
      result = error != null ? error.hashCode() : 0;
      result = result * 37 + (clientMsgId != null ? clientMsgId.hashCode() : 0);
      result = result * 37 + (msgId != null ? msgId.hashCode() : 0);
      result = result * 37 + (createTime != null ? createTime.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<ASPSendMsgRes> {

    public ASPError error;
    public Long clientMsgId;
    public Long msgId;
    public Long createTime;

    public Builder() {
    }

    public Builder(ASPSendMsgRes message) {
      super(message);
      if (message == null) return;
      this.error = message.error;
      this.clientMsgId = message.clientMsgId;
      this.msgId = message.msgId;
      this.createTime = message.createTime;
    }

    

    public Builder error(ASPError error) {
      this.error = error;
      return this;
    }
    
    

    public Builder clientMsgId(Long clientMsgId) {
      this.clientMsgId = clientMsgId;
      return this;
    }
    
    

    public Builder msgId(Long msgId) {
      this.msgId = msgId;
      return this;
    }
    
    

    public Builder createTime(Long createTime) {
      this.createTime = createTime;
      return this;
    }
    

    @Override
    public ASPSendMsgRes build() {
      // Fails only when error is null. For example, a builder holding msgId and createTime but no
      // error cannot be built.
      checkRequiredFields();
      return new ASPSendMsgRes(this);
    }
  }

}
