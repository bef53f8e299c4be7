package com.pelmemex.protocol.proto.invest.wts;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

import quote.model.DealResult;

public final class RemoteConfigDefaults extends GeneratedMessageLite<RemoteConfigDefaults, RemoteConfigDefaults.Builder> implements ContainerWSTMessages$ProtoTradingStatisticsWinLossOrBuilder {
    public static final int AVG_FIELD_NUMBER = 4;
    public static final int COUNT_FIELD_NUMBER = 2;
    private static final RemoteConfigDefaults DEFAULT_INSTANCE = new RemoteConfigDefaults();
    private static volatile Parser<RemoteConfigDefaults> PARSER = null;
    public static final int SUM_FIELD_NUMBER = 3;
    public static final int TYPE_FIELD_NUMBER = 1;
    private double avg_;
    private int bitField0_;
    private long count_;
    private byte memoizedIsInitialized = 2;
    private double sum_;
    private int type_;

    private RemoteConfigDefaults() {
    }

    static RemoteConfigDefaults getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(RemoteConfigDefaults.class, DEFAULT_INSTANCE);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new RemoteConfigDefaults();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"bitField0_", "type_", DealResult.internalGetVerifier(), "count_", "sum_", "avg_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0004\u0001\u150c\u0000\u0002\u1502\u0001\u0003\u1500\u0002\u0004\u1500\u0003", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<RemoteConfigDefaults> parser = PARSER;
                if (parser == null) {
                    synchronized (RemoteConfigDefaults.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<RemoteConfigDefaults>(DEFAULT_INSTANCE);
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

    public static final class Builder extends GeneratedMessageLite.Builder<RemoteConfigDefaults, Builder> implements ContainerWSTMessages$ProtoTradingStatisticsWinLossOrBuilder {
        private Builder() {
            super(RemoteConfigDefaults.getDefaultInstance());
        }

        @Override // com.pelmemex.protocol.proto.invest.wts.ContainerWSTMessages.ProtoTradingStatisticsWinLossOrBuilder
        public boolean hasType() {
            return ((RemoteConfigDefaults) this.instance).hasType();
        }

        @Override // com.pelmemex.protocol.proto.invest.wts.ContainerWSTMessages.ProtoTradingStatisticsWinLossOrBuilder
        public DealResult getType() {
            return ((RemoteConfigDefaults) this.instance).getType();
        }

        @Override // com.pelmemex.protocol.proto.invest.wts.ContainerWSTMessages.ProtoTradingStatisticsWinLossOrBuilder
        public boolean hasCount() {
            return ((RemoteConfigDefaults) this.instance).hasCount();
        }

        @Override // com.pelmemex.protocol.proto.invest.wts.ContainerWSTMessages.ProtoTradingStatisticsWinLossOrBuilder
        public long getCount() {
            return ((RemoteConfigDefaults) this.instance).getCount();
        }

        @Override // com.pelmemex.protocol.proto.invest.wts.ContainerWSTMessages.ProtoTradingStatisticsWinLossOrBuilder
        public boolean hasSum() {
            return ((RemoteConfigDefaults) this.instance).hasSum();
        }

        @Override // com.pelmemex.protocol.proto.invest.wts.ContainerWSTMessages.ProtoTradingStatisticsWinLossOrBuilder
        public double getSum() {
            return ((RemoteConfigDefaults) this.instance).getSum();
        }

        @Override // com.pelmemex.protocol.proto.invest.wts.ContainerWSTMessages.ProtoTradingStatisticsWinLossOrBuilder
        public boolean hasAvg() {
            return ((RemoteConfigDefaults) this.instance).hasAvg();
        }

        @Override // com.pelmemex.protocol.proto.invest.wts.ContainerWSTMessages.ProtoTradingStatisticsWinLossOrBuilder
        public double getAvg() {
            return ((RemoteConfigDefaults) this.instance).getAvg();
        }
    }

    @Override // com.pelmemex.protocol.proto.invest.wts.ContainerWSTMessages.ProtoTradingStatisticsWinLossOrBuilder
    public boolean hasType() {
        return (this.bitField0_ & 1) != 0;
    }

    @Override // com.pelmemex.protocol.proto.invest.wts.ContainerWSTMessages.ProtoTradingStatisticsWinLossOrBuilder
    public DealResult getType() {
        DealResult result = DealResult.forNumber(this.type_);
        return result == null ? DealResult.LOSS : result;
    }

    @Override // com.pelmemex.protocol.proto.invest.wts.ContainerWSTMessages.ProtoTradingStatisticsWinLossOrBuilder
    public boolean hasCount() {
        return (this.bitField0_ & 2) != 0;
    }

    @Override // com.pelmemex.protocol.proto.invest.wts.ContainerWSTMessages.ProtoTradingStatisticsWinLossOrBuilder
    public long getCount() {
        return this.count_;
    }

    @Override // com.pelmemex.protocol.proto.invest.wts.ContainerWSTMessages.ProtoTradingStatisticsWinLossOrBuilder
    public boolean hasSum() {
        return (this.bitField0_ & 4) != 0;
    }

    @Override // com.pelmemex.protocol.proto.invest.wts.ContainerWSTMessages.ProtoTradingStatisticsWinLossOrBuilder
    public double getSum() {
        return this.sum_;
    }

    @Override // com.pelmemex.protocol.proto.invest.wts.ContainerWSTMessages.ProtoTradingStatisticsWinLossOrBuilder
    public boolean hasAvg() {
        return (this.bitField0_ & 8) != 0;
    }

    @Override // com.pelmemex.protocol.proto.invest.wts.ContainerWSTMessages.ProtoTradingStatisticsWinLossOrBuilder
    public double getAvg() {
        return this.avg_;
    }
}
