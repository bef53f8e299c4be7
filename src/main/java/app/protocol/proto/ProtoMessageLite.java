package app.protocol.proto;

import com.pelmemex.protocol.proto.common.model.ProtoMessageOrBuilder;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

public final class ProtoMessageLite extends GeneratedMessageLite<ProtoMessageLite, ProtoMessageLite.ProtoMessageLiteBuilder> implements ProtoMessageOrBuilder {
    public static final int CLIENTMSGID_FIELD_NUMBER = 3;
    public static final int CLIENTSESSIONTOKEN_FIELD_NUMBER = 6;
    private static final ProtoMessageLite DEFAULT_INSTANCE;
    public static final int PAYLOADSTRING_FIELD_NUMBER = 4;
    public static final int PAYLOADTYPE_FIELD_NUMBER = 1;
    public static final int PAYLOAD_FIELD_NUMBER = 2;
    private static volatile Parser<ProtoMessageLite> PARSER;
    public static final int SESSIONTOKEN_FIELD_NUMBER = 5;
    private int bitField0_;
    private String clientMsgId_ = "";
    private String clientSessionToken_ = "";
    private byte memoizedIsInitialized = 2;
    private String payloadString_ = "";
    private ByteString payload_ = ByteString.EMPTY;
    private int payloadType_;
    private String sessionToken_ = "";

    public static final class ProtoMessageLiteBuilder extends GeneratedMessageLite.Builder<ProtoMessageLite, ProtoMessageLiteBuilder> implements ProtoMessageOrBuilder {
        private ProtoMessageLiteBuilder() {
            super(DEFAULT_INSTANCE);
        }

        @Override
        public String getClientMsgId() {
            return instance.getClientMsgId();
        }

        @Override
        public ByteString getClientMsgIdBytes() {
            return instance.getClientMsgIdBytes();
        }

        @Override
        public String getClientSessionToken() {
            return instance.getClientSessionToken();
        }

        @Override
        public ByteString getClientSessionTokenBytes() {
            return instance.getClientSessionTokenBytes();
        }

        @Override
        public ByteString getPayload() {
            return instance.getPayload();
        }

        @Override
        public String getPayloadString() {
            return instance.getPayloadString();
        }

        @Override
        public ByteString getPayloadStringBytes() {
            return instance.getPayloadStringBytes();
        }

        @Override
        public int getPayloadType() {
            return instance.getPayloadType();
        }

        @Override
        public String getSessionToken() {
            return instance.getSessionToken();
        }

        @Override
        public ByteString getSessionTokenBytes() {
            return instance.getSessionTokenBytes();
        }

        @Override
        public boolean hasClientMsgId() {
            return instance.hasClientMsgId();
        }

        @Override
        public boolean hasClientSessionToken() {
            return instance.hasClientSessionToken();
        }

        @Override
        public boolean hasPayload() {
            return instance.hasPayload();
        }

        @Override
        public boolean hasPayloadString() {
            return instance.hasPayloadString();
        }

        @Override
        public boolean hasPayloadType() {
            return instance.hasPayloadType();
        }

        @Override
        public boolean hasSessionToken() {
            return instance.hasSessionToken();
        }

        public ProtoMessageLiteBuilder setClientMsgId(String value) {
            copyOnWrite();
            instance.setClientMsgId(value);
            return this;
        }

        public ProtoMessageLiteBuilder setPayload(ByteString value) {
            copyOnWrite();
            instance.setPayload(value);
            return this;
        }

        public ProtoMessageLiteBuilder setPayloadType(int value) {
            copyOnWrite();
            instance.setPayloadType(value);
            return this;
        }

        public ProtoMessageLiteBuilder setSessionToken(String value) {
            copyOnWrite();
            instance.setSessionToken(value);
            return this;
        }
    }

    private ProtoMessageLite() {
    }

    static {
        ProtoMessageLite protoMessageLite = new ProtoMessageLite();
        DEFAULT_INSTANCE = protoMessageLite;
        GeneratedMessageLite.registerDefaultInstance(ProtoMessageLite.class, protoMessageLite);
    }

    @Override
    public int getPayloadType() {
        return this.payloadType_;
    }

    @Override
    public String getClientMsgId() {
        return this.clientMsgId_;
    }

    @Override
    public ByteString getClientMsgIdBytes() {
        return ByteString.copyFromUtf8(this.clientMsgId_);
    }

    @Override
    public ByteString getPayload() {
        return this.payload_;
    }

    @Override
    public String getPayloadString() {
        return this.payloadString_;
    }

    @Override
    public ByteString getPayloadStringBytes() {
        return ByteString.copyFromUtf8(this.payloadString_);
    }

    @Override
    public String getSessionToken() {
        return this.sessionToken_;
    }

    @Override
    public ByteString getSessionTokenBytes() {
        return ByteString.copyFromUtf8(this.sessionToken_);
    }

    @Override
    public String getClientSessionToken() {
        return this.clientSessionToken_;
    }

    @Override
    public ByteString getClientSessionTokenBytes() {
        return ByteString.copyFromUtf8(this.clientSessionToken_);
    }

    @Override
    public boolean hasPayloadType() {
        return (this.bitField0_ & 1) != 0;
    }

    @Override
    public boolean hasClientMsgId() {
        return (this.bitField0_ & 4) != 0;
    }

    @Override
    public boolean hasPayload() {
        return (this.bitField0_ & 2) != 0;
    }

    @Override
    public boolean hasPayloadString() {
        return (this.bitField0_ & 8) != 0;
    }

    @Override
    public boolean hasSessionToken() {
        return (this.bitField0_ & 16) != 0;
    }

    @Override
    public boolean hasClientSessionToken() {
        return (this.bitField0_ & 32) != 0;
    }

    private void setPayloadType(int value) {
        this.bitField0_ |= 1;
        this.payloadType_ = value;
    }

    private void setClientMsgId(String value) {
        value.getClass();
        this.bitField0_ |= 4;
        this.clientMsgId_ = value;
    }

    private void setPayload(ByteString value) {
        value.getClass();
        this.bitField0_ |= 2;
        this.payload_ = value;
    }

    private void setSessionToken(String value) {
        value.getClass();
        this.bitField0_ |= 16;
        this.sessionToken_ = value;
    }

    public static ProtoMessageLiteBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static ProtoMessageLite parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ProtoMessageLite();
            case NEW_BUILDER:
                return new ProtoMessageLiteBuilder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0006\0\u0001\u0001\u0006\u0006\0\0\u0001\u0001\u150b\0\u0002\u100a\u0001\u0003\u1008\u0002\u0004\u1008\u0003\u0005\u1008\u0004\u0006\u1008\u0005", new Object[]{"bitField0_", "payloadType_", "payload_", "clientMsgId_", "payloadString_", "sessionToken_", "clientSessionToken_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ProtoMessageLite> parser = PARSER;
                if (parser == null) {
                    synchronized (ProtoMessageLite.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<ProtoMessageLite>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return this.memoizedIsInitialized;
            case SET_MEMOIZED_IS_INITIALIZED:
                this.memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
