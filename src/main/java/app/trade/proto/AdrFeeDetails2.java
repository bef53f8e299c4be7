package app.trade.proto;

import com.pelmemex.protocol.proto.invest.qx.common.model.ProtoAdrFeeDetailsOrBuilder;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

/**
 * ADR fee details of a deal (Deal2 field 23). Field numbers as AdrFeeDetailsProtobuf has them.
 */
public final class AdrFeeDetails2 extends GeneratedMessageLite<AdrFeeDetails2, AdrFeeDetails2.AdrFeeDetails2Builder> implements ProtoAdrFeeDetailsOrBuilder {
    private AdrFeeDetails2() {
    }

    public static final int AMOUNT_FIELD_NUMBER = 1;
    public static final int CURRENCY_FIELD_NUMBER = 2;
    private static final AdrFeeDetails2 DEFAULT_INSTANCE = new AdrFeeDetails2();
    private static volatile Parser<AdrFeeDetails2> PARSER;
    private int bitField0_;
    private long amount_;
    private String currency_ = "";

    @Override
    public boolean hasAmount() {
        return ((bitField0_ & 0x00000001) != 0);
    }

    @Override
    public long getAmount() {
        return amount_;
    }

    @Override
    public boolean hasCurrency() {
        return ((bitField0_ & 0x00000002) != 0);
    }

    @Override
    public String getCurrency() {
        return currency_;
    }

    @Override
    public ByteString getCurrencyBytes() {
        return ByteString.copyFromUtf8(currency_);
    }

    public static AdrFeeDetails2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(AdrFeeDetails2.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new AdrFeeDetails2();
            }
            case NEW_BUILDER: {
                return new AdrFeeDetails2Builder();
            }
            case BUILD_MESSAGE_INFO: {
                java.lang.Object[] objects = new java.lang.Object[]{
                        "bitField0_",
                        "amount_",
                        "currency_",
                };
                // Encoded field layout read by the protobuf lite runtime
                java.lang.String info =
                        "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1002\u0000\u0002\u1008\u0001";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<AdrFeeDetails2> parser = PARSER;
                if (parser == null) {
                    synchronized (AdrFeeDetails2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<AdrFeeDetails2>(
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

    public static final class AdrFeeDetails2Builder
            extends GeneratedMessageLite.Builder<AdrFeeDetails2, AdrFeeDetails2Builder>
            implements ProtoAdrFeeDetailsOrBuilder {
        private AdrFeeDetails2Builder() {
            super(AdrFeeDetails2.defaultInstanceForBuilder());
        }

        @Override
        public boolean hasAmount() {
            return instance.hasAmount();
        }

        @Override
        public long getAmount() {
            return instance.getAmount();
        }

        @Override
        public boolean hasCurrency() {
            return instance.hasCurrency();
        }

        @Override
        public String getCurrency() {
            return instance.getCurrency();
        }

        @Override
        public ByteString getCurrencyBytes() {
            return instance.getCurrencyBytes();
        }

    }

    static AdrFeeDetails2 defaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
    }
}
