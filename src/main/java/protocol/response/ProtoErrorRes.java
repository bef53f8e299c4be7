package protocol.response;

import com.pelmemex.protocol.proto.common.ProtoErrorResOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import app.trade.proto.ErrorCode2;
import app.protocol.proto.MessageType;

public final class ProtoErrorRes extends
    GeneratedMessageLite<ProtoErrorRes, ProtoErrorRes.Builder> implements
    ProtoErrorResOrBuilder {
  private ProtoErrorRes() {
    payloadType_ = 50;
    description_ = "";
  }
  private int bitField0_;
  public static final int PAYLOADTYPE_FIELD_NUMBER = 1;
  private int payloadType_;
  @java.lang.Override
  public boolean hasPayloadType() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  @java.lang.Override
  public MessageType getPayloadType() {
    MessageType result = MessageType.forNumber(payloadType_);
    return result == null ? MessageType.ERROR_RES : result;
  }
  public static final int ERRORCODE_FIELD_NUMBER = 2;
  private int errorCode_;
  @java.lang.Override
  public boolean hasErrorCode() {
    return ((bitField0_ & 0x00000002) != 0);
  }
  @java.lang.Override
  public ErrorCode2 getErrorCode() {
    ErrorCode2 result = ErrorCode2.forNumber(errorCode_);
    return result == null ? ErrorCode2.UNKNOWN_ERROR : result;
  }
  public static final int DESCRIPTION_FIELD_NUMBER = 3;
  private String description_;
  @java.lang.Override
  public boolean hasDescription() {
    return ((bitField0_ & 0x00000004) != 0);
  }
  @java.lang.Override
  public String getDescription() {
    return description_;
  }
  @java.lang.Override
  public com.google.protobuf.ByteString
      getDescriptionBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(description_);
  }

  public static final int REQPAYLOADTYPE_FIELD_NUMBER = 4;
  private int reqPayloadType_;
  @java.lang.Override
  public boolean hasReqPayloadType() {
    return ((bitField0_ & 0x00000008) != 0);
  }
  @java.lang.Override
  public int getReqPayloadType() {
    return reqPayloadType_;
  }

  public static ProtoErrorRes parseFrom(
      com.google.protobuf.ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
          ProtoErrorRes, Builder> implements
      ProtoErrorResOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    @java.lang.Override
    public boolean hasPayloadType() {
      return instance.hasPayloadType();
    }
    @java.lang.Override
    public MessageType getPayloadType() {
      return instance.getPayloadType();
    }
    @java.lang.Override
    public boolean hasErrorCode() {
      return instance.hasErrorCode();
    }
    @java.lang.Override
    public ErrorCode2 getErrorCode() {
      return instance.getErrorCode();
    }
    @java.lang.Override
    public boolean hasDescription() {
      return instance.hasDescription();
    }
    @java.lang.Override
    public String getDescription() {
      return instance.getDescription();
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getDescriptionBytes() {
      return instance.getDescriptionBytes();
    }

    @java.lang.Override
    public boolean hasReqPayloadType() {
      return instance.hasReqPayloadType();
    }
    @java.lang.Override
    public int getReqPayloadType() {
      return instance.getReqPayloadType();
    }
  }
  @java.lang.Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new ProtoErrorRes();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "payloadType_",
            MessageType.internalGetVerifier(),
            "errorCode_",
            ErrorCode2.internalGetVerifier(),
            "description_",
            "reqPayloadType_",
          };
          // Encoded field layout read by the lite runtime
          String info =
              "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0001\u0001\u100c\u0000" +
              "\u0002\u150c\u0001\u0003\u1008\u0002\u0004\u100b\u0003";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<ProtoErrorRes> parser = PARSER;
        if (parser == null) {
          synchronized (ProtoErrorRes.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<ProtoErrorRes>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    case GET_MEMOIZED_IS_INITIALIZED: {
      return (byte) memoizedIsInitialized;
    }
    case SET_MEMOIZED_IS_INITIALIZED: {
      memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
      return null;
    }
    }
    throw new UnsupportedOperationException();
  }


  private byte memoizedIsInitialized = 2;
  private static final ProtoErrorRes DEFAULT_INSTANCE;
  static {
    ProtoErrorRes defaultInstance = new ProtoErrorRes();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      ProtoErrorRes.class, defaultInstance);
  }

  private static volatile com.google.protobuf.Parser<ProtoErrorRes> PARSER;
}
