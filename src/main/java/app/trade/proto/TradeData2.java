package app.trade.proto;

import com.pelmemex.protocol.proto.invest.qx.common.model.ProtoSBTradeDataOrBuilder;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

public final class TradeData2 extends GeneratedMessageLite<TradeData2, TradeData2.TradeDataBuilder> implements ProtoSBTradeDataOrBuilder {
    private TradeData2() {

    }

    public static final int SYMBOLNAME_FIELD_NUMBER = 1;
    public static final int STAKE_FIELD_NUMBER = 2;
    public static final int TRADESIDE_FIELD_NUMBER = 3;
    public static final int TRADERID_FIELD_NUMBER = 4;
    public static final int CREATETIMESTAMP_FIELD_NUMBER = 5;
    public static final int CLOSETIMESTAMP_FIELD_NUMBER = 6;
    public static final int LABEL_FIELD_NUMBER = 7;
    public static final int COMMENT_FIELD_NUMBER = 8;
    public static final int CHANNEL_FIELD_NUMBER = 9;
    public static final int LOTSIZE_FIELD_NUMBER = 11;
    private static final TradeData2 DEFAULT_INSTANCE = new TradeData2();
    private static volatile Parser<TradeData2> PARSER;
    private int bitField0_;
    private String symbolName_ = "";
    private long stake_;
    private int tradeSide_ = 1;
    private long traderId_;
    private long createTimestamp_;
    private long closeTimestamp_;
    private String label_ = "";
    private String comment_ = "";
    private String channel_ = "";
    private long lotSize_;

    @Override
    public boolean hasSymbolName() {
        return ((bitField0_ & 0x00000001) != 0);
    }

    @Override
    public String getSymbolName() {
        return symbolName_;
    }

    @Override
    public ByteString getSymbolNameBytes() {
        return ByteString.copyFromUtf8(symbolName_);
    }

    @Override
    public boolean hasStake() {
        return ((bitField0_ & 0x00000002) != 0);
    }

    @Override
    public long getStake() {
        return stake_;
    }

    @Override
    public boolean hasTradeSide() {
        return ((bitField0_ & 0x00000004) != 0);
    }

    @Override
    public TradeSide getTradeSide() {
        TradeSide result = TradeSide.forNumber(tradeSide_);
        return result == null ? TradeSide.BUY : result;
    }

    @Override
    public boolean hasTraderId() {
        return ((bitField0_ & 0x00000008) != 0);
    }

    @Override
    public long getTraderId() {
        return traderId_;
    }

    @Override
    public boolean hasCreateTimestamp() {
        return ((bitField0_ & 0x00000010) != 0);
    }

    @Override
    public long getCreateTimestamp() {
        return createTimestamp_;
    }

    @Override
    public boolean hasCloseTimestamp() {
        return ((bitField0_ & 0x00000020) != 0);
    }

    @Override
    public long getCloseTimestamp() {
        return closeTimestamp_;
    }

    @Override
    public boolean hasLabel() {
        return ((bitField0_ & 0x00000040) != 0);
    }

    @Override
    public String getLabel() {
        return label_;
    }

    @Override
    public ByteString getLabelBytes() {
        return ByteString.copyFromUtf8(label_);
    }

    @Override
    public boolean hasComment() {
        return ((bitField0_ & 0x00000080) != 0);
    }

    @Override
    public String getComment() {
        return comment_;
    }

    @Override
    public ByteString getCommentBytes() {
        return ByteString.copyFromUtf8(comment_);
    }

    @Override
    public boolean hasChannel() {
        return ((bitField0_ & 0x00000100) != 0);
    }

    @Override
    public String getChannel() {
        return channel_;
    }

    @Override
    public ByteString getChannelBytes() {
        return ByteString.copyFromUtf8(channel_);
    }

    @Override
    public boolean hasLotSize() {
        return ((bitField0_ & 0x00000200) != 0);
    }

    @Override
    public long getLotSize() {
        return lotSize_;
    }

    public static TradeData2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(TradeData2.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new TradeData2();
            }
            case NEW_BUILDER: {
                return new TradeDataBuilder();
            }
            case BUILD_MESSAGE_INFO: {
                java.lang.Object[] objects = new java.lang.Object[]{
                        "bitField0_",
                        "symbolName_",
                        "stake_",
                        "tradeSide_",
                        TradeSide.internalGetVerifier(),
                        "traderId_",
                        "createTimestamp_",
                        "closeTimestamp_",
                        "label_",
                        "comment_",
                        "channel_",
                        "lotSize_",
                };
                // Encoded field layout read by the protobuf lite runtime
                java.lang.String info =
                        "\u0001\n\u0000\u0001\u0001\u000b\n\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1002\u0001" +
                                "\u0003\u100c\u0002\u0004\u1002\u0003\u0005\u1002\u0004\u0006\u1002\u0005\u0007\u1008\u0006\b\u1008" +
                                "\u0007\t\u1008\b\u000b\u1002\t";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<TradeData2> parser = PARSER;
                if (parser == null) {
                    synchronized (TradeData2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<TradeData2>(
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

    public static final class TradeDataBuilder extends
            GeneratedMessageLite.Builder<TradeData2, TradeDataBuilder> implements
            ProtoSBTradeDataOrBuilder {
        private TradeDataBuilder() {
            super(TradeData2.defaultInstanceForBuilder());
        }


        @Override
        public boolean hasSymbolName() {
            return instance.hasSymbolName();
        }


        @Override
        public String getSymbolName() {
            return instance.getSymbolName();
        }


        @Override
        public ByteString getSymbolNameBytes() {
            return instance.getSymbolNameBytes();
        }


        @Override
        public boolean hasStake() {
            return instance.hasStake();
        }


        @Override
        public long getStake() {
            return instance.getStake();
        }


        @Override
        public boolean hasTradeSide() {
            return instance.hasTradeSide();
        }


        @Override
        public TradeSide getTradeSide() {
            return instance.getTradeSide();
        }


        @Override
        public boolean hasTraderId() {
            return instance.hasTraderId();
        }


        @Override
        public long getTraderId() {
            return instance.getTraderId();
        }


        @Override
        public boolean hasCreateTimestamp() {
            return instance.hasCreateTimestamp();
        }


        @Override
        public long getCreateTimestamp() {
            return instance.getCreateTimestamp();
        }


        @Override
        public boolean hasCloseTimestamp() {
            return instance.hasCloseTimestamp();
        }


        @Override
        public long getCloseTimestamp() {
            return instance.getCloseTimestamp();
        }


        @Override
        public boolean hasLabel() {
            return instance.hasLabel();
        }


        @Override
        public String getLabel() {
            return instance.getLabel();
        }


        @Override
        public ByteString getLabelBytes() {
            return instance.getLabelBytes();
        }


        @Override
        public boolean hasComment() {
            return instance.hasComment();
        }


        @Override
        public String getComment() {
            return instance.getComment();
        }


        @Override
        public ByteString getCommentBytes() {
            return instance.getCommentBytes();
        }


        @Override
        public boolean hasChannel() {
            return instance.hasChannel();
        }


        @Override
        public String getChannel() {
            return instance.getChannel();
        }


        @Override
        public ByteString getChannelBytes() {
            return instance.getChannelBytes();
        }


        @Override
        public boolean hasLotSize() {
            return instance.hasLotSize();
        }


        @Override
        public long getLotSize() {
            return instance.getLotSize();
        }
    }

    static TradeData2 defaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
    }
}
