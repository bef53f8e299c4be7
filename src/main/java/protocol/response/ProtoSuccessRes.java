package protocol.response;

import com.pelmemex.protocol.proto.common.ProtoSuccessResOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import app.trade.proto.PayloadType;

public final class ProtoSuccessRes extends
    GeneratedMessageLite<ProtoSuccessRes, ProtoSuccessRes.Builder> implements
    ProtoSuccessResOrBuilder {
  private ProtoSuccessRes() {
    payloadType_ = 139;
  }
  private int bitField0_;
  public static final int PAYLOADTYPE_FIELD_NUMBER = 1;
  private int payloadType_;
  @java.lang.Override
  public boolean hasPayloadType() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  @java.lang.Override
  public PayloadType getPayloadType() {
    PayloadType result = PayloadType.forNumber(payloadType_);
    return result == null ? PayloadType.PROTO_SUCCESS_RES : result;
  }

  public static ProtoSuccessRes parseFrom(
      com.google.protobuf.ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
          ProtoSuccessRes, Builder> implements
      ProtoSuccessResOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    @java.lang.Override
    public boolean hasPayloadType() {
      return instance.hasPayloadType();
    }
    @java.lang.Override
    public PayloadType getPayloadType() {
      return instance.getPayloadType();
    }
  }
  @java.lang.Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new ProtoSuccessRes();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "payloadType_",
            PayloadType.internalGetVerifier(),
          };
          // Encoded field layout read by the lite runtime
          String info =
              "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u100c\u0000";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<ProtoSuccessRes> parser = PARSER;
        if (parser == null) {
          synchronized (ProtoSuccessRes.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<ProtoSuccessRes>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    case GET_MEMOIZED_IS_INITIALIZED: {
      return (byte) 1;
    }
    case SET_MEMOIZED_IS_INITIALIZED: {
      return null;
    }
    }
    throw new UnsupportedOperationException();
  }


  private static final ProtoSuccessRes DEFAULT_INSTANCE;
  static {
    ProtoSuccessRes defaultInstance = new ProtoSuccessRes();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      ProtoSuccessRes.class, defaultInstance);
  }

  private static volatile com.google.protobuf.Parser<ProtoSuccessRes> PARSER;
}
