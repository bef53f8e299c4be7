package com.pelmemex.protocol.proto.invest.wts;

import com.google.protobuf.GeneratedMessageLite;

public final class SymbolPrice extends
        GeneratedMessageLite<SymbolPrice,
                SymbolPrice.Builder> implements
        ContainerWSTMessages$ProtoSymbolPriceOrBuilder {
    private SymbolPrice() {
        this.symbol_ = "";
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


    public static final int BID_FIELD_NUMBER = 2;
    private double bid_;
    @java.lang.Override
    public boolean hasBid() {
        return ((bitField0_ & 0x00000002) != 0);
    }

    @java.lang.Override
    public double getBid() {
        return bid_;
    }


    public static final int ASK_FIELD_NUMBER = 3;
    private double ask_;
    @java.lang.Override
    public boolean hasAsk() {
        return ((bitField0_ & 0x00000004) != 0);
    }

    @java.lang.Override
    public double getAsk() {
        return ask_;
    }


    public static final int TIMESTAMP_FIELD_NUMBER = 4;
    private long timestamp_;
    @java.lang.Override
    public boolean hasTimestamp() {
        return ((bitField0_ & 0x00000008) != 0);
    }

    @java.lang.Override
    public long getTimestamp() {
        return timestamp_;
    }


    public static final int DAYOPEN_FIELD_NUMBER = 5;
    private double dayOpen_;
    @java.lang.Override
    public boolean hasDayOpen() {
        return ((bitField0_ & 0x00000010) != 0);
    }

    @java.lang.Override
    public double getDayOpen() {
        return dayOpen_;
    }


    public static final int DAYLOW_FIELD_NUMBER = 6;
    private double dayLow_;
    @java.lang.Override
    public boolean hasDayLow() {
        return ((bitField0_ & 0x00000020) != 0);
    }

    @java.lang.Override
    public double getDayLow() {
        return dayLow_;
    }


    public static final int DAYHIGH_FIELD_NUMBER = 7;
    private double dayHigh_;
    @java.lang.Override
    public boolean hasDayHigh() {
        return ((bitField0_ & 0x00000040) != 0);
    }

    @java.lang.Override
    public double getDayHigh() {
        return dayHigh_;
    }


    public static final int CHANGE_FIELD_NUMBER = 8;
    private double change_;
    @java.lang.Override
    public boolean hasChange() {
        return ((bitField0_ & 0x00000080) != 0);
    }

    @java.lang.Override
    public double getChange() {
        return change_;
    }


    public static final int CHANGEPERCENTAGE_FIELD_NUMBER = 9;
    private double changePercentage_;
    @java.lang.Override
    public boolean hasChangePercentage() {
        return ((bitField0_ & 0x00000100) != 0);
    }

    @java.lang.Override
    public double getChangePercentage() {
        return changePercentage_;
    }


    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    SymbolPrice, Builder> implements
            ContainerWSTMessages$ProtoSymbolPriceOrBuilder {
        private Builder() {
            super(SymbolPrice.getDefaultInstance());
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
        public boolean hasBid() {
            return instance.hasBid();
        }
        @java.lang.Override
        public double getBid() {
            return instance.getBid();
        }


        @java.lang.Override
        public boolean hasAsk() {
            return instance.hasAsk();
        }
        @java.lang.Override
        public double getAsk() {
            return instance.getAsk();
        }


        @java.lang.Override
        public boolean hasTimestamp() {
            return instance.hasTimestamp();
        }
        @java.lang.Override
        public long getTimestamp() {
            return instance.getTimestamp();
        }


        @java.lang.Override
        public boolean hasDayOpen() {
            return instance.hasDayOpen();
        }
        @java.lang.Override
        public double getDayOpen() {
            return instance.getDayOpen();
        }


        @java.lang.Override
        public boolean hasDayLow() {
            return instance.hasDayLow();
        }
        @java.lang.Override
        public double getDayLow() {
            return instance.getDayLow();
        }


        @java.lang.Override
        public boolean hasDayHigh() {
            return instance.hasDayHigh();
        }
        @java.lang.Override
        public double getDayHigh() {
            return instance.getDayHigh();
        }


        @java.lang.Override
        public boolean hasChange() {
            return instance.hasChange();
        }
        @java.lang.Override
        public double getChange() {
            return instance.getChange();
        }


        @java.lang.Override
        public boolean hasChangePercentage() {
            return instance.hasChangePercentage();
        }
        @java.lang.Override
        public double getChangePercentage() {
            return instance.getChangePercentage();
        }
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            java.lang.Object arg0, java.lang.Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new SymbolPrice();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                java.lang.Object[] objects = new java.lang.Object[] {
                        "bitField0_",
                        "symbol_",
                        "bid_",
                        "ask_",
                        "timestamp_",
                        "dayOpen_",
                        "dayLow_",
                        "dayHigh_",
                        "change_",
                        "changePercentage_",
                };
                java.lang.String info =
                        "\u0001\t\u0000\u0001\u0001\t\t\u0000\u0000\u0002\u0001\u1508\u0000\u0002\u1000\u0001\u0003\u1000\u0002\u0004\u1503\u0003\u0005\u1000\u0004\u0006\u1000\u0005\u0007\u1000\u0006\b\u1000\u0007\t\u1000\b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<SymbolPrice> parser = PARSER;
                if (parser == null) {
                    synchronized (SymbolPrice.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<SymbolPrice>(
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


    private static final SymbolPrice DEFAULT_INSTANCE;
    static {
        SymbolPrice defaultInstance = new SymbolPrice();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                SymbolPrice.class, defaultInstance);
    }

    static SymbolPrice getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<SymbolPrice> PARSER;
}
