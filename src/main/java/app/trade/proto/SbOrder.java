package app.trade.proto;

import com.pelmemex.protocol.proto.invest.qx.common.model.ProtoSBOrderOrBuilder;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

public final class SbOrder extends GeneratedMessageLite implements ProtoSBOrderOrBuilder {
    public static final int CLOSEPOSITIONDETAIL_FIELD_NUMBER = 17;
    public static final int CREATEIPADDRESS_FIELD_NUMBER = 16;
    private static final SbOrder DEFAULT_INSTANCE = new SbOrder();
    public static final int EXECUTEDSTAKE_FIELD_NUMBER = 8;
    public static final int EXECUTIONPRICE_FIELD_NUMBER = 7;
    public static final int EXPIRATIONTIMESTAMP_FIELD_NUMBER = 6;
    public static final int LIMITPRICE_FIELD_NUMBER = 12;
    public static final int ORDERID_FIELD_NUMBER = 1;
    public static final int ORDERSTATUS_FIELD_NUMBER = 4;
    public static final int ORDERTYPE_FIELD_NUMBER = 3;
    private static volatile Parser<SbOrder> PARSER = null;
    public static final int RELATIVESTOPLOSSINPOINTS_FIELD_NUMBER = 10;
    public static final int RELATIVETAKEPROFITINPOINTS_FIELD_NUMBER = 11;
    public static final int REQUESTEDPOSITIONID_FIELD_NUMBER = 5;
    public static final int SESSIONID_FIELD_NUMBER = 14;
    public static final int STOPLOSS_FIELD_NUMBER = 21;
    public static final int STOPPRICE_FIELD_NUMBER = 13;
    public static final int TAKEPROFIT_FIELD_NUMBER = 22;
    public static final int TIMEINFORCE_FIELD_NUMBER = 15;
    public static final int TRADEDATA_FIELD_NUMBER = 2;
    public static final int UTCLASTUPDATETIMESTAMP_FIELD_NUMBER = 9;
    private int bitField0_;
    private SbClosePositionDetail closePositionDetail_;
    private String createIpAddress_ = "";
    private long executedStake_;
    private double executionPrice_;
    private long expirationTimestamp_;
    private double limitPrice_;
    private long orderId_;
    private int orderStatus_;
    private int orderType_ = 1;
    private long relativeStopLossInPoints_;
    private long relativeTakeProfitInPoints_;
    private long requestedPositionId_;
    private long sessionId_;
    private double stopLoss_;
    private double stopPrice_;
    private double takeProfit_;
    private int timeInForce_ = 3;
    private TradeData2 tradeData_;
    private long utcLastUpdateTimestamp_;

    static {
        GeneratedMessageLite.registerDefaultInstance(SbOrder.class, DEFAULT_INSTANCE);
    }

    private SbOrder() {
    }

    static SbOrder getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new SbOrder();
            case NEW_BUILDER:
                return new SbOrderBuilder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"bitField0_", "orderId_", "tradeData_", "orderType_", OrderType2.internalGetVerifier(), "orderStatus_", OrderStatus.internalGetVerifier(), "requestedPositionId_", "expirationTimestamp_", "executionPrice_", "executedStake_", "utcLastUpdateTimestamp_", "relativeStopLossInPoints_", "relativeTakeProfitInPoints_", "limitPrice_", "stopPrice_", "sessionId_", "timeInForce_", TimeInForce2.internalGetVerifier(), "createIpAddress_", "closePositionDetail_", "stopLoss_", "takeProfit_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0013\u0000\u0001\u0001\u0016\u0013\u0000\u0000\u0000\u0001\u1002\u0000\u0002\u1009\u0001\u0003\u100c\u0002\u0004\u100c\u0003\u0005\u1002\u0004\u0006\u1002\u0005\u0007\u1000\u0006\b\u1002\u0007\t\u1002\b\n\u1002\t\u000b\u1002\n\f\u1000\u000b\r\u1000\f\u000e\u1003\r\u000f\u100c\u000e\u0010\u1008\u000f\u0011\u1009\u0010\u0015\u1000\u0011\u0016\u1000\u0012", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parserForType = PARSER;
                if (parserForType == null) {
                    synchronized (SbOrder.class) {
                        parserForType = PARSER;
                        if (parserForType == null) {
                            parserForType = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parserForType;
                        }
                    }
                }
                return parserForType;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public SbClosePositionDetail getClosePositionDetail() {
        SbClosePositionDetail sbClosePositionDetail = this.closePositionDetail_;
        return sbClosePositionDetail == null ? SbClosePositionDetail.getDefaultInstance() : sbClosePositionDetail;
    }

    @Override
    @Deprecated
    public String getCreateIpAddress() {
        return this.createIpAddress_;
    }

    @Override
    @Deprecated
    public ByteString getCreateIpAddressBytes() {
        return ByteString.copyFromUtf8(this.createIpAddress_);
    }

    @Override
    public long getExecutedStake() {
        return this.executedStake_;
    }

    @Override
    public double getExecutionPrice() {
        return this.executionPrice_;
    }

    @Override
    public long getExpirationTimestamp() {
        return this.expirationTimestamp_;
    }

    @Override
    public double getLimitPrice() {
        return this.limitPrice_;
    }

    @Override
    public long getOrderId() {
        return this.orderId_;
    }

    @Override
    public OrderStatus getOrderStatus() {
        OrderStatus forNumber = OrderStatus.forNumber(this.orderStatus_);
        return forNumber == null ? OrderStatus.ORDER_STATUS_CREATED : forNumber;
    }

    @Override
    public OrderType2 getOrderType() {
        OrderType2 forNumber = OrderType2.forNumber(this.orderType_);
        return forNumber == null ? OrderType2.MARKET : forNumber;
    }

    @Override
    public long getRelativeStopLossInPoints() {
        return this.relativeStopLossInPoints_;
    }

    @Override
    public long getRelativeTakeProfitInPoints() {
        return this.relativeTakeProfitInPoints_;
    }

    @Override
    public long getRequestedPositionId() {
        return this.requestedPositionId_;
    }

    @Override
    @Deprecated
    public long getSessionId() {
        return this.sessionId_;
    }

    @Override
    public double getStopLoss() {
        return this.stopLoss_;
    }

    @Override
    public double getStopPrice() {
        return this.stopPrice_;
    }

    @Override
    public double getTakeProfit() {
        return this.takeProfit_;
    }

    @Override
    public TimeInForce2 getTimeInForce() {
        TimeInForce2 forNumber = TimeInForce2.forNumber(this.timeInForce_);
        return forNumber == null ? TimeInForce2.IMMEDIATE_OR_CANCEL : forNumber;
    }

    @Override
    public TradeData2 getTradeData() {
        TradeData2 tradeData2 = this.tradeData_;
        return tradeData2 == null ? TradeData2.getDefaultInstance() : tradeData2;
    }

    @Override
    public long getUtcLastUpdateTimestamp() {
        return this.utcLastUpdateTimestamp_;
    }

    @Override
    public boolean hasClosePositionDetail() {
        return (this.bitField0_ & 65536) != 0;
    }

    @Override
    @Deprecated
    public boolean hasCreateIpAddress() {
        return (this.bitField0_ & 32768) != 0;
    }

    @Override
    public boolean hasExecutedStake() {
        return (this.bitField0_ & 128) != 0;
    }

    @Override
    public boolean hasExecutionPrice() {
        return (this.bitField0_ & 64) != 0;
    }

    @Override
    public boolean hasExpirationTimestamp() {
        return (this.bitField0_ & 32) != 0;
    }

    @Override
    public boolean hasLimitPrice() {
        return (this.bitField0_ & 2048) != 0;
    }

    @Override
    public boolean hasOrderId() {
        return (this.bitField0_ & 1) != 0;
    }

    @Override
    public boolean hasOrderStatus() {
        return (this.bitField0_ & 8) != 0;
    }

    @Override
    public boolean hasOrderType() {
        return (this.bitField0_ & 4) != 0;
    }

    @Override
    public boolean hasRelativeStopLossInPoints() {
        return (this.bitField0_ & 512) != 0;
    }

    @Override
    public boolean hasRelativeTakeProfitInPoints() {
        return (this.bitField0_ & 1024) != 0;
    }

    @Override
    public boolean hasRequestedPositionId() {
        return (this.bitField0_ & 16) != 0;
    }

    @Override
    @Deprecated
    public boolean hasSessionId() {
        return (this.bitField0_ & 8192) != 0;
    }

    @Override
    public boolean hasStopLoss() {
        return (this.bitField0_ & 131072) != 0;
    }

    @Override
    public boolean hasStopPrice() {
        return (this.bitField0_ & 4096) != 0;
    }

    @Override
    public boolean hasTakeProfit() {
        return (this.bitField0_ & 262144) != 0;
    }

    @Override
    public boolean hasTimeInForce() {
        return (this.bitField0_ & 16384) != 0;
    }

    @Override
    public boolean hasTradeData() {
        return (this.bitField0_ & 2) != 0;
    }

    @Override
    public boolean hasUtcLastUpdateTimestamp() {
        return (this.bitField0_ & 256) != 0;
    }

    public static final class SbOrderBuilder extends GeneratedMessageLite.Builder implements ProtoSBOrderOrBuilder {
        private SbOrderBuilder() {
            super(SbOrder.getDefaultInstance());
        }

        @Override
        public SbClosePositionDetail getClosePositionDetail() {
            return ((SbOrder) this.instance).getClosePositionDetail();
        }

        @Override
        @Deprecated
        public String getCreateIpAddress() {
            return ((SbOrder) this.instance).getCreateIpAddress();
        }

        @Override
        @Deprecated
        public ByteString getCreateIpAddressBytes() {
            return ((SbOrder) this.instance).getCreateIpAddressBytes();
        }

        @Override
        public long getExecutedStake() {
            return ((SbOrder) this.instance).getExecutedStake();
        }

        @Override
        public double getExecutionPrice() {
            return ((SbOrder) this.instance).getExecutionPrice();
        }

        @Override
        public long getExpirationTimestamp() {
            return ((SbOrder) this.instance).getExpirationTimestamp();
        }

        @Override
        public double getLimitPrice() {
            return ((SbOrder) this.instance).getLimitPrice();
        }

        @Override
        public long getOrderId() {
            return ((SbOrder) this.instance).getOrderId();
        }

        @Override
        public OrderStatus getOrderStatus() {
            return ((SbOrder) this.instance).getOrderStatus();
        }

        @Override
        public OrderType2 getOrderType() {
            return ((SbOrder) this.instance).getOrderType();
        }

        @Override
        public long getRelativeStopLossInPoints() {
            return ((SbOrder) this.instance).getRelativeStopLossInPoints();
        }

        @Override
        public long getRelativeTakeProfitInPoints() {
            return ((SbOrder) this.instance).getRelativeTakeProfitInPoints();
        }

        @Override
        public long getRequestedPositionId() {
            return ((SbOrder) this.instance).getRequestedPositionId();
        }

        @Override
        @Deprecated
        public long getSessionId() {
            return ((SbOrder) this.instance).getSessionId();
        }

        @Override
        public double getStopLoss() {
            return ((SbOrder) this.instance).getStopLoss();
        }

        @Override
        public double getStopPrice() {
            return ((SbOrder) this.instance).getStopPrice();
        }

        @Override
        public double getTakeProfit() {
            return ((SbOrder) this.instance).getTakeProfit();
        }

        @Override
        public TimeInForce2 getTimeInForce() {
            return ((SbOrder) this.instance).getTimeInForce();
        }

        @Override
        public TradeData2 getTradeData() {
            return ((SbOrder) this.instance).getTradeData();
        }

        @Override
        public long getUtcLastUpdateTimestamp() {
            return ((SbOrder) this.instance).getUtcLastUpdateTimestamp();
        }

        @Override
        public boolean hasClosePositionDetail() {
            return ((SbOrder) this.instance).hasClosePositionDetail();
        }

        @Override
        @Deprecated
        public boolean hasCreateIpAddress() {
            return ((SbOrder) this.instance).hasCreateIpAddress();
        }

        @Override
        public boolean hasExecutedStake() {
            return ((SbOrder) this.instance).hasExecutedStake();
        }

        @Override
        public boolean hasExecutionPrice() {
            return ((SbOrder) this.instance).hasExecutionPrice();
        }

        @Override
        public boolean hasExpirationTimestamp() {
            return ((SbOrder) this.instance).hasExpirationTimestamp();
        }

        @Override
        public boolean hasLimitPrice() {
            return ((SbOrder) this.instance).hasLimitPrice();
        }

        @Override
        public boolean hasOrderId() {
            return ((SbOrder) this.instance).hasOrderId();
        }

        @Override
        public boolean hasOrderStatus() {
            return ((SbOrder) this.instance).hasOrderStatus();
        }

        @Override
        public boolean hasOrderType() {
            return ((SbOrder) this.instance).hasOrderType();
        }

        @Override
        public boolean hasRelativeStopLossInPoints() {
            return ((SbOrder) this.instance).hasRelativeStopLossInPoints();
        }

        @Override
        public boolean hasRelativeTakeProfitInPoints() {
            return ((SbOrder) this.instance).hasRelativeTakeProfitInPoints();
        }

        @Override
        public boolean hasRequestedPositionId() {
            return ((SbOrder) this.instance).hasRequestedPositionId();
        }

        @Override
        @Deprecated
        public boolean hasSessionId() {
            return ((SbOrder) this.instance).hasSessionId();
        }

        @Override
        public boolean hasStopLoss() {
            return ((SbOrder) this.instance).hasStopLoss();
        }

        @Override
        public boolean hasStopPrice() {
            return ((SbOrder) this.instance).hasStopPrice();
        }

        @Override
        public boolean hasTakeProfit() {
            return ((SbOrder) this.instance).hasTakeProfit();
        }

        @Override
        public boolean hasTimeInForce() {
            return ((SbOrder) this.instance).hasTimeInForce();
        }

        @Override
        public boolean hasTradeData() {
            return ((SbOrder) this.instance).hasTradeData();
        }

        @Override
        public boolean hasUtcLastUpdateTimestamp() {
            return ((SbOrder) this.instance).hasUtcLastUpdateTimestamp();
        }
    }
}
