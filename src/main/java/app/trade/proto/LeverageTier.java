package app.trade.proto;

import com.pelmemex.protocol.proto.invest.qx.common.model.ProtoSBLeverageTierOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public  final class LeverageTier extends
        GeneratedMessageLite<
                LeverageTier, LeverageTier.Builder>  implements
        ProtoSBLeverageTierOrBuilder {
    private LeverageTier() {
    }
    private int bitField0_;
    public static final int VOLUME_FIELD_NUMBER = 1;
    private long volume_;
    public boolean hasVolume() {
        return ((bitField0_ & 0x00000001) != 0);
    }
    public long getVolume() {
        return volume_;
    }

    public static final int PERCENTAGE_FIELD_NUMBER = 2;
    private double percentage_;
    public boolean hasPercentage() {
        return ((bitField0_ & 0x00000002) != 0);
    }
    public double getPercentage() {
        return percentage_;
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    LeverageTier, LeverageTier.Builder> implements
            ProtoSBLeverageTierOrBuilder {
        private Builder() {
            super(LeverageTier.defaultInstance());
        }


        public boolean hasVolume() {
            return ((LeverageTier)instance).hasVolume();
        }
        public long getVolume() {
            return ((LeverageTier)instance).getVolume();
        }


        public boolean hasPercentage() {
            return ((LeverageTier)instance).hasPercentage();
        }
        public double getPercentage() {
            return ((LeverageTier)instance).getPercentage();
        }
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new LeverageTier();
            }
            case NEW_BUILDER: {
                return new LeverageTier.Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "bitField0_",
                        "volume_",
                        "percentage_",
                };
                String info =
                        "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1002\u0000" +
                                "\u0002\u1000\u0001";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<LeverageTier> parser = PARSER;
                if (parser == null) {
                    synchronized (LeverageTier.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<LeverageTier>(DEFAULT_INSTANCE);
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


    private static final LeverageTier DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new LeverageTier();
        GeneratedMessageLite.registerDefaultInstance(LeverageTier.class, DEFAULT_INSTANCE);
    }

    static LeverageTier defaultInstance()
    {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<LeverageTier> PARSER;

}
