package com.pelmemex.protocol.proto.invest.wts;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

import app.trade.proto.PayloadType;

public final class SettingsSetRequest extends GeneratedMessageLite implements ContainerWSTMessages$ProtoSettingsSetReqOrBuilder {
    public static final int ELEMENT_FIELD_NUMBER = 4;
    private static volatile Parser<SettingsSetRequest> PARSER;
    public static final int PAYLOADTYPE_FIELD_NUMBER = 1;
    public static final int SETTINGS_FIELD_NUMBER = 3;
    public static final int WORKSPACE_FIELD_NUMBER = 2;
    private static final SettingsSetRequest DEFAULT_INSTANCE = new SettingsSetRequest();
    private int bitField0_;
    private byte memoizedIsInitialized = 2;
    private int payloadType_ = 868;
    private String workspace_ = "";
    private String settings_ = "";
    private String element_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(SettingsSetRequest.class, DEFAULT_INSTANCE);
    }

    private SettingsSetRequest() {
    }

    private void setSettings2(String value) {
        value.getClass();
        this.bitField0_ |= 4;
        this.settings_ = value;
    }

    private void setWorkspace2(String value) {
        value.getClass();
        this.bitField0_ |= 2;
        this.workspace_ = value;
    }

    static SettingsSetRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class Builder extends GeneratedMessageLite.Builder implements ContainerWSTMessages$ProtoSettingsSetReqOrBuilder {
        private Builder() {
            super(SettingsSetRequest.getDefaultInstance());
        }

        @Override
        @Deprecated
        public String getElement() {
            return ((SettingsSetRequest) instance).getElement();
        }

        @Override
        @Deprecated
        public ByteString getElementBytes() {
            return ((SettingsSetRequest) instance).getElementBytes();
        }

        @Override
        public PayloadType getPayloadType() {
            return ((SettingsSetRequest) instance).getPayloadType();
        }

        @Override
        public String getSettings() {
            return ((SettingsSetRequest) instance).getSettings();
        }

        @Override
        public ByteString getSettingsBytes() {
            return ((SettingsSetRequest) instance).getSettingsBytes();
        }

        @Override
        public String getWorkspace() {
            return ((SettingsSetRequest) instance).getWorkspace();
        }

        @Override
        public ByteString getWorkspaceBytes() {
            return ((SettingsSetRequest) instance).getWorkspaceBytes();
        }

        @Override
        @Deprecated
        public boolean hasElement() {
            return ((SettingsSetRequest) instance).hasElement();
        }

        @Override
        public boolean hasPayloadType() {
            return ((SettingsSetRequest) instance).hasPayloadType();
        }

        @Override
        public boolean hasSettings() {
            return ((SettingsSetRequest) instance).hasSettings();
        }

        @Override
        public boolean hasWorkspace() {
            return ((SettingsSetRequest) instance).hasWorkspace();
        }

        public Builder setPayloadType(PayloadType value) {
            copyOnWrite();
            SettingsSetRequest.applyPayloadType((SettingsSetRequest) this.instance, value);
            return this;
        }

        public Builder setSettings(String value) {
            copyOnWrite();
            SettingsSetRequest.applySettings((SettingsSetRequest) this.instance, value);
            return this;
        }

        public Builder setWorkspace(String value) {
            copyOnWrite();
            SettingsSetRequest.applyWorkspace((SettingsSetRequest) this.instance, value);
            return this;
        }
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    static void applyPayloadType(SettingsSetRequest instance, PayloadType value) {
        instance.setPayloadType2(value);
    }

    static void applySettings(SettingsSetRequest instance, String value) {
        instance.setSettings2(value);
    }

    static void applyWorkspace(SettingsSetRequest instance, String value) {
        instance.setWorkspace2(value);
    }

    private void setPayloadType2(PayloadType value) {
        this.payloadType_ = value.getNumber();
        this.bitField0_ |= 1;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new SettingsSetRequest();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{"bitField0_", "payloadType_", PayloadType.internalGetVerifier(), "workspace_", "settings_", "element_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0002\u0001\u100c\u0000\u0002\u1508\u0001\u0003\u1508\u0002\u0004\u1008\u0003", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<SettingsSetRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (SettingsSetRequest.class) {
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
    @Deprecated
    public String getElement() {
        return this.element_;
    }

    @Override
    @Deprecated
    public ByteString getElementBytes() {
        return ByteString.copyFromUtf8(this.element_);
    }

    @Override
    public PayloadType getPayloadType() {
        PayloadType result = PayloadType.forNumber(this.payloadType_);
        if (result == null) {
            return PayloadType.PROTO_SB_SETTINGS_SET_REQ;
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
    public String getWorkspace() {
        return this.workspace_;
    }

    @Override
    public ByteString getWorkspaceBytes() {
        return ByteString.copyFromUtf8(this.workspace_);
    }

    @Override
    @Deprecated
    public boolean hasElement() {
        return (this.bitField0_ & 8) != 0;
    }

    @Override
    public boolean hasPayloadType() {
        return (this.bitField0_ & 1) != 0;
    }

    @Override
    public boolean hasSettings() {
        return (this.bitField0_ & 4) != 0;
    }

    @Override
    public boolean hasWorkspace() {
        return (this.bitField0_ & 2) != 0;
    }
}
