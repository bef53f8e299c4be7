package com.pelmemex.protocol.proto.invest.wts;

import com.google.protobuf.GeneratedMessageLite;

public final class TradingSchedule extends
        GeneratedMessageLite<TradingSchedule,
                TradingSchedule.Builder> implements
        ContainerWSTMessages$ProtoTradingScheduleOrBuilder {
    private TradingSchedule() {
        holiday_ = "";
    }

    private int bitField0_;
    private byte memoizedIsInitialized = 2;
    public static final int STARTMINUTE_FIELD_NUMBER = 1;
    private int startMinute_;
    @java.lang.Override
    public boolean hasStartMinute() {
        return ((bitField0_ & 0x00000001) != 0);
    }

    @java.lang.Override
    public int getStartMinute() {
        return startMinute_;
    }


    public static final int ENDMINUTE_FIELD_NUMBER = 2;
    private int endMinute_;
    @java.lang.Override
    public boolean hasEndMinute() {
        return ((bitField0_ & 0x00000002) != 0);
    }

    @java.lang.Override
    public int getEndMinute() {
        return endMinute_;
    }


    public static final int HOLIDAY_FIELD_NUMBER = 3;
    private java.lang.String holiday_;
    @java.lang.Override
    public boolean hasHoliday() {
        return ((bitField0_ & 0x00000004) != 0);
    }

    @java.lang.Override
    public java.lang.String getHoliday() {
        return holiday_;
    }

    @java.lang.Override
    public com.google.protobuf.ByteString
    getHolidayBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(holiday_);
    }


    public static final int DAYOFWEEK_FIELD_NUMBER = 4;
    private int dayOfWeek_;
    @java.lang.Override
    public boolean hasDayOfWeek() {
        return ((bitField0_ & 0x00000008) != 0);
    }

    @java.lang.Override
    public DayOfWeek getDayOfWeek() {
        DayOfWeek result = DayOfWeek.forNumber(dayOfWeek_);
        return result == null ? DayOfWeek.SUNDAY : result;
    }


    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    TradingSchedule, Builder> implements
            ContainerWSTMessages$ProtoTradingScheduleOrBuilder {
        private Builder() {
            super(TradingSchedule.getDefaultInstance());
        }


        @java.lang.Override
        public boolean hasStartMinute() {
            return instance.hasStartMinute();
        }
        @java.lang.Override
        public int getStartMinute() {
            return instance.getStartMinute();
        }


        @java.lang.Override
        public boolean hasEndMinute() {
            return instance.hasEndMinute();
        }
        @java.lang.Override
        public int getEndMinute() {
            return instance.getEndMinute();
        }


        @java.lang.Override
        public boolean hasHoliday() {
            return instance.hasHoliday();
        }
        @java.lang.Override
        public java.lang.String getHoliday() {
            return instance.getHoliday();
        }
        @java.lang.Override
        public com.google.protobuf.ByteString
        getHolidayBytes() {
            return instance.getHolidayBytes();
        }


        @java.lang.Override
        public boolean hasDayOfWeek() {
            return instance.hasDayOfWeek();
        }
        @java.lang.Override
        public DayOfWeek getDayOfWeek() {
            return instance.getDayOfWeek();
        }
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            java.lang.Object arg0, java.lang.Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new TradingSchedule();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                java.lang.Object[] objects = new java.lang.Object[] {
                        "bitField0_",
                        "startMinute_",
                        "endMinute_",
                        "holiday_",
                        "dayOfWeek_",
                        DayOfWeek.internalGetVerifier(),
                };
                java.lang.String info =
                        "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0003\u0001\u150b\u0000\u0002\u150b\u0001\u0003\u1008\u0002\u0004\u150c\u0003";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<TradingSchedule> parser = PARSER;
                if (parser == null) {
                    synchronized (TradingSchedule.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<TradingSchedule>(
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


    private static final TradingSchedule DEFAULT_INSTANCE;
    static {
        TradingSchedule defaultInstance = new TradingSchedule();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                TradingSchedule.class, defaultInstance);
    }

    static TradingSchedule getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<TradingSchedule> PARSER;
}
