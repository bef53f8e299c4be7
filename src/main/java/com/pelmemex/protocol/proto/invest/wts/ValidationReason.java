package com.pelmemex.protocol.proto.invest.wts;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

public final class ValidationReason extends GeneratedMessageLite<ValidationReason, ValidationReason.Builder> implements ContainerWSTMessages$ProtoTradingStatisticsChartOrBuilder {
    private static final ValidationReason DEFAULT_INSTANCE = new ValidationReason();
    private static volatile Parser<ValidationReason> PARSER = null;
    public static final int PNL_FIELD_NUMBER = 2;
    public static final int TIMESTAMP_FIELD_NUMBER = 1;
    private int bitField0_;
    private byte memoizedIsInitialized = 2;
    private double pnL_;
    private long timeStamp_;

    private ValidationReason() {
    }

    static ValidationReason getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(ValidationReason.class, DEFAULT_INSTANCE);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ValidationReason();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"bitField0_", "timeStamp_", "pnL_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0002\u0001\u1502\u0000\u0002\u1500\u0001", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ValidationReason> parser = PARSER;
                if (parser == null) {
                    synchronized (ValidationReason.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<ValidationReason>(DEFAULT_INSTANCE);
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

    public static final class Builder extends GeneratedMessageLite.Builder<ValidationReason, Builder> implements ContainerWSTMessages$ProtoTradingStatisticsChartOrBuilder {
        private Builder() {
            super(ValidationReason.getDefaultInstance());
        }

        @Override // com.pelmemex.protocol.proto.invest.wts.ContainerWSTMessages.ProtoTradingStatisticsChartOrBuilder
        public boolean hasTimeStamp() {
            return ((ValidationReason) this.instance).hasTimeStamp();
        }

        @Override // com.pelmemex.protocol.proto.invest.wts.ContainerWSTMessages.ProtoTradingStatisticsChartOrBuilder
        public long getTimeStamp() {
            return ((ValidationReason) this.instance).getTimeStamp();
        }

        @Override // com.pelmemex.protocol.proto.invest.wts.ContainerWSTMessages.ProtoTradingStatisticsChartOrBuilder
        public boolean hasPnL() {
            return ((ValidationReason) this.instance).hasPnL();
        }

        @Override // com.pelmemex.protocol.proto.invest.wts.ContainerWSTMessages.ProtoTradingStatisticsChartOrBuilder
        public double getPnL() {
            return ((ValidationReason) this.instance).getPnL();
        }
    }

    @Override // com.pelmemex.protocol.proto.invest.wts.ContainerWSTMessages.ProtoTradingStatisticsChartOrBuilder
    public boolean hasTimeStamp() {
        return (this.bitField0_ & 1) != 0;
    }

    @Override // com.pelmemex.protocol.proto.invest.wts.ContainerWSTMessages.ProtoTradingStatisticsChartOrBuilder
    public long getTimeStamp() {
        return this.timeStamp_;
    }

    @Override // com.pelmemex.protocol.proto.invest.wts.ContainerWSTMessages.ProtoTradingStatisticsChartOrBuilder
    public boolean hasPnL() {
        return (this.bitField0_ & 2) != 0;
    }

    @Override // com.pelmemex.protocol.proto.invest.wts.ContainerWSTMessages.ProtoTradingStatisticsChartOrBuilder
    public double getPnL() {
        return this.pnL_;
    }
}
