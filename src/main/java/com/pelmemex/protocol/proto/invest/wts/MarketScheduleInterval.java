package com.pelmemex.protocol.proto.invest.wts;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.Parser;

import java.util.Collections;
import java.util.List;

public final class MarketScheduleInterval extends GeneratedMessageLite<MarketScheduleInterval, MarketScheduleInterval.ApiOptions> implements ContainerWSTMessages$ProtoTradingScheduleIntervalOrBuilder {
    public static final int CLOSETIMESTAMP_FIELD_NUMBER = 2;
    public static final int HOLIDAYS_FIELD_NUMBER = 3;
    public static final int OPENTIMESTAMP_FIELD_NUMBER = 1;
    private static final MarketScheduleInterval DEFAULT_INSTANCE = new MarketScheduleInterval();
    private static volatile Parser<MarketScheduleInterval> PARSER;
    private int bitField0_;
    private long closeTimestamp_;
    private byte memoizedIsInitialized = 2;
    private long openTimestamp_;
    private Internal.ProtobufList<String> holidays_ = emptyProtobufList();

    private MarketScheduleInterval() {
    }

    static MarketScheduleInterval getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(MarketScheduleInterval.class, DEFAULT_INSTANCE);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new MarketScheduleInterval();
            case NEW_BUILDER:
                return new ApiOptions();
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"bitField0_", "openTimestamp_", "closeTimestamp_", "holidays_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0001\u0002\u0001\u1503\u0000\u0002\u1503\u0001\u0003\u001a", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<MarketScheduleInterval> parser = PARSER;
                if (parser == null) {
                    synchronized (MarketScheduleInterval.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<MarketScheduleInterval>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf(this.memoizedIsInitialized);
            case SET_MEMOIZED_IS_INITIALIZED:
                this.memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class ApiOptions extends GeneratedMessageLite.Builder<MarketScheduleInterval, ApiOptions> implements ContainerWSTMessages$ProtoTradingScheduleIntervalOrBuilder {
        private ApiOptions() {
            super(MarketScheduleInterval.getDefaultInstance());
        }

        @Override // com.pelmemex.protocol.proto.invest.wts.ContainerWSTMessages.ProtoTradingScheduleIntervalOrBuilder
        public boolean hasOpenTimestamp() {
            return ((MarketScheduleInterval) this.instance).hasOpenTimestamp();
        }

        @Override // com.pelmemex.protocol.proto.invest.wts.ContainerWSTMessages.ProtoTradingScheduleIntervalOrBuilder
        public long getOpenTimestamp() {
            return ((MarketScheduleInterval) this.instance).getOpenTimestamp();
        }

        @Override // com.pelmemex.protocol.proto.invest.wts.ContainerWSTMessages.ProtoTradingScheduleIntervalOrBuilder
        public boolean hasCloseTimestamp() {
            return ((MarketScheduleInterval) this.instance).hasCloseTimestamp();
        }

        @Override // com.pelmemex.protocol.proto.invest.wts.ContainerWSTMessages.ProtoTradingScheduleIntervalOrBuilder
        public long getCloseTimestamp() {
            return ((MarketScheduleInterval) this.instance).getCloseTimestamp();
        }

        @Override // com.pelmemex.protocol.proto.invest.wts.ContainerWSTMessages.ProtoTradingScheduleIntervalOrBuilder
        public List<String> getHolidaysList() {
            return Collections.unmodifiableList(((MarketScheduleInterval) this.instance).getHolidaysList());
        }

        @Override // com.pelmemex.protocol.proto.invest.wts.ContainerWSTMessages.ProtoTradingScheduleIntervalOrBuilder
        public int getHolidaysCount() {
            return ((MarketScheduleInterval) this.instance).getHolidaysCount();
        }

        @Override // com.pelmemex.protocol.proto.invest.wts.ContainerWSTMessages.ProtoTradingScheduleIntervalOrBuilder
        public String getHolidays(int index) {
            return ((MarketScheduleInterval) this.instance).getHolidays(index);
        }

        @Override // com.pelmemex.protocol.proto.invest.wts.ContainerWSTMessages.ProtoTradingScheduleIntervalOrBuilder
        public ByteString getHolidaysBytes(int index) {
            return ((MarketScheduleInterval) this.instance).getHolidaysBytes(index);
        }
    }

    @Override // com.pelmemex.protocol.proto.invest.wts.ContainerWSTMessages.ProtoTradingScheduleIntervalOrBuilder
    public boolean hasOpenTimestamp() {
        return (this.bitField0_ & 1) != 0;
    }

    @Override // com.pelmemex.protocol.proto.invest.wts.ContainerWSTMessages.ProtoTradingScheduleIntervalOrBuilder
    public long getOpenTimestamp() {
        return this.openTimestamp_;
    }

    @Override // com.pelmemex.protocol.proto.invest.wts.ContainerWSTMessages.ProtoTradingScheduleIntervalOrBuilder
    public boolean hasCloseTimestamp() {
        return (this.bitField0_ & 2) != 0;
    }

    @Override // com.pelmemex.protocol.proto.invest.wts.ContainerWSTMessages.ProtoTradingScheduleIntervalOrBuilder
    public long getCloseTimestamp() {
        return this.closeTimestamp_;
    }

    @Override // com.pelmemex.protocol.proto.invest.wts.ContainerWSTMessages.ProtoTradingScheduleIntervalOrBuilder
    public List<String> getHolidaysList() {
        return this.holidays_;
    }

    @Override // com.pelmemex.protocol.proto.invest.wts.ContainerWSTMessages.ProtoTradingScheduleIntervalOrBuilder
    public int getHolidaysCount() {
        return this.holidays_.size();
    }

    @Override // com.pelmemex.protocol.proto.invest.wts.ContainerWSTMessages.ProtoTradingScheduleIntervalOrBuilder
    public String getHolidays(int index) {
        return this.holidays_.get(index);
    }

    @Override // com.pelmemex.protocol.proto.invest.wts.ContainerWSTMessages.ProtoTradingScheduleIntervalOrBuilder
    public ByteString getHolidaysBytes(int index) {
        return ByteString.copyFromUtf8(this.holidays_.get(index));
    }
}
