package app.trade.proto;

import com.pelmemex.protocol.proto.invest.qx.common.model.ProtoSBClosePositionDetailOrBuilder;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

public final class SbClosePositionDetail extends GeneratedMessageLite<SbClosePositionDetail, SbClosePositionDetail.ClosePositionDetailBuilder> implements ProtoSBClosePositionDetailOrBuilder {
    public static final int BALANCEHISTORYID_FIELD_NUMBER = 18;
    public static final int BALANCE_FIELD_NUMBER = 2;
    public static final int CLOSEDSTAKE_FIELD_NUMBER = 16;
    public static final int COMMENT_FIELD_NUMBER = 3;
    public static final int CREDIT_FIELD_NUMBER = 19;
    private static final SbClosePositionDetail DEFAULT_INSTANCE;
    private static volatile Parser<SbClosePositionDetail> PARSER = null;
    public static final int POSITIONOPENTIMESTAMP_FIELD_NUMBER = 17;
    public static final int PROFIT_FIELD_NUMBER = 1;
    public static final int STOPLOSS_FIELD_NUMBER = 4;
    public static final int TAKEPROFIT_FIELD_NUMBER = 5;
    private long balanceHistoryId_;
    private long balance_;
    private int bitField0_;
    private long closedStake_;
    private String comment_ = "";
    private long credit_;
    private long positionOpenTimestamp_;
    private long profit_;
    private double stopLoss_;
    private double takeProfit_;

    public static final class ClosePositionDetailBuilder extends GeneratedMessageLite.Builder<SbClosePositionDetail, ClosePositionDetailBuilder> implements ProtoSBClosePositionDetailOrBuilder {
        private ClosePositionDetailBuilder() {
            super(SbClosePositionDetail.getBuilderDefaultInstance());
        }

        @Override
        public boolean hasProfit() {
            return ((SbClosePositionDetail) this.instance).hasProfit();
        }

        @Override
        public long getProfit() {
            return ((SbClosePositionDetail) this.instance).getProfit();
        }

        @Override
        public boolean hasBalance() {
            return ((SbClosePositionDetail) this.instance).hasBalance();
        }

        @Override
        public long getBalance() {
            return ((SbClosePositionDetail) this.instance).getBalance();
        }

        @Override
        public boolean hasComment() {
            return ((SbClosePositionDetail) this.instance).hasComment();
        }

        @Override
        public String getComment() {
            return ((SbClosePositionDetail) this.instance).getComment();
        }

        @Override
        public ByteString getCommentBytes() {
            return ((SbClosePositionDetail) this.instance).getCommentBytes();
        }

        @Override
        public boolean hasStopLoss() {
            return ((SbClosePositionDetail) this.instance).hasStopLoss();
        }

        @Override
        public double getStopLoss() {
            return ((SbClosePositionDetail) this.instance).getStopLoss();
        }

        @Override
        public boolean hasTakeProfit() {
            return ((SbClosePositionDetail) this.instance).hasTakeProfit();
        }

        @Override
        public double getTakeProfit() {
            return ((SbClosePositionDetail) this.instance).getTakeProfit();
        }

        @Override
        public boolean hasClosedStake() {
            return ((SbClosePositionDetail) this.instance).hasClosedStake();
        }

        @Override
        public long getClosedStake() {
            return ((SbClosePositionDetail) this.instance).getClosedStake();
        }

        @Override
        public boolean hasPositionOpenTimestamp() {
            return ((SbClosePositionDetail) this.instance).hasPositionOpenTimestamp();
        }

        @Override
        public long getPositionOpenTimestamp() {
            return ((SbClosePositionDetail) this.instance).getPositionOpenTimestamp();
        }

        @Override
        @Deprecated
        public boolean hasBalanceHistoryId() {
            return ((SbClosePositionDetail) this.instance).hasBalanceHistoryId();
        }

        @Override
        @Deprecated
        public long getBalanceHistoryId() {
            return ((SbClosePositionDetail) this.instance).getBalanceHistoryId();
        }

        @Override
        public boolean hasCredit() {
            return ((SbClosePositionDetail) this.instance).hasCredit();
        }

        @Override
        public long getCredit() {
            return ((SbClosePositionDetail) this.instance).getCredit();
        }
    }

    public static SbClosePositionDetail getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public boolean hasProfit() {
        return (this.bitField0_ & 1) != 0;
    }

    @Override
    public long getProfit() {
        return this.profit_;
    }

    @Override
    public boolean hasBalance() {
        return (this.bitField0_ & 2) != 0;
    }

    @Override
    public long getBalance() {
        return this.balance_;
    }

    @Override
    public boolean hasComment() {
        return (this.bitField0_ & 4) != 0;
    }

    @Override
    public String getComment() {
        return this.comment_;
    }

    @Override
    public ByteString getCommentBytes() {
        return ByteString.copyFromUtf8(this.comment_);
    }

    @Override
    public boolean hasStopLoss() {
        return (this.bitField0_ & 8) != 0;
    }

    @Override
    public double getStopLoss() {
        return this.stopLoss_;
    }

    @Override
    public boolean hasTakeProfit() {
        return (this.bitField0_ & 16) != 0;
    }

    @Override
    public double getTakeProfit() {
        return this.takeProfit_;
    }

    @Override
    public boolean hasClosedStake() {
        return (this.bitField0_ & 32) != 0;
    }

    @Override
    public long getClosedStake() {
        return this.closedStake_;
    }

    @Override
    public boolean hasPositionOpenTimestamp() {
        return (this.bitField0_ & 64) != 0;
    }

    @Override
    public long getPositionOpenTimestamp() {
        return this.positionOpenTimestamp_;
    }

    @Override
    @Deprecated
    public boolean hasBalanceHistoryId() {
        return (this.bitField0_ & 128) != 0;
    }

    @Override
    @Deprecated
    public long getBalanceHistoryId() {
        return this.balanceHistoryId_;
    }

    @Override
    public boolean hasCredit() {
        return (this.bitField0_ & 256) != 0;
    }

    @Override
    public long getCredit() {
        return this.credit_;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new SbClosePositionDetail();
            case NEW_BUILDER:
                return new ClosePositionDetailBuilder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\t\u0000\u0001\u0001\u0013\t\u0000\u0000\u0000\u0001\u1002\u0000\u0002\u1002\u0001\u0003\u1008\u0002\u0004\u1000\u0003\u0005\u1000\u0004\u0010\u1002\u0005\u0011\u1002\u0006\u0012\u1002\u0007\u0013\u1002\b", new Object[]{"bitField0_", "profit_", "balance_", "comment_", "stopLoss_", "takeProfit_", "closedStake_", "positionOpenTimestamp_", "balanceHistoryId_", "credit_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<SbClosePositionDetail> parser = PARSER;
                if (parser == null) {
                    synchronized (SbClosePositionDetail.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<SbClosePositionDetail>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        SbClosePositionDetail defaultInstance = new SbClosePositionDetail();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(SbClosePositionDetail.class, defaultInstance);
    }

    private SbClosePositionDetail() {
    }

    static SbClosePositionDetail getBuilderDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
