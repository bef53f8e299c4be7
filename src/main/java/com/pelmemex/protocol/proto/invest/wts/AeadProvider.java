package com.pelmemex.protocol.proto.invest.wts;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

public final class AeadProvider extends GeneratedMessageLite<AeadProvider, AeadProvider.Builder> implements ContainerWSTMessages$ProtoTradingStatisticsBySymbolOrBuilder {
    public static final int COUNT_FIELD_NUMBER = 2;
    private static final AeadProvider DEFAULT_INSTANCE = new AeadProvider();
    private static volatile Parser<AeadProvider> PARSER = null;
    public static final int SUM_FIELD_NUMBER = 3;
    public static final int SYMBOL_FIELD_NUMBER = 1;
    private int bitField0_;
    private long count_;
    private byte memoizedIsInitialized = 2;
    private double sum_;
    private String symbol_ = "";

    private AeadProvider() {
    }

    static AeadProvider getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(AeadProvider.class, DEFAULT_INSTANCE);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new AeadProvider();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"bitField0_", "symbol_", "count_", "sum_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0003\u0001\u1508\u0000\u0002\u1502\u0001\u0003\u1500\u0002", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<AeadProvider> parser = PARSER;
                if (parser == null) {
                    synchronized (AeadProvider.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<AeadProvider>(DEFAULT_INSTANCE);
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

    public static final class Builder extends GeneratedMessageLite.Builder<AeadProvider, Builder> implements ContainerWSTMessages$ProtoTradingStatisticsBySymbolOrBuilder {
        private Builder() {
            super(AeadProvider.getDefaultInstance());
        }

        @Override // com.pelmemex.protocol.proto.invest.wts.ContainerWSTMessages.ProtoTradingStatisticsBySymbolOrBuilder
        public boolean hasSymbol() {
            return ((AeadProvider) this.instance).hasSymbol();
        }

        @Override // com.pelmemex.protocol.proto.invest.wts.ContainerWSTMessages.ProtoTradingStatisticsBySymbolOrBuilder
        public String getSymbol() {
            return ((AeadProvider) this.instance).getSymbol();
        }

        @Override // com.pelmemex.protocol.proto.invest.wts.ContainerWSTMessages.ProtoTradingStatisticsBySymbolOrBuilder
        public ByteString getSymbolBytes() {
            return ((AeadProvider) this.instance).getSymbolBytes();
        }

        @Override // com.pelmemex.protocol.proto.invest.wts.ContainerWSTMessages.ProtoTradingStatisticsBySymbolOrBuilder
        public boolean hasCount() {
            return ((AeadProvider) this.instance).hasCount();
        }

        @Override // com.pelmemex.protocol.proto.invest.wts.ContainerWSTMessages.ProtoTradingStatisticsBySymbolOrBuilder
        public long getCount() {
            return ((AeadProvider) this.instance).getCount();
        }

        @Override // com.pelmemex.protocol.proto.invest.wts.ContainerWSTMessages.ProtoTradingStatisticsBySymbolOrBuilder
        public boolean hasSum() {
            return ((AeadProvider) this.instance).hasSum();
        }

        @Override // com.pelmemex.protocol.proto.invest.wts.ContainerWSTMessages.ProtoTradingStatisticsBySymbolOrBuilder
        public double getSum() {
            return ((AeadProvider) this.instance).getSum();
        }
    }

    @Override // com.pelmemex.protocol.proto.invest.wts.ContainerWSTMessages.ProtoTradingStatisticsBySymbolOrBuilder
    public boolean hasSymbol() {
        return (this.bitField0_ & 1) != 0;
    }

    @Override // com.pelmemex.protocol.proto.invest.wts.ContainerWSTMessages.ProtoTradingStatisticsBySymbolOrBuilder
    public String getSymbol() {
        return this.symbol_;
    }

    @Override // com.pelmemex.protocol.proto.invest.wts.ContainerWSTMessages.ProtoTradingStatisticsBySymbolOrBuilder
    public ByteString getSymbolBytes() {
        return ByteString.copyFromUtf8(this.symbol_);
    }

    @Override // com.pelmemex.protocol.proto.invest.wts.ContainerWSTMessages.ProtoTradingStatisticsBySymbolOrBuilder
    public boolean hasCount() {
        return (this.bitField0_ & 2) != 0;
    }

    @Override // com.pelmemex.protocol.proto.invest.wts.ContainerWSTMessages.ProtoTradingStatisticsBySymbolOrBuilder
    public long getCount() {
        return this.count_;
    }

    @Override // com.pelmemex.protocol.proto.invest.wts.ContainerWSTMessages.ProtoTradingStatisticsBySymbolOrBuilder
    public boolean hasSum() {
        return (this.bitField0_ & 4) != 0;
    }

    @Override // com.pelmemex.protocol.proto.invest.wts.ContainerWSTMessages.ProtoTradingStatisticsBySymbolOrBuilder
    public double getSum() {
        return this.sum_;
    }
}
