package com.pelmemex.protocol.proto.invest.wts;

import com.google.protobuf.GeneratedMessageLite;

public final class TradingAccount2 extends
        GeneratedMessageLite<TradingAccount2,
                TradingAccount2.Builder> implements
        ContainerWSTMessages$ProtoTradingAccountOrBuilder {
    private TradingAccount2() {
        currency_ = "";
        realm_ = "";
    }
    private int bitField0_;
    private byte memoizedIsInitialized = 2;
    public static final int LOGIN_FIELD_NUMBER = 1;
    private long login_;
    @java.lang.Override
    public boolean hasLogin() {
        return ((bitField0_ & 0x00000001) != 0);
    }
    @java.lang.Override
    public long getLogin() {
        return login_;
    }

    public static final int ISENABLED_FIELD_NUMBER = 2;
    private boolean isEnabled_;
    @java.lang.Override
    public boolean hasIsEnabled() {
        return ((bitField0_ & 0x00000002) != 0);
    }
    @java.lang.Override
    public boolean getIsEnabled() {
        return isEnabled_;
    }

    public static final int CURRENCY_FIELD_NUMBER = 3;
    private java.lang.String currency_;
    @java.lang.Override
    public boolean hasCurrency() {
        return ((bitField0_ & 0x00000004) != 0);
    }
    @java.lang.Override
    public java.lang.String getCurrency() {
        return currency_;
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
    getCurrencyBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(currency_);
    }

    public static final int ISDEMO_FIELD_NUMBER = 4;
    private boolean isDemo_;
    @java.lang.Override
    public boolean hasIsDemo() {
        return ((bitField0_ & 0x00000008) != 0);
    }
    @java.lang.Override
    public boolean getIsDemo() {
        return isDemo_;
    }

    public static final int TYPE_FIELD_NUMBER = 5;
    private int type_;
    @java.lang.Override
    public boolean hasType() {
        return ((bitField0_ & 0x00000010) != 0);
    }
    @java.lang.Override
    public quote.model.TradingAccountType getType() {
        quote.model.TradingAccountType result = quote.model.TradingAccountType.forNumber(type_);
        return result == null ? quote.model.TradingAccountType.TRADING_ACCOUNT_TYPE_CFD : result;
    }

    public static final int KIND_FIELD_NUMBER = 6;
    private int kind_;
    @java.lang.Override
    public boolean hasKind() {
        return ((bitField0_ & 0x00000020) != 0);
    }
    @java.lang.Override
    public quote.model.TradingAccountKind getKind() {
        quote.model.TradingAccountKind result = quote.model.TradingAccountKind.forNumber(kind_);
        return result == null ? quote.model.TradingAccountKind.TRADING_ACCOUNT_KIND_MARKET : result;
    }

    public static final int LEVERAGE_FIELD_NUMBER = 7;
    private int leverage_;
    @java.lang.Override
    public boolean hasLeverage() {
        return ((bitField0_ & 0x00000040) != 0);
    }
    @java.lang.Override
    public int getLeverage() {
        return leverage_;
    }

    public static final int REALM_FIELD_NUMBER = 8;
    private java.lang.String realm_;
    @java.lang.Override
    public boolean hasRealm() {
        return ((bitField0_ & 0x00000080) != 0);
    }
    @java.lang.Override
    public java.lang.String getRealm() {
        return realm_;
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
    getRealmBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(realm_);
    }


    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    TradingAccount2, Builder> implements
            ContainerWSTMessages$ProtoTradingAccountOrBuilder {
        private Builder() {
            super(TradingAccount2.getDefaultInstance());
        }


        @java.lang.Override
        public boolean hasLogin() {
            return instance.hasLogin();
        }
        @java.lang.Override
        public long getLogin() {
            return instance.getLogin();
        }


        @java.lang.Override
        public boolean hasIsEnabled() {
            return instance.hasIsEnabled();
        }
        @java.lang.Override
        public boolean getIsEnabled() {
            return instance.getIsEnabled();
        }


        @java.lang.Override
        public boolean hasCurrency() {
            return instance.hasCurrency();
        }
        @java.lang.Override
        public java.lang.String getCurrency() {
            return instance.getCurrency();
        }
        @java.lang.Override
        public com.google.protobuf.ByteString
        getCurrencyBytes() {
            return instance.getCurrencyBytes();
        }


        @java.lang.Override
        public boolean hasIsDemo() {
            return instance.hasIsDemo();
        }
        @java.lang.Override
        public boolean getIsDemo() {
            return instance.getIsDemo();
        }


        @java.lang.Override
        public boolean hasType() {
            return instance.hasType();
        }
        @java.lang.Override
        public quote.model.TradingAccountType getType() {
            return instance.getType();
        }


        @java.lang.Override
        public boolean hasKind() {
            return instance.hasKind();
        }
        @java.lang.Override
        public quote.model.TradingAccountKind getKind() {
            return instance.getKind();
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
        public boolean hasRealm() {
            return instance.hasRealm();
        }
        @java.lang.Override
        public java.lang.String getRealm() {
            return instance.getRealm();
        }
        @java.lang.Override
        public com.google.protobuf.ByteString
        getRealmBytes() {
            return instance.getRealmBytes();
        }
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            java.lang.Object arg0, java.lang.Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new TradingAccount2();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                java.lang.Object[] objects = new java.lang.Object[] {
                        "bitField0_",
                        "login_",
                        "isEnabled_",
                        "currency_",
                        "isDemo_",
                        "type_",
                        quote.model.TradingAccountType.internalGetVerifier(),
                        "kind_",
                        quote.model.TradingAccountKind.internalGetVerifier(),
                        "leverage_",
                        "realm_",
                };
                java.lang.String info =
                        "\u0001\b\u0000\u0001\u0001\b\b\u0000\u0000\u0001\u0001\u1502\u0000\u0002\u1007\u0001\u0003\u1008\u0002\u0004\u1007\u0003\u0005\u100c\u0004\u0006\u100c\u0005\u0007\u1004\u0006\b\u1008\u0007";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<TradingAccount2> parser = PARSER;
                if (parser == null) {
                    synchronized (TradingAccount2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<TradingAccount2>(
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


    private static final TradingAccount2 DEFAULT_INSTANCE;
    static {
        TradingAccount2 defaultInstance = new TradingAccount2();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                TradingAccount2.class, defaultInstance);
    }

    static TradingAccount2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<TradingAccount2> PARSER;
}
