package quote.model;

import com.pelmemex.protocol.proto.invest.wts.ContainerWSTModel$ProtoShortSymbolInfoOrBuilder;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

public final class ShortSymbolInfo extends GeneratedMessageLite<ShortSymbolInfo, ShortSymbolInfo.Builder> implements ContainerWSTModel$ProtoShortSymbolInfoOrBuilder {
    public static final int CONTRACTSIZE_FIELD_NUMBER = 5;
    public static final int DEFAULTVOLUME_FIELD_NUMBER = 7;
    public static final int DESCRIPTION_FIELD_NUMBER = 3;
    public static final int DIGITS_FIELD_NUMBER = 11;
    private static final ShortSymbolInfo DEFAULT_INSTANCE;
    public static final int ID_FIELD_NUMBER = 1;
    public static final int ISENABLED_FIELD_NUMBER = 4;
    public static final int MAXVOLUME_FIELD_NUMBER = 8;
    public static final int MINVOLUME_FIELD_NUMBER = 6;
    public static final int NAME_FIELD_NUMBER = 2;
    private static volatile Parser<ShortSymbolInfo> PARSER = null;
    public static final int PIPPOSITION_FIELD_NUMBER = 14;
    public static final int PRICE_FIELD_NUMBER = 15;
    public static final int QUOTEASSET_FIELD_NUMBER = 13;
    public static final int SPREAD_FIELD_NUMBER = 12;
    public static final int STEPVOLUME_FIELD_NUMBER = 9;
    public static final int UNITOFMEASURE_FIELD_NUMBER = 10;
    private int bitField0_;
    private double contractSize_;
    private double defaultVolume_;
    private int digits_;
    private boolean isEnabled_;
    private double maxVolume_;
    private double minVolume_;
    private int pipPosition_;
    private QuotePrice price_;
    private int spread_;
    private double stepVolume_;
    private byte memoizedIsInitialized = 2;
    private String id_ = "";
    private String name_ = "";
    private String description_ = "";
    private String unitOfMeasure_ = "";
    private String quoteAsset_ = "";

    private ShortSymbolInfo() {
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ShortSymbolInfo();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"bitField0_", "id_", "name_", "description_", "isEnabled_", "contractSize_", "minVolume_", "defaultVolume_", "maxVolume_", "stepVolume_", "unitOfMeasure_", "digits_", "spread_", "quoteAsset_", "pipPosition_", "price_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u000f\u0000\u0001\u0001\u000f\u000f\u0000\u0000\u0003\u0001\u1508\u0000\u0002\u1508\u0001\u0003\u1008\u0002\u0004\u1007\u0003\u0005\u1000\u0004\u0006\u1000\u0005\u0007\u1000\u0006\b\u1000\u0007\t\u1000\b\n\u1008\t\u000b\u100b\n\f\u1004\u000b\r\u1508\f\u000e\u100b\r\u000f\u1009\u000e", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ShortSymbolInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (ShortSymbolInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf(this.memoizedIsInitialized);
            case SET_MEMOIZED_IS_INITIALIZED:
                this.memoizedIsInitialized = arg0 == null ? (byte) 0 : 1;
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ShortSymbolInfo, Builder> implements ContainerWSTModel$ProtoShortSymbolInfoOrBuilder {
        private Builder() {
            super(ShortSymbolInfo.defaultInstance());
        }

        @Override
        public final boolean hasId() {
            return ((ShortSymbolInfo) this.instance).hasId();
        }

        @Override
        public final String getId() {
            return ((ShortSymbolInfo) this.instance).getId();
        }

        @Override
        public final ByteString getIdBytes() {
            return ((ShortSymbolInfo) this.instance).getIdBytes();
        }

        @Override
        public final boolean hasName() {
            return ((ShortSymbolInfo) this.instance).hasName();
        }

        @Override
        public final String getName() {
            return ((ShortSymbolInfo) this.instance).getName();
        }

        @Override
        public final ByteString getNameBytes() {
            return ((ShortSymbolInfo) this.instance).getNameBytes();
        }

        @Override
        public final boolean hasDescription() {
            return ((ShortSymbolInfo) this.instance).hasDescription();
        }

        @Override
        public final String getDescription() {
            return ((ShortSymbolInfo) this.instance).getDescription();
        }

        @Override
        public final ByteString getDescriptionBytes() {
            return ((ShortSymbolInfo) this.instance).getDescriptionBytes();
        }

        @Override
        public final boolean hasIsEnabled() {
            return ((ShortSymbolInfo) this.instance).hasIsEnabled();
        }

        @Override
        public final boolean getIsEnabled() {
            return ((ShortSymbolInfo) this.instance).getIsEnabled();
        }

        @Override
        public final boolean hasContractSize() {
            return ((ShortSymbolInfo) this.instance).hasContractSize();
        }

        @Override
        public final double getContractSize() {
            return ((ShortSymbolInfo) this.instance).getContractSize();
        }

        @Override
        public final boolean hasMinVolume() {
            return ((ShortSymbolInfo) this.instance).hasMinVolume();
        }

        @Override
        public final double getMinVolume() {
            return ((ShortSymbolInfo) this.instance).getMinVolume();
        }

        @Override
        public final boolean hasDefaultVolume() {
            return ((ShortSymbolInfo) this.instance).hasDefaultVolume();
        }

        @Override
        public final double getDefaultVolume() {
            return ((ShortSymbolInfo) this.instance).getDefaultVolume();
        }

        @Override
        public final boolean hasMaxVolume() {
            return ((ShortSymbolInfo) this.instance).hasMaxVolume();
        }

        @Override
        public final double getMaxVolume() {
            return ((ShortSymbolInfo) this.instance).getMaxVolume();
        }

        @Override
        public final boolean hasStepVolume() {
            return ((ShortSymbolInfo) this.instance).hasStepVolume();
        }

        @Override
        public final double getStepVolume() {
            return ((ShortSymbolInfo) this.instance).getStepVolume();
        }

        @Override
        public final boolean hasUnitOfMeasure() {
            return ((ShortSymbolInfo) this.instance).hasUnitOfMeasure();
        }

        @Override
        public final String getUnitOfMeasure() {
            return ((ShortSymbolInfo) this.instance).getUnitOfMeasure();
        }

        @Override
        public final ByteString getUnitOfMeasureBytes() {
            return ((ShortSymbolInfo) this.instance).getUnitOfMeasureBytes();
        }

        @Override
        public final boolean hasDigits() {
            return ((ShortSymbolInfo) this.instance).hasDigits();
        }

        @Override
        public final int getDigits() {
            return ((ShortSymbolInfo) this.instance).getDigits();
        }

        @Override
        public final boolean hasSpread() {
            return ((ShortSymbolInfo) this.instance).hasSpread();
        }

        @Override
        public final int getSpread() {
            return ((ShortSymbolInfo) this.instance).getSpread();
        }

        @Override
        public final boolean hasQuoteAsset() {
            return ((ShortSymbolInfo) this.instance).hasQuoteAsset();
        }

        @Override
        public final String getQuoteAsset() {
            return ((ShortSymbolInfo) this.instance).getQuoteAsset();
        }

        @Override
        public final ByteString getQuoteAssetBytes() {
            return ((ShortSymbolInfo) this.instance).getQuoteAssetBytes();
        }

        @Override
        public final boolean hasPipPosition() {
            return ((ShortSymbolInfo) this.instance).hasPipPosition();
        }

        @Override
        public final int getPipPosition() {
            return ((ShortSymbolInfo) this.instance).getPipPosition();
        }

        @Override
        public final boolean hasPrice() {
            return ((ShortSymbolInfo) this.instance).hasPrice();
        }

        @Override
        public final QuotePrice getPrice() {
            return ((ShortSymbolInfo) this.instance).getPrice();
        }
    }

    @Override
    public final boolean hasId() {
        return (this.bitField0_ & 1) != 0;
    }

    @Override
    public final String getId() {
        return this.id_;
    }

    @Override
    public final ByteString getIdBytes() {
        return ByteString.copyFromUtf8(this.id_);
    }

    @Override
    public final boolean hasName() {
        return (this.bitField0_ & 2) != 0;
    }

    @Override
    public final String getName() {
        return this.name_;
    }

    @Override
    public final ByteString getNameBytes() {
        return ByteString.copyFromUtf8(this.name_);
    }

    @Override
    public final boolean hasDescription() {
        return (this.bitField0_ & 4) != 0;
    }

    @Override
    public final String getDescription() {
        return this.description_;
    }

    @Override
    public final ByteString getDescriptionBytes() {
        return ByteString.copyFromUtf8(this.description_);
    }

    @Override
    public final boolean hasIsEnabled() {
        return (this.bitField0_ & 8) != 0;
    }

    @Override
    public final boolean getIsEnabled() {
        return this.isEnabled_;
    }

    @Override
    public final boolean hasContractSize() {
        return (this.bitField0_ & 16) != 0;
    }

    @Override
    public final double getContractSize() {
        return this.contractSize_;
    }

    @Override
    public final boolean hasMinVolume() {
        return (this.bitField0_ & 32) != 0;
    }

    @Override
    public final double getMinVolume() {
        return this.minVolume_;
    }

    @Override
    public final boolean hasDefaultVolume() {
        return (this.bitField0_ & 64) != 0;
    }

    @Override
    public final double getDefaultVolume() {
        return this.defaultVolume_;
    }

    @Override
    public final boolean hasMaxVolume() {
        return (this.bitField0_ & 128) != 0;
    }

    @Override
    public final double getMaxVolume() {
        return this.maxVolume_;
    }

    @Override
    public final boolean hasStepVolume() {
        return (this.bitField0_ & 256) != 0;
    }

    @Override
    public final double getStepVolume() {
        return this.stepVolume_;
    }

    @Override
    public final boolean hasUnitOfMeasure() {
        return (this.bitField0_ & 512) != 0;
    }

    @Override
    public final String getUnitOfMeasure() {
        return this.unitOfMeasure_;
    }

    @Override
    public final ByteString getUnitOfMeasureBytes() {
        return ByteString.copyFromUtf8(this.unitOfMeasure_);
    }

    @Override
    public final boolean hasDigits() {
        return (this.bitField0_ & 1024) != 0;
    }

    @Override
    public final int getDigits() {
        return this.digits_;
    }

    @Override
    public final boolean hasSpread() {
        return (this.bitField0_ & 2048) != 0;
    }

    @Override
    public final int getSpread() {
        return this.spread_;
    }

    @Override
    public final boolean hasQuoteAsset() {
        return (this.bitField0_ & 4096) != 0;
    }

    @Override
    public final String getQuoteAsset() {
        return this.quoteAsset_;
    }

    @Override
    public final ByteString getQuoteAssetBytes() {
        return ByteString.copyFromUtf8(this.quoteAsset_);
    }

    @Override
    public final boolean hasPipPosition() {
        return (this.bitField0_ & 8192) != 0;
    }

    @Override
    public final int getPipPosition() {
        return this.pipPosition_;
    }

    @Override
    public final boolean hasPrice() {
        return (this.bitField0_ & 16384) != 0;
    }

    @Override
    public final QuotePrice getPrice() {
        QuotePrice quotePrice = this.price_;
        return quotePrice == null ? QuotePrice.getDefaultInstance() : quotePrice;
    }

    static {
        ShortSymbolInfo defaultInstance = new ShortSymbolInfo();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ShortSymbolInfo.class, defaultInstance);
    }

    static ShortSymbolInfo defaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
