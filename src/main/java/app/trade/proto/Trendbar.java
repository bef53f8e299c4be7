package app.trade.proto;

import com.pelmemex.protocol.proto.invest.qx.common.model.ProtoTrendbarOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

public final class Trendbar extends GeneratedMessageLite implements ProtoTrendbarOrBuilder
{
    public static final int DELTACLOSE_FIELD_NUMBER = 3;
    public static final int DELTAHIGH_FIELD_NUMBER = 4;
    public static final int DELTAOPEN_FIELD_NUMBER = 2;
    private static final Trendbar DEFAULT_INSTANCE;
    public static final int LOW_FIELD_NUMBER = 1;
    private static volatile Parser<Trendbar> PARSER = null;
    public static final int UTCTIMESTAMPINMINUTES_FIELD_NUMBER = 5;
    public static final int VOLUME_FIELD_NUMBER = 6;
    private int bitField0_;
    private long deltaClose_;
    private long deltaHigh_;
    private long deltaOpen_;
    private long low_;
    private int utcTimestampInMinutes_;
    private double volume_;

    static
    {
        DEFAULT_INSTANCE = new Trendbar();
        GeneratedMessageLite.registerDefaultInstance(Trendbar.class, DEFAULT_INSTANCE);
    }

    private Trendbar()
    {
    }

    static Trendbar defaultInstance()
    {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1)
    {
        switch (method)
        {
            default:
                throw new UnsupportedOperationException();
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"bitField0_", "low_", "deltaOpen_", "deltaClose_", "deltaHigh_", "utcTimestampInMinutes_", "volume_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0006\0\u0001\u0001\u0006\u0006\0\0\0\u0001\u1003\0\u0002\u1003\u0001\u0003\u1003\u0002\u0004\u1003\u0003\u0005\u100b\u0004\u0006\u1000\u0005", objects);
            case NEW_BUILDER:
                return new TrendbarBuilder();
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null)
                    synchronized (Trendbar.class)
                    {
                        parser = PARSER;
                        if (parser == null)
                        {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }

                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case NEW_MUTABLE_INSTANCE:
                return new Trendbar();
        }
    }

    @Override
    public long getDeltaClose()
    {
        return deltaClose_;
    }

    @Override
    public long getDeltaHigh()
    {
        return deltaHigh_;
    }

    @Override
    public long getDeltaOpen()
    {
        return deltaOpen_;
    }

    @Override
    public long getLow()
    {
        return low_;
    }

    @Override
    public int getUtcTimestampInMinutes()
    {
        return utcTimestampInMinutes_;
    }

    @Override
    public double getVolume()
    {
        return volume_;
    }

    @Override
    public boolean hasDeltaClose()
    {
        return (bitField0_ & 4) != 0;
    }

    @Override
    public boolean hasDeltaHigh()
    {
        return (bitField0_ & 8) != 0;
    }

    @Override
    public boolean hasDeltaOpen()
    {
        return (bitField0_ & 2) != 0;
    }

    @Override
    public boolean hasLow()
    {
        return (bitField0_ & 1) != 0;
    }

    @Override
    public boolean hasUtcTimestampInMinutes()
    {
        return (bitField0_ & 16) != 0;
    }

    @Override
    public boolean hasVolume()
    {
        return (bitField0_ & 32) != 0;
    }

    public static final class TrendbarBuilder extends GeneratedMessageLite.Builder implements ProtoTrendbarOrBuilder
    {
        private TrendbarBuilder()
        {
            super(Trendbar.defaultInstance());
        }

        @Override
        public long getDeltaClose()
        {
            return ((Trendbar) instance).getDeltaClose();
        }

        @Override
        public long getDeltaHigh()
        {
            return ((Trendbar) instance).getDeltaHigh();
        }

        @Override
        public long getDeltaOpen()
        {
            return ((Trendbar) instance).getDeltaOpen();
        }

        @Override
        public long getLow()
        {
            return ((Trendbar) instance).getLow();
        }

        @Override
        public int getUtcTimestampInMinutes()
        {
            return ((Trendbar) instance).getUtcTimestampInMinutes();
        }

        @Override
        public double getVolume()
        {
            return ((Trendbar) instance).getVolume();
        }

        @Override
        public boolean hasDeltaClose()
        {
            return ((Trendbar) instance).hasDeltaClose();
        }

        @Override
        public boolean hasDeltaHigh()
        {
            return ((Trendbar) instance).hasDeltaHigh();
        }

        @Override
        public boolean hasDeltaOpen()
        {
            return ((Trendbar) instance).hasDeltaOpen();
        }

        @Override
        public boolean hasLow()
        {
            return ((Trendbar) instance).hasLow();
        }

        @Override
        public boolean hasUtcTimestampInMinutes()
        {
            return ((Trendbar) instance).hasUtcTimestampInMinutes();
        }

        @Override
        public boolean hasVolume()
        {
            return ((Trendbar) instance).hasVolume();
        }
    }
}
