package quote.model;

import com.pelmemex.protocol.proto.invest.wts.ContainerWSTModel$ProtoPriceOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

public final class QuotePrice extends GeneratedMessageLite<QuotePrice, QuotePrice.Builder> implements ContainerWSTModel$ProtoPriceOrBuilder {
    public static final int ASK_FIELD_NUMBER = 2;
    public static final int BID_FIELD_NUMBER = 1;
    public static final int CHANGEPERCENTAGE_FIELD_NUMBER = 4;
    public static final int DAYOPEN_FIELD_NUMBER = 3;
    private static final QuotePrice DEFAULT_INSTANCE;
    private static volatile Parser<QuotePrice> PARSER;
    private double ask_;
    private double bid_;
    private int bitField0_;
    private double changePercentage_;
    private double dayOpen_;

    private QuotePrice() {
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new QuotePrice();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"bitField0_", "bid_", "ask_", "dayOpen_", "changePercentage_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u1000\u0000\u0002\u1000\u0001\u0003\u1000\u0002\u0004\u1000\u0003", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<QuotePrice> parser = PARSER;
                if (parser == null) {
                    synchronized (QuotePrice.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<QuotePrice, Builder> implements ContainerWSTModel$ProtoPriceOrBuilder {
        private Builder() {
            super(QuotePrice.defaultInstance());
        }

        @Override
        public final boolean hasBid() {
            return ((QuotePrice) this.instance).hasBid();
        }

        @Override
        public final double getBid() {
            return ((QuotePrice) this.instance).getBid();
        }

        @Override
        public final boolean hasAsk() {
            return ((QuotePrice) this.instance).hasAsk();
        }

        @Override
        public final double getAsk() {
            return ((QuotePrice) this.instance).getAsk();
        }

        @Override
        public final boolean hasDayOpen() {
            return ((QuotePrice) this.instance).hasDayOpen();
        }

        @Override
        public final double getDayOpen() {
            return ((QuotePrice) this.instance).getDayOpen();
        }

        @Override
        public final boolean hasChangePercentage() {
            return ((QuotePrice) this.instance).hasChangePercentage();
        }

        @Override
        public final double getChangePercentage() {
            return ((QuotePrice) this.instance).getChangePercentage();
        }
    }

    @Override
    public final boolean hasBid() {
        return (this.bitField0_ & 1) != 0;
    }

    @Override
    public final double getBid() {
        return this.bid_;
    }

    @Override
    public final boolean hasAsk() {
        return (this.bitField0_ & 2) != 0;
    }

    @Override
    public final double getAsk() {
        return this.ask_;
    }

    @Override
    public final boolean hasDayOpen() {
        return (this.bitField0_ & 4) != 0;
    }

    @Override
    public final double getDayOpen() {
        return this.dayOpen_;
    }

    @Override
    public final boolean hasChangePercentage() {
        return (this.bitField0_ & 8) != 0;
    }

    @Override
    public final double getChangePercentage() {
        return this.changePercentage_;
    }

    static {
        QuotePrice defaultInstance = new QuotePrice();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(QuotePrice.class, defaultInstance);
    }

    public static QuotePrice getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static QuotePrice defaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
