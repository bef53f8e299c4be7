package app.trade.proto;

import com.pelmemex.protocol.proto.invest.qx.common.model.ProtoDividendDetailsOrBuilder;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

/**
 * Dividend details of a deal (Deal2 field 22). Field numbers as DividendDetailsProtobuf has them.
 */
public final class DividendDetails2 extends GeneratedMessageLite<DividendDetails2, DividendDetails2.DividendDetails2Builder> implements ProtoDividendDetailsOrBuilder {
    private DividendDetails2() {
    }

    public static final int AMOUNT_FIELD_NUMBER = 4;
    public static final int CURRENCY_FIELD_NUMBER = 5;
    public static final int TAXAMOUNT_FIELD_NUMBER = 6;
    private static final DividendDetails2 DEFAULT_INSTANCE = new DividendDetails2();
    private static volatile Parser<DividendDetails2> PARSER;
    private int bitField0_;
    private long amount_;
    private String currency_ = "";
    private long taxAmount_;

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

    @Override
    public boolean hasTaxAmount() {
        return ((bitField0_ & 0x00000004) != 0);
    }

    @Override
    public long getTaxAmount() {
        return taxAmount_;
    }

    public static DividendDetails2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(DividendDetails2.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new DividendDetails2();
            }
            case NEW_BUILDER: {
                return new DividendDetails2Builder();
            }
            case BUILD_MESSAGE_INFO: {
                java.lang.Object[] objects = new java.lang.Object[]{
                        "bitField0_",
                        "amount_",
                        "currency_",
                        "taxAmount_",
                };
                // Encoded field layout read by the protobuf lite runtime
                java.lang.String info =
                        "\u0001\u0003\u0000\u0001\u0004\u0006\u0003\u0000\u0000\u0000\u0004\u1002\u0000\u0005\u1008\u0001\u0006\u1002\u0002";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<DividendDetails2> parser = PARSER;
                if (parser == null) {
                    synchronized (DividendDetails2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<DividendDetails2>(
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

    public static final class DividendDetails2Builder
            extends GeneratedMessageLite.Builder<DividendDetails2, DividendDetails2Builder>
            implements ProtoDividendDetailsOrBuilder {
        private DividendDetails2Builder() {
            super(DividendDetails2.defaultInstanceForBuilder());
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

        @Override
        public boolean hasTaxAmount() {
            return instance.hasTaxAmount();
        }

        @Override
        public long getTaxAmount() {
            return instance.getTaxAmount();
        }

    }

    static DividendDetails2 defaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
    }
}
