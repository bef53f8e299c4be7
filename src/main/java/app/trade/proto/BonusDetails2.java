package app.trade.proto;

import com.pelmemex.protocol.proto.invest.qx.common.model.ProtoBonusDetailsOrBuilder;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

/**
 * Bonus details of a deal (Deal2 field 24). Field numbers as BonusDetailsProtobuf has them.
 */
public final class BonusDetails2 extends GeneratedMessageLite<BonusDetails2, BonusDetails2.BonusDetails2Builder> implements ProtoBonusDetailsOrBuilder {
    private BonusDetails2() {
    }

    public static final int CAMPAIGN_FIELD_NUMBER = 1;
    public static final int CAMPAIGNID_FIELD_NUMBER = 2;
    public static final int DEALID_FIELD_NUMBER = 3;
    private static final BonusDetails2 DEFAULT_INSTANCE = new BonusDetails2();
    private static volatile Parser<BonusDetails2> PARSER;
    private int bitField0_;
    private String campaign_ = "";
    private int campaignId_;
    private long dealId_;

    @Override
    public boolean hasCampaign() {
        return ((bitField0_ & 0x00000001) != 0);
    }

    @Override
    public String getCampaign() {
        return campaign_;
    }

    @Override
    public ByteString getCampaignBytes() {
        return ByteString.copyFromUtf8(campaign_);
    }

    @Override
    public boolean hasCampaignId() {
        return ((bitField0_ & 0x00000002) != 0);
    }

    @Override
    public int getCampaignId() {
        return campaignId_;
    }

    @Override
    public boolean hasDealId() {
        return ((bitField0_ & 0x00000004) != 0);
    }

    @Override
    public long getDealId() {
        return dealId_;
    }

    public static BonusDetails2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(BonusDetails2.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new BonusDetails2();
            }
            case NEW_BUILDER: {
                return new BonusDetails2Builder();
            }
            case BUILD_MESSAGE_INFO: {
                java.lang.Object[] objects = new java.lang.Object[]{
                        "bitField0_",
                        "campaign_",
                        "campaignId_",
                        "dealId_",
                };
                // Encoded field layout read by the protobuf lite runtime
                java.lang.String info =
                        "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1004\u0001\u0003\u1002\u0002";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<BonusDetails2> parser = PARSER;
                if (parser == null) {
                    synchronized (BonusDetails2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<BonusDetails2>(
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

    public static final class BonusDetails2Builder
            extends GeneratedMessageLite.Builder<BonusDetails2, BonusDetails2Builder>
            implements ProtoBonusDetailsOrBuilder {
        private BonusDetails2Builder() {
            super(BonusDetails2.defaultInstanceForBuilder());
        }

        @Override
        public boolean hasCampaign() {
            return instance.hasCampaign();
        }

        @Override
        public String getCampaign() {
            return instance.getCampaign();
        }

        @Override
        public ByteString getCampaignBytes() {
            return instance.getCampaignBytes();
        }

        @Override
        public boolean hasCampaignId() {
            return instance.hasCampaignId();
        }

        @Override
        public int getCampaignId() {
            return instance.getCampaignId();
        }

        @Override
        public boolean hasDealId() {
            return instance.hasDealId();
        }

        @Override
        public long getDealId() {
            return instance.getDealId();
        }

    }

    static BonusDetails2 defaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
    }
}
