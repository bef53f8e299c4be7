package com.pelmemex.protocol.proto.invest.wts;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import app.trade.proto.PayloadType;

public final class SettingsSetResponse extends GeneratedMessageLite implements ContainerWSTMessages$ProtoSettingsSetResOrBuilder {
    private static volatile Parser<SettingsSetResponse> PARSER;
    public static final int PAYLOADTYPE_FIELD_NUMBER = 1;
    private static final SettingsSetResponse DEFAULT_INSTANCE = new SettingsSetResponse();
    private int bitField0_;
    private int payloadType_ = 869;

    static {
        GeneratedMessageLite.registerDefaultInstance(SettingsSetResponse.class, DEFAULT_INSTANCE);
    }

    private SettingsSetResponse() {
    }

    static SettingsSetResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class Builder extends GeneratedMessageLite.Builder implements ContainerWSTMessages$ProtoSettingsSetResOrBuilder {
        private Builder() {
            super(SettingsSetResponse.getDefaultInstance());
        }

        @Override
        public PayloadType getPayloadType() {
            return ((SettingsSetResponse) instance).getPayloadType();
        }

        @Override
        public boolean hasPayloadType() {
            return ((SettingsSetResponse) instance).hasPayloadType();
        }
    }

    public static SettingsSetResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new SettingsSetResponse();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{"bitField0_", "payloadType_", PayloadType.internalGetVerifier()};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u100c\u0000", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<SettingsSetResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (SettingsSetResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public PayloadType getPayloadType() {
        PayloadType result = PayloadType.forNumber(this.payloadType_);
        if (result == null) {
            return PayloadType.PROTO_SB_SETTINGS_SET_RES;
        }
        return result;
    }

    @Override
    public boolean hasPayloadType() {
        return (this.bitField0_ & 1) != 0;
    }
}
