package com.pelmemex.protocol.proto.invest.wts;

import app.trade.proto.LeverageTier;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.Parser;

import java.util.Collections;
import java.util.List;

public final class ContainerWSTMessages$ProtoSymbol extends
        GeneratedMessageLite<ContainerWSTMessages$ProtoSymbol,
        ContainerWSTMessages$ProtoSymbol.ProtoSymbolBuilder> implements
        ContainerWSTMessages$ProtoSymbolOrBuilder {
    private int bitField0_;
    private int bitField1_;
    private byte memoizedIsInitialized = 2;
    public static final int ID_FIELD_NUMBER = 1;
    private String id_ = "";
    public static final int GROUP_FIELD_NUMBER = 2;
    private String group_ = "";
    public static final int DIGITS_FIELD_NUMBER = 3;
    private int digits_;
    public static final int PIPPOSITION_FIELD_NUMBER = 4;
    private int pipPosition_;
    public static final int MARGINCALCULATIONMODE_FIELD_NUMBER = 5;
    private int marginCalculationMode_;
    public static final int CONTRACTSIZE_FIELD_NUMBER = 6;
    private double contractSize_;
    public static final int TICKSIZE_FIELD_NUMBER = 7;
    private double tickSize_;
    public static final int TICKVALUE_FIELD_NUMBER = 8;
    private double tickValue_;
    public static final int MARGINCURRENCY_FIELD_NUMBER = 9;
    private String marginCurrency_ = "";
    public static final int MARGININITIAL_FIELD_NUMBER = 10;
    private double marginInitial_;
    public static final int MARGINDIVIDER_FIELD_NUMBER = 11;
    private double marginDivider_;
    public static final int DESCRIPTION_FIELD_NUMBER = 12;
    private String description_ = "";
    public static final int QUOTEASSET_FIELD_NUMBER = 13;
    private String quoteAsset_ = "";
    public static final int BASEASSET_FIELD_NUMBER = 14;
    private String baseAsset_ = "";
    public static final int SWAPLONG_FIELD_NUMBER = 15;
    private double swapLong_;
    public static final int SWAPSHORT_FIELD_NUMBER = 16;
    private double swapShort_;
    public static final int WEEKDAYOF3DAYSSWAP_FIELD_NUMBER = 17;
    private int weekdayOf3DaysSwap_;
    public static final int MINVOLUME_FIELD_NUMBER = 18;
    private double minVolume_;
    public static final int MAXVOLUME_FIELD_NUMBER = 19;
    private double maxVolume_;
    public static final int STEPVOLUME_FIELD_NUMBER = 20;
    private double stepVolume_;
    public static final int ISENABLED_FIELD_NUMBER = 21;
    private boolean isEnabled_;
    public static final int UNITOFMEASURE_FIELD_NUMBER = 22;
    private String unitOfMeasure_ = "";
    public static final int MARKETSCHEDULE_FIELD_NUMBER = 23;
    private Internal.ProtobufList<TradingSchedule> marketSchedule_ = emptyProtobufList();
    public static final int NAME_FIELD_NUMBER = 24;
    private String name_ = "";
    public static final int STOPSLEVEL_FIELD_NUMBER = 25;
    private int stopsLevel_;
    public static final int MAXTOTALSTAKE_FIELD_NUMBER = 26;
    private long maxTotalStake_;
    public static final int LEVERAGETIER_FIELD_NUMBER = 27;
    private Internal.ProtobufList<LeverageTier> leverageTier_ = emptyProtobufList();
    public static final int EXECUTIONMODE_FIELD_NUMBER = 28;
    private int executionMode_;
    public static final int CLOSEONLY_FIELD_NUMBER = 29;
    private boolean closeOnly_;
    public static final int PATH_FIELD_NUMBER = 30;
    private Internal.ProtobufList<String> path_ = emptyProtobufList();
    public static final int EXCHANGE_FIELD_NUMBER = 31;
    private String exchange_ = "";
    public static final int PAGE_FIELD_NUMBER = 32;
    private String page_ = "";
    public static final int BASESCHEDULEDATE_FIELD_NUMBER = 33;
    private long baseScheduleDate_;
    public static final int SWAPTYPE_FIELD_NUMBER = 34;
    private int swapType_;
    public static final int STOPSLEVELUNIT_FIELD_NUMBER = 35;
    private String stopsLevelUnit_ = "";
    public static final int STOPSLEVELMULTIPLIER_FIELD_NUMBER = 36;
    private int stopsLevelMultiplier_;
    public static final int MARKETSCHEDULEINTERVALS_FIELD_NUMBER = 37;
    private Internal.ProtobufList<MarketScheduleInterval> marketScheduleIntervals_ = emptyProtobufList();
    public static final int DEFAULTVOLUME_FIELD_NUMBER = 38;
    private double defaultVolume_;
    public static final int SPREAD_FIELD_NUMBER = 39;
    private int spread_;
    private static final ContainerWSTMessages$ProtoSymbol DEFAULT_INSTANCE;
    private static volatile Parser<ContainerWSTMessages$ProtoSymbol> PARSER;

    private ContainerWSTMessages$ProtoSymbol() {
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ContainerWSTMessages$ProtoSymbol();
            case NEW_BUILDER:
                return new ProtoSymbolBuilder();
            case BUILD_MESSAGE_INFO:
                Object[] objArr = {"bitField0_",
                        "bitField1_",
                        "id_",
                        "group_",
                        "digits_",
                        "pipPosition_",
                        "marginCalculationMode_",
                        "contractSize_",
                        "tickSize_",
                        "tickValue_",
                        "marginCurrency_",
                        "marginInitial_",
                        "marginDivider_",
                        "description_",
                        "quoteAsset_",
                        "baseAsset_",
                        "swapLong_",
                        "swapShort_",
                        "weekdayOf3DaysSwap_",
                        "minVolume_",
                        "maxVolume_",
                        "stepVolume_",
                        "isEnabled_",
                        "unitOfMeasure_",
                        "marketSchedule_",
                        TradingSchedule.class,
                        "name_",
                        "stopsLevel_",
                        "maxTotalStake_",
                        "leverageTier_",
                        LeverageTier.class,
                        "executionMode_",
                        quote.model.OrderExecutionType.internalGetVerifier(),
                        "closeOnly_",
                        "path_",
                        "exchange_",
                        "page_",
                        "baseScheduleDate_",
                        "swapType_",
                        quote.model.SwapCalculationType.internalGetVerifier(),
                        "stopsLevelUnit_",
                        "stopsLevelMultiplier_",
                        "marketScheduleIntervals_",
                        MarketScheduleInterval.class,
                        "defaultVolume_",
                        "spread_"};
                return newMessageInfo(DEFAULT_INSTANCE,
                        "\u0001'\u0000\u0002\u0001''\u0000\u0004\u0007\u0001\u1508\u0000\u0002\u1508\u0001\u0003\u100b\u0002\u0004\u100b\u0003\u0005\u100b\u0004\u0006\u1000\u0005\u0007\u1000\u0006\b\u1000\u0007\t\u1008\b\n\u1000\t\u000b\u1000\n\f\u1008\u000b\r\u1508\f\u000e\u1508\r\u000f\u1000\u000e\u0010\u1000\u000f\u0011\u1004\u0010\u0012\u1000\u0011\u0013\u1000\u0012\u0014\u1000\u0013\u0015\u1007\u0014\u0016\u1008\u0015\u0017\u041b\u0018\u1508\u0016\u0019\u100b\u0017\u001a\u1002\u0018\u001b\u001b\u001c\u100c\u0019\u001d\u1007\u001a\u001e\u001a\u001f\u1008\u001b \u1008\u001c!\u1003\u001d\"\u100c\u001e#\u1008\u001f$\u1004 %\u041b&\u1000!'\u1004\"",
                        objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ContainerWSTMessages$ProtoSymbol> parser = PARSER;
                if (parser == null) {
                    synchronized (ContainerWSTMessages$ProtoSymbol.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<ContainerWSTMessages$ProtoSymbol>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return memoizedIsInitialized;
            case SET_MEMOIZED_IS_INITIALIZED:
                memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public boolean hasId() {
        return (this.bitField0_ & 1) != 0;
    }

    @Override
    public String getId() {
        return this.id_;
    }

    @Override
    public ByteString getIdBytes() {
        return ByteString.copyFromUtf8(this.id_);
    }

    @Override
    public boolean hasGroup() {
        return (this.bitField0_ & 2) != 0;
    }

    @Override
    public String getGroup() {
        return this.group_;
    }

    @Override
    public ByteString getGroupBytes() {
        return ByteString.copyFromUtf8(this.group_);
    }

    @Override
    public boolean hasDigits() {
        return (this.bitField0_ & 4) != 0;
    }

    @Override
    public int getDigits() {
        return this.digits_;
    }

    @Override
    public boolean hasPipPosition() {
        return (this.bitField0_ & 8) != 0;
    }

    @Override
    public int getPipPosition() {
        return this.pipPosition_;
    }

    @Override
    public boolean hasMarginCalculationMode() {
        return (this.bitField0_ & 16) != 0;
    }

    @Override
    public int getMarginCalculationMode() {
        return this.marginCalculationMode_;
    }

    @Override
    public boolean hasContractSize() {
        return (this.bitField0_ & 32) != 0;
    }

    @Override
    public double getContractSize() {
        return this.contractSize_;
    }

    @Override
    public boolean hasTickSize() {
        return (this.bitField0_ & 64) != 0;
    }

    @Override
    public double getTickSize() {
        return this.tickSize_;
    }

    @Override
    public boolean hasTickValue() {
        return (this.bitField0_ & 128) != 0;
    }

    @Override
    public double getTickValue() {
        return this.tickValue_;
    }

    @Override
    public boolean hasMarginCurrency() {
        return (this.bitField0_ & 256) != 0;
    }

    @Override
    public String getMarginCurrency() {
        return this.marginCurrency_;
    }

    @Override
    public ByteString getMarginCurrencyBytes() {
        return ByteString.copyFromUtf8(this.marginCurrency_);
    }

    @Override
    public boolean hasMarginInitial() {
        return (this.bitField0_ & 512) != 0;
    }

    @Override
    public double getMarginInitial() {
        return this.marginInitial_;
    }

    @Override
    public boolean hasMarginDivider() {
        return (this.bitField0_ & 1024) != 0;
    }

    @Override
    public double getMarginDivider() {
        return this.marginDivider_;
    }

    @Override
    public boolean hasDescription() {
        return (this.bitField0_ & 2048) != 0;
    }

    @Override
    public String getDescription() {
        return this.description_;
    }

    @Override
    public ByteString getDescriptionBytes() {
        return ByteString.copyFromUtf8(this.description_);
    }

    @Override
    public boolean hasQuoteAsset() {
        return (this.bitField0_ & 4096) != 0;
    }

    @Override
    public String getQuoteAsset() {
        return this.quoteAsset_;
    }

    @Override
    public ByteString getQuoteAssetBytes() {
        return ByteString.copyFromUtf8(this.quoteAsset_);
    }

    @Override
    public boolean hasBaseAsset() {
        return (this.bitField0_ & 8192) != 0;
    }

    @Override
    public String getBaseAsset() {
        return this.baseAsset_;
    }

    @Override
    public ByteString getBaseAssetBytes() {
        return ByteString.copyFromUtf8(this.baseAsset_);
    }

    @Override
    public boolean hasSwapLong() {
        return (this.bitField0_ & 16384) != 0;
    }

    @Override
    public double getSwapLong() {
        return this.swapLong_;
    }

    @Override
    public boolean hasSwapShort() {
        return (this.bitField0_ & 32768) != 0;
    }

    @Override
    public double getSwapShort() {
        return this.swapShort_;
    }

    @Override
    public boolean hasWeekdayOf3DaysSwap() {
        return (this.bitField0_ & 65536) != 0;
    }

    @Override
    public int getWeekdayOf3DaysSwap() {
        return this.weekdayOf3DaysSwap_;
    }

    @Override
    public boolean hasMinVolume() {
        return (this.bitField0_ & 131072) != 0;
    }

    @Override
    public double getMinVolume() {
        return this.minVolume_;
    }

    @Override
    public boolean hasMaxVolume() {
        return (this.bitField0_ & 262144) != 0;
    }

    @Override
    public double getMaxVolume() {
        return this.maxVolume_;
    }

    @Override
    public boolean hasStepVolume() {
        return (this.bitField0_ & 524288) != 0;
    }

    @Override
    public double getStepVolume() {
        return this.stepVolume_;
    }

    @Override
    public boolean hasIsEnabled() {
        return (this.bitField0_ & 1048576) != 0;
    }

    @Override
    public boolean getIsEnabled() {
        return this.isEnabled_;
    }

    @Override
    public boolean hasUnitOfMeasure() {
        return (this.bitField0_ & 2097152) != 0;
    }

    @Override
    public String getUnitOfMeasure() {
        return this.unitOfMeasure_;
    }

    @Override
    public ByteString getUnitOfMeasureBytes() {
        return ByteString.copyFromUtf8(this.unitOfMeasure_);
    }

    @Override
    public List<TradingSchedule> getMarketScheduleList() {
        return this.marketSchedule_;
    }

    @Override
    public int getMarketScheduleCount() {
        return this.marketSchedule_.size();
    }

    @Override
    public TradingSchedule getMarketSchedule(int i) {
        return this.marketSchedule_.get(i);
    }

    @Override
    public boolean hasName() {
        return (this.bitField0_ & 4194304) != 0;
    }

    @Override
    public String getName() {
        return this.name_;
    }

    @Override
    public ByteString getNameBytes() {
        return ByteString.copyFromUtf8(this.name_);
    }

    @Override
    public boolean hasStopsLevel() {
        return (this.bitField0_ & 8388608) != 0;
    }

    @Override
    public int getStopsLevel() {
        return this.stopsLevel_;
    }

    @Override
    public boolean hasMaxTotalStake() {
        return (this.bitField0_ & 16777216) != 0;
    }

    @Override
    public long getMaxTotalStake() {
        return this.maxTotalStake_;
    }

    @Override
    public List<LeverageTier> getLeverageTierList() {
        return this.leverageTier_;
    }

    @Override
    public int getLeverageTierCount() {
        return this.leverageTier_.size();
    }

    @Override
    public LeverageTier getLeverageTier(int i) {
        return this.leverageTier_.get(i);
    }

    @Override
    public boolean hasExecutionMode() {
        return (this.bitField0_ & 33554432) != 0;
    }

    @Override
    public quote.model.OrderExecutionType getExecutionMode() {
        quote.model.OrderExecutionType forNumber = quote.model.OrderExecutionType.forNumber(this.executionMode_);
        return forNumber == null ? quote.model.OrderExecutionType.PROTO_REQUEST : forNumber;
    }

    @Override
    public boolean hasCloseOnly() {
        return (this.bitField0_ & 67108864) != 0;
    }

    @Override
    public boolean getCloseOnly() {
        return this.closeOnly_;
    }

    @Override
    public List<String> getPathList() {
        return this.path_;
    }

    @Override
    public int getPathCount() {
        return this.path_.size();
    }

    @Override
    public String getPath(int i) {
        return this.path_.get(i);
    }

    @Override
    public ByteString getPathBytes(int i) {
        return ByteString.copyFromUtf8(this.path_.get(i));
    }

    @Override
    public boolean hasExchange() {
        return (this.bitField0_ & 134217728) != 0;
    }

    @Override
    public String getExchange() {
        return this.exchange_;
    }

    @Override
    public ByteString getExchangeBytes() {
        return ByteString.copyFromUtf8(this.exchange_);
    }

    @Override
    public boolean hasPage() {
        return (this.bitField0_ & 268435456) != 0;
    }

    @Override
    public String getPage() {
        return this.page_;
    }

    @Override
    public ByteString getPageBytes() {
        return ByteString.copyFromUtf8(this.page_);
    }

    @Override
    public boolean hasBaseScheduleDate() {
        return (this.bitField0_ & 536870912) != 0;
    }

    @Override
    public long getBaseScheduleDate() {
        return this.baseScheduleDate_;
    }

    @Override
    public boolean hasSwapType() {
        return (this.bitField0_ & 1073741824) != 0;
    }

    @Override
    public quote.model.SwapCalculationType getSwapType() {
        quote.model.SwapCalculationType forNumber = quote.model.SwapCalculationType.forNumber(this.swapType_);
        return forNumber == null ? quote.model.SwapCalculationType.DISABLED : forNumber;
    }

    @Override
    public boolean hasStopsLevelUnit() {
        return (this.bitField0_ & Integer.MIN_VALUE) != 0;
    }

    @Override
    public String getStopsLevelUnit() {
        return this.stopsLevelUnit_;
    }

    @Override
    public ByteString getStopsLevelUnitBytes() {
        return ByteString.copyFromUtf8(this.stopsLevelUnit_);
    }

    @Override
    public boolean hasStopsLevelMultiplier() {
        return (this.bitField1_ & 1) != 0;
    }

    @Override
    public int getStopsLevelMultiplier() {
        return this.stopsLevelMultiplier_;
    }

    @Override
    public List<MarketScheduleInterval> getMarketScheduleIntervalsList() {
        return this.marketScheduleIntervals_;
    }

    @Override
    public int getMarketScheduleIntervalsCount() {
        return this.marketScheduleIntervals_.size();
    }

    @Override
    public MarketScheduleInterval getMarketScheduleIntervals(int i) {
        return this.marketScheduleIntervals_.get(i);
    }

    @Override
    public boolean hasDefaultVolume() {
        return (this.bitField1_ & 2) != 0;
    }

    @Override
    public double getDefaultVolume() {
        return this.defaultVolume_;
    }

    @Override
    public boolean hasSpread() {
        return (this.bitField1_ & 4) != 0;
    }

    @Override
    public int getSpread() {
        return this.spread_;
    }

    static ContainerWSTMessages$ProtoSymbol getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        ContainerWSTMessages$ProtoSymbol containerWSTMessages$ProtoSymbol = new ContainerWSTMessages$ProtoSymbol();
        DEFAULT_INSTANCE = containerWSTMessages$ProtoSymbol;
        GeneratedMessageLite.registerDefaultInstance(ContainerWSTMessages$ProtoSymbol.class, containerWSTMessages$ProtoSymbol);
    }

    public static final class ProtoSymbolBuilder extends GeneratedMessageLite.Builder<ContainerWSTMessages$ProtoSymbol,
            ProtoSymbolBuilder> implements
            ContainerWSTMessages$ProtoSymbolOrBuilder {
        private ProtoSymbolBuilder() {
            super(ContainerWSTMessages$ProtoSymbol.getDefaultInstance());
        }

        @Override
        public boolean hasId() {
            return ((ContainerWSTMessages$ProtoSymbol) this.instance).hasId();
        }

        @Override
        public String getId() {
            return ((ContainerWSTMessages$ProtoSymbol) this.instance).getId();
        }

        @Override
        public ByteString getIdBytes() {
            return ((ContainerWSTMessages$ProtoSymbol) this.instance).getIdBytes();
        }

        @Override
        public boolean hasGroup() {
            return ((ContainerWSTMessages$ProtoSymbol) this.instance).hasGroup();
        }

        @Override
        public String getGroup() {
            return ((ContainerWSTMessages$ProtoSymbol) this.instance).getGroup();
        }

        @Override
        public ByteString getGroupBytes() {
            return ((ContainerWSTMessages$ProtoSymbol) this.instance).getGroupBytes();
        }

        @Override
        public boolean hasDigits() {
            return ((ContainerWSTMessages$ProtoSymbol) this.instance).hasDigits();
        }

        @Override
        public int getDigits() {
            return ((ContainerWSTMessages$ProtoSymbol) this.instance).getDigits();
        }

        @Override
        public boolean hasPipPosition() {
            return ((ContainerWSTMessages$ProtoSymbol) this.instance).hasPipPosition();
        }

        @Override
        public int getPipPosition() {
            return ((ContainerWSTMessages$ProtoSymbol) this.instance).getPipPosition();
        }

        @Override
        public boolean hasMarginCalculationMode() {
            return ((ContainerWSTMessages$ProtoSymbol) this.instance).hasMarginCalculationMode();
        }

        @Override
        public int getMarginCalculationMode() {
            return ((ContainerWSTMessages$ProtoSymbol) this.instance).getMarginCalculationMode();
        }

        @Override
        public boolean hasContractSize() {
            return ((ContainerWSTMessages$ProtoSymbol) this.instance).hasContractSize();
        }

        @Override
        public double getContractSize() {
            return ((ContainerWSTMessages$ProtoSymbol) this.instance).getContractSize();
        }

        @Override
        public boolean hasTickSize() {
            return ((ContainerWSTMessages$ProtoSymbol) this.instance).hasTickSize();
        }

        @Override
        public double getTickSize() {
            return ((ContainerWSTMessages$ProtoSymbol) this.instance).getTickSize();
        }

        @Override
        public boolean hasTickValue() {
            return ((ContainerWSTMessages$ProtoSymbol) this.instance).hasTickValue();
        }

        @Override
        public double getTickValue() {
            return ((ContainerWSTMessages$ProtoSymbol) this.instance).getTickValue();
        }

        @Override
        public boolean hasMarginCurrency() {
            return ((ContainerWSTMessages$ProtoSymbol) this.instance).hasMarginCurrency();
        }

        @Override
        public String getMarginCurrency() {
            return ((ContainerWSTMessages$ProtoSymbol) this.instance).getMarginCurrency();
        }

        @Override
        public ByteString getMarginCurrencyBytes() {
            return ((ContainerWSTMessages$ProtoSymbol) this.instance).getMarginCurrencyBytes();
        }

        @Override
        public boolean hasMarginInitial() {
            return ((ContainerWSTMessages$ProtoSymbol) this.instance).hasMarginInitial();
        }

        @Override
        public double getMarginInitial() {
            return ((ContainerWSTMessages$ProtoSymbol) this.instance).getMarginInitial();
        }

        @Override
        public boolean hasMarginDivider() {
            return ((ContainerWSTMessages$ProtoSymbol) this.instance).hasMarginDivider();
        }

        @Override
        public double getMarginDivider() {
            return ((ContainerWSTMessages$ProtoSymbol) this.instance).getMarginDivider();
        }

        @Override
        public boolean hasDescription() {
            return ((ContainerWSTMessages$ProtoSymbol) this.instance).hasDescription();
        }

        @Override
        public String getDescription() {
            return ((ContainerWSTMessages$ProtoSymbol) this.instance).getDescription();
        }

        @Override
        public ByteString getDescriptionBytes() {
            return ((ContainerWSTMessages$ProtoSymbol) this.instance).getDescriptionBytes();
        }

        @Override
        public boolean hasQuoteAsset() {
            return ((ContainerWSTMessages$ProtoSymbol) this.instance).hasQuoteAsset();
        }

        @Override
        public String getQuoteAsset() {
            return ((ContainerWSTMessages$ProtoSymbol) this.instance).getQuoteAsset();
        }

        @Override
        public ByteString getQuoteAssetBytes() {
            return ((ContainerWSTMessages$ProtoSymbol) this.instance).getQuoteAssetBytes();
        }

        @Override
        public boolean hasBaseAsset() {
            return ((ContainerWSTMessages$ProtoSymbol) this.instance).hasBaseAsset();
        }

        @Override
        public String getBaseAsset() {
            return ((ContainerWSTMessages$ProtoSymbol) this.instance).getBaseAsset();
        }

        @Override
        public ByteString getBaseAssetBytes() {
            return ((ContainerWSTMessages$ProtoSymbol) this.instance).getBaseAssetBytes();
        }

        @Override
        public boolean hasSwapLong() {
            return ((ContainerWSTMessages$ProtoSymbol) this.instance).hasSwapLong();
        }

        @Override
        public double getSwapLong() {
            return ((ContainerWSTMessages$ProtoSymbol) this.instance).getSwapLong();
        }

        @Override
        public boolean hasSwapShort() {
            return ((ContainerWSTMessages$ProtoSymbol) this.instance).hasSwapShort();
        }

        @Override
        public double getSwapShort() {
            return ((ContainerWSTMessages$ProtoSymbol) this.instance).getSwapShort();
        }

        @Override
        public boolean hasWeekdayOf3DaysSwap() {
            return ((ContainerWSTMessages$ProtoSymbol) this.instance).hasWeekdayOf3DaysSwap();
        }

        @Override
        public int getWeekdayOf3DaysSwap() {
            return ((ContainerWSTMessages$ProtoSymbol) this.instance).getWeekdayOf3DaysSwap();
        }

        @Override
        public boolean hasMinVolume() {
            return ((ContainerWSTMessages$ProtoSymbol) this.instance).hasMinVolume();
        }

        @Override
        public double getMinVolume() {
            return ((ContainerWSTMessages$ProtoSymbol) this.instance).getMinVolume();
        }

        @Override
        public boolean hasMaxVolume() {
            return ((ContainerWSTMessages$ProtoSymbol) this.instance).hasMaxVolume();
        }

        @Override
        public double getMaxVolume() {
            return ((ContainerWSTMessages$ProtoSymbol) this.instance).getMaxVolume();
        }

        @Override
        public boolean hasStepVolume() {
            return ((ContainerWSTMessages$ProtoSymbol) this.instance).hasStepVolume();
        }

        @Override
        public double getStepVolume() {
            return ((ContainerWSTMessages$ProtoSymbol) this.instance).getStepVolume();
        }

        @Override
        public boolean hasIsEnabled() {
            return ((ContainerWSTMessages$ProtoSymbol) this.instance).hasIsEnabled();
        }

        @Override
        public boolean getIsEnabled() {
            return ((ContainerWSTMessages$ProtoSymbol) this.instance).getIsEnabled();
        }

        @Override
        public boolean hasUnitOfMeasure() {
            return ((ContainerWSTMessages$ProtoSymbol) this.instance).hasUnitOfMeasure();
        }

        @Override
        public String getUnitOfMeasure() {
            return ((ContainerWSTMessages$ProtoSymbol) this.instance).getUnitOfMeasure();
        }

        @Override
        public ByteString getUnitOfMeasureBytes() {
            return ((ContainerWSTMessages$ProtoSymbol) this.instance).getUnitOfMeasureBytes();
        }

        @Override
        public List<TradingSchedule> getMarketScheduleList() {
            return Collections.unmodifiableList(((ContainerWSTMessages$ProtoSymbol) this.instance).getMarketScheduleList());
        }

        @Override
        public int getMarketScheduleCount() {
            return ((ContainerWSTMessages$ProtoSymbol) this.instance).getMarketScheduleCount();
        }

        @Override
        public TradingSchedule getMarketSchedule(int i) {
            return ((ContainerWSTMessages$ProtoSymbol) this.instance).getMarketSchedule(i);
        }

        @Override
        public boolean hasName() {
            return ((ContainerWSTMessages$ProtoSymbol) this.instance).hasName();
        }

        @Override
        public String getName() {
            return ((ContainerWSTMessages$ProtoSymbol) this.instance).getName();
        }

        @Override
        public ByteString getNameBytes() {
            return ((ContainerWSTMessages$ProtoSymbol) this.instance).getNameBytes();
        }

        @Override
        public boolean hasStopsLevel() {
            return ((ContainerWSTMessages$ProtoSymbol) this.instance).hasStopsLevel();
        }

        @Override
        public int getStopsLevel() {
            return ((ContainerWSTMessages$ProtoSymbol) this.instance).getStopsLevel();
        }

        @Override
        public boolean hasMaxTotalStake() {
            return ((ContainerWSTMessages$ProtoSymbol) this.instance).hasMaxTotalStake();
        }

        @Override
        public long getMaxTotalStake() {
            return ((ContainerWSTMessages$ProtoSymbol) this.instance).getMaxTotalStake();
        }

        @Override
        public List<LeverageTier> getLeverageTierList() {
            return Collections.unmodifiableList(((ContainerWSTMessages$ProtoSymbol) this.instance).getLeverageTierList());
        }

        @Override
        public int getLeverageTierCount() {
            return ((ContainerWSTMessages$ProtoSymbol) this.instance).getLeverageTierCount();
        }

        @Override
        public LeverageTier getLeverageTier(int i) {
            return ((ContainerWSTMessages$ProtoSymbol) this.instance).getLeverageTier(i);
        }

        @Override
        public boolean hasExecutionMode() {
            return ((ContainerWSTMessages$ProtoSymbol) this.instance).hasExecutionMode();
        }

        @Override
        public quote.model.OrderExecutionType getExecutionMode() {
            return ((ContainerWSTMessages$ProtoSymbol) this.instance).getExecutionMode();
        }

        @Override
        public boolean hasCloseOnly() {
            return ((ContainerWSTMessages$ProtoSymbol) this.instance).hasCloseOnly();
        }

        @Override
        public boolean getCloseOnly() {
            return ((ContainerWSTMessages$ProtoSymbol) this.instance).getCloseOnly();
        }

        @Override
        public List<String> getPathList() {
            return Collections.unmodifiableList(((ContainerWSTMessages$ProtoSymbol) this.instance).getPathList());
        }

        @Override
        public int getPathCount() {
            return ((ContainerWSTMessages$ProtoSymbol) this.instance).getPathCount();
        }

        @Override
        public String getPath(int i) {
            return ((ContainerWSTMessages$ProtoSymbol) this.instance).getPath(i);
        }

        @Override
        public ByteString getPathBytes(int i) {
            return ((ContainerWSTMessages$ProtoSymbol) this.instance).getPathBytes(i);
        }

        @Override
        public boolean hasExchange() {
            return ((ContainerWSTMessages$ProtoSymbol) this.instance).hasExchange();
        }

        @Override
        public String getExchange() {
            return ((ContainerWSTMessages$ProtoSymbol) this.instance).getExchange();
        }

        @Override
        public ByteString getExchangeBytes() {
            return ((ContainerWSTMessages$ProtoSymbol) this.instance).getExchangeBytes();
        }

        @Override
        public boolean hasPage() {
            return ((ContainerWSTMessages$ProtoSymbol) this.instance).hasPage();
        }

        @Override
        public String getPage() {
            return ((ContainerWSTMessages$ProtoSymbol) this.instance).getPage();
        }

        @Override
        public ByteString getPageBytes() {
            return ((ContainerWSTMessages$ProtoSymbol) this.instance).getPageBytes();
        }

        @Override
        public boolean hasBaseScheduleDate() {
            return ((ContainerWSTMessages$ProtoSymbol) this.instance).hasBaseScheduleDate();
        }

        @Override
        public long getBaseScheduleDate() {
            return ((ContainerWSTMessages$ProtoSymbol) this.instance).getBaseScheduleDate();
        }

        @Override
        public boolean hasSwapType() {
            return ((ContainerWSTMessages$ProtoSymbol) this.instance).hasSwapType();
        }

        @Override
        public quote.model.SwapCalculationType getSwapType() {
            return ((ContainerWSTMessages$ProtoSymbol) this.instance).getSwapType();
        }

        @Override
        public boolean hasStopsLevelUnit() {
            return ((ContainerWSTMessages$ProtoSymbol) this.instance).hasStopsLevelUnit();
        }

        @Override
        public String getStopsLevelUnit() {
            return ((ContainerWSTMessages$ProtoSymbol) this.instance).getStopsLevelUnit();
        }

        @Override
        public ByteString getStopsLevelUnitBytes() {
            return ((ContainerWSTMessages$ProtoSymbol) this.instance).getStopsLevelUnitBytes();
        }

        @Override
        public boolean hasStopsLevelMultiplier() {
            return ((ContainerWSTMessages$ProtoSymbol) this.instance).hasStopsLevelMultiplier();
        }

        @Override
        public int getStopsLevelMultiplier() {
            return ((ContainerWSTMessages$ProtoSymbol) this.instance).getStopsLevelMultiplier();
        }

        @Override
        public List<MarketScheduleInterval> getMarketScheduleIntervalsList() {
            return Collections.unmodifiableList(((ContainerWSTMessages$ProtoSymbol) this.instance).getMarketScheduleIntervalsList());
        }

        @Override
        public int getMarketScheduleIntervalsCount() {
            return ((ContainerWSTMessages$ProtoSymbol) this.instance).getMarketScheduleIntervalsCount();
        }

        @Override
        public MarketScheduleInterval getMarketScheduleIntervals(int i) {
            return ((ContainerWSTMessages$ProtoSymbol) this.instance).getMarketScheduleIntervals(i);
        }

        @Override
        public boolean hasDefaultVolume() {
            return ((ContainerWSTMessages$ProtoSymbol) this.instance).hasDefaultVolume();
        }

        @Override
        public double getDefaultVolume() {
            return ((ContainerWSTMessages$ProtoSymbol) this.instance).getDefaultVolume();
        }

        @Override
        public boolean hasSpread() {
            return ((ContainerWSTMessages$ProtoSymbol) this.instance).hasSpread();
        }

        @Override
        public int getSpread() {
            return ((ContainerWSTMessages$ProtoSymbol) this.instance).getSpread();
        }
    }
}
