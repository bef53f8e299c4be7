package com.pelmemex.protocol.proto.invest.wts;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import app.trade.proto.PayloadType;

public final class SettingsGetResponse extends GeneratedMessageLite implements ContainerWSTMessages$ProtoSettingsGetResOrBuilder {
    public static final int MODIFIEDTIMESTAMP_FIELD_NUMBER = 4;
    private static volatile Parser<SettingsGetResponse> PARSER;
    public static final int PAYLOADTYPE_FIELD_NUMBER = 1;
    public static final int SETTINGS_FIELD_NUMBER = 3;
    private static final SettingsGetResponse DEFAULT_INSTANCE = new SettingsGetResponse();
    private int bitField0_;
    private long modifiedTimestamp_;
    private byte memoizedIsInitialized = 2;
    private int payloadType_ = 867;
    private String settings_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(SettingsGetResponse.class, DEFAULT_INSTANCE);
    }

    private SettingsGetResponse() {
    }

    static SettingsGetResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SettingsGetResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static final class Builder extends GeneratedMessageLite.Builder implements ContainerWSTMessages$ProtoSettingsGetResOrBuilder {
        private Builder() {
            super(SettingsGetResponse.getDefaultInstance());
        }

        @Override
        public long getModifiedTimestamp() {
            return ((SettingsGetResponse) instance).getModifiedTimestamp();
        }

        @Override
        public PayloadType getPayloadType() {
            return ((SettingsGetResponse) instance).getPayloadType();
        }

        @Override
        public String getSettings() {
            return ((SettingsGetResponse) instance).getSettings();
        }

        @Override
        public ByteString getSettingsBytes() {
            return ((SettingsGetResponse) instance).getSettingsBytes();
        }

        @Override
        public boolean hasModifiedTimestamp() {
            return ((SettingsGetResponse) instance).hasModifiedTimestamp();
        }

        @Override
        public boolean hasPayloadType() {
            return ((SettingsGetResponse) instance).hasPayloadType();
        }

        @Override
        public boolean hasSettings() {
            return ((SettingsGetResponse) instance).hasSettings();
        }
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new SettingsGetResponse();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{"bitField0_", "payloadType_", PayloadType.internalGetVerifier(), "settings_", "modifiedTimestamp_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0001\u0004\u0003\u0000\u0000\u0001\u0001\u100c\u0000\u0003\u1508\u0001\u0004\u1002\u0002", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<SettingsGetResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (SettingsGetResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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

    @Override
    public long getModifiedTimestamp() {
        return this.modifiedTimestamp_;
    }

    @Override
    public PayloadType getPayloadType() {
        PayloadType result = PayloadType.forNumber(this.payloadType_);
        if (result == null) {
            return PayloadType.PROTO_SB_SETTINGS_GET_RES;
        }
        return result;
    }

    @Override
    public String getSettings() {
        return this.settings_;
    }

    @Override
    public ByteString getSettingsBytes() {
        return ByteString.copyFromUtf8(this.settings_);
    }

    @Override
    public boolean hasModifiedTimestamp() {
        return (this.bitField0_ & 4) != 0;
    }

    @Override
    public boolean hasPayloadType() {
        return (this.bitField0_ & 1) != 0;
    }

    @Override
    public boolean hasSettings() {
        return (this.bitField0_ & 2) != 0;
    }
}
