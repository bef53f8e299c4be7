package app.trade.proto;

import com.pelmemex.protocol.proto.invest.qx.common.model.ProtoSBDealOrBuilder;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;

public  final class Deal2 extends
        GeneratedMessageLite<
                Deal2, Deal2.Builder>  implements
        ProtoSBDealOrBuilder {
    private Deal2() {
        symbol_ = "";
        comment_ = "";
        type_ = 12;
    }
    private int bitField0_;
    public static final int DEALID_FIELD_NUMBER = 1;
    private long dealId_;
    public boolean hasDealId() {
        return ((bitField0_ & 0x00000001) != 0);
    }
    public long getDealId() {
        return dealId_;
    }

    public static final int ORDER_FIELD_NUMBER = 2;
    private long order_;
    public boolean hasOrder() {
        return ((bitField0_ & 0x00000002) != 0);
    }
    public long getOrder() {
        return order_;
    }

    public static final int ACTION_FIELD_NUMBER = 3;
    private int action_;
    public boolean hasAction() {
        return ((bitField0_ & 0x00000004) != 0);
    }
    public Action getAction() {
        Action result = Action.forNumber(action_);
        return result == null ? Action.DEAL_BUY : result;
    }

    public static final int ENTRY_FIELD_NUMBER = 4;
    private int entry_;
    public boolean hasEntry() {
        return ((bitField0_ & 0x00000008) != 0);
    }
    public DealEntry2 getEntry() {
        DealEntry2 result = DealEntry2.forNumber(entry_);
        return result == null ? DealEntry2.ENTRY_IN : result;
    }

    public static final int TIME_FIELD_NUMBER = 5;
    private long time_;
    public boolean hasTime() {
        return ((bitField0_ & 0x00000010) != 0);
    }
    public long getTime() {
        return time_;
    }

    public static final int SYMBOL_FIELD_NUMBER = 6;
    private String symbol_;
    public boolean hasSymbol() {
        return ((bitField0_ & 0x00000020) != 0);
    }
    public String getSymbol() {
        return symbol_;
    }
    public ByteString
    getSymbolBytes() {
        return ByteString.copyFromUtf8(symbol_);
    }

    public static final int PRICE_FIELD_NUMBER = 7;
    private double price_;
    public boolean hasPrice() {
        return ((bitField0_ & 0x00000040) != 0);
    }
    public double getPrice() {
        return price_;
    }

    public static final int VOLUME_FIELD_NUMBER = 8;
    private long volume_;
    public boolean hasVolume() {
        return ((bitField0_ & 0x00000080) != 0);
    }
    public long getVolume() {
        return volume_;
    }

    public static final int PROFIT_FIELD_NUMBER = 9;
    private double profit_;
    public boolean hasProfit() {
        return ((bitField0_ & 0x00000100) != 0);
    }
    public double getProfit() {
        return profit_;
    }

    public static final int STORAGE_FIELD_NUMBER = 10;
    private double storage_;
    public boolean hasStorage() {
        return ((bitField0_ & 0x00000200) != 0);
    }
    public double getStorage() {
        return storage_;
    }

    public static final int COMMISSION_FIELD_NUMBER = 11;
    private double commission_;
    public boolean hasCommission() {
        return ((bitField0_ & 0x00000400) != 0);
    }
    public double getCommission() {
        return commission_;
    }

    public static final int POSITIONID_FIELD_NUMBER = 12;
    private long positionId_;
    public boolean hasPositionId() {
        return ((bitField0_ & 0x00000800) != 0);
    }
    public long getPositionId() {
        return positionId_;
    }

    public static final int COMMENT_FIELD_NUMBER = 13;
    private String comment_;
    public boolean hasComment() {
        return ((bitField0_ & 0x00001000) != 0);
    }
    public String getComment() {
        return comment_;
    }
    public ByteString
    getCommentBytes() {
        return ByteString.copyFromUtf8(comment_);
    }

    public static final int REASON_FIELD_NUMBER = 14;
    private int reason_;
    public boolean hasReason() {
        return ((bitField0_ & 0x00002000) != 0);
    }
    public DealReason2 getReason() {
        DealReason2 result = DealReason2.forNumber(reason_);
        return result == null ? DealReason2.DEAL_REASON_CLIENT : result;
    }

    public static final int PRICESL_FIELD_NUMBER = 15;
    private double priceSl_;
    public boolean hasPriceSl() {
        return ((bitField0_ & 0x00004000) != 0);
    }
    public double getPriceSl() {
        return priceSl_;
    }

    public static final int PRICETP_FIELD_NUMBER = 16;
    private double priceTp_;
    public boolean hasPriceTp() {
        return ((bitField0_ & 0x00008000) != 0);
    }
    public double getPriceTp() {
        return priceTp_;
    }

    public static final int FEE_FIELD_NUMBER = 17;
    private double fee_;
    public boolean hasFee() {
        return ((bitField0_ & 0x00010000) != 0);
    }
    public double getFee() {
        return fee_;
    }

    public static final int MARGINRATE_FIELD_NUMBER = 18;
    private double marginRate_;
    public boolean hasMarginRate() {
        return ((bitField0_ & 0x00020000) != 0);
    }
    public double getMarginRate() {
        return marginRate_;
    }

    public static final int PRICEPOSITION_FIELD_NUMBER = 19;
    private double pricePosition_;
    public boolean hasPricePosition() {
        return ((bitField0_ & 0x00040000) != 0);
    }
    public double getPricePosition() {
        return pricePosition_;
    }

    public static final int SUBSCRIPTIONDETAILS_FIELD_NUMBER = 20;
    private SubscriptionDetails2 subscriptionDetails_;
    public boolean hasSubscriptionDetails() {
        return ((bitField0_ & 0x00080000) != 0);
    }
    public SubscriptionDetails2 getSubscriptionDetails() {
        return subscriptionDetails_ == null ? SubscriptionDetails2.getDefaultInstance() : subscriptionDetails_;
    }

    public static final int TYPE_FIELD_NUMBER = 21;
    private int type_;
    public boolean hasType() {
        return ((bitField0_ & 0x00100000) != 0);
    }
    public DealType2 getType() {
        DealType2 result = DealType2.forNumber(type_);
        return result == null ? DealType2.DEAL_TYPE_UNKNOWN : result;
    }

    public static final int DIVIDENDDETAILS_FIELD_NUMBER = 22;
    private DividendDetails2 dividendDetails_;
    public boolean hasDividendDetails() {
        return ((bitField0_ & 0x00200000) != 0);
    }
    public DividendDetails2 getDividendDetails() {
        return dividendDetails_ == null ? DividendDetails2.getDefaultInstance() : dividendDetails_;
    }

    public static final int ADRFEEDETAILS_FIELD_NUMBER = 23;
    private AdrFeeDetails2 adrFeeDetails_;
    public boolean hasAdrFeeDetails() {
        return ((bitField0_ & 0x00400000) != 0);
    }
    public AdrFeeDetails2 getAdrFeeDetails() {
        return adrFeeDetails_ == null ? AdrFeeDetails2.getDefaultInstance() : adrFeeDetails_;
    }

    public static final int BONUSDETAILS_FIELD_NUMBER = 24;
    private BonusDetails2 bonusDetails_;
    public boolean hasBonusDetails() {
        return ((bitField0_ & 0x00800000) != 0);
    }
    public BonusDetails2 getBonusDetails() {
        return bonusDetails_ == null ? BonusDetails2.getDefaultInstance() : bonusDetails_;
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    Deal2, Deal2.Builder> implements
            ProtoSBDealOrBuilder {
        private Builder() {
            super(Deal2.defaultInstance());
        }


        public boolean hasDealId() {
            return ((Deal2)instance).hasDealId();
        }
        public long getDealId() {
            return ((Deal2)instance).getDealId();
        }


        public boolean hasOrder() {
            return ((Deal2)instance).hasOrder();
        }
        public long getOrder() {
            return ((Deal2)instance).getOrder();
        }


        public boolean hasAction() {
            return ((Deal2)instance).hasAction();
        }
        public Action getAction() {
            return ((Deal2)instance).getAction();
        }


        public boolean hasEntry() {
            return ((Deal2)instance).hasEntry();
        }
        public DealEntry2 getEntry() {
            return ((Deal2)instance).getEntry();
        }


        public boolean hasTime() {
            return ((Deal2)instance).hasTime();
        }
        public long getTime() {
            return ((Deal2)instance).getTime();
        }


        public boolean hasSymbol() {
            return ((Deal2)instance).hasSymbol();
        }
        public String getSymbol() {
            return ((Deal2)instance).getSymbol();
        }
        public ByteString
        getSymbolBytes() {
            return ((Deal2)instance).getSymbolBytes();
        }


        public boolean hasPrice() {
            return ((Deal2)instance).hasPrice();
        }
        public double getPrice() {
            return ((Deal2)instance).getPrice();
        }


        public boolean hasVolume() {
            return ((Deal2)instance).hasVolume();
        }
        public long getVolume() {
            return ((Deal2)instance).getVolume();
        }


        public boolean hasProfit() {
            return ((Deal2)instance).hasProfit();
        }
        public double getProfit() {
            return ((Deal2)instance).getProfit();
        }


        public boolean hasStorage() {
            return ((Deal2)instance).hasStorage();
        }
        public double getStorage() {
            return ((Deal2)instance).getStorage();
        }


        public boolean hasCommission() {
            return ((Deal2)instance).hasCommission();
        }
        public double getCommission() {
            return ((Deal2)instance).getCommission();
        }


        public boolean hasPositionId() {
            return ((Deal2)instance).hasPositionId();
        }
        public long getPositionId() {
            return ((Deal2)instance).getPositionId();
        }


        public boolean hasComment() {
            return ((Deal2)instance).hasComment();
        }
        public String getComment() {
            return ((Deal2)instance).getComment();
        }
        public ByteString
        getCommentBytes() {
            return ((Deal2)instance).getCommentBytes();
        }


        public boolean hasReason() {
            return ((Deal2)instance).hasReason();
        }
        public DealReason2 getReason() {
            return ((Deal2)instance).getReason();
        }


        public boolean hasPriceSl() {
            return ((Deal2)instance).hasPriceSl();
        }
        public double getPriceSl() {
            return ((Deal2)instance).getPriceSl();
        }


        public boolean hasPriceTp() {
            return ((Deal2)instance).hasPriceTp();
        }
        public double getPriceTp() {
            return ((Deal2)instance).getPriceTp();
        }


        public boolean hasFee() {
            return ((Deal2)instance).hasFee();
        }
        public double getFee() {
            return ((Deal2)instance).getFee();
        }


        public boolean hasMarginRate() {
            return ((Deal2)instance).hasMarginRate();
        }
        public double getMarginRate() {
            return ((Deal2)instance).getMarginRate();
        }


        public boolean hasPricePosition() {
            return ((Deal2)instance).hasPricePosition();
        }
        public double getPricePosition() {
            return ((Deal2)instance).getPricePosition();
        }


        public boolean hasSubscriptionDetails() {
            return ((Deal2)instance).hasSubscriptionDetails();
        }
        public SubscriptionDetails2 getSubscriptionDetails() {
            return ((Deal2)instance).getSubscriptionDetails();
        }


        public boolean hasType() {
            return ((Deal2)instance).hasType();
        }
        public DealType2 getType() {
            return ((Deal2)instance).getType();
        }


        public boolean hasDividendDetails() {
            return ((Deal2)instance).hasDividendDetails();
        }
        public DividendDetails2 getDividendDetails() {
            return ((Deal2)instance).getDividendDetails();
        }


        public boolean hasAdrFeeDetails() {
            return ((Deal2)instance).hasAdrFeeDetails();
        }
        public AdrFeeDetails2 getAdrFeeDetails() {
            return ((Deal2)instance).getAdrFeeDetails();
        }


        public boolean hasBonusDetails() {
            return ((Deal2)instance).hasBonusDetails();
        }
        public BonusDetails2 getBonusDetails() {
            return ((Deal2)instance).getBonusDetails();
        }
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new Deal2();
            }
            case NEW_BUILDER: {
                return new Deal2.Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "bitField0_",
                        "dealId_",
                        "order_",
                        "action_",
                        Action.internalGetVerifier(),
                        "entry_",
                        DealEntry2.internalGetVerifier(),
                        "time_",
                        "symbol_",
                        "price_",
                        "volume_",
                        "profit_",
                        "storage_",
                        "commission_",
                        "positionId_",
                        "comment_",
                        "reason_",
                        DealReason2.internalGetVerifier(),
                        "priceSl_",
                        "priceTp_",
                        "fee_",
                        "marginRate_",
                        "pricePosition_",
                        "subscriptionDetails_",
                        "type_",
                        DealType2.internalGetVerifier(),
                        "dividendDetails_",
                        "adrFeeDetails_",
                        "bonusDetails_",
                };
                String info =
                        "\u0001\u0018\u0000\u0001\u0001\u0018\u0018\u0000\u0000\u0000\u0001\u1003\u0000" +
                                "\u0002\u1003\u0001\u0003\u100c\u0002\u0004\u100c\u0003\u0005\u1002\u0004\u0006" +
                                "\u1008\u0005\u0007\u1000\u0006\b\u1003\u0007\t\u1000\b\n\u1000\t\u000b" +
                                "\u1000\n\f\u1003\u000b\r\u1008\f\u000e\u100c\r\u000f\u1000\u000e\u0010" +
                                "\u1000\u000f\u0011\u1000\u0010\u0012\u1000\u0011\u0013\u1000\u0012\u0014\u1009\u0013" +
                                "\u0015\u100c\u0014\u0016\u1009\u0015\u0017\u1009\u0016\u0018\u1009\u0017";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<Deal2> parser = PARSER;
                if (parser == null) {
                    synchronized (Deal2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<Deal2>(DEFAULT_INSTANCE);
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


    private static final Deal2 DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new Deal2();
        GeneratedMessageLite.registerDefaultInstance(Deal2.class, DEFAULT_INSTANCE);
    }

    static Deal2 defaultInstance()
    {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<Deal2> PARSER;

}
