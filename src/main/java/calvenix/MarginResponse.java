package calvenix;

import com.pelmemex.protocol.proto.invest.ed.ProtoSBMarginResOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Lite message with the required and free margin, an error code and a description.
 */
public final class MarginResponse extends
    GeneratedMessageLite<MarginResponse,
        MarginResponse.Builder> implements
    ProtoSBMarginResOrBuilder {
  private MarginResponse() {
  }
  /**
   * Read-only builder that delegates every getter to the wrapped instance.
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        MarginResponse, Builder> implements
      ProtoSBMarginResOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    @java.lang.Override
    public java.lang.String getDescription() { return instance.getDescription(); }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getDescriptionBytes() {
      return instance.getDescriptionBytes();
    }
    @java.lang.Override
    public boolean hasDescription() {
      return instance.hasDescription();
    }


    @java.lang.Override
    public boolean hasErrorCode() {
      return instance.hasErrorCode();
    }
    @java.lang.Override
    public app.trade.proto.ErrorCode2 getErrorCode() {
      return instance.getErrorCode();
    }


    @java.lang.Override
    public boolean hasMarginFree() {
      return instance.hasMarginFree();
    }
    @java.lang.Override
    public double getMarginFree() {
      return instance.getMarginFree();
    }


    @java.lang.Override
    public boolean hasMarginRequired() {
      return instance.hasMarginRequired();
    }
    @java.lang.Override
    public double getMarginRequired() {
      return instance.getMarginRequired();
    }


    @java.lang.Override
    public boolean hasPayloadType() {
      return instance.hasPayloadType();
    }
    @java.lang.Override
    public app.trade.proto.PayloadType getPayloadType() {
      return instance.getPayloadType();
    }
  }
  public static MarginResponse parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  private static final MarginResponse DEFAULT_INSTANCE;
  static {
    MarginResponse defaultInstance = new MarginResponse();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      MarginResponse.class, defaultInstance);
  }

  static MarginResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private int bitField0_;
  public static final int PAYLOADTYPE_FIELD_NUMBER = 1;
  private int payloadType_ = 811;
  @java.lang.Override
  public boolean hasPayloadType() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  @java.lang.Override
  public app.trade.proto.PayloadType getPayloadType() {
    app.trade.proto.PayloadType result = app.trade.proto.PayloadType.forNumber(payloadType_);
    return result == null ? app.trade.proto.PayloadType.PROTO_SB_MARGIN_RES : result;
  }

  public static final int MARGINREQUIRED_FIELD_NUMBER = 2;
  private double marginRequired_;
  @java.lang.Override
  public boolean hasMarginRequired() {
    return ((bitField0_ & 0x00000002) != 0);
  }
  @java.lang.Override
  public double getMarginRequired() {
    return marginRequired_;
  }

  public static final int MARGINFREE_FIELD_NUMBER = 3;
  private double marginFree_;
  @java.lang.Override
  public boolean hasMarginFree() {
    return ((bitField0_ & 0x00000004) != 0);
  }
  @java.lang.Override
  public double getMarginFree() {
    return marginFree_;
  }

  public static final int ERRORCODE_FIELD_NUMBER = 4;
  private int errorCode_;
  @java.lang.Override
  public boolean hasErrorCode() {
    return ((bitField0_ & 0x00000008) != 0);
  }
  @java.lang.Override
  public app.trade.proto.ErrorCode2 getErrorCode() {
    app.trade.proto.ErrorCode2 result = app.trade.proto.ErrorCode2.forNumber(errorCode_);
    return result == null ? app.trade.proto.ErrorCode2.UNKNOWN_ERROR : result;
  }

  public static final int DESCRIPTION_FIELD_NUMBER = 5;
  private java.lang.String description_ = "";
  @java.lang.Override
  public java.lang.String getDescription() {
    return description_;
  }
  @java.lang.Override
  public com.google.protobuf.ByteString
      getDescriptionBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(description_);
  }
  @java.lang.Override
  public boolean hasDescription() {
    return ((bitField0_ & 0x00000010) != 0);
  }

  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  protected final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new MarginResponse();
      }
      case NEW_BUILDER: {
        return new MarginResponse.Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "bitField0_",
            "payloadType_",
            app.trade.proto.PayloadType.internalGetVerifier(),
            "marginRequired_",
            "marginFree_",
            "errorCode_",
            app.trade.proto.ErrorCode2.internalGetVerifier(),
            "description_",
          };
          java.lang.String info =
              "\u0001\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u100c\u0000\u0002" +
              "\u1000\u0001\u0003\u1000\u0002\u0004\u100c\u0003\u0005\u1008\u0004";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<MarginResponse> parser = PARSER;
        if (parser == null) {
          synchronized (MarginResponse.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<MarginResponse>(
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

  private static volatile com.google.protobuf.Parser<MarginResponse> PARSER;

}
