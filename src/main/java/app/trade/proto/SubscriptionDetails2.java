package app.trade.proto;

import com.pelmemex.protocol.proto.invest.qx.common.model.ProtoSubscriptionDetailsOrBuilder;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

public final class SubscriptionDetails2 extends GeneratedMessageLite<SubscriptionDetails2, SubscriptionDetails2.SubscriptionDetailsBuilder> implements ProtoSubscriptionDetailsOrBuilder {
    private SubscriptionDetails2() {
    }

    public static final int PRICESTREAMNAME_FIELD_NUMBER = 1;
    public static final int FEECENTS_FIELD_NUMBER = 2;
    public static final int FEECURRENCY_FIELD_NUMBER = 3;
    private static final SubscriptionDetails2 DEFAULT_INSTANCE = new SubscriptionDetails2();
    private static volatile Parser<SubscriptionDetails2> PARSER;
    private int bitField0_;
    private String priceStreamName_ = "";
    private long feeCents_;
    private String feeCurrency_ = "";

    @Override
    public boolean hasPriceStreamName() {
        return ((bitField0_ & 0x00000001) != 0);
    }

    @Override
    public String getPriceStreamName() {
        return priceStreamName_;
    }

    @Override
    public ByteString getPriceStreamNameBytes() {
        return ByteString.copyFromUtf8(priceStreamName_);
    }

    @Override
    public boolean hasFeeCents() {
        return ((bitField0_ & 0x00000002) != 0);
    }

    @Override
    public long getFeeCents() {
        return feeCents_;
    }

    @Override
    public boolean hasFeeCurrency() {
        return ((bitField0_ & 0x00000004) != 0);
    }

    @Override
    public String getFeeCurrency() {
        return feeCurrency_;
    }

    @Override
    public ByteString getFeeCurrencyBytes() {
        return ByteString.copyFromUtf8(feeCurrency_);
    }

    public static SubscriptionDetails2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(SubscriptionDetails2.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new SubscriptionDetails2();
            }
            case NEW_BUILDER: {
                return new SubscriptionDetailsBuilder();
            }
            case BUILD_MESSAGE_INFO: {
                java.lang.Object[] objects = new java.lang.Object[]{
                        "bitField0_",
                        "priceStreamName_",
                        "feeCents_",
                        "feeCurrency_",
                };
                // Encoded field layout read by the protobuf lite runtime
                java.lang.String info =
                        "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000" +
                                "\u0001\u1008\u0000\u0002\u1003\u0001\u0003\u1008\u0002";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<SubscriptionDetails2> parser = PARSER;
                if (parser == null) {
                    synchronized (SubscriptionDetails2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<SubscriptionDetails2>(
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

    public static final class SubscriptionDetailsBuilder
            extends GeneratedMessageLite.Builder<SubscriptionDetails2, SubscriptionDetailsBuilder>
            implements ProtoSubscriptionDetailsOrBuilder {
        private SubscriptionDetailsBuilder() {
            super(SubscriptionDetails2.defaultInstanceForBuilder());
        }


        @Override
        public boolean hasPriceStreamName() {
            return instance.hasPriceStreamName();
        }


        @Override
        public String getPriceStreamName() {
            return instance.getPriceStreamName();
        }


        @Override
        public ByteString getPriceStreamNameBytes() {
            return instance.getPriceStreamNameBytes();
        }


        @Override
        public boolean hasFeeCents() {
            return instance.hasFeeCents();
        }


        @Override
        public long getFeeCents() {
            return instance.getFeeCents();
        }


        @Override
        public boolean hasFeeCurrency() {
            return instance.hasFeeCurrency();
        }


        @Override
        public String getFeeCurrency() {
            return instance.getFeeCurrency();
        }


        @Override
        public ByteString getFeeCurrencyBytes() {
            return instance.getFeeCurrencyBytes();
        }
    }

    static SubscriptionDetails2 defaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
    }
}
