package quote.model;

import com.pelmemex.protocol.proto.invest.wts.ContainerWSTModel$ProtoPreviousSymbolClosePriceOrBuilder;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

public final class PreviousClosePrice extends GeneratedMessageLite<PreviousClosePrice, PreviousClosePrice.Builder> implements ContainerWSTModel$ProtoPreviousSymbolClosePriceOrBuilder {
    public static final int CLOSEPRICE_FIELD_NUMBER = 2;
    private static final PreviousClosePrice DEFAULT_INSTANCE;
    private static volatile Parser<PreviousClosePrice> PARSER = null;
    public static final int SYMBOLNAME_FIELD_NUMBER = 1;
    public static final int UTCTIMESTAMPINMINUTES_FIELD_NUMBER = 3;
    private int bitField0_;
    private long closePrice_;
    private int utcTimestampInMinutes_;
    private String symbolName_ = "";

    private PreviousClosePrice() {
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new PreviousClosePrice();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"bitField0_", "symbolName_", "closePrice_", "utcTimestampInMinutes_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1003\u0001\u0003\u100b\u0002", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<PreviousClosePrice> parser = PARSER;
                if (parser == null) {
                    synchronized (PreviousClosePrice.class) {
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

    public static final class Builder extends GeneratedMessageLite.Builder<PreviousClosePrice, Builder> implements ContainerWSTModel$ProtoPreviousSymbolClosePriceOrBuilder {
        private Builder() {
            super(PreviousClosePrice.defaultInstance());
        }

        @Override
        public final boolean hasSymbolName() {
            return ((PreviousClosePrice) this.instance).hasSymbolName();
        }

        @Override
        public final String getSymbolName() {
            return ((PreviousClosePrice) this.instance).getSymbolName();
        }

        @Override
        public final ByteString getSymbolNameBytes() {
            return ((PreviousClosePrice) this.instance).getSymbolNameBytes();
        }

        @Override
        public final boolean hasClosePrice() {
            return ((PreviousClosePrice) this.instance).hasClosePrice();
        }

        @Override
        public final long getClosePrice() {
            return ((PreviousClosePrice) this.instance).getClosePrice();
        }

        @Override
        public final boolean hasUtcTimestampInMinutes() {
            return ((PreviousClosePrice) this.instance).hasUtcTimestampInMinutes();
        }

        @Override
        public final int getUtcTimestampInMinutes() {
            return ((PreviousClosePrice) this.instance).getUtcTimestampInMinutes();
        }
    }

    @Override
    public final boolean hasSymbolName() {
        return (this.bitField0_ & 1) != 0;
    }

    @Override
    public final String getSymbolName() {
        return this.symbolName_;
    }

    @Override
    public final ByteString getSymbolNameBytes() {
        return ByteString.copyFromUtf8(this.symbolName_);
    }

    @Override
    public final boolean hasClosePrice() {
        return (this.bitField0_ & 2) != 0;
    }

    @Override
    public final long getClosePrice() {
        return this.closePrice_;
    }

    @Override
    public final boolean hasUtcTimestampInMinutes() {
        return (this.bitField0_ & 4) != 0;
    }

    @Override
    public final int getUtcTimestampInMinutes() {
        return this.utcTimestampInMinutes_;
    }

    static {
        PreviousClosePrice defaultInstance = new PreviousClosePrice();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(PreviousClosePrice.class, defaultInstance);
    }

    static PreviousClosePrice defaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
