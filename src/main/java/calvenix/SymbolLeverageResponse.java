package calvenix;

import com.pelmemex.protocol.proto.invest.ed.ProtoSBSymbolLeverageResOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

import app.trade.proto.LeverageTier;

/**
 * Lite message with a symbol's leverage tiers, stake limit and volume settings.
 */
public final class SymbolLeverageResponse extends
    GeneratedMessageLite<SymbolLeverageResponse,
        SymbolLeverageResponse.Builder> implements
    ProtoSBSymbolLeverageResOrBuilder {
  private SymbolLeverageResponse() {
    payloadType_ = 813;
    symbolName_ = "";
    tier_ = emptyProtobufList();
    description_ = "";
    volumeMultiplier_ = 100;
  }
  /**
   * Read-only builder that delegates every getter to the wrapped instance.
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        SymbolLeverageResponse, Builder> implements
      ProtoSBSymbolLeverageResOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    @java.lang.Override
    public boolean hasVolumeType() {
      return instance.hasVolumeType();
    }
    @java.lang.Override
    public VolumeType getVolumeType() {
      return instance.getVolumeType();
    }


    @java.lang.Override
    public boolean hasVolumeMultiplier() {
      return instance.hasVolumeMultiplier();
    }
    @java.lang.Override
    public int getVolumeMultiplier() {
      return instance.getVolumeMultiplier();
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
    public java.util.List<LeverageTier> getTierList() {
      return java.util.Collections.unmodifiableList(
          instance.getTierList());
    }
    @java.lang.Override
    public int getTierCount() {
      return instance.getTierCount();
    }
    @java.lang.Override
    public LeverageTier getTier(int index) {
      return instance.getTier(index);
    }

    @java.lang.Override
    public boolean hasMaxTotalStake() {
      return instance.hasMaxTotalStake();
    }
    @java.lang.Override
    public long getMaxTotalStake() {
      return instance.getMaxTotalStake();
    }


    @java.lang.Override
    public boolean hasSymbolName() {
      return instance.hasSymbolName();
    }
    @java.lang.Override
    public java.lang.String getSymbolName() {
      return instance.getSymbolName();
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getSymbolNameBytes() {
      return instance.getSymbolNameBytes();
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
  private static final SymbolLeverageResponse DEFAULT_INSTANCE;
  static {
    SymbolLeverageResponse defaultInstance = new SymbolLeverageResponse();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      SymbolLeverageResponse.class, defaultInstance);
  }

  static SymbolLeverageResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private int bitField0_;
  public static final int PAYLOADTYPE_FIELD_NUMBER = 1;
  private int payloadType_;
  @java.lang.Override
  public boolean hasPayloadType() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  @java.lang.Override
  public app.trade.proto.PayloadType getPayloadType() {
    app.trade.proto.PayloadType result = app.trade.proto.PayloadType.forNumber(payloadType_);
    return result == null ? app.trade.proto.PayloadType.PROTO_SB_SYMBOL_LEVERAGE_RES : result;
  }

  public static final int SYMBOLNAME_FIELD_NUMBER = 2;
  private java.lang.String symbolName_;
  @java.lang.Override
  public boolean hasSymbolName() {
    return ((bitField0_ & 0x00000002) != 0);
  }
  @java.lang.Override
  public java.lang.String getSymbolName() {
    return symbolName_;
  }
  @java.lang.Override
  public com.google.protobuf.ByteString
      getSymbolNameBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(symbolName_);
  }

  public static final int MAXTOTALSTAKE_FIELD_NUMBER = 3;
  private long maxTotalStake_;
  @java.lang.Override
  public boolean hasMaxTotalStake() {
    return ((bitField0_ & 0x00000004) != 0);
  }
  @java.lang.Override
  public long getMaxTotalStake() {
    return maxTotalStake_;
  }

  public static final int TIER_FIELD_NUMBER = 4;
  private com.google.protobuf.Internal.ProtobufList<LeverageTier> tier_;
  @java.lang.Override
  public java.util.List<LeverageTier> getTierList() {
    return tier_;
  }
  @java.lang.Override
  public int getTierCount() {
    return tier_.size();
  }
  @java.lang.Override
  public LeverageTier getTier(int index) {
    return tier_.get(index);
  }

  public static final int ERRORCODE_FIELD_NUMBER = 5;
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

  public static final int DESCRIPTION_FIELD_NUMBER = 6;
  private java.lang.String description_;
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

  public static final int VOLUMEMULTIPLIER_FIELD_NUMBER = 7;
  private int volumeMultiplier_;
  @java.lang.Override
  public boolean hasVolumeMultiplier() {
    return ((bitField0_ & 0x00000020) != 0);
  }
  @java.lang.Override
  public int getVolumeMultiplier() {
    return volumeMultiplier_;
  }

  public static final int VOLUMETYPE_FIELD_NUMBER = 8;
  private int volumeType_;
  @java.lang.Override
  public boolean hasVolumeType() {
    return ((bitField0_ & 0x00000040) != 0);
  }
  @java.lang.Override
  public VolumeType getVolumeType() {
    VolumeType result = VolumeType.forNumber(volumeType_);
    return result == null ? VolumeType.LOTS : result;
  }

  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  protected final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new SymbolLeverageResponse();
      }
      case NEW_BUILDER: {
        return new SymbolLeverageResponse.Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "bitField0_",
            "payloadType_",
            app.trade.proto.PayloadType.internalGetVerifier(),
            "symbolName_",
            "maxTotalStake_",
            "tier_",
            LeverageTier.class,
            "errorCode_",
            app.trade.proto.ErrorCode2.internalGetVerifier(),
            "description_",
            "volumeMultiplier_",
            "volumeType_",
            VolumeType.internalGetVerifier(),
          };
          java.lang.String info =
              "\u0001\b\u0000\u0001\u0001\b\b\u0000\u0001\u0000\u0001\u100c\u0000\u0002\u1008\u0001" +
              "\u0003\u1002\u0002\u0004\u001b\u0005\u100c\u0003\u0006\u1008\u0004\u0007\u1004\u0005" +
              "\b\u100c\u0006";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<SymbolLeverageResponse> parser = PARSER;
        if (parser == null) {
          synchronized (SymbolLeverageResponse.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<SymbolLeverageResponse>(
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

  private static volatile com.google.protobuf.Parser<SymbolLeverageResponse> PARSER;

}
