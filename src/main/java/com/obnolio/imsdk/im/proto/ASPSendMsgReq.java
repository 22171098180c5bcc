/*
 * Defines the protobuf request a client sends to deliver one chat message, as an immutable Wire
 * message with a mutable Builder. Callers fill the Builder through its chained setters, and
 * build() checks that the five REQUIRED fields (clientMsgId, contentType, content, msgType,
 * apnsSwitch) are non-null before passing the builder to the private constructor. equals and
 * hashCode cover the same ten fields, so two requests that compare equal also hash equal. The hash
 * is computed once and then cached in the inherited hashCode field.
 */
package com.obnolio.imsdk.im.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Datatype.INT32;
import static com.squareup.wire.Message.Datatype.INT64;
import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Label.REPEATED;
import static com.squareup.wire.Message.Label.REQUIRED;

/**
 * PROTO消息格式 C->S
 */
public final class ASPSendMsgReq extends Message {

  /**
   * Fallback values for each field. The constructors never apply them, so an unset field stays
   * null on the message instead of taking these values. DEFAULT_MSGTYPE is 1, while the other
   * numeric defaults are 0.
   */
  public static final Long DEFAULT_CLIENTMSGID = 0L;
  public static final List<String> DEFAULT_RECEIVERIDS = Collections.emptyList();
  public static final String DEFAULT_GROUPID = "";
  public static final Integer DEFAULT_GROUPTYPE = 0;
  public static final Integer DEFAULT_CONTENTTYPE = 0;
  public static final String DEFAULT_CONTENT = "";
  public static final Integer DEFAULT_MSGTYPE = 1;
  public static final Integer DEFAULT_APNSSWITCH = 0;
  public static final String DEFAULT_ALTER = "";
  public static final String DEFAULT_EXTRA = "";

  private static final long serialVersionUID = 0L;

  /**
   *客户端消息id
   */
  @ProtoField(tag = 1, type = INT64, label = REQUIRED)
  public final Long clientMsgId;

  /**
   *消息接收者用户ID列表
   */
  @ProtoField(tag = 2, type = STRING, label = REPEATED)
  public final List<String> receiverIds;

  /**
   *群组ID
   */
  @ProtoField(tag = 3, type = STRING)
  public final String groupId;

  /**
   *群组类型
   */
  @ProtoField(tag = 4, type = INT32)
  public final Integer groupType;

  /**
   *消息内容类型
   */
  @ProtoField(tag = 5, type = INT32, label = REQUIRED)
  public final Integer contentType;

  /**
   *消息内容
   */
  @ProtoField(tag = 6, type = STRING, label = REQUIRED)
  public final String content;

  /**
   *消息类型
   */
  @ProtoField(tag = 7, type = INT32, label = REQUIRED)
  public final Integer msgType;

  /**
   *APNS推送开关
   */
  @ProtoField(tag = 8, type = INT32, label = REQUIRED)
  public final Integer apnsSwitch;

  /**
   * Optional string field with tag 9. Null means it is absent, and build() does not require it.
   */
  @ProtoField(tag = 9, type = STRING)
  public final String alter;

  /**
   * Optional string field with tag 10, handled like alter: null is allowed and build() does not
   * check it.
   */
  @ProtoField(tag = 10, type = STRING)
  public final String extra;

  

  /**
   * The public constructor stores the values as given and checks nothing, so it can create a
   * message that lacks REQUIRED fields; only Builder.build() enforces them. Only the list goes
   * through the inherited immutableCopyOf helper; every other field is assigned directly.
   */
  public ASPSendMsgReq(Long clientMsgId, List<String> receiverIds, String groupId, Integer groupType, Integer contentType, String content, Integer msgType, Integer apnsSwitch, String alter, String extra) {
    this.clientMsgId = clientMsgId;
    this.receiverIds = immutableCopyOf(receiverIds);
    this.groupId = groupId;
    this.groupType = groupType;
    this.contentType = contentType;
    this.content = content;
    this.msgType = msgType;
    this.apnsSwitch = apnsSwitch;
    this.alter = alter;
    this.extra = extra;
  }

  /**
   * Used only by Builder.build(), after the required-field check has passed. setBuilder then hands
   * the builder to the Wire base class.
   */
  private ASPSendMsgReq(Builder builder) {
    this(builder.clientMsgId, builder.receiverIds, builder.groupId, builder.groupType, builder.contentType, builder.content, builder.msgType, builder.apnsSwitch, builder.alter, builder.extra);
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    // The identity check returns early. The instanceof check rejects null and other message types
    // before the inherited two-argument equals helper compares the fields one by one.
    if (other == this) return true;
    if (!(other instanceof ASPSendMsgReq)) return false;
    ASPSendMsgReq o = (ASPSendMsgReq) other;
    return equals(clientMsgId, o.clientMsgId)
        && equals(receiverIds, o.receiverIds)
        && equals(groupId, o.groupId)
        && equals(groupType, o.groupType)
        && equals(contentType, o.contentType)
        && equals(content, o.content)
        && equals(msgType, o.msgType)
        && equals(apnsSwitch, o.apnsSwitch)
        && equals(alter, o.alter)
        && equals(extra, o.extra);
  }

  @Override
  public int hashCode() {
    // A stored value of 0 means the hash has not been computed yet. The fields are hashed on the
    // first call and the result is reused; a message whose hash comes out as exactly 0 is rehashed
    // on every call.
    int result = hashCode;
    if (result == 0) {
      result = clientMsgId != null ? clientMsgId.hashCode() : 0;
      // Each step multiplies the running value by 37 and adds the next field's hash, so field
      // order changes the result. A null list adds 1, while other null fields add 0. Example: a
      // clientMsgId of 5L gives 5, and the next step gives 185 plus the list's hash.
      result = result * 37 + (receiverIds != null ? receiverIds.hashCode() : 1);
      result = result * 37 + (groupId != null ? groupId.hashCode() : 0);
      result = result * 37 + (groupType != null ? groupType.hashCode() : 0);
      result = result * 37 + (contentType != null ? contentType.hashCode() : 0);
      result = result * 37 + (content != null ? content.hashCode() : 0);
      result = result * 37 + (msgType != null ? msgType.hashCode() : 0);
      result = result * 37 + (apnsSwitch != null ? apnsSwitch.hashCode() : 0);
      result = result * 37 + (alter != null ? alter.hashCode() : 0);
      result = result * 37 + (extra != null ? extra.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  /**
   * Mutable builder whose public fields can also be set directly. Each setter stores its argument,
   * including null, and returns this for chaining.
   */
  public static final class Builder extends Message.Builder<ASPSendMsgReq> {

    public Long clientMsgId;
    public List<String> receiverIds;
    public String groupId;
    public Integer groupType;
    public Integer contentType;
    public String content;
    public Integer msgType;
    public Integer apnsSwitch;
    public String alter;
    public String extra;

    public Builder() {
    }

    /**
     * Copy constructor that seeds every field from an existing message so a variant can be built
     * from it. A null message leaves all fields null. The list passes through the inherited copyOf
     * helper instead of being assigned directly.
     */
    public Builder(ASPSendMsgReq message) {
      super(message);
      if (message == null) return;
      this.clientMsgId = message.clientMsgId;
      this.receiverIds = copyOf(message.receiverIds);
      this.groupId = message.groupId;
      this.groupType = message.groupType;
      this.contentType = message.contentType;
      this.content = message.content;
      this.msgType = message.msgType;
      this.apnsSwitch = message.apnsSwitch;
      this.alter = message.alter;
      this.extra = message.extra;
    }

    

    public Builder clientMsgId(Long clientMsgId) {
      this.clientMsgId = clientMsgId;
      return this;
    }
    
    

    /**
     * The only setter that checks its input: checkForNulls rejects a list that contains a null
     * element.
     */
    public Builder receiverIds(List<String> receiverIds) {
      this.receiverIds = checkForNulls(receiverIds);
      return this;
    }
    
    

    public Builder groupId(String groupId) {
      this.groupId = groupId;
      return this;
    }
    
    

    public Builder groupType(Integer groupType) {
      this.groupType = groupType;
      return this;
    }
    
    

    public Builder contentType(Integer contentType) {
      this.contentType = contentType;
      return this;
    }
    
    

    public Builder content(String content) {
      this.content = content;
      return this;
    }
    
    

    public Builder msgType(Integer msgType) {
      this.msgType = msgType;
      return this;
    }
    
    

    public Builder apnsSwitch(Integer apnsSwitch) {
      this.apnsSwitch = apnsSwitch;
      return this;
    }
    
    

    public Builder alter(String alter) {
      this.alter = alter;
      return this;
    }
    
    

    public Builder extra(String extra) {
      this.extra = extra;
      return this;
    }
    

    /**
     * checkRequiredFields throws when any REQUIRED field is null. For example, a builder with only
     * clientMsgId and content set fails because contentType, msgType and apnsSwitch are missing.
     * Optional fields and an unset receiverIds do not block the build.
     */
    @Override
    public ASPSendMsgReq build() {
      checkRequiredFields();
      return new ASPSendMsgReq(this);
    }
  }

}
