package app.settings.mqtt;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

import app.trade.proto.PayloadType;

/**
 * The request that sets a position's stop loss and take profit
 * (PROTO_SB_AMEND_POSITION_STOPLOSS_TAKE_REQ). Field numbers in the order the request's OrBuilder
 * declares them: payloadType 1, positionId 2, stopLoss 3, takeProfit 4.
 */
public final class AmendStopLossTakeRequest extends GeneratedMessageLite<AmendStopLossTakeRequest, AmendStopLossTakeRequest.Builder> {
    private static volatile Parser<AmendStopLossTakeRequest> PARSER;
    private static final AmendStopLossTakeRequest DEFAULT_INSTANCE = new AmendStopLossTakeRequest();
    private int bitField0_;
    private byte memoizedIsInitialized = 2;
    private int payloadType_ = 804;
    private long positionId_;
    private double stopLoss_;
    private double takeProfit_;

    static {
        GeneratedMessageLite.registerDefaultInstance(AmendStopLossTakeRequest.class, DEFAULT_INSTANCE);
    }

    private AmendStopLossTakeRequest() {
    }

    public static final class Builder extends GeneratedMessageLite.Builder<AmendStopLossTakeRequest, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setPayloadType(PayloadType value) {
            copyOnWrite();
            instance.payloadType_ = value.getNumber();
            instance.bitField0_ |= 1;
            return this;
        }

        public Builder setPositionId(long value) {
            copyOnWrite();
            instance.positionId_ = value;
            instance.bitField0_ |= 2;
            return this;
        }

        public Builder setStopLoss(double value) {
            copyOnWrite();
            instance.stopLoss_ = value;
            instance.bitField0_ |= 4;
            return this;
        }

        public Builder setTakeProfit(double value) {
            copyOnWrite();
            instance.takeProfit_ = value;
            instance.bitField0_ |= 8;
            return this;
        }
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new AmendStopLossTakeRequest();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{"bitField0_", "payloadType_", PayloadType.internalGetVerifier(), "positionId_", "stopLoss_", "takeProfit_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u100c\u0000\u0002\u1002\u0001\u0003\u1000\u0002\u0004\u1000\u0003", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<AmendStopLossTakeRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (AmendStopLossTakeRequest.class) {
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
                this.memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
