package app.trade.proto;

import com.pelmemex.protocol.proto.invest.qx.common.model.ProtoSwapDetailsOrBuilder;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

public final class SwapDetails extends GeneratedMessageLite implements ProtoSwapDetailsOrBuilder
{
    public static final int CHARGEABLEPOSITIONVOLUME_FIELD_NUMBER = 4;
    private static final SwapDetails DEFAULT_INSTANCE;
    public static final int POSITIONID_FIELD_NUMBER = 1;
    private static volatile Parser<SwapDetails> PARSER = null;
    public static final int SWAP_FIELD_NUMBER = 5;
    public static final int SYMBOLNAME_FIELD_NUMBER = 2;
    public static final int TRADESIDE_FIELD_NUMBER = 3;
    private int bitField0_;
    private long chargeablePositionVolume_;
    private long positionId_;
    private double swap_;
    private String symbolName_;
    private int tradeSide_;

    static
    {
        DEFAULT_INSTANCE = new SwapDetails();
        GeneratedMessageLite.registerDefaultInstance(SwapDetails.class, DEFAULT_INSTANCE);
    }

    private SwapDetails()
    {
        symbolName_ = "";
        tradeSide_ = 1;
    }

    static SwapDetails defaultInstance()
    {
        return DEFAULT_INSTANCE;
    }

    public static SwapDetails getDefaultInstance()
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
                Object[] objects = {"bitField0_", "positionId_", "symbolName_", "tradeSide_", TradeSide.internalGetVerifier(), "chargeablePositionVolume_", "swap_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0005\0\u0001\u0001\u0005\u0005\0\0\0\u0001\u1003\0\u0002\u1008\u0001\u0003\u100c\u0002\u0004\u1003\u0003\u0005\u1000\u0004", objects);
            case NEW_BUILDER:
                return new SwapDetailsBuilder();
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null)
                    synchronized (SwapDetails.class)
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
                return new SwapDetails();
        }
    }

    @Override
    public long getChargeablePositionVolume()
    {
        return chargeablePositionVolume_;
    }

    @Override
    public long getPositionId()
    {
        return positionId_;
    }

    @Override
    public double getSwap()
    {
        return swap_;
    }

    @Override
    public String getSymbolName()
    {
        return symbolName_;
    }

    @Override
    public ByteString getSymbolNameBytes()
    {
        return ByteString.copyFromUtf8(symbolName_);
    }

    @Override
    public TradeSide getTradeSide()
    {
        TradeSide localTradeSide = TradeSide.forNumber(tradeSide_);
        if (localTradeSide == null)
            localTradeSide = TradeSide.BUY;

        return localTradeSide;
    }

    @Override
    public boolean hasChargeablePositionVolume()
    {
        return (bitField0_ & 8) != 0;
    }

    @Override
    public boolean hasPositionId()
    {
        return (bitField0_ & 1) != 0;
    }

    @Override
    public boolean hasSwap()
    {
        return (bitField0_ & 16) != 0;
    }

    @Override
    public boolean hasSymbolName()
    {
        return (bitField0_ & 2) != 0;
    }

    @Override
    public boolean hasTradeSide()
    {
        return (bitField0_ & 4) != 0;
    }

    public static final class SwapDetailsBuilder extends GeneratedMessageLite.Builder implements ProtoSwapDetailsOrBuilder
    {
        private SwapDetailsBuilder()
        {
            super(SwapDetails.defaultInstance());
        }

        @Override
        public long getChargeablePositionVolume()
        {
            return ((SwapDetails) instance).getChargeablePositionVolume();
        }

        @Override
        public long getPositionId()
        {
            return ((SwapDetails) instance).getPositionId();
        }

        @Override
        public double getSwap()
        {
            return ((SwapDetails) instance).getSwap();
        }

        @Override
        public String getSymbolName()
        {
            return ((SwapDetails) instance).getSymbolName();
        }

        @Override
        public ByteString getSymbolNameBytes()
        {
            return ((SwapDetails) instance).getSymbolNameBytes();
        }

        @Override
        public TradeSide getTradeSide()
        {
            return ((SwapDetails) instance).getTradeSide();
        }

        @Override
        public boolean hasChargeablePositionVolume()
        {
            return ((SwapDetails) instance).hasChargeablePositionVolume();
        }

        @Override
        public boolean hasPositionId()
        {
            return ((SwapDetails) instance).hasPositionId();
        }

        @Override
        public boolean hasSwap()
        {
            return ((SwapDetails) instance).hasSwap();
        }

        @Override
        public boolean hasSymbolName()
        {
            return ((SwapDetails) instance).hasSymbolName();
        }

        @Override
        public boolean hasTradeSide()
        {
            return ((SwapDetails) instance).hasTradeSide();
        }
    }
}
