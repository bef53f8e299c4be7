package margin;

import com.pelmemex.protocol.proto.invest.ed.ProtoSBMarginReqOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Lite message that asks for the margin of an order: symbol, stake, side, order type and prices.
 * The answer is calvenix.MarginResponse.
 */
public final class MarginRequest extends
    GeneratedMessageLite<MarginRequest,
        MarginRequest.Builder> implements
    ProtoSBMarginReqOrBuilder {
  private MarginRequest() {
  }
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        MarginRequest, Builder> implements
      ProtoSBMarginReqOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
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
    public Builder setSymbolName(
        java.lang.String value) {
      copyOnWrite();
      instance.setSymbolName(value);
      return this;
    }


    @java.lang.Override
    public boolean hasStake() {
      return instance.hasStake();
    }
    @java.lang.Override
    public long getStake() {
      return instance.getStake();
    }
    public Builder setStake(long value) {
      copyOnWrite();
      instance.setStake(value);
      return this;
    }


    @java.lang.Override
    public boolean hasTradeSide() {
      return instance.hasTradeSide();
    }
    @java.lang.Override
    public app.trade.proto.TradeSide getTradeSide() {
      return instance.getTradeSide();
    }
    public Builder setTradeSide(app.trade.proto.TradeSide value) {
      copyOnWrite();
      instance.setTradeSide(value);
      return this;
    }


    @java.lang.Override
    public boolean hasInstantPrice() {
      return instance.hasInstantPrice();
    }
    @java.lang.Override
    public double getInstantPrice() {
      return instance.getInstantPrice();
    }
    public Builder setInstantPrice(double value) {
      copyOnWrite();
      instance.setInstantPrice(value);
      return this;
    }


    @java.lang.Override
    public boolean hasOrderType() {
      return instance.hasOrderType();
    }
    @java.lang.Override
    public app.trade.proto.OrderType2 getOrderType() {
      return instance.getOrderType();
    }
    public Builder setOrderType(app.trade.proto.OrderType2 value) {
      copyOnWrite();
      instance.setOrderType(value);
      return this;
    }


    @java.lang.Override
    public boolean hasLimitPrice() {
      return instance.hasLimitPrice();
    }
    @java.lang.Override
    public double getLimitPrice() {
      return instance.getLimitPrice();
    }
    public Builder setLimitPrice(double value) {
      copyOnWrite();
      instance.setLimitPrice(value);
      return this;
    }


    @java.lang.Override
    public boolean hasStopPrice() {
      return instance.hasStopPrice();
    }
    @java.lang.Override
    public double getStopPrice() {
      return instance.getStopPrice();
    }
    public Builder setStopPrice(double value) {
      copyOnWrite();
      instance.setStopPrice(value);
      return this;
    }


    @java.lang.Override
    public boolean hasPayloadType() {
      return instance.hasPayloadType();
    }
    @java.lang.Override
    public app.trade.proto.PayloadType getPayloadType() {
      return instance.getPayloadType();
    }
    public Builder setPayloadType(app.trade.proto.PayloadType value) {
      copyOnWrite();
      instance.setPayloadType(value);
      return this;
    }
  }
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  private static final MarginRequest DEFAULT_INSTANCE;
  static {
    MarginRequest defaultInstance = new MarginRequest();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      MarginRequest.class, defaultInstance);
  }

  static MarginRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private int bitField0_;
  public static final int PAYLOADTYPE_FIELD_NUMBER = 1;
  private int payloadType_ = 810;
  @java.lang.Override
  public boolean hasPayloadType() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  @java.lang.Override
  public app.trade.proto.PayloadType getPayloadType() {
    app.trade.proto.PayloadType result = app.trade.proto.PayloadType.forNumber(payloadType_);
    return result == null ? app.trade.proto.PayloadType.PROTO_SB_MARGIN_REQ : result;
  }
  private void setPayloadType(app.trade.proto.PayloadType value) {
    payloadType_ = value.getNumber();
    bitField0_ |= 0x00000001;
  }

  public static final int SYMBOLNAME_FIELD_NUMBER = 2;
  private java.lang.String symbolName_ = "";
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
  private void setSymbolName(
      java.lang.String value) {
    java.lang.Class<?> valueClass = value.getClass();
    bitField0_ |= 0x00000002;
    symbolName_ = value;
  }

  public static final int STAKE_FIELD_NUMBER = 3;
  private long stake_;
  @java.lang.Override
  public boolean hasStake() {
    return ((bitField0_ & 0x00000004) != 0);
  }
  @java.lang.Override
  public long getStake() {
    return stake_;
  }
  private void setStake(long value) {
    bitField0_ |= 0x00000004;
    stake_ = value;
  }

  public static final int TRADESIDE_FIELD_NUMBER = 4;
  private int tradeSide_ = 1;
  @java.lang.Override
  public boolean hasTradeSide() {
    return ((bitField0_ & 0x00000008) != 0);
  }
  @java.lang.Override
  public app.trade.proto.TradeSide getTradeSide() {
    app.trade.proto.TradeSide result = app.trade.proto.TradeSide.forNumber(tradeSide_);
    return result == null ? app.trade.proto.TradeSide.BUY : result;
  }
  private void setTradeSide(app.trade.proto.TradeSide value) {
    tradeSide_ = value.getNumber();
    bitField0_ |= 0x00000008;
  }

  public static final int INSTANTPRICE_FIELD_NUMBER = 5;
  private double instantPrice_;
  @java.lang.Override
  public boolean hasInstantPrice() {
    return ((bitField0_ & 0x00000010) != 0);
  }
  @java.lang.Override
  public double getInstantPrice() {
    return instantPrice_;
  }
  private void setInstantPrice(double value) {
    bitField0_ |= 0x00000010;
    instantPrice_ = value;
  }

  public static final int ORDERTYPE_FIELD_NUMBER = 6;
  private int orderType_ = 1;
  @java.lang.Override
  public boolean hasOrderType() {
    return ((bitField0_ & 0x00000020) != 0);
  }
  @java.lang.Override
  public app.trade.proto.OrderType2 getOrderType() {
    app.trade.proto.OrderType2 result = app.trade.proto.OrderType2.forNumber(orderType_);
    return result == null ? app.trade.proto.OrderType2.MARKET : result;
  }
  private void setOrderType(app.trade.proto.OrderType2 value) {
    orderType_ = value.getNumber();
    bitField0_ |= 0x00000020;
  }

  public static final int LIMITPRICE_FIELD_NUMBER = 7;
  private double limitPrice_;
  @java.lang.Override
  public boolean hasLimitPrice() {
    return ((bitField0_ & 0x00000040) != 0);
  }
  @java.lang.Override
  public double getLimitPrice() {
    return limitPrice_;
  }
  private void setLimitPrice(double value) {
    bitField0_ |= 0x00000040;
    limitPrice_ = value;
  }

  public static final int STOPPRICE_FIELD_NUMBER = 8;
  private double stopPrice_;
  @java.lang.Override
  public boolean hasStopPrice() {
    return ((bitField0_ & 0x00000080) != 0);
  }
  @java.lang.Override
  public double getStopPrice() {
    return stopPrice_;
  }
  private void setStopPrice(double value) {
    bitField0_ |= 0x00000080;
    stopPrice_ = value;
  }

  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  protected final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new MarginRequest();
      }
      case NEW_BUILDER: {
        return new MarginRequest.Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "bitField0_",
            "payloadType_",
            app.trade.proto.PayloadType.internalGetVerifier(),
            "symbolName_",
            "stake_",
            "tradeSide_",
            app.trade.proto.TradeSide.internalGetVerifier(),
            "instantPrice_",
            "orderType_",
            app.trade.proto.OrderType2.internalGetVerifier(),
            "limitPrice_",
            "stopPrice_",
          };
          java.lang.String info =
              "\u0001\u0008\u0000\u0001\u0001\u0008\u0008\u0000\u0000\u0000\u0001\u100c\u0000\u0002" +
              "\u1008\u0001\u0003\u1002\u0002\u0004\u100c\u0003\u0005\u1000\u0004\u0006\u100c\u0005" +
              "\u0007\u1000\u0006\u0008\u1000\u0007";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<MarginRequest> parser = PARSER;
        if (parser == null) {
          synchronized (MarginRequest.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<MarginRequest>(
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

  private static volatile com.google.protobuf.Parser<MarginRequest> PARSER;

}
