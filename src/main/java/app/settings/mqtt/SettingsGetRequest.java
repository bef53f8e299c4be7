package app.settings.mqtt;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

import app.trade.proto.PayloadType;

/**
 * The settings read request (PROTO_SB_SETTINGS_GET_REQ): the workspace whose settings are asked
 * for. Field numbers as in SettingsSetRequest (payloadType 1, workspace 2).
 */
public final class SettingsGetRequest extends GeneratedMessageLite<SettingsGetRequest, SettingsGetRequest.Builder> {
    private static volatile Parser<SettingsGetRequest> PARSER;
    private static final SettingsGetRequest DEFAULT_INSTANCE = new SettingsGetRequest();
    private int bitField0_;
    private byte memoizedIsInitialized = 2;
    private int payloadType_ = 866;
    private String workspace_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(SettingsGetRequest.class, DEFAULT_INSTANCE);
    }

    private SettingsGetRequest() {
    }

    public static final class Builder extends GeneratedMessageLite.Builder<SettingsGetRequest, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setPayloadType(PayloadType value) {
            copyOnWrite();
            instance.payloadType_ = value.getNumber();
            instance.bitField0_ |= 1;
            return this;
        }

        public Builder setWorkspace(String value) {
            value.getClass();
            copyOnWrite();
            instance.workspace_ = value;
            instance.bitField0_ |= 2;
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
                return new SettingsGetRequest();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{"bitField0_", "payloadType_", PayloadType.internalGetVerifier(), "workspace_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0001\u0001\u100c\u0000\u0002\u1508\u0001", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<SettingsGetRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (SettingsGetRequest.class) {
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
