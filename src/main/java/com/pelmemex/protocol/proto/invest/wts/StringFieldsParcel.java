package com.pelmemex.protocol.proto.invest.wts;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

import app.trade.proto.TradeSide;

public final class StringFieldsParcel extends GeneratedMessageLite<StringFieldsParcel, StringFieldsParcel.Builder> implements ContainerWSTMessages$ProtoTradingStatisticsBuySellOrBuilder {
    public static final int COUNT_FIELD_NUMBER = 2;
    private static final StringFieldsParcel DEFAULT_INSTANCE = new StringFieldsParcel();
    private static volatile Parser<StringFieldsParcel> PARSER = null;
    public static final int SUM_FIELD_NUMBER = 3;
    public static final int TRADESIDE_FIELD_NUMBER = 1;
    private int bitField0_;
    private long count_;
    private byte memoizedIsInitialized = 2;
    private double sum_;
    private int tradeSide_ = 1;

    private StringFieldsParcel() {
    }

    static StringFieldsParcel getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(StringFieldsParcel.class, DEFAULT_INSTANCE);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new StringFieldsParcel();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"bitField0_", "tradeSide_", TradeSide.internalGetVerifier(), "count_", "sum_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0003\u0001\u150c\u0000\u0002\u1502\u0001\u0003\u1500\u0002", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<StringFieldsParcel> parser = PARSER;
                if (parser == null) {
                    synchronized (StringFieldsParcel.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<StringFieldsParcel>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf(this.memoizedIsInitialized);
            case SET_MEMOIZED_IS_INITIALIZED:
                this.memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<StringFieldsParcel, Builder> implements ContainerWSTMessages$ProtoTradingStatisticsBuySellOrBuilder {
        private Builder() {
            super(StringFieldsParcel.getDefaultInstance());
        }

        @Override // com.pelmemex.protocol.proto.invest.wts.ContainerWSTMessages.ProtoTradingStatisticsBuySellOrBuilder
        public boolean hasTradeSide() {
            return ((StringFieldsParcel) this.instance).hasTradeSide();
        }

        @Override // com.pelmemex.protocol.proto.invest.wts.ContainerWSTMessages.ProtoTradingStatisticsBuySellOrBuilder
        public TradeSide getTradeSide() {
            return ((StringFieldsParcel) this.instance).getTradeSide();
        }

        @Override // com.pelmemex.protocol.proto.invest.wts.ContainerWSTMessages.ProtoTradingStatisticsBuySellOrBuilder
        public boolean hasCount() {
            return ((StringFieldsParcel) this.instance).hasCount();
        }

        @Override // com.pelmemex.protocol.proto.invest.wts.ContainerWSTMessages.ProtoTradingStatisticsBuySellOrBuilder
        public long getCount() {
            return ((StringFieldsParcel) this.instance).getCount();
        }

        @Override // com.pelmemex.protocol.proto.invest.wts.ContainerWSTMessages.ProtoTradingStatisticsBuySellOrBuilder
        public boolean hasSum() {
            return ((StringFieldsParcel) this.instance).hasSum();
        }

        @Override // com.pelmemex.protocol.proto.invest.wts.ContainerWSTMessages.ProtoTradingStatisticsBuySellOrBuilder
        public double getSum() {
            return ((StringFieldsParcel) this.instance).getSum();
        }
    }

    @Override // com.pelmemex.protocol.proto.invest.wts.ContainerWSTMessages.ProtoTradingStatisticsBuySellOrBuilder
    public boolean hasTradeSide() {
        return (this.bitField0_ & 1) != 0;
    }

    @Override // com.pelmemex.protocol.proto.invest.wts.ContainerWSTMessages.ProtoTradingStatisticsBuySellOrBuilder
    public TradeSide getTradeSide() {
        TradeSide result = TradeSide.forNumber(this.tradeSide_);
        return result == null ? TradeSide.BUY : result;
    }

    @Override // com.pelmemex.protocol.proto.invest.wts.ContainerWSTMessages.ProtoTradingStatisticsBuySellOrBuilder
    public boolean hasCount() {
        return (this.bitField0_ & 2) != 0;
    }

    @Override // com.pelmemex.protocol.proto.invest.wts.ContainerWSTMessages.ProtoTradingStatisticsBuySellOrBuilder
    public long getCount() {
        return this.count_;
    }

    @Override // com.pelmemex.protocol.proto.invest.wts.ContainerWSTMessages.ProtoTradingStatisticsBuySellOrBuilder
    public boolean hasSum() {
        return (this.bitField0_ & 4) != 0;
    }

    @Override // com.pelmemex.protocol.proto.invest.wts.ContainerWSTMessages.ProtoTradingStatisticsBuySellOrBuilder
    public double getSum() {
        return this.sum_;
    }
}
