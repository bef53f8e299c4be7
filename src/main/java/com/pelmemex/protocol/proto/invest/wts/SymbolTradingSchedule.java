package com.pelmemex.protocol.proto.invest.wts;

import com.google.protobuf.GeneratedMessageLite;

public final class SymbolTradingSchedule extends
        GeneratedMessageLite<SymbolTradingSchedule,
                SymbolTradingSchedule.Builder> implements
        ContainerWSTMessages$ProtoSymbolTradingScheduleOrBuilder {
    private SymbolTradingSchedule() {
        symbol_ = "";
        tradingSchedule_ = emptyProtobufList();
    }
    private int bitField0_;
    private byte memoizedIsInitialized = 2;
    public static final int SYMBOL_FIELD_NUMBER = 1;
    private java.lang.String symbol_;
    @java.lang.Override
    public boolean hasSymbol() {
        return ((bitField0_ & 0x00000001) != 0);
    }
    @java.lang.Override
    public java.lang.String getSymbol() {
        return symbol_;
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
    getSymbolBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(symbol_);
    }

    public static final int TRADINGSCHEDULE_FIELD_NUMBER = 2;
    private com.google.protobuf.Internal.ProtobufList<TradingSchedule> tradingSchedule_;
    @java.lang.Override
    public java.util.List<TradingSchedule> getTradingScheduleList() {
        return tradingSchedule_;
    }
    @java.lang.Override
    public int getTradingScheduleCount() {
        return tradingSchedule_.size();
    }
    @java.lang.Override
    public TradingSchedule getTradingSchedule(int index) {
        return tradingSchedule_.get(index);
    }


    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    SymbolTradingSchedule, Builder> implements
            ContainerWSTMessages$ProtoSymbolTradingScheduleOrBuilder {
        private Builder() {
            super(SymbolTradingSchedule.getDefaultInstance());
        }


        @java.lang.Override
        public boolean hasSymbol() {
            return instance.hasSymbol();
        }
        @java.lang.Override
        public java.lang.String getSymbol() {
            return instance.getSymbol();
        }
        @java.lang.Override
        public com.google.protobuf.ByteString
        getSymbolBytes() {
            return instance.getSymbolBytes();
        }


        @java.lang.Override
        public java.util.List<TradingSchedule> getTradingScheduleList() {
            return java.util.Collections.unmodifiableList(
                    instance.getTradingScheduleList());
        }
        @java.lang.Override
        public int getTradingScheduleCount() {
            return instance.getTradingScheduleCount();
        }
        @java.lang.Override
        public TradingSchedule getTradingSchedule(int index) {
            return instance.getTradingSchedule(index);
        }
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            java.lang.Object arg0, java.lang.Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new SymbolTradingSchedule();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                java.lang.Object[] objects = new java.lang.Object[] {
                        "bitField0_",
                        "symbol_",
                        "tradingSchedule_",
                        TradingSchedule.class,
                };
                java.lang.String info =
                        "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0001\u0002\u0001\u1508\u0000\u0002\u041b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<SymbolTradingSchedule> parser = PARSER;
                if (parser == null) {
                    synchronized (SymbolTradingSchedule.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<SymbolTradingSchedule>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return memoizedIsInitialized;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                byte isInitialized = (byte) (arg0 == null ? 0 : 1);
                memoizedIsInitialized = isInitialized;
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }


    private static final SymbolTradingSchedule DEFAULT_INSTANCE;
    static {
        SymbolTradingSchedule defaultInstance = new SymbolTradingSchedule();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                SymbolTradingSchedule.class, defaultInstance);
    }

    static SymbolTradingSchedule getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<SymbolTradingSchedule> PARSER;
}
