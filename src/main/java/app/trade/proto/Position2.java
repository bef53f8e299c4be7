package app.trade.proto;

import com.pelmemex.protocol.proto.invest.qx.common.model.ProtoSBPositionOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

public final class Position2 extends GeneratedMessageLite<Position2, Position2.PositionBuilder> implements ProtoSBPositionOrBuilder {
    private Position2() {
    }

    public static final int POSITIONID_FIELD_NUMBER = 1;
    public static final int TRADEDATA_FIELD_NUMBER = 2;
    public static final int POSITIONSTATUS_FIELD_NUMBER = 3;
    public static final int PRICE_FIELD_NUMBER = 4;
    public static final int STOPLOSS_FIELD_NUMBER = 5;
    public static final int TAKEPROFIT_FIELD_NUMBER = 6;
    public static final int UTCLASTUPDATETIMESTAMP_FIELD_NUMBER = 7;
    public static final int BOOKTYPE_FIELD_NUMBER = 8;
    public static final int LEVERAGE_FIELD_NUMBER = 9;
    public static final int MARGIN_FIELD_NUMBER = 10;
    public static final int SWAP_FIELD_NUMBER = 11;
    public static final int COMMISSION_FIELD_NUMBER = 12;
    public static final int CLOSEPRICE_FIELD_NUMBER = 13;
    public static final int PROFIT_FIELD_NUMBER = 14;
    public static final int BALANCE_FIELD_NUMBER = 15;
    public static final int CREDIT_FIELD_NUMBER = 16;
    public static final int MARGIN_RATE_FIELD_NUMBER = 17;
    private static final Position2 DEFAULT_INSTANCE = new Position2();
    private static volatile Parser<Position2> PARSER;
    private int bitField0_;
    private long positionId_;
    private TradeData2 tradeData_;
    private int positionStatus_ = 1;
    private double price_;
    private double stopLoss_;
    private double takeProfit_;
    private long utcLastUpdateTimestamp_;
    private int bookType_ = 2;
    private int leverage_;
    private long margin_;
    private long swap_;
    private long commission_;
    private double closePrice_;
    private long profit_;
    private long balance_;
    private long credit_;
    private double marginRate_;

    @java.lang.Override
    public boolean hasPositionId() {
        return ((bitField0_ & 0x00000001) != 0);
    }

    @java.lang.Override
    public long getPositionId() {
        return positionId_;
    }

    @java.lang.Override
    public boolean hasTradeData() {
        return ((bitField0_ & 0x00000002) != 0);
    }

    @java.lang.Override
    public TradeData2 getTradeData() {
        return tradeData_ == null ? TradeData2.getDefaultInstance() : tradeData_;
    }

    @java.lang.Override
    public boolean hasPositionStatus() {
        return ((bitField0_ & 0x00000004) != 0);
    }

    @java.lang.Override
    public PositionStatus getPositionStatus() {
        PositionStatus result = PositionStatus.forNumber(positionStatus_);
        return result == null ? PositionStatus.POSITION_STATUS_OPEN : result;
    }

    @java.lang.Override
    public boolean hasPrice() {
        return ((bitField0_ & 0x00000008) != 0);
    }

    @java.lang.Override
    public double getPrice() {
        return price_;
    }

    @java.lang.Override
    public boolean hasStopLoss() {
        return ((bitField0_ & 0x00000010) != 0);
    }

    @java.lang.Override
    public double getStopLoss() {
        return stopLoss_;
    }

    @java.lang.Override
    public boolean hasTakeProfit() {
        return ((bitField0_ & 0x00000020) != 0);
    }

    @java.lang.Override
    public double getTakeProfit() {
        return takeProfit_;
    }

    @java.lang.Override
    public boolean hasUtcLastUpdateTimestamp() {
        return ((bitField0_ & 0x00000040) != 0);
    }

    @java.lang.Override
    public long getUtcLastUpdateTimestamp() {
        return utcLastUpdateTimestamp_;
    }

    @java.lang.Override
    @java.lang.Deprecated
    public boolean hasBookType() {
        return ((bitField0_ & 0x00000080) != 0);
    }

    @java.lang.Override
    @java.lang.Deprecated
    public BookType getBookType() {
        BookType result = BookType.forNumber(bookType_);
        return result == null ? BookType.BOOK_B : result;
    }

    @java.lang.Override
    public boolean hasLeverage() {
        return ((bitField0_ & 0x00000100) != 0);
    }

    @java.lang.Override
    public int getLeverage() {
        return leverage_;
    }

    @java.lang.Override
    public boolean hasMargin() {
        return ((bitField0_ & 0x00000200) != 0);
    }

    @java.lang.Override
    public long getMargin() {
        return margin_;
    }

    @java.lang.Override
    public boolean hasSwap() {
        return ((bitField0_ & 0x00000400) != 0);
    }

    @java.lang.Override
    public long getSwap() {
        return swap_;
    }

    @java.lang.Override
    public boolean hasCommission() {
        return ((bitField0_ & 0x00000800) != 0);
    }

    @java.lang.Override
    public long getCommission() {
        return commission_;
    }

    @java.lang.Override
    public boolean hasClosePrice() {
        return ((bitField0_ & 0x00001000) != 0);
    }

    @java.lang.Override
    public double getClosePrice() {
        return closePrice_;
    }

    @java.lang.Override
    public boolean hasProfit() {
        return ((bitField0_ & 0x00002000) != 0);
    }

    @java.lang.Override
    public long getProfit() {
        return profit_;
    }

    @java.lang.Override
    public boolean hasBalance() {
        return ((bitField0_ & 0x00004000) != 0);
    }

    @java.lang.Override
    public long getBalance() {
        return balance_;
    }

    @java.lang.Override
    public boolean hasCredit() {
        return ((bitField0_ & 0x00008000) != 0);
    }

    @java.lang.Override
    public long getCredit() {
        return credit_;
    }

    @java.lang.Override
    public boolean hasMarginRate() {
        return ((bitField0_ & 0x00010000) != 0);
    }

    @java.lang.Override
    public double getMarginRate() {
        return marginRate_;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(Position2.class, DEFAULT_INSTANCE);
    }

    @java.lang.Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new Position2();
            }
            case NEW_BUILDER: {
                return new PositionBuilder();
            }
            case BUILD_MESSAGE_INFO: {
                java.lang.Object[] objects = new java.lang.Object[]{
                        "bitField0_",
                        "positionId_",
                        "tradeData_",
                        "positionStatus_",
                        PositionStatus.internalGetVerifier(),
                        "price_",
                        "stopLoss_",
                        "takeProfit_",
                        "utcLastUpdateTimestamp_",
                        "bookType_",
                        BookType.internalGetVerifier(),
                        "leverage_",
                        "margin_",
                        "swap_",
                        "commission_",
                        "closePrice_",
                        "profit_",
                        "balance_",
                        "credit_",
                        "marginRate_",
                };
                // Encoded field layout read by the protobuf lite runtime
                java.lang.String info =
                        "\u0001\u0011\u0000\u0001\u0001\u0011\u0011\u0000\u0000\u0000" +
                                "\u0001\u1002\u0000\u0002\u1009\u0001\u0003\u100c\u0002\u0004\u1000\u0003\u0005\u1000\u0004" +
                                "\u0006\u1000\u0005\u0007\u1002\u0006\b\u100c\u0007\t\u1004\b\n\u1002\t\u000b\u1002\n\f\u1002\u000b" +
                                "\r\u1000\f\u000e\u1002\r\u000f\u1002\u000e\u0010\u1002\u000f\u0011\u1000\u0010";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<Position2> parser = PARSER;
                if (parser == null) {
                    synchronized (Position2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<Position2>(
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

    public static final class PositionBuilder extends
            GeneratedMessageLite.Builder<Position2, PositionBuilder> implements
            ProtoSBPositionOrBuilder {
        private PositionBuilder() {
            super(Position2.defaultInstanceForBuilder());
        }

        @java.lang.Override
        public boolean hasPositionId() {
            return instance.hasPositionId();
        }

        @java.lang.Override
        public long getPositionId() {
            return instance.getPositionId();
        }

        @java.lang.Override
        public boolean hasTradeData() {
            return instance.hasTradeData();
        }

        @java.lang.Override
        public TradeData2 getTradeData() {
            return instance.getTradeData();
        }

        @java.lang.Override
        public boolean hasPositionStatus() {
            return instance.hasPositionStatus();
        }

        @java.lang.Override
        public PositionStatus getPositionStatus() {
            return instance.getPositionStatus();
        }

        @java.lang.Override
        public boolean hasPrice() {
            return instance.hasPrice();
        }

        @java.lang.Override
        public double getPrice() {
            return instance.getPrice();
        }

        @java.lang.Override
        public boolean hasStopLoss() {
            return instance.hasStopLoss();
        }

        @java.lang.Override
        public double getStopLoss() {
            return instance.getStopLoss();
        }

        @java.lang.Override
        public boolean hasTakeProfit() {
            return instance.hasTakeProfit();
        }

        @java.lang.Override
        public double getTakeProfit() {
            return instance.getTakeProfit();
        }

        @java.lang.Override
        public boolean hasUtcLastUpdateTimestamp() {
            return instance.hasUtcLastUpdateTimestamp();
        }

        @java.lang.Override
        public long getUtcLastUpdateTimestamp() {
            return instance.getUtcLastUpdateTimestamp();
        }

        @java.lang.Override
        @java.lang.Deprecated
        public boolean hasBookType() {
            return instance.hasBookType();
        }

        @java.lang.Override
        @java.lang.Deprecated
        public BookType getBookType() {
            return instance.getBookType();
        }

        @java.lang.Override
        public boolean hasLeverage() {
            return instance.hasLeverage();
        }

        @java.lang.Override
        public int getLeverage() {
            return instance.getLeverage();
        }

        @java.lang.Override
        public boolean hasMargin() {
            return instance.hasMargin();
        }

        @java.lang.Override
        public long getMargin() {
            return instance.getMargin();
        }

        @java.lang.Override
        public boolean hasSwap() {
            return instance.hasSwap();
        }

        @java.lang.Override
        public long getSwap() {
            return instance.getSwap();
        }

        @java.lang.Override
        public boolean hasCommission() {
            return instance.hasCommission();
        }

        @java.lang.Override
        public long getCommission() {
            return instance.getCommission();
        }

        @java.lang.Override
        public boolean hasClosePrice() {
            return instance.hasClosePrice();
        }

        @java.lang.Override
        public double getClosePrice() {
            return instance.getClosePrice();
        }

        @java.lang.Override
        public boolean hasProfit() {
            return instance.hasProfit();
        }

        @java.lang.Override
        public long getProfit() {
            return instance.getProfit();
        }

        @java.lang.Override
        public boolean hasBalance() {
            return instance.hasBalance();
        }

        @java.lang.Override
        public long getBalance() {
            return instance.getBalance();
        }

        @java.lang.Override
        public boolean hasCredit() {
            return instance.hasCredit();
        }

        @java.lang.Override
        public long getCredit() {
            return instance.getCredit();
        }

        @java.lang.Override
        public boolean hasMarginRate() {
            return instance.hasMarginRate();
        }

        @java.lang.Override
        public double getMarginRate() {
            return instance.getMarginRate();
        }
    }

    static Position2 defaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
    }
}
